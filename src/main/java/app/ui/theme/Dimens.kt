/*
 * Keeps the app's spacings and sizes in one object so screens draw from shared values. Many names
 * hold equal values as separate fields, for example spacing, standardSpacing, medium and
 * contentPadding are each 16 dp, so changing one leaves the others unchanged.
 */
package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's spacings and sizes, read as Dimens (and Spacing) by its screens. */
object Dimens {
    /**
     * The base scale of 4, 8, 16, 24 and 32 dp; later groups reuse these steps under other names.
     */
    val extraSmall: Dp = 4.dp
    val small: Dp = 8.dp
    val medium: Dp = 16.dp
    val large: Dp = 24.dp
    val extraLarge: Dp = 32.dp

    // Read only by lowered code, which passes a Dp as its Float.
    val SPACING_XXS: Float = 2f
    val SPACING_XS: Float = 4f
    val SPACING_S: Float = 8f
    val SPACING_M: Float = 16f
    val SPACING_L: Float = 24f
    val SPACING_XL: Float = 32f
    val SPACING_XXL: Float = 48f
    val CORNER_RADIUS: Float = 8f
    val INDICATOR_SIZE: Float = 40f

    /**
     * Aliases named for where screens use them; each is declared on its own, so every alias that
     * should follow a change must be edited.
     */
    val spacing: Dp = 16.dp
    val spacingSmall: Dp = 8.dp
    val spacingMedium: Dp = 16.dp
    val spacingLarge: Dp = 24.dp
    val standardSpacing: Dp = 16.dp
    val verticalSpacing: Dp = 8.dp
    val inlineSpacing: Dp = 4.dp
    val itemSpacing: Dp = 8.dp
    val largeSpacing: Dp = 24.dp
    val sectionSpacing: Dp = 24.dp
    val dividerSpacing: Dp = 8.dp
    val paddingTiny: Dp = 4.dp
    val paddingMedium: Dp = 16.dp
    val paddingLarge: Dp = 24.dp
    val contentPadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 8.dp
    val endPadding: Dp = 16.dp
    val footerPadding: Dp = 24.dp
    val listTopPadding: Dp = 8.dp
    val dividerSize: Dp = 1.dp
    val iconSize: Dp = 24.dp
    val fabSize: Dp = 56.dp
    val indicatorSize: Dp = 40.dp
    val indicatorStrokeWidth: Dp = 4.dp
    val progressHeight: Dp = 4.dp
    /**
     * imageHeight and animationHeight are equal but independent, so resizing one leaves the other
     * at 200 dp.
     */
    val imageHeight: Dp = 200.dp
    val animationHeight: Dp = 200.dp

    /**
     * A further set of aliases: regular matches medium and icon matches iconSize, each a separate
     * declaration.
     */
    val regular: Dp = 16.dp
    val icon: Dp = 24.dp
    val cornerRadius: Dp = 8.dp
    val itemGap: Dp = 8.dp
    val largeGap: Dp = 24.dp
    val section: Dp = 24.dp
    val sectionGap: Dp = 24.dp
    val screenHorizontal: Dp = 16.dp
    val cardPadding: Dp = 16.dp
    val cardSpacing: Dp = 8.dp
    val cardContentSpacing: Dp = 16.dp
    val iconTextSpacing: Dp = 8.dp
    val dialogTopPadding: Dp = 16.dp
    val actionButtonSize: Dp = 48.dp
    val locationDotSize: Dp = 24.dp
    val menuWidth: Dp = 200.dp
}
