// Stands in for Firestore's MutableDocument under the shrunk name Ta.k_2 (Firestore is not served):
// a its key, c its version, b its document type (2 found, 3 no document, 4 unknown), e its value, f
// its state (2 committed mutations, 3 synced). a(version, value) makes it a found document; f(key, version)
// is a no-document at that version.
package Ta

class k_2(@JvmField val a: h_2) {
    @JvmField
    var c: o_2? = null

    @JvmField
    var b: Int = 1

    @JvmField
    var e: l_2 = l_2()

    @JvmField
    var f: Int = 3

    fun a(version: o_2, value: l_2): k_2 {
        c = version
        b = 2
        e = value
        f = 3
        return this
    }

    companion object {
        @JvmStatic
        fun f(key: h_2, version: o_2): k_2 = k_2(key).apply {
            c = version
            b = 3
        }
    }
}
