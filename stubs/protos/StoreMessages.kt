// Stands in for Cloud Firestore's stored-document messages (MaybeDocument with NoDocument,
// Document or UnknownDocument), which no registry serves; built through MessageBuilder and
// written as com.google.protobuf.a_2 messages. Written from the merged holder's calls.
package protos

import com.google.protobuf.MessageBuilder
import com.google.protobuf.a_2
import time.TimePoint
import wire.DocumentMessage

/** A document known not to exist, with the time that was read. */
class MissingDocument : a_2() {
    var name: String = ""
    var readTime: TimePoint? = null

    companion object {
        @JvmStatic
        fun newBuilder(): MessageBuilder<MissingDocument> = MessageBuilder(MissingDocument())

        @JvmStatic
        fun setName(message: MissingDocument, name: String) {
            message.name = name
        }

        @JvmStatic
        fun setReadTime(message: MissingDocument, time: TimePoint) {
            message.readTime = time
        }
    }
}

/** A document known to exist whose contents are not known, with its version. */
class UnknownDoc : a_2() {
    var name: String = ""
    var readTime: TimePoint? = null

    companion object {
        @JvmStatic
        fun newBuilder(): MessageBuilder<UnknownDoc> = MessageBuilder(UnknownDoc())

        @JvmStatic
        fun setName(message: UnknownDoc, name: String) {
            message.name = name
        }

        @JvmStatic
        fun setReadTime(message: UnknownDoc, time: TimePoint) {
            message.readTime = time
        }
    }
}

/** The row the remote document cache stores: one of the three kinds, and whether committed writes are pending. */
class StoredDocument : a_2() {
    var noDocument: MissingDocument? = null
    var document: DocumentMessage? = null
    var unknownDocument: UnknownDoc? = null
    var hasCommittedMutations: Boolean = false

    companion object {
        @JvmStatic
        fun newBuilder(): MessageBuilder<StoredDocument> = MessageBuilder(StoredDocument())

        @JvmStatic
        fun parseFrom(bytes: ByteArray): StoredDocument = a_2.parse(bytes, StoredDocument::class.java)

        @JvmStatic
        fun setNoDocument(message: StoredDocument, value: MissingDocument) {
            message.noDocument = value
            message.document = null
            message.unknownDocument = null
        }

        @JvmStatic
        fun setDocument(message: StoredDocument, value: DocumentMessage) {
            message.document = value
            message.noDocument = null
            message.unknownDocument = null
        }

        @JvmStatic
        fun setUnknownDocument(message: StoredDocument, value: UnknownDoc) {
            message.unknownDocument = value
            message.noDocument = null
            message.document = null
        }

        @JvmStatic
        fun setHasCommittedMutations(message: StoredDocument, value: Boolean) {
            message.hasCommittedMutations = value
        }
    }
}
