package coreutil

/**
 * Reported when an activity has no display of its own and the default display is used instead.
 */
class DisplayUtilsDisplayFromContextException : IllegalStateException("Activity display is null, using the default display")
