/*
 * Declares an abstract class with only an empty companion object inside.
 */
package app.providers

abstract class ScopeHolder {
    companion object
}
