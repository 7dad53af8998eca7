// Stands in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint under the shrunk name ef.d_2:
// the entry point a view-model component carries (its view-model map), merged by the shrinker with
// the ViewModelComponent mark that the component builder's build() returns.
package ef;

public interface d_2 extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent {
}
