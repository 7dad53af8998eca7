package a5

/** A formatted value shown with its unit, e.g. "12.5" and "km". */
data class g_2(val a: String, val b: String)
