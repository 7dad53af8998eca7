// Stands in for kotlinx.coroutines.sync.Mutex under the shrunk name semaphore.MutexLock.
package semaphore;

public interface MutexLock extends kotlinx.coroutines.sync.Mutex {
}
