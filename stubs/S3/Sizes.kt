// Stands in for Coil's Size and Dimension.Pixels under their shrunk names S3.f_2 (width a,
// height b) and S3.b_2 (pixels c): each is Coil's own type.
package S3

import coil.size.Dimension
import coil.size.Size

typealias f_2 = Size

typealias b_2 = Dimension.Pixels

/** The width. */
val Size.a: Dimension
    get() = width

/** The height. */
val Size.b: Dimension
    get() = height

/** The pixel count. */
val Dimension.Pixels.c: Int
    get() = px

/** Dimension.Undefined under the shrunk name S3.a_2. */
typealias a_2 = Dimension.Undefined

/** Size.ORIGINAL: the source's own size. */
val Size.Companion.c: Size
    get() = Size.ORIGINAL

/** The undefined dimension itself. */
val Dimension.Undefined.c: Dimension
    get() = this
