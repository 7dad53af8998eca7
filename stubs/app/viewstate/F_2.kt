// Stands in for Compose UI's MeasurePolicy under the shrunk name app.viewstate.F_2 that the lowered
// box layouts give it: the library's own.
package app.viewstate

typealias F_2 = androidx.compose.ui.layout.MeasurePolicy
