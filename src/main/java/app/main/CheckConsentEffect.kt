/*
 * Asks the view model's consent repository for the consent status and discards the returned value.
 */
package app.main

class CheckConsentEffect(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        viewModel.consentRepository.consentStatus()
    }
}
