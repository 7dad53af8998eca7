/*
 * Combines an index-based value supplier, a listener that logs failed feature availability checks,
 * and a typeface factory. zza picks one measurement library call for each index from 0 to 11,
 * sends every other index to the last branch, and turns some results into Int. createTypeface
 * first resolves the family name at normal style, then applies the requested weight and italic
 * flag.
 */
package measurement.support

import android.graphics.Typeface
import android.util.Log
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpd
import com.google.android.gms.internal.measurement.zzqb
import com.google.android.gms.internal.measurement.zzqt
import com.google.android.gms.internal.measurement.zzrf
import com.google.android.gms.internal.measurement.zzrl
import com.google.android.gms.internal.measurement.zzrw
import com.google.android.gms.tasks.OnFailureListener
import w1.a
import w1.d

class OptionalFeatureChecker(
    val index: Int,
) : OnFailureListener,
    ValueSupplier {
    override fun onFailure(exception: Exception) {
        // The failure is only logged; nothing is rethrown or passed back.
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exception)
    }

    override fun zza(): Any =
        when (index) {
            0 -> zzow.zze()
            1 -> zzow.zzan()
            2 -> zzow.zzh().toInt()
            3 -> zzrf.zzb()
            4 -> zzow.zzn().toInt()
            5 -> zzow.zzi().toInt()
            6 -> zzow.zzf()
            7 -> zzpd.zzd()
            8 -> zzqb.zzb()
            9 -> zzpc.zza().toInt()
            10 -> zzrw.zzc()
            11 -> zzqt.zzb()
            else -> zzrl.zze()
        }

    companion object {
        /**
         * Creates a [Typeface] for the given family name, weight and style. Returns
         * [Typeface.DEFAULT] when the style is 0, the weight is the default one and no family is given.
         **/
        @JvmStatic
        fun createTypeface(
            familyName: String?,
            reqWeight: w1.l_2,
            italic: Int,
        ): Typeface =
            when {
                w1.j_2.a(italic, 0) && reqWeight == w1.l_2.d && familyName.isNullOrEmpty() -> Typeface.DEFAULT // Shortcut for common case.
                else -> {
                    // Only a null family falls back to DEFAULT here. An empty name that misses the
                    // shortcut, for example with a non-default weight, is still passed to
                    // Typeface.create by name.
                    val interimTypeface = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL)
                    // This overload takes an integer weight, so reqWeight.a is passed. Italic is
                    // true exactly when w1.j_2.a(italic, 1) holds.
                    Typeface.create(interimTypeface, reqWeight.a, w1.j_2.a(italic, 1))
                }
            }
    }
}
