/*
 * Declares clearing user data and gives implementers a logger named UserState, looked up on each
 * access.
 */
package com.ixtenix.felis.userstate

import org.slf4j.Logger
import org.slf4j.LoggerFactory

public interface UserState {
    public val marker: Logger
        get() = LoggerFactory.getLogger("UserState")

    /**
     * Clears user data.
     */
    public fun clearUserData()
}
