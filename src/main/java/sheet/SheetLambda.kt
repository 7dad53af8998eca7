package sheet

import lists.ListViewModel

/** A sheet's action callback around its view model: kind 1 the primary action, 2 the secondary. */
class SheetLambda(private val viewModel: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (viewModel as ListViewModel).onPrimaryAction()
            2 -> (viewModel as ListViewModel).onSecondaryAction()
            else -> throw IllegalArgumentException("Unknown sheet action kind $kind")
        }
    }
}
