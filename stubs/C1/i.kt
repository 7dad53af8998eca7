// Stands in for Compose text's TextAlign (boxed, as compiled code passes it) under its shrunk name C1.i.
package C1

typealias i = androidx.compose.ui.text.style.TextAlign
