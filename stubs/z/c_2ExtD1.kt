// Adds to z.c_2 the Mapbox style extension's readers of a style property's Value, under their
// shrunk names: e0 unwraps it to plain Kotlin values, f0 reads it as an Expression and g0 as a
// StyleTransition.
package z

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.types.StyleTransition

/** Strings, numbers and booleans as they are; lists and maps with their elements unwrapped. */
fun c_2.e0(value: Value): Any? = when (val contents = value.contents) {
    is List<*> -> contents.map { e0(it as Value) }
    is Map<*, *> -> contents.mapValues { e0(it.value as Value) }
    else -> contents
}

/** An expression is a list whose first element names the operator. */
@Suppress("UNCHECKED_CAST")
fun c_2.f0(value: Value): Expression = Expression(value.contents as List<Value>)

/** A transition is a map of its duration and delay in milliseconds. */
fun c_2.g0(value: Value): StyleTransition {
    val map = value.contents as Map<*, *>
    return StyleTransition(((map["duration"] as Value?)?.contents as Number?)?.toLong(), ((map["delay"] as Value?)?.contents as Number?)?.toLong())
}
