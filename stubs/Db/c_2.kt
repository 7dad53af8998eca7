// Stands in for Navigation Compose's DialogHost under the shrunk name Db.c_2.i.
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
}
