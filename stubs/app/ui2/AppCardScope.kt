// Stands in for the scope of a Material card's content under the name the card code gives it:
// Compose's ColumnScope, the receiver of a Card's content.
package app.ui2

typealias AppCardScope = androidx.compose.foundation.layout.ColumnScope
