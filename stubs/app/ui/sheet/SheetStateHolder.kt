// Stands in for Compose material3's SheetState under the name app.ui.sheet.SheetStateHolder.
package app.ui.sheet

typealias SheetStateHolder = androidx.compose.material3.SheetState
