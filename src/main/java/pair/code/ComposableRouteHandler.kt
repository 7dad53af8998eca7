/*
 * Composable content for the pairing destinations: it shows one of three screens and gives it a
 * NavActionHandler that shares this navController and pairMode, built anew on each invocation.
 */
package pair.code

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.paircode.PairWithCodeScreen
import app.pairserial.PairWithSerialScreen
import app.route.ui.PairWithQrScreen

/**
 * Content of the pairing destinations; [kind] selects the screen that is shown.
 */
public class ComposableRouteHandler(
  private val navController: NavController,
  private val pairMode: Boolean,
  private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
  public override fun invoke(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    composer: Composer,
    changed: Int,
  ) {
    // Any kind other than 0 or 1 falls through to the serial screen, whose handler is fixed at
    // kind 2 so that its cast to PairUiAction matches the screen's actions.
    when (kind) {
      0 -> PairWithCodeScreen(NavActionHandler(navController, pairMode, 0), composer, 0)
      1 -> PairWithQrScreen(NavActionHandler(navController, pairMode, 1), composer, 0)
      else -> PairWithSerialScreen(NavActionHandler(navController, pairMode, 2), composer, 0)
    }
  }
}
