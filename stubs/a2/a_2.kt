// Stands in for androidx.core's BundleApi21ImplKt under the shrunk name a2.a_2: a puts a Size, b a
// SizeF into the bundle.
package a2

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object a_2 {
    @JvmStatic
    fun a(bundle: Bundle, key: String, value: Size?) = bundle.putSize(key, value)

    @JvmStatic
    fun b(bundle: Bundle, key: String, value: SizeF?) = bundle.putSizeF(key, value)
}
