/*
 * Declares a concrete, instantiable class holding only an empty companion object.
 */
package app.providers

class ScopeMarkers {
    companion object
}
