/*
 * Serves two read-only rows, a version string and a token, through a content provider whose
 * authority is built from the host package name. A query URI is first matched as either the whole
 * data directory or one numeric item. The id taken from that match then picks which rows go into a
 * two-column MatrixCursor. The token is computed by running ValueBlock with runBlocking, which
 * blocks the calling thread until it finishes. Insert, update and delete change nothing and report
 * no change.
 */
package com.ixtenix.felis.core.info

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.ixtenix.felis.core.info.ValueBlock
import analytics.Analytics
import kotlinx.coroutines.runBlocking

class CommonDataContentProvider : ContentProvider() {

    /**
     * Built lazily because context is null while the provider is being constructed, so the
     * authority can only be read later.
     */
    val uriMatcher: Lazy<UriMatcher> =
        lazy {
            UriMatcher(UriMatcher.NO_MATCH).apply {
                val authority = getAuthority(checkNotNull(context).packageName)
                addURI(authority, DATA_PATH, URI_DIR)
                addURI(authority, "$DATA_PATH/#", URI_ITEM)
            }
        }

    override fun onCreate(): Boolean {
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val id =
            when (uriMatcher.value.match(uri)) {
                URI_DIR -> ALL_IDS

                URI_ITEM -> {
                    try {
                        // Any numeric last segment is accepted, so data/7 gives id 7, which
                        // matches no branch below and yields an empty cursor; a number too large
                        // for Int is rethrown as IllegalArgumentException.
                        uri.lastPathSegment?.toInt() ?: throw IllegalArgumentException("Invalid path segment: $uri")
                    } catch (e: Throwable) {
                        throw IllegalArgumentException("Invalid URI: $uri", e)
                    }
                }

                else -> {
                    throw IllegalArgumentException("Invalid URI: $uri")
                }
            }

        val columns = arrayOf(id_column, value_column)
        val response = MatrixCursor(columns)

        uri.toString()

        // The directory id returns the version row and then the token row, in that order; ids 1
        // and 2 each return only their own row.
        when (id) {
            ALL_IDS -> {
                Analytics.getLogger()
                response.addRow(arrayOf<Any>(CONTENT_VERSION_ID, VERSION_NAME))

                response.addRow(arrayOf<Any>(CONTENT_TOKEN_ID, runBlocking(block = ValueBlock(2, null)) as String))
            }

            CONTENT_VERSION_ID -> {
                Analytics.getLogger()
                response.addRow(arrayOf<Any>(CONTENT_VERSION_ID, VERSION_NAME))
            }

            CONTENT_TOKEN_ID -> {
                response.addRow(arrayOf<Any>(CONTENT_TOKEN_ID, runBlocking(block = ValueBlock(2, null)) as String))
            }
        }

        return response
    }

    override fun getType(uri: Uri): String {
        return when (uriMatcher.value.match(uri)) {
            URI_DIR -> "vnd.android.cursor.dir/data"
            URI_ITEM -> "vnd.android.cursor.item/data"
            else -> throw IllegalArgumentException("Invalid URI: $uri")
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    private companion object {

        const val VERSION_NAME: String = "31.4.2"

        const val URI_DIR: Int = 1

        const val URI_ITEM: Int = 2

        // Requested by the directory URI: every row is returned.
        const val ALL_IDS: Int = -1

        const val CONTENT_VERSION_ID: Int = 1

        const val CONTENT_TOKEN_ID: Int = 2

        const val DATA_PATH: String = "data"

        const val id_column: String = "id"

        const val value_column: String = "value"

        /**
         * For package com.example this gives com.example.o7common.contentprovider; query URIs must
         * carry this exact authority to match.
         */
        private fun getAuthority(packageName: String): String = "$packageName.o7common.contentprovider"
    }
}
