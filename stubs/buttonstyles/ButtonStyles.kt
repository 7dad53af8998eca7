// Stands in for the app's button styles under the invented names buttonstyles.FilledStyles and
// OutlinedStyles: the same styles as Z4.d_2.b (filled) and Z4.e_2.a (outlined).
package buttonstyles

object FilledStyles {
    @JvmField val filled: Z4.ButtonStyle = Z4.d_2.b
}

object OutlinedStyles {
    @JvmField val outlined: Z4.ButtonStyle = Z4.e_2.a
}
