/*
 * Runs a no-argument UI callback, selected by id, against the captured receiver, in the same way
 * as the one-argument dispatcher in this package. Most branches send a fixed event object to a
 * view model, navigation handler or step callback and return Unit. Branches 5, 9, 10 and 14
 * instead read and return a value: selected millis, an item count, a page or a camera snapshot.
 * captured must match the type each id casts to, or the call throws ClassCastException. Ids 0
 * through 28 have their own branches, and any other id sends SettingsClose.
 */
package app.consent.ui

import androidx.lifecycle.viewModelScope
import birthdate.BirthDateNext
import birthdate.StepEventCallback
import app.route.handlers.ViewModelActionCallback
import com.google.firebase.auth.FirebaseAuth
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import completion.CompletionCallback
import datepicker.DatePickerModel
import gender.GenderBack
import gender.GenderContinue
import gender.GenderViewModel
import kotlinx.coroutines.launch
import legal.LegalNext
import logging.LogTree
import app.vehiclemap.UserEvent
import app.vehiclemap.MapViewModel
import mapcamera.PointMapper
import app.map2.ViewportCameraState
import mapfilter.MapFilterReset
import mapfilter.MapFilterViewModel
import mapinfo.MapInfoRefresh
import mapinfo.MapInfoRefreshBlock
import map.MapInfoViewModel
import mapstate.CameraSnapshot
import navigation.NavigateBack
import navigation.NavigateUp
import navigation.NavigationHandler
import navigation.ScreenActionHandler
import password.PasswordNext
import password.PasswordSubmit
import signup.password.SignUpPasswordViewModel
import phone.PhoneBack
import phone.PhoneConfirmed
import phone.PhoneEventCallback
import recovery.RecoveryClose
import registration.RegistrationBack
import scrolling.ScrollPosition
import security.SecurityActionCallback
import session.SessionAuthListener
import settings.SettingsClose
import summary.SummaryNext
import terms.TermsAccept
import terms.TermsNext
import terms.TermsViewModel
import username.UsernameNext
import vehicles.VehiclesState
import welcome.WelcomeContinue
import welcome.WelcomeContinueBlock
import welcome.WelcomeViewModel

// No-argument callback shared by many screens: [id] selects the action, [captured] is its receiver.
class UnitCallback(
    @JvmField val captured: Any?,
    @JvmField val id: Int,
) : () -> Any? {

    /**
     * The function returns Unit from the action branches and a computed value from branches 5, 9,
     * 10 and 14.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                (captured as ConsentViewModel).dispatch(ConsentIntent.Submit)
                return Unit
            }
            1 -> {
                (captured as ScreenActionHandler).invoke(NavigateUp)
                return Unit
            }
            2 -> {
                // The event is fixed, so this when always takes its single arm and launches
                // WelcomeContinueBlock in viewModelScope.
                val event = WelcomeContinue
                val t = captured as WelcomeViewModel
                LogTree.log(emptyArray<Any>())
                when (event) {
                    WelcomeContinue -> t.viewModelScope.launch(block = WelcomeContinueBlock(t))
                }
                return Unit
            }
            3 -> {
                (captured as NavigationHandler).invoke(NavigateBack)
                return Unit
            }
            4 -> {
                (captured as StepEventCallback).invoke(BirthDateNext)
                return Unit
            }
            // Whatever selectedMillis gives is passed straight back to the caller.
            5 -> { return (captured as DatePickerModel).selectedMillis() }
            6 -> {
                (captured as ViewModelActionCallback).invoke()
                return Unit
            }
            7 -> {
                (captured as CompletionCallback).invoke()
                return Unit
            }
            8 -> {
                (captured as StepEventCallback).invoke(UsernameNext)
                return Unit
            }
            // This returns the number of items in the captured state, for example 3 for a list of
            // three vehicles.
            9 -> { return (captured as VehiclesState).items.size }
            10 -> { return (captured as ScrollPosition).currentPage }
            11 -> {
                (captured as ScreenActionHandler).invoke(GenderBack)
                return Unit
            }
            12 -> {
                (captured as GenderViewModel).onEvent(GenderContinue)
                return Unit
            }
            13 -> {
                // Calls remove on the d member of the default FirebaseAuth instance, passing the
                // captured SessionAuthListener.
                val instance = FirebaseAuth.getInstance()
                instance.d.remove(captured as SessionAuthListener)
                return Unit
            }
            14 -> {
                val cameraState = captured as ViewportCameraState
                val center = cameraState.center
                // Builds a snapshot from the viewport: its center with zero padding, its zoom, a
                // bearing of 0 and its pitch.
                return CameraSnapshot(
                    if (center != null) {
                        CameraState(PointMapper.toPoint(center), EdgeInsets(0.0, 0.0, 0.0, 0.0), cameraState.zoom, 0.0, cameraState.pitch)
                    } else {
                        // When there is no center, the snapshot falls back to longitude 0 and
                        // latitude 0, with zoom, bearing and pitch all 0, ignoring the viewport's
                        // own zoom and pitch.
                        CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
                    }
                )
            }
            15 -> {
                (captured as StepEventCallback).invoke(LegalNext)
                return Unit
            }
            16 -> {
                (captured as MapFilterViewModel).onEvent(MapFilterReset)
                return Unit
            }
            17 -> {
                (captured as StepEventCallback).invoke(PasswordNext)
                return Unit
            }
            18 -> {
                (captured as SignUpPasswordViewModel).onEvent(PasswordSubmit)
                return Unit
            }
            19 -> {
                (captured as SecurityActionCallback).invoke()
                return Unit
            }
            20 -> {
                (captured as LongCallback).invoke(RegistrationBack)
                return Unit
            }
            21 -> {
                (captured as StepEventCallback).invoke(TermsNext)
                return Unit
            }
            22 -> {
                (captured as TermsViewModel).onEvent(TermsAccept)
                return Unit
            }
            23 -> {
                val event = MapInfoRefresh
                val t = captured as MapInfoViewModel
                LogTree.log(emptyArray<Any>())
                when (event) {
                    // As in branch 2, the fixed event always takes the single arm and launches the
                    // refresh block in viewModelScope.
                    MapInfoRefresh -> t.viewModelScope.launch(block = MapInfoRefreshBlock(t))
                }
                return Unit
            }
            24 -> {
                (captured as ScreenActionHandler).invoke(RecoveryClose)
                return Unit
            }
            25 -> {
                (captured as StepEventCallback).invoke(SummaryNext)
                return Unit
            }
            26 -> {
                (captured as PhoneEventCallback).invoke(PhoneBack)
                return Unit
            }
            27 -> {
                (captured as MapViewModel).onEvent(UserEvent.ApplyVehicle)
                return Unit
            }
            28 -> {
                (captured as NavigationHandler).invoke(PhoneConfirmed)
                return Unit
            }
            else -> {
                (captured as ScreenActionHandler).invoke(SettingsClose)
                // Any id outside 0 to 28 lands here and sends SettingsClose, so captured must then
                // be a ScreenActionHandler.
                return Unit
            }
        }
    }
}
