// Stands in for a document reference (Firestore's DocumentReference of its reference set, not served
// on Maven Central): a key held by a target id, ordered by key then id (BY_KEY) or id then key (BY_TARGET).
package references

import keys.EntryKey

class KeyReference(val key: EntryKey, val targetId: Int) {
    companion object {
        @JvmField
        val BY_KEY: Comparator<Any?> = Comparator { a, b ->
            val x = a as KeyReference
            val y = b as KeyReference
            val c = x.key.compareTo(y.key)
            if (c != 0) c else x.targetId.compareTo(y.targetId)
        }

        @JvmField
        val BY_TARGET: Comparator<Any?> = Comparator { a, b ->
            val x = a as KeyReference
            val y = b as KeyReference
            val c = x.targetId.compareTo(y.targetId)
            if (c != 0) c else x.key.compareTo(y.key)
        }
    }
}
