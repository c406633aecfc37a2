package app.config

/**
 * What to read about an installed app: the PackageManager flags of the lookup.
 */
data class AppConfig(val flags: Int = 0)
