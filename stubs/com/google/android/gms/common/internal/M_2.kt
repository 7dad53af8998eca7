// Stands in for Play services' Preconditions under its shrunk name (M_2): j is checkNotNull, handed on
// to the real Preconditions.
package com.google.android.gms.common.internal

object M_2 {
    @JvmStatic
    fun <T> j(value: T?): T = Preconditions.checkNotNull(value)
    @JvmStatic fun f(value: String?): String = Preconditions.checkNotEmpty(value) // checkNotEmpty
    @JvmStatic fun <T : Any> k(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString()) // checkNotNull(value, message)
    @JvmStatic fun a(message: Any, condition: Boolean) = Preconditions.checkArgument(condition, message) // checkArgument(condition, message)
}
