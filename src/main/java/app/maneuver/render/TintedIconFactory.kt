/*
 * Supplies a view factory that creates a MapboxTurnIconManeuver for the given context and tints
 * its image with the stored color.
 */
package app.maneuver.render

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import com.mapbox.navigation.ui.components.maneuver.view.MapboxTurnIconManeuver
import graphics.ColorConverter

internal class TintedIconFactory(
    private val tint: Long,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val imageView = MapboxTurnIconManeuver(context)
        // ColorConverter.toArgb turns the Long color into the Int that ColorStateList.valueOf
        // needs.
        imageView.imageTintList = ColorStateList.valueOf(ColorConverter.toArgb(tint))
        return imageView
    }
}
