/*
 * Creates converters for a requested Type. Both methods cast the holder to i, take its a field as
 * a configuration, and pass that configuration's b field with the type to
 * SerializationSupport.serializerForType. The serializer is then wrapped with converterFactory or
 * the holder. kind picks the configuration class and the wrapper class.
 */
package app.network

import Eg.Q_2
import Eg.j_2
import Eg.k_2
import Y8.i
import jg.c_2
import jg.o_2
import app.converter.ResponseConverter
import app.tasks.CmSdkTaskHolder
import app.tasks.ValueHolder
import app.ui8.SerializationSupport
import ng.x
import java.lang.annotation.Annotation
import java.lang.reflect.Type

/**
 * holder must be an i whose a field is a c_2 when kind is 0 and an o_2 otherwise; a mismatch
 * throws ClassCastException only when a converter is requested, not at construction.
 */
class RetrofitConverterFactory(
    private val converterFactory: x,
    private val holder: Any,
    private val kind: Int,
) : j_2() {

    override fun a(
        type: Type,
        parameterAnnotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>,
        retrofit: Q_2
    ): k_2 {
        // Any kind other than 0, negative included, takes the else branch. Both branches build a
        // CmSdkTaskHolder and differ only in the config class and the integer code passed.
        return when (kind) {
            0 -> {
                val config = (holder as i).a as c_2
                val serializer = SerializationSupport.serializerForType(config.b, type)
                CmSdkTaskHolder(converterFactory, serializer, holder as i, 8, false)
            }
            else -> {
                val config = (holder as i).a as o_2
                val serializer = SerializationSupport.serializerForType(config.b, type)
                CmSdkTaskHolder(converterFactory, serializer, holder as i, 22, false)
            }
        }
    }

    override fun b(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Q_2
    ): k_2 {
        // Unlike a, the branches here build different converter classes: ResponseConverter for
        // kind 0, ValueHolder for every other kind.
        return when (kind) {
            0 -> {
                val config = (holder as i).a as c_2
                val serializer = SerializationSupport.serializerForType(config.b, type)
                ResponseConverter(4, serializer, holder as i)
            }
            else -> {
                val config = (holder as i).a as o_2
                val serializer = SerializationSupport.serializerForType(config.b, type)
                ValueHolder(6, serializer, holder as i, false)
            }
        }
    }
}
