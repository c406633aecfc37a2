/*
 * An internal class holding only an empty named companion object.
 */
package coreutil

internal class CoreUtilCompanionHolder {

    companion object CoreUtilCompanion
}
