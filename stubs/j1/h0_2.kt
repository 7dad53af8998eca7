// Stands in for Compose UI's ClipboardManager (what LocalClipboardManager, j1.k0_2.d, provides)
// under the shrunk name j1.h0_2: the library's own type.
package j1

typealias h0_2 = androidx.compose.ui.platform.ClipboardManager
