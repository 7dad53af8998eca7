// Stands in for Compose UI text font types under more shrunk names in w1: l_2 is FontWeight (its
// companion's d, the Normal weight, is in r1), f_2 the font family resolver (its resolve is r1's b).
package w1

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

typealias l_2 = FontWeight

typealias f_2 = FontFamily.Resolver
