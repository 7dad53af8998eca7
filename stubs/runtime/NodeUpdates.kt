// Stands in for Compose runtime pieces under the invented names the lowered UI code gives them in
// `runtime`: LocalsMap (CompositionLocalMap), NodeUpdater (Updater.set, as y0.d_2.Y), EmptyMarker and
// EmptyValues.EMPTY (Composer.Empty), StringOutlines (the compiler's outlined string building).
package runtime

import androidx.compose.runtime.Composer

typealias LocalsMap = androidx.compose.runtime.CompositionLocalMap

typealias EmptyMarker = Any

object EmptyValues {
    @JvmField val EMPTY: Any = Composer.Empty
}

object NodeUpdater {
    /** Updater.set: applies [setter] to the node whenever [value] is new. */
    @JvmStatic
    fun set(setter: Function2<*, *, *>, value: Any?, composer: Composer) = y0.d_2.Y(setter, value, composer)
}

object StringOutlines {
    /** Appends [text] and then [quote] to [builder]; the whole text. */
    @JvmStatic
    fun appendQuote(builder: StringBuilder, text: String, quote: Char): String = builder.append(text).append(quote).toString()
}
