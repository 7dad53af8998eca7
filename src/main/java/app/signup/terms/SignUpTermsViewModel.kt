package app.signup.terms

import androidx.lifecycle.ViewModel
import app.links.PrivacyPolicyLink
import app.links.TermsLink
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import terms.TermsAccept

/**
 * The sign-up terms step (view-model slot 85, also named terms.TermsViewModel and O6.m_2): the two
 * checkboxes and the terms error, over the app's terms and privacy links.
 */
class SignUpTermsViewModel(
    termsOfUseUrl: String = TermsLink().url,
    privacyPolicyUrl: String = PrivacyPolicyLink().url,
) : ViewModel() {
    val state = MutableStateFlow(SignUpTermsState(termsOfUseUrl = termsOfUseUrl, privacyPolicyUrl = privacyPolicyUrl))

    private val events = Channel<Any?>(Channel.BUFFERED)

    /** The step's one-time events, which SharedHelpers.destinationScaffoldScreen hands to its navigator (NavActionHandler case 5). */
    @JvmField
    val c: Flow<Any?> = events.receiveAsFlow()

    /** The state that SharedHelpers.destinationScaffoldScreen collects. */
    @JvmField
    val e: StateFlow<SignUpTermsState> = state

    val isTermsAccepted: Boolean get() = state.value.isTermsChecked

    fun setState(reduce: SignUpTermsState.() -> SignUpTermsState) = state.update(reduce)

    fun onEvent(event: SignUpTermsEvent) = when (event) {
        is SignUpTermsEvent.TermsChanged -> setState { copy(isTermsChecked = event.checked) }
        is SignUpTermsEvent.MarketingChanged -> setState { copy(isMarketingChecked = event.checked) }
    }

    /**
     * Next (UnitCallback kind 22): without accepted terms the error shows, as SignUpTermsSubmitJob
     * does; otherwise the step is left with the marketing consent given.
     */
    fun onEvent(event: TermsAccept) {
        if (!isTermsAccepted) {
            setState { copy(isTermsErrorVisible = true) }
            return
        }
        events.trySend(TermsAccepted(state.value.isMarketingChecked))
    }
}
