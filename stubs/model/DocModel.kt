// Stands in for Cloud Firestore's local document model (resource paths, field paths, document
// keys, snapshot versions, object values, mutable documents), which no registry serves; written
// from the merged holder's calls (app.collections.TaggedHolder's remote document and overlay
// cache forms).
package model

import java.io.Serializable
import sortedmaps.PersistentMap
import time.TimePoint

/** A path of segments; popLast and the comparisons keep the concrete kind. */
abstract class BasePath(@JvmField val segments: List<String>) : Serializable {
    protected abstract fun create(segments: List<String>): BasePath

    fun popLast(): BasePath = create(ArrayList(segments.subList(0, segments.size - 1)))

    fun lastSegment(): String = segments[segments.size - 1]

    fun segment(index: Int): String = segments[index]

    fun getSegment(index: Int): String = segments[index]

    fun isEmpty(): Boolean = segments.isEmpty()

    /** Segment by segment; a path sorts before every longer path it is a prefix of. */
    fun compareTo(other: BasePath): Int {
        val count = minOf(segments.size, other.segments.size)
        for (i in 0 until count) {
            val order = segments[i].compareTo(other.segments[i])
            if (order != 0) return order
        }
        return segments.size.compareTo(other.segments.size)
    }

    override fun equals(other: Any?): Boolean =
        other is BasePath && other.javaClass == javaClass && other.segments == segments

    override fun hashCode(): Int = 31 * javaClass.hashCode() + segments.hashCode()
}

/** A collection or document path, such as rooms/r1/messages. */
class DocPath(segments: List<String>) : BasePath(segments), Comparable<DocPath> {
    override fun create(segments: List<String>): BasePath = DocPath(segments)

    override fun compareTo(other: DocPath): Int = super.compareTo(other)

    override fun toString(): String = segments.joinToString("/")

    companion object {
        @JvmField
        val EMPTY = DocPath(emptyList())

        /** The path of a slash-separated string; empty segments (leading, trailing) are dropped. */
        @JvmStatic
        fun fromString(path: String): DocPath {
            require(!path.contains("//")) { "Invalid path ($path). Paths must not contain // in them." }
            return DocPath(path.split('/').filter { it.isNotEmpty() })
        }
    }
}

/** A field path inside a document, such as a.b. */
class FieldRef(segments: List<String>) : BasePath(segments) {
    override fun create(segments: List<String>): BasePath = FieldRef(segments)

    override fun toString(): String = segments.joinToString(".")
}

/** A document's key: its path, which has an even number of segments. */
class DocKey(@JvmField val path: DocPath) : Comparable<DocKey>, Serializable {
    override fun compareTo(other: DocKey): Int = path.compareTo(other.path)

    override fun equals(other: Any?): Boolean = other is DocKey && other.path == path

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = path.toString()

    companion object {
        @JvmStatic
        fun isKeyPath(path: BasePath): Boolean = path.segments.size % 2 == 0
    }
}

/** A snapshot version: the time a document was read or written on the server. */
class Version(@JvmField val timestamp: TimePoint) : Comparable<Version>, Serializable {
    override fun compareTo(other: Version): Int = timestamp.compareTo(other.timestamp)

    override fun equals(other: Any?): Boolean = other is Version && other.timestamp == timestamp

    override fun hashCode(): Int = timestamp.hashCode()

    override fun toString(): String = "SnapshotVersion($timestamp)"

    companion object {
        @JvmField
        val NONE = Version(TimePoint(0L, 0))
    }
}

/** The fields of a document: nested maps keyed by segment. */
class ObjectData(private val fields: MutableMap<String, Any?> = LinkedHashMap()) : Serializable {
    fun get(field: FieldRef): Any? {
        var current: Any? = fields
        for (segment in field.segments) {
            current = (current as? Map<*, *>)?.get(segment) ?: return null
        }
        return current
    }

    fun set(field: FieldRef, value: Any?) {
        parentOf(field)[field.lastSegment()] = value
    }

    fun delete(field: FieldRef) {
        parentOf(field).remove(field.lastSegment())
    }

