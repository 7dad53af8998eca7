// Stands in for kotlinx.coroutines.sync.Mutex under the shrunk name semaphore.Permit.
package semaphore;

public interface Permit extends kotlinx.coroutines.sync.Mutex {
}
