// Stands in for Navigation Compose's DialogHost under the shrunk name Db.c_2.i.
// (Also, under Db.c_2.f, the dashboard tile's button: the app's own propertyButton, which the first
// commit's app/util/SharedHelpers.kt holds under its readable name; f hands on to it.)
package Db

import androidx.compose.runtime.Composable
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator

object c_2 {
    @Composable
    @JvmStatic
    fun i(dialogNavigator: DialogNavigator) {
        DialogHost(dialogNavigator)
    }

    /** The tile's metric in a full-width button whose tap runs [onClick] (propertyButton). */
    @JvmStatic
    fun f(modifier: K0.r_2, property: app.dashboard.MetricValue, onClick: () -> Any?, composer: y0.p_2, changed: Int) =
        app.util.propertyButton(modifier, property, { onClick() }, composer, changed)
}
