/*
 * Sends every getSharedPreferences call through SharedPreferencesRegistry.wrap, passing the
 * platform's instance. The override is final, so subclasses cannot skip the wrapping.
 */
package com.ixtenix.felis.core

import preferences.SharedPreferencesRegistry

open class FelisApplication : android.app.Application() {

    final override fun getSharedPreferences(name: String?, mode: Int): android.content.SharedPreferences? {
        return SharedPreferencesRegistry.wrap(this, name, super.getSharedPreferences(name, mode))
    }
}
