package app.theft.legalnotice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.route.handlers.NavActionHandler
import app.theft.legal.LegalBack
import app.theft.legal.LegalContinue
import com.valberex.core.R
import com.valberex.core.theft_report.presentation.GarvoTiaRoute

/**
 * The theft report's legal notice destination in its plainest form (as PlainRouteScreen): its title,
 * Continue and Back, handed to the step's navigator (NavActionHandler kind 6, over this entry's
 * route), which goes on to the contact info with the four vehicle details.
 */
@Composable
fun LegalNoticeContent(navController: NavController) {
    val route = (LocalViewModelStoreOwner.current as NavBackStackEntry).toRoute<GarvoTiaRoute.LegalNotice>()
    val navigator = NavActionHandler(6, navController, route)
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("Legal notice")
        Button(onClick = { navigator(LegalContinue) }) { Text("Continue") }
        Button(onClick = { navigator(LegalBack) }) { Text(stringResource(R.string.back)) }
    }
}
