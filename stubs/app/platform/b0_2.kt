// Stands in for Compose UI's UriHandler under the shrunk name app.platform.b0_2.
package app.platform

typealias b0_2 = androidx.compose.ui.platform.UriHandler
