package q6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.collections.NavController

/** The email sign-in screen's top bar: its title and a back button to the sign-in options. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginTopBar(navController: NavController) {
    CenterAlignedTopAppBar(
        title = { Text(LOGIN_TITLE) },
        navigationIcon = {
            IconButton(onClick = { navController.navigateUp() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}

// No resource holds this text: a guess.
private const val LOGIN_TITLE = "Sign in"
