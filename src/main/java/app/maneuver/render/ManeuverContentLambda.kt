/*
 * Holds every argument of one MapScaffold call so that the call can be replayed later with a
 * composer. invoke forwards the stored modifier, navigation state, maneuver data, callbacks,
 * footer and navigation actions unchanged, together with the composer it receives.
 */
package app.maneuver.render

import app.compose.lambdas.ComposableItemLambda
import maneuver.Maneuver
import map.MapScaffold
import modifier.FocusModifier
import app.navigation2.NavigateAction
import navigation.NavigationState
import recompose.ComposerHandle
import recompose.RecomposeFlags
import route.RouteEventData

internal class ManeuverContentLambda(
    private val modifier: FocusModifier,
    private val navigationState: NavigationState,
    private val maneuverUiData: Maneuver,
    private val mapScaffoldCallbacks: RouteEventData,
    private val footer: ComposableItemLambda,
    private val onRecoverNavigation: NavigateAction,
    private val onEndNavigation: NavigateAction,
    private val onShowIntersectionDistance: NavigateAction,
    private val onHideIntersectionDistance: NavigateAction,
    private val onZoomPlus: NavigateAction,
    private val onZoomMinus: NavigateAction,
    private val changed: Int,
    private val changed1: Int,
) : Function2<ComposerHandle?, Int, Unit> {
    /**
     * The composer may be null and is passed to MapScaffold as it is. The Int argument named
     * nullableField is not read, so the change flags come only from the values captured at
     * construction.
     */
    override fun invoke(
        composer: ComposerHandle?,
        nullableField: Int,
    ) {
        // changed gets bit 0 set before updateChangedFlags, while changed1 goes through
        // updateChangedFlags without that bit, so only the first flag word has it forced on.
        MapScaffold(
            modifier = modifier,
            navigationState = navigationState,
            maneuverUiData = maneuverUiData,
            mapScaffoldCallbacks = mapScaffoldCallbacks,
            footer = footer,
            onRecoverNavigation = onRecoverNavigation,
            onEndNavigation = onEndNavigation,
            onShowIntersectionDistance = onShowIntersectionDistance,
            onHideIntersectionDistance = onHideIntersectionDistance,
            onZoomPlus = onZoomPlus,
            onZoomMinus = onZoomMinus,
            composer = composer,
            changed = RecomposeFlags.updateChangedFlags(changed or 1),
            changed1 = RecomposeFlags.updateChangedFlags(changed1),
        )
    }
}
