package coreutil

import org.junit.Assert.assertEquals
import org.junit.Test
import app.util2.forEachSynchronized as util2ForEachSynchronized

/** The listener lists of navigation and ads: no double registration, and a listener may leave while called. */
class ListSyncUtilsTest {
    @Test
    fun addOnceUnlessAskedAndIterateOverACopy() {
        val listeners = mutableListOf("nav")
        listeners.addSynchronized("nav")
        listeners.addSynchronized("ads")
        assertEquals(listOf("nav", "ads"), listeners)
        listeners.addSynchronized("ads", weak = false)
        assertEquals(listOf("nav", "ads", "ads"), listeners)

        val called = mutableListOf<String>()
        listeners.forEachSynchronized { called += it; if (it == "nav") listeners.removeSynchronized(it) }
        assertEquals(listOf("nav", "ads", "ads"), called)
        assertEquals(listOf("ads", "ads"), listeners)

        listeners.util2ForEachSynchronized { listeners += "$it!" }
        assertEquals(listOf("ads", "ads", "ads!", "ads!"), listeners)
    }
}
