/*
 * Collects the navigator flow into an ObserveFlowCollector bound to the view model.
 */
package app.main

class ObserveFlowEffect(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        viewModel.navigator()
            .collect(ObserveFlowCollector(viewModel))
    }
}
