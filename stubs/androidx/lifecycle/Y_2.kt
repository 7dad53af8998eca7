// Stands in for lifecycle's ViewModelKt under the shrunk name androidx.lifecycle.Y_2: l is viewModelScope,
// the view model's own scope, cancelled when the view model is cleared.
package androidx.lifecycle

object Y_2 {
    @JvmStatic
    fun l(viewModel: ViewModel): O2.a_2 = O2.a_2(viewModel.viewModelScope)
}
