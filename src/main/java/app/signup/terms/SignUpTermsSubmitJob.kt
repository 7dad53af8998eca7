/*
 * If the view model reports the terms as not accepted, the job shows the terms error and stops.
 * Otherwise it tracks an analytics event and submits the view model's terms request through its
 * repository.
 */
package app.signup.terms

import app.analytics.SignUpContinueWithEmail
import app.route.ui.trackEvent

class SignUpTermsSubmitJob(
    private val viewModel: SignUpTermsViewModel
) {
    suspend fun run() {
        if (!viewModel.isTermsAccepted) {
            viewModel.setState { copy(isTermsErrorVisible = true) }
            return
        }

        trackEvent(SignUpContinueWithEmail)

        val requestModel = TermsSubmitRequest(
            termsRequest = viewModel.termsRequest
        )

        viewModel.repository.submit(requestModel)
    }
}
