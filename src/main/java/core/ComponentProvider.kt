package core

/** Access to the app component for code that is not handed it. */
object ComponentProvider {
    @JvmStatic
    fun getComponent(): CoreComponent = CoreComponent.get()
}
