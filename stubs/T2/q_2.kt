// Stands in for Navigation Compose's rememberNavController pieces under their shrunk names: q_2.a is
// the save half of its NavControllerSaver (the controller's saveState()); createNavController builds
// a NavHostController with the Compose and dialog navigators, as the library's private one does.
package T2

import android.content.Context
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

object q_2 {
    @JvmField
    val a: (SaverScope, Any?) -> Any? = { _, controller -> (controller as NavController).saveState() }
}

/** NavHostController(context) with ComposeNavigator and DialogNavigator added. */
fun createNavController(context: Context): NavHostController =
    NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
