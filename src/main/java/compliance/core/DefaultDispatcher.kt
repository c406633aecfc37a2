package compliance.core

import javax.inject.Qualifier

/** Marks the dispatcher the compliance core does its storage and check work on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
