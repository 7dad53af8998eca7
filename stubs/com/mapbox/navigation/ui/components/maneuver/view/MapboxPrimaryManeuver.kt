// Stands in for the Mapbox navigation SDK's primary maneuver view, which no registry serves: a
// text view that keeps its text style (under the shrunk field name a the code reads).
package com.mapbox.navigation.ui.components.maneuver.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import exitstyle.ExitProperties
import exitstyle.ExitTurn

class MapboxPrimaryManeuver @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    class ExitTextOptions(val textAppearance: Int, val exitProperties: ExitProperties)

    class TextStyle(val exitTextOptions: ExitTextOptions)

    @JvmField
    var a: TextStyle = TextStyle(ExitTextOptions(android.R.style.TextAppearance_Small, ExitTurn()))
}