    @Suppress("UNCHECKED_CAST")
    private fun parentOf(field: FieldRef): MutableMap<String, Any?> {
        var current = fields
        for (i in 0 until field.segments.size - 1) {
            val child = current[field.segments[i]]
            current = if (child is MutableMap<*, *>) {
                child as MutableMap<String, Any?>
            } else {
                LinkedHashMap<String, Any?>().also { current[field.segments[i]] = it }
            }
        }
        return current
    }

    /** The document's value as a map value, as the stored document message takes its fields. */
    fun proto(): MapValue = MapValue(fields)

    fun copy(): ObjectData = ObjectData(deepCopy(fields))

    override fun equals(other: Any?): Boolean = other is ObjectData && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    class MapValue(private val fields: Map<String, Any?>) {
        fun mapValue(): MapValue = this

        fun fieldsMap(): Map<String, Any?> = fields
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun deepCopy(map: Map<String, Any?>): MutableMap<String, Any?> {
            val copy = LinkedHashMap<String, Any?>()
            for ((key, value) in map) {
                copy[key] = if (value is Map<*, *>) deepCopy(value as Map<String, Any?>) else value
            }
            return copy
        }
    }
}

/**
 * A document as the local store holds it: invalid (not known), found, known missing, or known to
 * exist with unknown contents; its state says whether local or committed writes are pending.
 */
class MutableDoc private constructor(
    @JvmField val key: DocKey,
    var type: DocType,
    var version: Version,
    var readTime: Version,
    var data: ObjectData,
    var state: DocState
) : Serializable {
    enum class DocType { INVALID, FOUND_DOCUMENT, NO_DOCUMENT, UNKNOWN_DOCUMENT }

    enum class DocState { HAS_LOCAL_MUTATIONS, HAS_COMMITTED_MUTATIONS, SYNCED }

    fun isValidDocument(): Boolean = type != DocType.INVALID

    fun isFoundDocument(): Boolean = type == DocType.FOUND_DOCUMENT

    fun convertToFoundDocument(version: Version, data: ObjectData): MutableDoc {
        this.version = version
        this.type = DocType.FOUND_DOCUMENT
        this.data = data
        this.state = DocState.SYNCED
        return this
    }

    fun convertToNoDocument(version: Version): MutableDoc {
        this.version = version
        this.type = DocType.NO_DOCUMENT
        this.data = ObjectData()
        this.state = DocState.SYNCED
        return this
    }

    fun convertToUnknownDocument(version: Version): MutableDoc {
        this.version = version
        this.type = DocType.UNKNOWN_DOCUMENT
        this.data = ObjectData()
        this.state = DocState.HAS_COMMITTED_MUTATIONS
        return this
    }

    fun setHasLocalMutations(): MutableDoc {
        state = DocState.HAS_LOCAL_MUTATIONS
        version = Version.NONE
        return this
    }

    fun setHasCommittedMutations(): MutableDoc {
        state = DocState.HAS_COMMITTED_MUTATIONS
        return this
    }

    override fun equals(other: Any?): Boolean =
        other is MutableDoc && other.key == key && other.version == version && other.type == type &&
            other.state == state && other.data == data

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = "Document{key=$key, version=$version, readTime=$readTime, type=$type, documentState=$state}"

    companion object {
        @JvmStatic
        fun newInvalid(key: DocKey): MutableDoc =
            MutableDoc(key, DocType.INVALID, Version.NONE, Version.NONE, ObjectData(), DocState.SYNCED)

        @JvmStatic
        fun newNoDocument(key: DocKey, version: Version): MutableDoc = newInvalid(key).convertToNoDocument(version)

        @JvmStatic
        fun newFoundDocument(key: DocKey, version: Version, data: ObjectData): MutableDoc =
            newInvalid(key).convertToFoundDocument(version, data)

        @JvmStatic
        fun newUnknownDocument(key: DocKey, version: Version): MutableDoc = newInvalid(key).convertToUnknownDocument(version)
    }
}

/** Where a query's scan resumes: the read time and key of the last document seen, and the largest batch id applied. */
class IndexOffset(@JvmField val readTime: Version, @JvmField val documentKey: DocKey, @JvmField val largestBatchId: Int)

object DocMaps {
    @JvmField
    val EMPTY = PersistentMap()
}
