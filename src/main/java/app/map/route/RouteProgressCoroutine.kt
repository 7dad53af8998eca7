/*
 * Implements a two-argument suspend function whose behavior is chosen by kind: kind 0 formats the
 * current maneuver from route progress, kind 1 fits a map camera to the current route, kind 2
 * folds vehicle location into map view-model state, and any other kind picks the preferred of two
 * ranked values. state carries the dependency each branch needs (a NavigationContext, a padding
 * State, a MapViewModel or a RankingRule), and both arguments are cast to the types that branch
 * expects, so a mismatched call fails with a ClassCastException.
 */
package app.map.route

import androidx.compose.runtime.State
import app.cameramode.CameraModes
import app.core2.MultiAdapter
import app.core2.RankComparison
import app.core2.RankedValue
import app.core2.RankingRule
import maneuver.ManeuverError
import app.formatting.FormatterOptionsBuilder
import app.layout.EdgePadding
import app.locale.LocaleHelper
import app.location.LocationUpdate
import app.maneuver.logic.ManeuverFailure
import app.maneuver.logic.ManeuverProcessor
import app.maneuver.logic.ManeuverRequest
import app.maneuver.logic.ManeuverState
import app.maneuver.logic.ManeuverSuccess
import app.maneuver.render.ManeuverInfo
import app.maneuver.render.ManeuverOptions
import app.map.camera.CameraFitter
import app.model.DistanceUnit
import app.model.ImperialUnit
import app.model.MetricUnit
import com.mapbox.navigation.base.trip.model.RouteProgress
import app.routes.RouteComparator
import app.vehicle.location.LiveVehicleLocation
import navigation.EmptyState as NoVehicleLocation
import app.vehicle.location.StoredVehicleLocation
import app.vehicle.location.VehicleLocationState
import navigation.LoadingState as VehicleLocationUnavailable
import app.vehiclemap.User as FollowMode
import app.vehiclemap.FollowVehicleMode
import app.vehiclemap.MapViewModel
import app.vehiclemap.NoFollowMode
import app.vehiclemap.OverviewMode
import app.vehiclemap.VehicleButtonState
import app.vehiclemap.VehiclePinHidden
import app.vehiclemap.VehiclePinLive
import app.vehiclemap.VehiclePinStored
import app.vehiclemap.cameraMode
import app.vehiclemap.copy
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.maps.MapView
import kotlinx.coroutines.flow.update

