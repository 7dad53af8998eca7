// Stands in for Compose animation's ContentTransform under the shrunk name U.A_2: the library's own type.
package U

import androidx.compose.animation.ContentTransform

typealias A_2 = ContentTransform
