package com.ixtenix.engine.permissions

import androidx.fragment.app.FragmentActivity

/**
 * The engine's runtime permission plugin.
 */
interface PermissionsBinding {
    /** Ties the plugin to [activity], which shows its dialogs and receives the results. */
    fun bind(activity: FragmentActivity)
}
