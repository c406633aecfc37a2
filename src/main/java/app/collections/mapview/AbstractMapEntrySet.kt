/*
 * Membership and removal for a map's entry set, both done on the backing map. The entry set
 * reaches that map by casting itself to MapEntries.
 */
package app.collections.mapview

internal abstract class AbstractMapEntrySet<E: Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    // The backing map is reached through the concrete entry set
    final override fun contains(element: E): Boolean {
        return (this as MapEntries<K, V>).backing.containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        val backing = (this as MapEntries<K, V>).backing
        backing.checkIsMutable()

        val index = backing.findKey(element.key)
        // An entry is removed only if its key is found and the stored value equals the entry's
        // value. A matching key with a different value leaves the map unchanged.
        if (index >= 0 && backing.values!![index] == element.value) {
            backing.removeKeyAt(index)
            return true
        } else {
            return false
        }
    }
}
