// Stands in for Compose foundation's arrangement and measure-policy types under the invented names
// layout.LayoutPolicy, SpacedArrangement and VerticalArrangement.
package layout

typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy

typealias SpacedArrangement = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
