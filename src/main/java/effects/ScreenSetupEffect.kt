package effects

import androidx.compose.runtime.Composable
import app.ui.util.SetupScreen

/** The screen-wide setup (app.ui.util.SetupScreen) under the name the report screen uses: a guess that they are one. */
@Composable
fun ScreenSetupEffect() = SetupScreen()
