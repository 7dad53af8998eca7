// Stands in for Compose UI's node owner (the library's Owner is internal; its public face ViewRootForTest) under the shrunk name i1.i0_2.
package i1

typealias i0_2 = androidx.compose.ui.platform.ViewRootForTest
