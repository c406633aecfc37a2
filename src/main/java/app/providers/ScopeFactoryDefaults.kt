/*
 * Declares an abstract class containing nothing but an empty companion object.
 */
package app.providers

abstract class ScopeFactoryDefaults {
    companion object
}
