// Stands in for Hilt's DefaultViewModelFactories.ActivityEntryPoint under the shrunk name ef.f_2: the
// entry point an activity component carries for the activity's default view-model factory.
package ef;

public interface f_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
