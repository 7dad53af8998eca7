// Stands in for the app's filled button look (Z4.ButtonStyle) under the invented name
// icons.IconSet.PRIMARY, which the lowered UI passes to buttons.Buttons.primary.
package icons

object IconSet {
    @JvmField val PRIMARY: Z4.ButtonStyle = Z4.d_2.b
}