class RouteProgressCoroutine(
    val kind: Int,
    val state: Any?
) : suspend (Any?, Any?) -> Any? {
    /**
     * Only the secondary constructor sets this, and the kind 1 branch dereferences it with !!, so
     * kind 1 needs that constructor.
     */
    private var routeProgress: RouteProgress? = null

    /**
     * Fixes kind 1 and keeps the padding State as state, so its value is read when the camera is
     * fitted rather than at construction.
     */
    constructor(routeProgress: RouteProgress, padding: State<*>) : this(1, padding) {
        this.routeProgress = routeProgress
    }

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // kind selects which of the bundled suspend blocks runs
        return when (kind) {
            0 -> {
                // Kind 0 takes the distance unit first and the route progress second, and returns
                // the first maneuver or null.
                val distanceUnit = first as DistanceUnit
                val routeProgress = second as RouteProgress
                val context = (state as NavigationContext).context
                // Numeric unit type expected by the formatter options
                val unitType = when (distanceUnit) {
                    ImperialUnit -> 2
                    MetricUnit -> 1
                }
                val optionsBuilder = FormatterOptionsBuilder(context)
                optionsBuilder.roundingIncrement = 0
                optionsBuilder.locale = LocaleHelper.deviceLocale()
                optionsBuilder.unitType = unitType
                val formatter = MultiAdapter(optionsBuilder.build())
                val options = ManeuverOptions()
                // A new ManeuverState is made on each call, so the route comparison below runs
                // against this fresh state and not a list kept from earlier calls.
                val maneuverState = ManeuverState()
                val request = ManeuverRequest(routeProgress, maneuverState, options, formatter)
                // Any exception in this block, including a failed !! on a leg or step index, a
                // missing leg or step, or an out-of-range maneuver index, becomes a
                // ManeuverFailure carrying the exception message.
                val result = try {
                    val route = routeProgress.navigationRoute.directionsRoute
                    val legProgress = routeProgress.currentLegProgress
                    val legIndex = legProgress.legIndex
                    val stepProgress = legProgress.currentStepProgress
                    val stepIndex = stepProgress.stepIndex
                    val instructionIndex = stepProgress.instructionIndex
                    val distanceRemaining = stepProgress.distanceRemaining.toDouble()
                    // A null instruction index fails before the maneuver list is read or rebuilt.
                    if (instructionIndex == null) {
                        ManeuverFailure("instructionIndex is null")
                    } else {
                        val legs = maneuverState.legs
                        // The legs are cleared before buildManeuverList, so the list is refilled
                        // from the new route rather than appended to the old one.
                        if (!RouteComparator.isSameRoute(route, maneuverState.route)) {
                            maneuverState.route = route
                            legs.clear()
                            ManeuverProcessor.buildManeuverList(route, maneuverState, formatter)
                        }
                        val currentLegIndex: Int = legIndex!!
                        val leg = legs.firstOrNull { it.legIndex == currentLegIndex }
                            ?: throw RuntimeException("Could not find leg with index $currentLegIndex")
                        val steps = leg.steps
                        val currentStepIndex: Int = stepIndex!!
                        val step = steps.firstOrNull { it.stepIndex == currentStepIndex }
                            ?: throw RuntimeException("Could not find step with index $currentStepIndex")
                        // position is the step's place in this leg's list, which may differ from
                        // its stepIndex; the upcoming steps are the ones after that position.
                        val position = steps.indexOf(step)
                        // The current step's distance is updated for this instruction before its
                        // maneuver is taken.
                        ManeuverProcessor.updateStepDistance(step, instructionIndex, distanceRemaining)
                        val allManeuvers = ArrayList<ManeuverInfo>()
                        // The current instruction's maneuver is always placed first, so index 0 of
                        // the result is the maneuver in progress.
                        allManeuvers.add(steps[position].maneuvers[instructionIndex])
                        // Following steps contribute only their first maneuver when they have several
                        val upcomingManeuvers = ArrayList<ManeuverInfo>()
                        // Example: later steps with maneuvers [a, b], [c] and [] add a and c; a
                        // step with no maneuvers adds nothing.
                        for (nextStep in steps.drop(position + 1)) {
                            val maneuvers = nextStep.maneuvers
                            if (maneuvers.size > 1) {
                                upcomingManeuvers.add(maneuvers[0])
                                continue
                            }
                            upcomingManeuvers.addAll(maneuvers)
                        }
                        allManeuvers.addAll(upcomingManeuvers)
                        ManeuverSuccess(allManeuvers)
                    }
                } catch (e: Exception) {
                    ManeuverFailure(e.message)
                }
                // Every failure maps to the same ManeuverError, so the failure message does not
                // reach the caller.
                val expected: Expected<ManeuverError, List<ManeuverInfo>> = when (result) {
                    is ManeuverSuccess -> ExpectedFactory.createValue(result.maneuvers)
                    is ManeuverFailure -> ExpectedFactory.createError(ManeuverError(6))
                    else -> throw IllegalArgumentException("Inappropriate $result emitted for $request.")
                }
                // Yields the current instruction's maneuver on success and null when the Expected
                // holds an error.
                expected.value?.firstOrNull()
            }

            1 -> {
                // Kind 1 ignores the first argument and fits the given MapView to the single route
                // of the stored progress, using the padding value as it is at call time.
                val mapView = second as MapView
                val routes = listOf(routeProgress!!.navigationRoute)
                CameraFitter.fitToRoutes(mapView, routes, (state as State<*>).value as EdgePadding)
                Unit
            }

            2 -> {
                // Kind 2 stores the raw vehicle state and location update on the view model before
                // rebuilding the UI state from them.
                val locationUpdate = first as LocationUpdate
                val vehicleState = second as VehicleLocationState
                val viewModel = state as MapViewModel
                viewModel.vehicleLocationState = vehicleState
                viewModel.locationUpdate = locationUpdate
                // MutableStateFlow.update may rerun this lambda under concurrent writes, so it
                // only derives a copy of mapState and writes nothing else.
                viewModel.uiState.update { mapState ->
                    val vehiclePin = when (vehicleState) {
                        is LiveVehicleLocation -> VehiclePinLive(vehicleState.location)
                        is StoredVehicleLocation -> VehiclePinStored(locationUpdate.location ?: vehicleState.location)
                        // Both non-located states hide the pin; a stored vehicle's pin prefers the
                        // update's location and falls back to the stored one.
                        NoVehicleLocation, VehicleLocationUnavailable -> VehiclePinHidden
                    }
                    // Live maps to LIVE, no vehicle to NONE, and both unavailable and stored map
                    // to OFFLINE.
                    val vehicleButton = when (vehicleState) {
                        is LiveVehicleLocation -> VehicleButtonState.LIVE
                        NoVehicleLocation -> VehicleButtonState.NONE
                        VehicleLocationUnavailable, is StoredVehicleLocation -> VehicleButtonState.OFFLINE
                    }
                    // isStored alone sets isVehicleLive and isVehicleStale, so they are always
                    // opposite, and every non-stored state, the two hidden ones included, reports
                    // live.
                    val isStored = vehicleState is StoredVehicleLocation
                    val isVehicleVisible = when (vehicleState) {
                        is LiveVehicleLocation, is StoredVehicleLocation -> true
                        NoVehicleLocation, VehicleLocationUnavailable -> false
                    }
                    // NoFollow and Overview modes are kept; FollowMode moves to the new location
                    // or becomes null when the update has none, and that null turns into
                    // NoFollowMode in the copy below.
                    val cameraMode = when (val current = mapState.cameraMode) {
                        NoFollowMode -> current
                        is FollowMode -> locationUpdate.location?.let { FollowMode(it) }
                        is FollowVehicleMode -> CameraModes.followVehicle(vehicleState, locationUpdate.location)
                        is OverviewMode -> current
                        // A null camera mode is replaced by an overview of the known points.
                        null -> {
                            val points = if (isStored) {
                                // Example: a stored vehicle with no update location gives an
                                // overview of just the stored location.
                                listOf(locationUpdate.location ?: (vehicleState as StoredVehicleLocation).location)
                            } else {
                                // Missing locations are dropped, so a live vehicle with both
                                // locations gives two points and a state with neither gives an
                                // empty overview.
                                listOfNotNull(locationUpdate.location, vehicleState.location)
                            }
                            OverviewMode(points)
                        }
                    }
                    mapState.copy(
                        isVehicleVisible = isVehicleVisible,
                        isVehicleLive = !isStored,
                        isVehicleStale = isStored,
                        vehiclePin = vehiclePin,
                        vehicleButton = vehicleButton,
                        cameraMode = cameraMode ?: NoFollowMode
                    )
                }
                Unit
            }

            else -> {
                // Any other kind takes the previous value first and the current value second, and
                // returns whichever is preferred.
                val previous = first as RankedValue
                val current = second as RankedValue
                val rule = state as RankingRule
                var isPreferred = false
                val currentRank = current.rank
                val previousRank = previous.rank
                // Example: current rank 3 against previous 2 keeps current, rank 1 against 2 keeps
                // previous, and equal ranks such as 2 and 2 go to RankComparison with the rule.
                if (currentRank > previousRank) {
                    isPreferred = true
                } else if (currentRank >= previousRank) {
                    isPreferred = RankComparison.prefers(current.value, previous.value, rule)
                }
                if (isPreferred) current else previous
            }
        }
    }
}
