// Stands in for Lifecycle's default view-model factory under the shrunk name O2.b_2.a: the factory
// an owner without defaults uses, which builds a view model through its no-argument constructor.
package O2

import androidx.lifecycle.ViewModelProvider

object b_2 {
    @JvmField
    val a: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
