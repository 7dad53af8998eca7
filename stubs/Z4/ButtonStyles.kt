// Stands in for the app's button styles under the shrunk names Z4.d_2 (instance b) and Z4.e_2
// (instance a), which ha.b_2.a takes. Which is the filled and which the outlined look is a guess:
// d_2, the one most screens' main action uses, is taken as the filled one.
package Z4

sealed class ButtonStyle

class d_2 private constructor() : ButtonStyle() {
    companion object {
        @JvmField
        val b = d_2()
    }
}

class e_2 private constructor() : ButtonStyle() {
    companion object {
        @JvmField
        val a = e_2()
    }
}
