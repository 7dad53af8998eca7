/*
 * Adapts a checkbox callback to the terms view model. The kind fixed at construction decides
 * whether each checked value is sent as a TermsChanged or a MarketingChanged event.
 */
package app.signup.terms

class SignUpTermsToggleListener(
    private val kind: SignUpTermsHelpers,
    private val viewModel: SignUpTermsViewModel
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        when (kind) {
            SignUpTermsHelpers.TERMS -> viewModel.onEvent(SignUpTermsEvent.TermsChanged(checked))
            SignUpTermsHelpers.MARKETING -> viewModel.onEvent(SignUpTermsEvent.MarketingChanged(checked))
        }
    }
}

enum class SignUpTermsHelpers {
    TERMS,
    MARKETING
}
