/*
 * Keeps a working root and size that start from a Snapshot and are replaced after each node
 * operation, which receives this map so it can report back through replacedValue and size. Lookups
 * and removals ignore keys that are not MapKey, while put hashes any key. build() keeps returning
 * the same snapshot until the root object changes.
 */
package app.persistent.map

import app.collections.ValuesView
import app.persistent.util.DeltaCounter
import app.persistent.util.MutationOwnership
import app.runtime.MapKey
import app.runtime.MapValue
import app.trie.MapNode
import app.trie.TrieMap
import app.trie.TrieMapSetView

// Mutable map over a hash trie. Mutations happen in place; build() turns the current
// contents into an immutable snapshot.
class MutableTrieMap(var snapshot: Snapshot) : AbstractMutableMap<Any?, Any?>() {

    var ownership = MutationOwnership()
    var root = snapshot.root
    /**
     * Cleared before each put and removeKey and read back after the node call, which is how those
     * methods return the previous value.
     */
    var replacedValue: Any? = null
    var modCount = 0

    /**
     * Every assignment bumps modCount, even one that keeps the same number, such as clear() on an
     * already empty map.
     */
    override var size = snapshot.size
        set(value) {
            field = value
            modCount++
        }

    override fun get(key: Any?) = if (key is MapKey) findValue(key) else null

    override fun getOrDefault(key: Any?, defaultValue: Any?): Any? =
        if (key is MapKey) super.getOrDefault(key, defaultValue) else defaultValue

    override val keys: MutableSet<Any?> get() = TrieMapSetView(1, this)

    override fun containsKey(key: Any?) = if (key is MapKey) hasKey(key) else false

    override fun containsValue(value: Any?) = if (value is MapValue) super.containsValue(value) else false

    override fun clear() {
        root = MapNode.EMPTY
        size = 0
    }

    override fun put(key: Any?, value: Any?): Any? {
        replacedValue = null
        root = root.put(key.hashCode(), key, value, 0, this)
        return replacedValue
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        val map: TrieMap? = (
                from as? TrieMap ?: (from as? MutableTrieMap)?.build()
                )
        // Trie-backed maps are merged node by node; the counter tracks keys present in both
        if (map != null) {
            val mutator = DeltaCounter()
            mutator.count = 0
            val size = size
            val rootINodePersistentHashMap = root
            val rootMap: MapNode = map.root
            root = rootINodePersistentHashMap.putAll(rootMap, 0, mutator, this)
            // Example: 3 entries here, 4 in the other map and 2 keys in both gives 3 + 4 - 2 = 5.
            val newSize = map.size + size - mutator.count
            // Assigning only on change avoids bumping modCount when every incoming key was already
            // present.
            if (size != newSize) {
                this.size = newSize
            }
        } else {
            super.putAll(from)
        }
    }

    override val values: MutableCollection<Any?> get() = ValuesView(this)

    override fun remove(key: Any?): Any? =
        if (key is MapKey) removeKey(key) else null

    override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = size
        val newRoot = root.removeEntry(key.hashCode(), key, value, 0, this)
        root = newRoot ?: MapNode.EMPTY
        // Success is read from a size change, so the node call has to lower size through this map
        // when it drops the entry.
        return oldSize != size
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = TrieMapSetView(0, this)

    fun hasKey(key: Any?): Boolean = root.containsKey(key.hashCode(), key, 0)

    fun findValue(key: Any?): Any? = root.get(key.hashCode(), key, 0)

    fun build(): Snapshot {
        // Compared by identity: an unchanged root returns the same Snapshot object and keeps the
        // current ownership.
        if (root !== snapshot.root) {
            ownership = MutationOwnership()
            snapshot = Snapshot(root, size)
        }
        return snapshot
    }

    fun removeKey(key: Any?): Any? {
        replacedValue = null
        val newRoot = root.remove(key.hashCode(), key, 0, this) ?: MapNode.EMPTY
        root = newRoot
        return replacedValue
    }
}
