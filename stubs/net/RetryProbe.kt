// Stands in for a library's connection probe under the invented name net.RetryProbe: whether the
// thing being retried is active (its retry delays grow only while it is).
package net

fun interface RetryProbe {
    fun isActive(): Boolean
}
