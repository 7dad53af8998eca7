/*
 * Maps statusLabel 0 to 3 onto FIFTH, FOURTH, SECOND and THIRD, and sends FIRST for any other
 * value, negatives included. Each invoke makes exactly one releaseInternal call.
 */
package app.route.handlers

/** Sends one fixed [ViewModelAction], chosen by [statusLabel], to the view model. */
class ViewModelActionCallback(val viewModel: SignUpViewModel, val statusLabel: Int) : () -> Unit {

   override fun invoke() {
      when (this.statusLabel) {
         0 -> this.viewModel.releaseInternal(ViewModelAction.FIFTH)
         1 -> this.viewModel.releaseInternal(ViewModelAction.FOURTH)
         2 -> this.viewModel.releaseInternal(ViewModelAction.SECOND)
         3 -> this.viewModel.releaseInternal(ViewModelAction.THIRD)
         else -> this.viewModel.releaseInternal(ViewModelAction.FIRST)
      }
   }
}
