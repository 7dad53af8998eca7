package A6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.consent.ui.LongCallback
import app.consent.ui.UnitCallback
import app.profile.SignUpGenderState
import app.signup.terms.SignUpTermsHelpers
import app.signup.terms.SignUpTermsState
import app.signup.terms.SignUpTermsToggleListener
import app.signup.terms.SignUpTermsViewModel

// A content slot (scaffold or card content, called with its padding or scope, the composer and
// the flags) with two captured values; kind selects the content. Its callers build it with the
// kind first or last. Kinds seen: 1 the paywall, 5 the sign-up gender step, 8 the sign-up terms step,
// 14 the transfer-ownership users step, 21 infoCard, 28 ClickableRowList (6 and 25 in DurationUtils); no file
// shows the other bodies yet, so each of those throws until it is written.
class l_2(val kind: Int, val a: Any?, val b: Any?) : (Any?, Composer, Int) -> Unit {
    constructor(a: Any?, b: Any?, kind: Int) : this(kind, a, b)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            // The paywall (SerializationSupport.showPaywallScreen) inside the scaffold's padding, with
            // the view model in a and the collected state in b: no file shows its body, so it is what
            // the state and the screen's effects hold: the subscription's features (the stored
            // status, UpdateCollector's), the theft report's subscription (the checkout's
            // GarvoTiaSubscription, NavActionHandler kind 0) and the first commit's terms text over
            // the state's two policy URLs. Plain texts: no resource holds them.
            1 -> invokeComposable(composer) {
                val state = (b as State<*>).value as app.consent.viewmodel.PrivacyState
                val viewModel = a as app.consent.viewmodel.PrivacyViewModel
                androidx.compose.foundation.layout.Column(Modifier.padding(scope as PaddingValues)) {
                    (state.subscription as? subscription.state.ValueHolder)?.features?.let { features ->
                        listOf("Vehicle location" to features.vehicleLocation, "Digital lock" to features.digitalLock,
                            "Theft notification" to features.theftNotification, "Theft report" to features.garvoTia,
                        ).forEach { (name, source) ->
                            androidx.compose.material3.Text("$name: " + if (source == subscription.state.VehicleStateOn) "On" else "Off")
                        }
                    }
                    androidx.compose.material3.TextButton(onClick = {
                        viewModel.viewModelScope.launch { viewModel.eventChannel.send(app.consent.viewmodel.SubscriptionCheckoutAction.GarvoTiaSubscription) }
                    }) { androidx.compose.material3.Text("Theft report subscription") }
                    app.ui8.SerializationSupport.showTermsText(state.termsUrl, state.privacyUrl, currentComposer, 0)
                }
            }
            // The sign-up gender step (SerializationSupport.showSettingsScreen) inside the scaffold's
            // padding, with the collected state in a and the view model in b: the step content
            // (ComposableInvoker kind 3), a gender picked to LongCallback kind 6, Next to UnitCallback kind 12.
            5 -> invokeComposable(composer) {
                signup.SignUpGenderScreen(
                    Modifier.padding(scope as PaddingValues), (a as State<*>).value as SignUpGenderState,
                    LongCallback(b, 6), UnitCallback(b, 12), currentComposer, 0,
                )
            }
            // The sign-up terms step (SharedHelpers.destinationScaffoldScreen) inside the scaffold's
            // padding, with the collected state in a and the view model in b: the step content
            // (StateComposableInvoker kind 4's SignUpTermsContent), the two boxes to the view model's
            // SignUpTermsToggleListeners, Next to UnitCallback kind 22 (TermsAccept).
            8 -> invokeComposable(composer) {
                val viewModel = b as SignUpTermsViewModel
                termsscreen.SignUpTermsContent(
                    Modifier.padding(scope as PaddingValues), (a as State<*>).value as SignUpTermsState, UnitCallback(b, 22),
                    SignUpTermsToggleListener(SignUpTermsHelpers.TERMS, viewModel),
                    SignUpTermsToggleListener(SignUpTermsHelpers.MARKETING, viewModel), currentComposer, 0,
                )
            }
            // The transfer-ownership users step (MapComposablesKt.ScreenContent) inside the scaffold's
            // padding, with the view model in a and the collected state in b: the users list
            // (UiHelpers.composeListColumn), a picked user going to the view model's handleEvent.
            14 -> invokeComposable(composer) {
                val viewModel = a as transferownership.TransferOwnershipViewModel
                app.ui7.UiHelpers.composeListColumn(
                    Modifier.padding(scope as PaddingValues), (b as State<*>).value as transferownership.TransferOwnershipUsersState,
                    { event: Any? -> viewModel.handleEvent(event as transferownership.UiEvent) }, currentComposer, 0,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
