// Stands in for Compose UI's ResolvedTextDirection under this invented package.
package textdir

typealias ResolvedDirection = androidx.compose.ui.text.style.ResolvedTextDirection
