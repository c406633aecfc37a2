package com.ixtenix.compliance.api.callbacks

/** Told once when a preference collection is over (or was not needed). */
fun interface CollectionListener {
    fun onCollectionCompleted()
}
