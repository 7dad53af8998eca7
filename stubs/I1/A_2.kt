// Stands in for Compose UI's DialogProperties under the shrunk name I1.A_2.
package I1

typealias A_2 = androidx.compose.ui.window.DialogProperties
