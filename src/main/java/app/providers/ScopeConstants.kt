/*
 * Declares an abstract class that holds only an empty companion object.
 */
package app.providers

abstract class ScopeConstants {
    companion object
}
