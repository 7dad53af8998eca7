/*
 * Sends Finished through the view model's navigation channel, suspending until it is received.
 */
package app.dorralio

internal class ObserveSlidesContinuation(private val viewModel: DorraLioViewModel) {
    suspend operator fun invoke() {
        viewModel.navigationChannel.send(DorraLioNavigation.Finished)
    }
}
