/*
 * Implements a single flow collector that serves several owners. The kind fixed at construction
 * decides how each emitted value is cast and applied to the owner's state. The owner and value
 * types must match the kind, or the casts throw. Kinds 0 to 5 each handle one owner type, and any
 * other kind handles subscription values.
 */
package app.settings4

import app.model.User
import app.settings2.VehicleUser
import app.support.Language
import app.profile.name.EditNameViewModel
import firmware.domain.FirmwareUpdate
import app.firmware2.Failure
import app.firmware2.IdleState
import app.firmware2.FirmwareUpdateResult
import firmwareupdate.FirmwareUpdateErrorState
import firmwareupdate.FirmwareUpdateViewModel as FirmwareUpdateErrorViewModel
import firmwareupdate.FirmwareUpdateEvent.ScreenOpened
import store.CachedStore
import store.FinalState
import velvoria.VelvoRiaLaterViewModel as VelvoRiaViewModel
import subscription.state.PreApplied
import firmware.update.FirmwareUpdateAvailableState
import firmware.update.FirmwareUpdateViewModel
import vehicle.user.VehicleUserDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SettingsStateUpdater(private val owner: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val language = value as Language
                val owner = this.owner as SettingsViewModel
                // The existing language codes are kept and only the current language is replaced;
                // this cast assumes the state already holds a SettingsLanguageState.
                owner._state.update { current -> SettingsLanguageState(availableLanguagesCodes = (current as SettingsLanguageState).availableLanguagesCodes, currentLanguage = language) }
            }
            1 -> {
                val user = value as User?
                val initial = user?.name ?: ""
                val owner = this.owner as EditNameViewModel
                // A null user or name yields an empty string, both for currentName and for the
                // name in the state.
                owner.currentName = initial
                owner.state.update { it.copy(name = user?.name ?: "") }
            }
            2 -> {
                // This kind ignores the emitted value and uses each emission only as a trigger to
                // refresh.
                val opener = this.owner as CachedStore
                // Reload only while the cached state is not final
                if (opener.cache.currentState() !is FinalState) {
                    opener.refresh(true)
                }
            }
            3 -> {
                val firmwareUpdate = value as FirmwareUpdate?
                val owner = this.owner as FirmwareUpdateViewModel
                // A null update is stored as is, replacing the whole state.
                owner.mutableState.update { FirmwareUpdateAvailableState(update = firmwareUpdate) }
            }
            4 -> {
                val user = value as VehicleUser?
                val initial = user?.name ?: ""
                val owner = this.owner as VehicleUserDetailViewModel
                // Only userName is replaced, and a missing user or name becomes an empty string.
                owner.uiState.update { it.copy(userName = initial) }
            }
            5 -> {
                val updateResult = value as FirmwareUpdateResult
                val owner = this.owner as FirmwareUpdateErrorViewModel
                // Failure puts its message into the error state, IdleState sends a ScreenOpened
                // event, and any other result throws.
                if (updateResult is Failure) {
                    val error = updateResult.message
                    owner._state.update { FirmwareUpdateErrorState(errorMessage = error) }
                } else if (updateResult == IdleState.INSTANCE) {
                    owner.event.send(ScreenOpened)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Values that are not PreApplied are ignored, and only the validity and
                // grace-period dates are copied.
                if (value is PreApplied) {
                    val owner = this.owner as VelvoRiaViewModel
                    owner.stateFlow.update { it.copy(validUntil = value.subscriptionPackage.validUntil, gracePeriodEnd = value.gracePeriodEnd) }
                }
            }
        }
    }
}
