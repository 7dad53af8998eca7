/*
 * Callback that sends PrimaryAction to the view model when kind is 0, and SecondaryAction for any
 * other kind.
 */
package app.recovery.ui

class ViewModelAction(private val viewModel: RecoveryScreenViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (this.kind == 0) {
            this.viewModel.onAction(PrimaryAction)
            return
        } else {
            this.viewModel.onAction(SecondaryAction)
        }
    }
}
