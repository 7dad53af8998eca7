package a5

/** A value shown as several parts in a row, each with its unit (hours and minutes of a duration). */
data class e_2(val a: List<g_2>)
