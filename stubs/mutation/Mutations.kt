// Stands in for Cloud Firestore's local writes (set, patch and delete mutations, their
// preconditions and field masks, mutation batches and document overlays), which no registry
// serves; written from the merged holder's calls (app.collections.TaggedHolder). applyLocal
// applies a write to a document as a pending local write and returns the fields it touched
// (null: the whole document).
package mutation

import java.io.Serializable
import model.DocKey
import model.FieldRef
import model.MutableDoc
import model.ObjectData
import time.TimePoint

/** The fields a write touches. */
class FieldMask(fields: Set<*>) : Serializable {
    @JvmField
    val fields: Set<*> = LinkedHashSet(fields)

    override fun equals(other: Any?): Boolean = other is FieldMask && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    companion object {
        @JvmField
        val EMPTY = FieldMask(emptySet<Any?>())
    }
}

/** A write's condition on the stored document; NONE always holds. */
class Precondition private constructor() : Serializable {
    companion object {
        @JvmField
        val NONE = Precondition()
    }
}

abstract class Mutation(@JvmField val key: DocKey, @JvmField val precondition: Precondition, @JvmField val transforms: List<*>) : Serializable {
    abstract fun applyLocal(doc: MutableDoc, mask: FieldMask?, localWriteTime: TimePoint): FieldMask?

    /** The fields this write sets; null when it replaces the whole document. */
    abstract fun fieldMask(): FieldMask?
}

/** Replaces the whole document with data. */
class SetChange(key: DocKey, @JvmField val data: ObjectData, precondition: Precondition, transforms: List<*>) :
    Mutation(key, precondition, transforms) {
    override fun applyLocal(doc: MutableDoc, mask: FieldMask?, localWriteTime: TimePoint): FieldMask? {
        doc.convertToFoundDocument(doc.version, data.copy()).setHasLocalMutations()
        return null
    }

    override fun fieldMask(): FieldMask? = null
}

/** Writes the masked fields of data into the document; a masked field data lacks is deleted. */
class PatchChange(key: DocKey, @JvmField val data: ObjectData, @JvmField val mask: FieldMask, precondition: Precondition, transforms: List<*>) :
    Mutation(key, precondition, transforms) {
    override fun applyLocal(doc: MutableDoc, mask: FieldMask?, localWriteTime: TimePoint): FieldMask? {
        val merged = if (doc.isFoundDocument()) doc.data.copy() else ObjectData()
        for (element in this.mask.fields) {
            val field = element as FieldRef
            val value = data.get(field)
            if (value == null) merged.delete(field) else merged.set(field, value)
        }
        doc.convertToFoundDocument(doc.version, merged).setHasLocalMutations()
        if (mask == null) return null
        return FieldMask(mask.fields + this.mask.fields)
    }

    override fun fieldMask(): FieldMask? = mask
}

/** Deletes the document. */
class DeleteChange(key: DocKey, precondition: Precondition) : Mutation(key, precondition, emptyList<Any?>()) {
    override fun applyLocal(doc: MutableDoc, mask: FieldMask?, localWriteTime: TimePoint): FieldMask? {
        doc.convertToNoDocument(doc.version).setHasLocalMutations()
        return null
    }

    override fun fieldMask(): FieldMask? = null
}

/** The writes of one batch, in order, after the base writes that keep earlier state. */
class MutationBatch(
    @JvmField val batchId: Int,
    @JvmField val localWriteTime: TimePoint,
    @JvmField val baseMutations: List<*>,
    @JvmField val mutations: List<*>
) : Serializable {
    fun keys(): Set<DocKey> {
        val keys = LinkedHashSet<DocKey>()
        for (mutation in mutations) {
            keys.add((mutation as Mutation).key)
        }
        return keys
    }
}

/** The combined pending write of one document, under the largest batch id that touched it. */
class Overlay(@JvmField val largestBatchId: Int, @JvmField val mutation: Mutation) {
    val key: DocKey
        get() = mutation.key
}
