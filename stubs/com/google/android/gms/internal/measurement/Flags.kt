// Stands in for Play services measurement's flag readers (not served on Maven Central): each keeps
// the value set on it.
package com.google.android.gms.internal.measurement

object zzrl {
    @JvmStatic var value: Any = false
    @JvmStatic fun zzk(): Any = value
    @JvmStatic fun zza(): Boolean = value as Boolean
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
}
