// Stands in for Play services measurement's flag readers (not served on Maven Central): each keeps
// the value set on it.
package com.google.android.gms.internal.measurement

object zzrl {
    @JvmStatic var value: Any = false
    @JvmStatic fun zzk(): Any = value
    @JvmStatic fun zza(): Boolean = value as Boolean
    @JvmStatic fun zzh(): Any = value
    @JvmStatic fun zze(): Any = value
}

object zzpo {
    @JvmStatic var value: Any = false
    @JvmStatic fun zzb(): Any = value
}

object zzox {
    @JvmStatic var value: Any = false
    @JvmStatic fun zzc(): Any = value
}

object zzpi {
    @JvmStatic var value: Any = false
    @JvmStatic fun zzc(): Any = value
}

object zzow {
    @JvmStatic var count: Long = 0L
    @JvmStatic var value: Any = false
    @JvmStatic fun zzai(): Long = count
    @JvmStatic fun zzz(): Any = value
    @JvmStatic fun zzs(): Any = value
    @JvmStatic fun zzaa(): Any = value
    @JvmStatic fun zzg(): Any = value
    @JvmStatic fun zzl(): Long = count
    @JvmStatic fun zzo(): Long = count
    @JvmStatic fun zzaw(): Any = value
    @JvmStatic fun zzw(): Any = value
    @JvmStatic fun zze(): Any = value
    @JvmStatic fun zzan(): Any = value
    @JvmStatic fun zzh(): Long = count
    @JvmStatic fun zzn(): Long = count
    @JvmStatic fun zzi(): Long = count
    @JvmStatic fun zzf(): Any = value
    @JvmStatic fun zzt(): Any = value
    @JvmStatic fun zzaj(): Any = value
    @JvmStatic fun zzy(): Any = value
    @JvmStatic fun zzav(): Any = value
    @JvmStatic fun zzax(): Any = value
}

object zzrf {
    @JvmStatic var value: Any = false
    @JvmStatic fun zzd(): Any = value
    @JvmStatic fun zzb(): Any = value
    @JvmStatic fun zze(): Any = value
    @JvmStatic fun zza(): Any = value
}

object zzqb {
    @JvmStatic var value: Any = false
    @JvmStatic fun zzc(): Any = value
    @JvmStatic fun zzb(): Any = value
}

object zzpd {
    @JvmStatic var value: Any = false
    @JvmStatic fun zze(): Any = value
    @JvmStatic fun zzd(): Any = value
}

object zzrw {
    @JvmStatic var value: Any = false
    @JvmStatic fun zzd(): Any = value
    @JvmStatic fun zzc(): Any = value
}

object zzqs {
    @JvmStatic var value: Any = false
    @JvmStatic fun zzb(): Any = value
}

object zzqt {
    @JvmStatic var value: Any = false
    @JvmStatic fun zzb(): Any = value
}

object zzqa {
    @JvmStatic var value: Any = false
    @JvmStatic fun zzb(): Any = value
}

object zzrk {
    @JvmStatic var value: Any = false
    @JvmStatic fun zza(): Any = value
}

object zzsc {
    @JvmStatic var value: Any = false
    @JvmStatic fun zza(): Any = value
}

object zzrq {
    @JvmStatic var value: Any = false
    @JvmStatic fun zzb(): Any = value
}

object zzqg {
    @JvmStatic var value: Any = false
    @JvmStatic fun zza(): Any = value
}

object zzqz {
    @JvmStatic var value: Any = false
    @JvmStatic fun zzc(): Any = value
}

object zzpc {
    @JvmStatic var count: Long = 0L
    @JvmStatic fun zza(): Long = count
}
