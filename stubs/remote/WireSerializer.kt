// Stands in for Cloud Firestore's serializers (RemoteSerializer and the local serializer), which
// no registry serves: document names under the database's resource name, timestamps, writes and
// stored documents. Written from the merged holder's calls (app.collections.TaggedHolder).
package remote

import model.DocKey
import model.DocPath
import model.MutableDoc
import model.ObjectData
import model.Version
import mutation.Mutation
import protos.StoredDocument
import time.TimePoint
import wire.WriteMessage

/** [databaseName] is the database's resource name, projects/{project}/databases/{database}. */
class WireSerializer(private val databaseName: String) {
    fun encodeKey(key: DocKey): String = "$databaseName/documents/${key.path}"

    fun decodeKey(name: String): DocKey {
        val prefix = "$databaseName/documents/"
        require(name.startsWith(prefix)) { "Tried to deserialize key from different project: $name" }
        return DocKey(DocPath(name.substring(prefix.length).split("/")))
    }

    fun encodeMutation(mutation: Mutation): WriteMessage = WriteMessage(mutation)

    fun decodeMutation(write: WriteMessage): Mutation = write.mutation

    /** The document a stored row holds, at the version it was stored with. */
    fun decodeStoredDocument(stored: StoredDocument): MutableDoc {
        val noDocument = stored.noDocument
        val document = stored.document
        val unknown = stored.unknownDocument
        val doc = when {
            noDocument != null -> MutableDoc.newNoDocument(decodeKey(noDocument.name), Version(noDocument.readTime!!))
            document != null -> MutableDoc.newFoundDocument(
                decodeKey(document.name),
                Version(document.updateTime!!),
                ObjectData(LinkedHashMap(document.fields))
            )
            unknown != null -> MutableDoc.newUnknownDocument(decodeKey(unknown.name), Version(unknown.readTime!!))
            else -> throw IllegalArgumentException("Unknown MaybeDocument $stored")
        }
        if (stored.hasCommittedMutations) doc.setHasCommittedMutations()
        return doc
    }

    companion object {
        @JvmStatic
        fun encodeTimestamp(timestamp: TimePoint): TimePoint = TimePoint(timestamp.seconds, timestamp.nanos)
    }
}
