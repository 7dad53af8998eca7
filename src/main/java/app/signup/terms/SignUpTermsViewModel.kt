package app.signup.terms

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The sign-up terms step: the two checkboxes and the terms error, over the given document links. */
class SignUpTermsViewModel(termsOfUseUrl: String, privacyPolicyUrl: String) : ViewModel() {
    val state = MutableStateFlow(SignUpTermsState(termsOfUseUrl = termsOfUseUrl, privacyPolicyUrl = privacyPolicyUrl))

    val isTermsAccepted: Boolean get() = state.value.isTermsChecked

    fun setState(reduce: SignUpTermsState.() -> SignUpTermsState) = state.update(reduce)

    fun onEvent(event: SignUpTermsEvent) = when (event) {
        is SignUpTermsEvent.TermsChanged -> setState { copy(isTermsChecked = event.checked) }
        is SignUpTermsEvent.MarketingChanged -> setState { copy(isMarketingChecked = event.checked) }
    }
}
