// Stands in for Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint under the shrunk name ef.a_2:
// the entry point an activity component carries so the view-model factory can be built from it
// (the view models' keys and the view-model component's builder), through the public wrapper
// Hilt's processor writes for it.
package ef;

public interface a_2 extends dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
