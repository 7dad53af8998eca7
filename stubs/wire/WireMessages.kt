// Stands in for Cloud Firestore's wire messages (Document and Write), which no registry serves;
// written as com.google.protobuf.a_2 messages. Written from the merged holder's calls.
package wire

import com.google.protobuf.MessageBuilder
import com.google.protobuf.a_2
import mutation.Mutation
import time.TimePoint

/** A found document: its name, fields and update time. */
class DocumentMessage : a_2() {
    var name: String = ""
    val fields: HashMap<String, Any?> = HashMap()
    var updateTime: TimePoint? = null

    companion object {
        @JvmStatic
        fun newBuilder(): MessageBuilder<DocumentMessage> = MessageBuilder(DocumentMessage())

        @JvmStatic
        fun setName(message: DocumentMessage, name: String) {
            message.name = name
        }

        @JvmStatic
        fun mutableFields(message: DocumentMessage): MutableMap<String, Any?> = message.fields

        @JvmStatic
        fun setUpdateTime(message: DocumentMessage, time: TimePoint) {
            message.updateTime = time
        }
    }
}

/** One write as it is stored and sent: the mutation it carries. */
class WriteMessage(@JvmField val mutation: Mutation) : a_2() {
    companion object {
        @JvmStatic
        fun parseFrom(bytes: ByteArray): WriteMessage = a_2.parse(bytes, WriteMessage::class.java)
    }
}
