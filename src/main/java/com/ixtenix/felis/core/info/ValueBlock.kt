package com.ixtenix.felis.core.info

import core.FelisCore
import kotlinx.coroutines.CoroutineScope

/**
 * The values the common-data provider answers with, chosen by [kind]: 2 is the token other apps
 * read, the user id of this install.
 */
class ValueBlock(
    private val kind: Int,
    private val target: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> FelisCore.environment().getUserId()
        else -> throw IllegalArgumentException("No common data value of kind $kind")
    }
}
