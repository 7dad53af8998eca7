// The Compose runtime's updateChangedFlags is internal to the runtime (its compiler plugin calls
// it); the hand-lowered UI code imports it by this name. This hands on to the runtime's own one.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = y0.d_2.d0(flags)
