// Stands in for the Mapbox navigation SDK's locale helper (under this invented package), which no
// registry serves.
package app.locale

import android.os.LocaleList
import java.util.Locale

object LocaleHelper {
    /** The first locale the device lists, or the JVM default when the list is empty. */
    @JvmStatic
    fun deviceLocale(): Locale {
        val locales = LocaleList.getDefault()
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }
}
