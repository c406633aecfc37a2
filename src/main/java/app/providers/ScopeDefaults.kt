/*
 * Declares an abstract class whose sole member is an empty companion object.
 */
package app.providers

abstract class ScopeDefaults {
    companion object
}
