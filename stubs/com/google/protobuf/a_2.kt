// Stands in for protobuf's message base (AbstractMessageLite) under its shrunk name, for the
// stand-in store messages of the protos and wire packages: d() is toByteArray. The messages are
// written with Java serialization, as no generated message code is served.
package com.google.protobuf

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

abstract class a_2 : Serializable {
    fun d(): ByteArray {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(this) }
        return bytes.toByteArray()
    }

    companion object {
        /** parseFrom: the message [bytes] hold, or M_2 when they hold no message of [type]. */
        @JvmStatic
        fun <T : a_2> parse(bytes: ByteArray, type: Class<T>): T {
            val message = try {
                ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
            } catch (e: IOException) {
                throw M_2(e.message)
            } catch (e: ClassNotFoundException) {
                throw M_2(e.message)
            }
            if (!type.isInstance(message)) throw M_2("Protocol message is not a ${type.simpleName}")
            return type.cast(message)
        }
    }
}

/** InvalidProtocolBufferException. */
class M_2(message: String?) : IOException(message)

/** A message's builder: d() is copyOnWrite, b the message being built, b() build(). */
class MessageBuilder<M : a_2>(@JvmField val b: M) {
    fun d() {}

    fun b(): M = b
}
