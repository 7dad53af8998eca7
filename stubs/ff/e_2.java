// Stands in for Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint under the
// shrunk name ff.e_2: the activity-retained component's entry point for its lifecycle. The activity
// component here is built by Hilt_ComposeActivity, which asks nothing of it.
package ff;

public interface e_2 {
}
