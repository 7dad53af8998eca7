// Stands in for kotlinx.coroutines.CoroutineScope under the invented package parallel: the scope a suspended parallel run keeps.
package parallel;

public interface TaskGroup extends kotlinx.coroutines.CoroutineScope {
}
