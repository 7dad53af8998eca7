// Stands in for firebase-auth's shrunk multi-factor enrolment record (not served on Maven
// Central) as app.auth.ui.convertOne reads it: zza the enrolment time, zzb the TOTP info, zzc the
// factor id, zzd the display name, zze the phone number (null or empty for other factors).
package com.google.android.gms.internal.firebase_auth_api

class zzafq(
    private val enrolledAt: Long,
    private val totpInfo: Any?,
    private val factorId: String?,
    private val displayName: String?,
    private val phoneNumber: String?,
) {
    fun zza(): Long = enrolledAt
    fun zzb(): Any? = totpInfo
    fun zzc(): String? = factorId
    fun zzd(): String? = displayName
    fun zze(): String? = phoneNumber
}
