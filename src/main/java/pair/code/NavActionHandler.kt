/*
 * Turns pairing-screen actions into NavController calls, or for kind 3 places a layout. The
 * constructor fixes kind and target: a NavController for kinds 0 to 2, a Placeable for kind 3.
 * invoke casts input and target by kind, so each handler must only receive the action type of its
 * own kind, or the cast throws ClassCastException.
 */
package pair.code

import S2.e
import S2.s
import U2.a_2
import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavController
import app.pair2.NextStep
import app.pair2.PairStep
import app.pair2.StepBack
import app.pair2.StepCode
import app.pair2.StepPair
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.pair.domain.PairInfo
import com.valberex.core.pair.presentation.navigation.PairRoute
import pair.ui.PairUiAction
import pair.ui.UiBack
import pair.ui.UiNext
import pair.ui.UiPair
import pair.ui.UiQr

/**
 * Handles the navigation actions of the pairing screens. [kind] 0, 1 and 2 select the screen whose
 * actions are handled; kind 3 places the given placeable at the origin when [pairMode] is set.
 */
public class NavActionHandler : (Any?) -> Unit {
  /**
   * 0 handles PairNavAction (code screen), 1 PairStep (QR screen), 2 PairUiAction (serial screen),
   * and any other value takes the placement branch.
   */
  private val kind: Int

  private val pairMode: Boolean

  /**
   * Read back through an unchecked cast in invoke, so it must match the kind set by the same
   * constructor.
   */
  private val target: Any?

  public constructor(navController: NavController, pairMode: Boolean, kind: Int) {
    this.kind = kind
    this.target = navController
    this.pairMode = pairMode
  }

  public constructor(pairMode: Boolean, layout: Placeable) {
    this.kind = 3
    this.pairMode = pairMode
    this.target = layout
  }

  public override fun invoke(input: Any?) {
    when (kind) {
      0 -> {
        val action = input as PairNavAction
        val navController = target as NavController
        when (action) {
          Back -> navController.navigateUp()
          is Next -> {
            val invitationCode = PairInfo.InvitationCode(action.invitationCode)
            // The same code leads to two flows, e.g. Next("AB12") with pairMode false navigates to
            // SignUpRoute.Terms(InvitationCode("AB12")), and with pairMode true to PairRoute.Name.
            if (pairMode) {
              navController.navigate(PairRoute.Name(invitationCode))
            } else {
              navController.navigate(SignUpRoute.Terms(invitationCode))
            }
          }
          // Dismiss leaves the screen the same way as Back.
          Dismiss -> navController.navigateUp()
          NavigateToPair -> {
            // The route is built from the PairRoute serializer and checked against the current
            // graph; a null result aborts with IllegalArgumentException before s is called.
            val route = a_2.c(PairRoute.serializer())
            // The pairing graph has to be part of the navigation graph
            if (NavController.e(route, navController.graph, true) == null) {
              throw IllegalArgumentException("Destination with route ${PairRoute::class.simpleName} cannot be found in navigation graph ${navController.graph}")
            }
            navController.s(route)
          }
        }
      }
      1 -> {
        val action = input as PairStep
        val navController = target as NavController
        when (action) {
          StepBack -> navController.navigateUp()
          is NextStep -> {
            val invitationCode = PairInfo.InvitationCode(action.invitationCode)
            if (pairMode) {
              navController.navigate(PairRoute.Name(invitationCode))
            } else {
              navController.navigate(SignUpRoute.Terms(invitationCode))
            }
          }
          // pairMode travels in the route, so the code screen keeps the same mode.
          StepCode -> navController.navigate(PairRoute.Code(pairMode))
          // Handled exactly like NavigateToPair in kind 0.
          StepPair -> {
            val route = a_2.c(PairRoute.serializer())
            // The pairing graph has to be part of the navigation graph
            if (NavController.e(route, navController.graph, true) == null) {
              throw IllegalArgumentException("Destination with route ${PairRoute::class.simpleName} cannot be found in navigation graph ${navController.graph}")
            }
            navController.s(route)
          }
        }
      }
      2 -> {
        val action = input as PairUiAction
        val navController = target as NavController
        when (action) {
          UiBack -> navController.navigateUp()
          is UiPair -> {
            val route = a_2.c(PairRoute.serializer())
            // The pairing graph has to be part of the navigation graph
            if (NavController.e(route, navController.graph, true) == null) {
              throw IllegalArgumentException("Destination with route ${PairRoute::class.simpleName} cannot be found in navigation graph ${navController.graph}")
            }
            navController.s(route)
          }
          is UiNext -> {
            // The serial is wrapped as PairInfo.Serial rather than InvitationCode, but the
            // pairMode split matches the other next actions.
            val serial = action.serial
            if (pairMode) {
              navController.navigate(PairRoute.Name(PairInfo.Serial(serial)))
            } else {
              navController.navigate(SignUpRoute.Terms(PairInfo.Serial(serial)))
            }
          }
          // Switches to the QR screen, carrying pairMode along.
          UiQr -> navController.navigate(PairRoute.Qr(pairMode))
        }
      }
      else -> {
        // Kind 3 input is the placement scope; place can only be called inside it, hence
        // with(scope).
        val scope = input as Placeable.PlacementScope
        val layout = target as Placeable
        // Without pairMode nothing is placed, so the placeable stays unplaced.
        if (pairMode) {
          with(scope) {
            layout.place(0, 0)
          }
        }
      }
    }
  }
}
