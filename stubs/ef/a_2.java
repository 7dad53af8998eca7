// Stands in for Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint under the shrunk name ef.a_2:
// the entry point an activity component carries so the view-model factory can be built from it.
package ef;

public interface a_2 {
}
