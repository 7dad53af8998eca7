/*
 * Returns one value per fixed index and builds a result from a dependency container. zza maps
 * indexes 0 to 11 to one measurement library call each, and any other index goes to the last
 * branch. h passes the container's Context to wb.k_2. The companion reads the language tags of a
 * context's configured locales.
 */
package measurement.support

import android.content.Context
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzpd
import com.google.android.gms.internal.measurement.zzqb
import com.google.android.gms.internal.measurement.zzqs
import com.google.android.gms.internal.measurement.zzrf
import com.google.android.gms.internal.measurement.zzrl
import com.google.android.gms.internal.measurement.zzrw

class LocaleProvider(
    val index: Int,
) : ValueSupplier,
    qa.e_2 {
    companion object {
        /** Language tags of the locales in this context's configuration, in order. */
        @JvmStatic
        fun Context.getLocaleTags(): ArrayList<String> {
            val configuration = resources.configuration
            val locals = configuration.locales
            // Reading the locale list index by index keeps the configured preference order. An
            // empty list gives an empty result.
            return (0 until locals.size()).map { index -> locals[index] }.map { locale -> locale.toLanguageTag() } as ArrayList<String>
        }
    }

    override fun h(container: ue.g_2): Any = wb.k_2(container.a(Context::class.java))

    override fun zza(): Any =
        when (index) {
            0 -> zzow.zzs()
            1 -> zzow.zzaa()
            2 -> zzow.zzg()
            3 -> zzrf.zzd()
            4 -> zzow.zzl().toInt()
            5 -> zzow.zzo().toInt()
            6 -> zzow.zzaw()
            7 -> zzow.zzw()
            8 -> zzqb.zzc()
            9 -> zzpd.zze()
            10 -> zzrw.zzd()
            11 -> zzqs.zzb()
            else -> zzrl.zzh()
        }
}
