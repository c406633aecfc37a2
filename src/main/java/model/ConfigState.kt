package model

/**
 * What the config repository has. Each time a config is read from storage or downloaded the
 * state becomes [Loaded], then [Fresh] if it was just downloaded; [Available] follows once a
 * config can be read, [Unavailable] when none can be had.
 */
sealed class ConfigState {
    object Unavailable : ConfigState()

    object Available : ConfigState()

    object Loaded : ConfigState()

    object Fresh : ConfigState()
}
