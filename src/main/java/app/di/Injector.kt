package app.di

/**
 * The activity graph's module. Its provide methods are written out inline in [ActivityComponent]
 * and the providers beside it, which only touch the companion where a provide method was called.
 */
class Injector {
    companion object
}
