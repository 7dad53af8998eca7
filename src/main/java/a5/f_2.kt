package a5

/** A formatted value shown without a unit. */
data class f_2(val a: String)
