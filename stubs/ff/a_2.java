// Stands in for Hilt's ActivityRetainedComponent under the shrunk name ff.a_2: the mark of the
// activity-retained component (app.di2.DependencyGraph).
package ff;

public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
