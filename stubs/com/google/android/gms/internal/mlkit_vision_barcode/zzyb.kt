// Stands in for ML Kit's barcode result (ML Kit is not served): keeps what it is built with.
// zza is the format, zzo the corner points, zzb the value type, zzm the raw value.
package com.google.android.gms.internal.mlkit_vision_barcode

import android.graphics.Point

class zzyb(
    private val format: Int,
    private val cornerPoints: Array<Point>?,
    private val valueType: Int,
    private val rawValue: String?,
) {
    fun zza(): Int = format

    fun zzo(): Array<Point>? = cornerPoints

    fun zzb(): Int = valueType

    fun zzm(): String? = rawValue
}
