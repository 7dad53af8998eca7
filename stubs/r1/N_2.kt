// Stands in for Compose text's TextStyle under its shrunk name r1.N_2.
package r1

import androidx.compose.ui.text.TextStyle

typealias N_2 = TextStyle
