// Stands in for firebase-auth's shrunk internals (not served on Maven Central) as the reCAPTCHA
// handler calls them: the config answer (zzafn: its site key path; zzb whether a provider enforces
// reCAPTCHA), the empty-string check (zzah) and
// the splitter (zzac).
package com.google.android.gms.internal.firebase_auth_api

class zzafn(private val siteKeyPath: String?) {
    fun zza(): String? = siteKeyPath

    /** Whether reCAPTCHA is enforced for [provider]; the stand-in enforces it for none. */
    fun zzb(provider: String): Boolean = false
}

object zzah {
    @JvmStatic
    fun zzc(value: String?): Boolean = value.isNullOrEmpty()
}

class zzac(private val separator: Char) {
    fun zza(text: CharSequence): List<String> = text.split(separator)

    companion object {
        @JvmStatic
        fun zza(separator: Char): zzac = zzac(separator)
    }
}
