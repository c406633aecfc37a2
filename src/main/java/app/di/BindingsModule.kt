package app.di

/**
 * The module of the engine bindings that come from the parts' own components (permissions); its
 * provide methods are written out inline in the providers, which only touch the companion where
 * a provide method was called.
 */
class BindingsModule {
    companion object
}
