// Stands in for AppCompat's TintTypedArray under the shrunk name e3.b_2: c is the TypedArray it
// wraps, r(index) its getColorStateList. Each is AppCompat's own.
package e3

import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.appcompat.widget.TintTypedArray

typealias b_2 = TintTypedArray

/** The wrapped TypedArray. */
val TintTypedArray.c: TypedArray
    get() = wrappedTypeArray

/** The color state list at [index], AppCompat's tinted lists resolved. */
fun TintTypedArray.r(index: Int): ColorStateList? = getColorStateList(index)
