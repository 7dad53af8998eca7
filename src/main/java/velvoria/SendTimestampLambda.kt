/*
 * Saves the popup timestamp, then sends ResultEffect on the view model's events.
 */
package velvoria

class SendTimestampLambda(
    private val viewModel: VelvoRiaLaterViewModel,
) {
    suspend operator fun invoke() {
        viewModel.savePopupTimestampUseCase()
        viewModel.events.send(ResultEffect)
    }
}
