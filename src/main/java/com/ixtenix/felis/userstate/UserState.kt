package com.ixtenix.felis.userstate

public interface UserState {
    /**
     * The default marker is built from the fixed tag "UserState".
     */
    public val marker: ob.a_2
        get() = ob.b_2.a("UserState")

    /**
     * Clears user data.
     */
    public fun clearUserData()
}
