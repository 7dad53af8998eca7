// Stands in for Firestore's stored Target proto under the shrunk name Va.g_2 (Firestore is not
// served): J() target id, I() snapshot version, E() last limbo-free snapshot version, H() resume
// token, F() sequence number, K() which target it holds, G() the query target (y() parent, z() the
// structured query), D() the documents target (y() document count, x() the document's name).
package Va

class g_2(
    private val targetId: Int,
    private val snapshotVersion: ha.o_2,
    private val lastLimboFreeSnapshotVersion: ha.o_2,
    private val resumeToken: Any?,
    private val sequenceNumber: Long,
    private val targetType: TargetType,
    private val query: QueryTarget?,
    private val documents: DocumentsTarget?,
) {
    fun J(): Int = targetId

    fun I(): ha.o_2 = snapshotVersion

    fun E(): ha.o_2 = lastLimboFreeSnapshotVersion

    fun H(): Any? = resumeToken

    fun F(): Long = sequenceNumber

    fun K(): TargetType = targetType

    fun G(): QueryTarget = query!!

    fun D(): DocumentsTarget = documents!!

    enum class TargetType { QUERY, DOCUMENTS, TARGETTYPE_NOT_SET }

    class QueryTarget(private val parent: String, private val structuredQuery: StructuredQuery) {
        fun y(): String = parent

        fun z(): StructuredQuery = structuredQuery
    }

    class DocumentsTarget(private val documents: List<String>) {
        fun y(): Int = documents.size

        fun x(): String = documents[0]
    }

    /**
     * A structured query: E()/D() its collection selectors (x() all descendants, y() collection id),
     * N()/J() its filter, H()/G(i) its order bys (y() the field, whose x() is its path; x() the
     * direction), L()/F() its limit (x() the value), M()/I() its start, K()/C() its end (a() the
     * values, x() before).
     */
    class StructuredQuery(
        private val from: List<From>,
        private val where: Any?,
        private val orderBy: List<Order>,
        private val limit: Int?,
        private val startAt: Cursor?,
        private val endAt: Cursor?,
    ) {
        fun E(): Int = from.size

        fun D(): From = from[0]

        fun N(): Boolean = where != null

        fun J(): Any? = where

        fun H(): Int = orderBy.size

        fun G(index: Int): Order = orderBy[index]

        fun L(): Boolean = limit != null

        fun F(): Limit = Limit(limit!!)

        fun M(): Boolean = startAt != null

        fun I(): Cursor = startAt!!

        fun K(): Boolean = endAt != null

        fun C(): Cursor = endAt!!
    }

    class From(private val allDescendants: Boolean, private val collectionId: String) {
        fun x(): Boolean = allDescendants

        fun y(): String = collectionId
    }

    class Order(private val field: FieldReference, private val direction: Direction) {
        fun y(): FieldReference = field

        fun x(): Direction = direction
    }

    class FieldReference(private val fieldPath: String) {
        fun x(): String = fieldPath
    }

    enum class Direction { DIRECTION_UNSPECIFIED, ASCENDING, DESCENDING }

    class Limit(private val value: Int) {
        fun x(): Int = value
    }

    class Cursor(private val values: List<Any?>, private val before: Boolean) {
        fun a(): List<Any?> = values

        fun x(): Boolean = before
    }
}
