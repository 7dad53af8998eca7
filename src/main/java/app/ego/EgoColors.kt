package app.ego

import androidx.compose.material3.lightColorScheme
import app.viewstate.ColorWrapper

/** The palette EgoMovement hands the theme. */
object EgoColors {
    val palette: ColorWrapper = lightColorScheme()
}
