// Stands in for the Compose runtime's ProvidableCompositionLocal under its shrunk name y0.Q0_2,
// as the UI code names it without its value type.
package y0

typealias Q0_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
