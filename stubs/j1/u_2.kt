// Stands in for Compose UI's AndroidComposeView under the shrunk name j1.u_2.
package j1

internal typealias u_2 = androidx.compose.ui.platform.AndroidComposeView
