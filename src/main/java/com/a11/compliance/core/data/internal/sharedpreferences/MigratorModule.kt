package com.a11.compliance.core.data.internal.sharedpreferences

import dagger.internal.Factory

/** Supplies the preferences migrator; MigratorHolder keeps the one shared provider. */
class MigratorModule : Factory<SharedPreferenceMigrator> {
    override fun get(): SharedPreferenceMigrator = SharedPreferenceMigrator()

    object MigratorHolder {
        @JvmField
        val instance = MigratorModule()
    }
}
