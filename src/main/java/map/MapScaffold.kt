package map

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.ComposableItemLambda
import app.maneuver.render.ManeuverContentLambda
import app.navigation2.NavigateAction
import maneuver.Maneuver
import maneuvercontent.ManeuverContents
import navigation.NavigationState
import route.RouteEventData

/**
 * The navigation panel's scaffold, with ManeuverContentLambda as its restart block (its eleven
 * arguments, composer and two changed words): the current manoeuvre's views (its primary
 * instruction and the distance left to it, ManeuverContents), the footer, and the control that
 * ends navigation (onEndNavigation).
 * A reading: no file shows the scaffold's layout; the state, the route event, recovery, the
 * intersection distance and zoom controls have no view here.
 */
internal fun MapScaffold(
    modifier: Modifier,
    navigationState: NavigationState,
    maneuverUiData: Maneuver,
    mapScaffoldCallbacks: RouteEventData,
    footer: ComposableItemLambda,
    onRecoverNavigation: NavigateAction,
    onEndNavigation: NavigateAction,
    onShowIntersectionDistance: NavigateAction,
    onHideIntersectionDistance: NavigateAction,
    onZoomPlus: NavigateAction,
    onZoomMinus: NavigateAction,
    composer: Composer?,
    changed: Int,
    changed1: Int,
) {
    val group = composer!!.startRestartGroup(0x4d617053)
    invokeComposable(group) {
        Column(modifier.fillMaxWidth().padding(16.dp)) {
            ManeuverContents.primaryManeuverContent(maneuverUiData, currentComposer, 0)
            ManeuverContents.stepDistanceContent(maneuverUiData, currentComposer, 0)
            footer.invoke(currentComposer, 0)
            Button(onClick = { onEndNavigation.invoke() }, modifier = Modifier.fillMaxWidth()) { Text(STOP_LABEL) }
        }
    }
    group.endRestartGroup()?.updateScope(
        ManeuverContentLambda(
            modifier, navigationState, maneuverUiData, mapScaffoldCallbacks, footer, onRecoverNavigation, onEndNavigation,
            onShowIntersectionDistance, onHideIntersectionDistance, onZoomPlus, onZoomMinus, changed, changed1,
        ),
    )
}

// The end control's text, which the code does not give.
private const val STOP_LABEL = "Stop"
