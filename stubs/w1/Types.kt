// Stands in for Compose UI text font types under their shrunk names in w1: each is the library's own.
package w1

import androidx.compose.ui.text.font.FontFamily

typealias d_2 = FontFamily.Resolver
