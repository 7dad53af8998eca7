package symbols

/** Draws a list of map symbols. */
fun interface SymbolLayerManager {
    fun render(symbols: List<Any?>)
}

/** The symbols to show and the layer manager that draws them. */
class SymbolState(
    @JvmField val layerManager: SymbolLayerManager,
    @JvmField var symbols: List<Any?> = emptyList(),
)
