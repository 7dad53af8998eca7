// Stands in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint under the shrunk name ef.d_2:
// the entry point a view-model component carries.
package ef;

public interface d_2 {
}
