package adconfig

/**
 * One config update as the display obstructions see it; [info] is null while the config has no
 * ads section.
 */
data class DisplayChange(val info: DisplayInfo?)
