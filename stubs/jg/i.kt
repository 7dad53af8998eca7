// Stands in for kotlinx.serialization's JsonConfiguration under its shrunk name: its settings a..p.
// Which setting each letter is follows the callers (e prettyPrint, g its indent, i
// useArrayPolymorphism, j classDiscriminator, p its mode, m decodeEnumsCaseInsensitive); the rest
// take the library's constructor order (a guess). allowComments, newer than this, stays off.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package jg

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonNamingStrategy

class i(
    @JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: Boolean,
    @JvmField val e: Boolean, @JvmField val f: Boolean, @JvmField val g: String, @JvmField val h: Boolean,
    @JvmField val i: Boolean, @JvmField val j: String, @JvmField val k: Boolean, @JvmField val l: Boolean,
    @JvmField val m: Boolean, @JvmField val n: JsonNamingStrategy?, @JvmField val o: Boolean,
    @JvmField val p: ClassDiscriminatorMode,
) {
    constructor(c: JsonConfiguration) : this(
        c.encodeDefaults, c.ignoreUnknownKeys, c.isLenient, c.allowStructuredMapKeys, c.prettyPrint,
        c.explicitNulls, c.prettyPrintIndent, c.coerceInputValues, c.useArrayPolymorphism,
        c.classDiscriminator, c.allowSpecialFloatingPointValues, c.useAlternativeNames,
        c.decodeEnumsCaseInsensitive, c.namingStrategy, c.allowTrailingComma, c.classDiscriminatorMode,
    )
}
