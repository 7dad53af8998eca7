// Stands in for a shrunk library settings holder under the names v1.b_2 (its settings a, b, c)
// and v1.a_2 (the two defaults a and b that a new holder takes).
package v1

class b_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Int = 0
}

object a_2 {
    @JvmField val a: Any? = null
    @JvmField val b: Any? = null
}
