/*
 * Holds the code screen's state and turns lookup or validation results into state changes or
 * one-off events. Field errors are written into state; everything else is sent on a rendezvous
 * channel, so each send suspends until the screen collects it. The submit and dismiss extensions
 * drive these methods.
 */
package pair.code

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.analytics.PairingAnalytics
import app.pairing.BadRequestResult
import app.pairing.ErrorResult
import app.pairing.FetchSuccess
import app.pairing.InvalidSerialResult
import app.pairing.InvalidUserResult
import app.pairing.NetworkResult
import app.pairing.SerialValidator
import app.pairing.Success
import app.pairing.UnknownResult
import app.pairing.UserNameChecker
import app.pairing.VehicleLookupRepository
import app.route.ui.logAnalyticsEvent
import com.valberex.core.pair.presentation.navigation.PairRoute
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * View model for the pair with code screen.
 *
 * @param pairWithCodeUseCase Use case for pairing with a code.
 * @param validateInvitationCodeUseCase Use case for validating an invitation code.
 * @param isUserNameSetUseCase Use case for checking if the user name is set.
 * @param savedStateHandle The saved state handle.
 */
public class PairWithCodeViewModel(
  private val pairWithCodeUseCase: VehicleLookupRepository,
  private val validateInvitationCodeUseCase: SerialValidator,
  internal val isUserNameSetUseCase: UserNameChecker,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {
  /**
   * Default capacity is rendezvous: send suspends the caller until a collector takes the event.
   */
  internal val events: Channel<RouteEvent> = Channel()

  /**
   * receiveAsFlow gives each event to a single collector, so events are consumed once, not
   * replayed.
   */
  public val eventsFlow: Flow<RouteEvent> = events.receiveAsFlow()

  internal val state: MutableStateFlow<PairWithCodeState> =
      MutableStateFlow(PairWithCodeState("", null, false))

  public val stateFlow: StateFlow<PairWithCodeState> = state

  /**
   * Decoded from the navigation arguments; its shouldPair flag picks pairing or validation on
   * submit.
   */
  internal val route: PairRoute.Code = savedStateHandle.toRoute<PairRoute.Code>()

  /**
   * Code used on submit, held apart from the code in state.
   */
  internal var invitationCode: String = ""

  internal suspend fun pairWithCode(invitationCode: String) {
    // User errors stay on screen through state, network and unknown results become snackbar
    // events, and success moves into pairing via NavigateToPair.
    when (val result = pairWithCodeUseCase.lookupVehicle(invitationCode)) {
      is InvalidUserResult -> {
        logAnalyticsEvent(PairingAnalytics.Error)
        state.update { it.copy(error = result.error) }
      }
      is NetworkResult -> events.send(ShowError(result.error))
      FetchSuccess -> {
        logAnalyticsEvent(PairingAnalytics.Success)
        events.send(NavigateToPair)
      }
      UnknownResult -> events.send(ShowGenericError)
    }
  }

  internal suspend fun validateInvitationCode(invitationCode: String) {
    // Mirrors pairWithCode, but success sends Next with the code, which leads to PairRoute.Name or
    // SignUpRoute.Terms depending on pairMode.
    when (val result = validateInvitationCodeUseCase.validateSerial(invitationCode)) {
      is InvalidSerialResult -> {
        logAnalyticsEvent(PairingAnalytics.Error)
        state.update { it.copy(error = result.error) }
      }
      is ErrorResult -> events.send(ShowError(result.error))
      Success -> {
        logAnalyticsEvent(PairingAnalytics.Success)
        events.send(Next(invitationCode))
      }
      BadRequestResult -> events.send(ShowGenericError)
    }
  }
}
