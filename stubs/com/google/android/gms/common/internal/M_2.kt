// Stands in for Play services' Preconditions under its shrunk name (M_2): j is checkNotNull, handed on
// to the real Preconditions.
package com.google.android.gms.common.internal

object M_2 {
    @JvmStatic
    fun <T> j(value: T?): T = Preconditions.checkNotNull(value)
}
