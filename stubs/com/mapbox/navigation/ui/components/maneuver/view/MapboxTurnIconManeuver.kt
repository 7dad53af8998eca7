// Stands in for the Mapbox navigation SDK's turn icon view, which no registry serves: an image
// view that keeps its icon lookup (under the shrunk names e.a the code reads) and shows the turn
// icon set on it.
package com.mapbox.navigation.ui.components.maneuver.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.maneuver.model.ManeuverTurnIcon
import turnicon.ManeuverTurnResolver

class MapboxTurnIconManeuver @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    class IconLookup(@JvmField val a: Any)

    @JvmField
    val e: IconLookup = IconLookup(ManeuverTurnResolver())

    internal var turnIcon: ManeuverTurnIcon? = null
        private set

    internal fun setTurnIcon(icon: ManeuverTurnIcon) {
        turnIcon = icon
        icon.icon?.let { setImageResource(it) }
        scaleX = if (icon.shouldFlipIcon) -1f else 1f
    }
}
