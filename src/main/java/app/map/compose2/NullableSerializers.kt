package app.map.compose2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** Returns a serializer that also accepts null values. */
fun <T : Any> asNullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
