/*
 * Lazily builds one shared permissions component on first access to component, then reuses it.
 */
package app.permissions


class ComponentHolder {
    companion object {
        val component by lazy {
            ComponentFactory(0).invoke() as app.permissions2.PermissionsComponent
        }
    }
}
