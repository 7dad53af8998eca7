// Stands in for the app's two button looks (Z4.ButtonStyle) under the invented names
// icons.PrimaryButtonIcons (the filled look, Z4.d_2) and icons.SecondaryButtonIcons (the outlined
// look, Z4.e_2), which the lowered screens pass to buttons.WideButtons.
package icons

object PrimaryButtonIcons {
    @JvmField val icon: Z4.ButtonStyle = Z4.d_2.b
}

object SecondaryButtonIcons {
    @JvmField val icon: Z4.ButtonStyle = Z4.e_2.a
}
