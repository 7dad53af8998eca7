// Stands in for Compose UI's Alignment.Horizontal under the invented name ui.HorizontalAlign.
package ui

typealias HorizontalAlign = androidx.compose.ui.Alignment.Horizontal
