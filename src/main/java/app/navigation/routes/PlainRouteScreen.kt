package app.navigation.routes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.valberex.core.R

/**
 * The plainest form of a destination whose screen no file holds: its title, a button for each
 * destination it leads to (label to route), and Back.
 */
@Composable
fun PlainRouteScreen(title: String, navController: NavController, vararg links: Pair<String, Any>) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(title)
        links.forEach { (label, route) ->
            Button(onClick = { navController.navigate(route) }) { Text(label) }
        }
        Button(onClick = { navController.navigateUp() }) { Text(stringResource(R.string.back)) }
    }
}
