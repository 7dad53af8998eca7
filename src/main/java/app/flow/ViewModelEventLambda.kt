/*
 * Turns a no-argument callback into an onEvent call: kind 0 sends first, 1 sends second, and any
 * other value sends third.
 */
package app.flow

class ViewModelEventLambda(
    val viewModel: MiniDashboardViewModel,
    val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> viewModel.onEvent(MiniDashboardEvent.Variant.first)
            1 -> viewModel.onEvent(MiniDashboardEvent.Variant.second)
            else -> viewModel.onEvent(MiniDashboardEvent.Variant.third)
        }
    }
}
