package app.ui.common

import androidx.compose.runtime.Composer

/**
 * A subtitle from the string resource [textRes] in its lowered form (flags before the composer,
 * as IntArgLambda calls it): the route screens' subtitle text.
 */
fun SubtitleText(textRes: Int, changed: Int, composer: Composer) =
    app.route.ui.SubtitleText(mc.q_2.h(textRes, composer), composer, changed)
