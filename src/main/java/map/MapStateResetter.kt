/*
 * Sends Log2 through the view model's event channel and suspends until it is delivered.
 */
package map

internal class MapStateResetter(
    private val viewModel: MapInfoViewModel,
) {

    suspend operator fun invoke() {
        viewModel.events.send(Log2)
    }
}
