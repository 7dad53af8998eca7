// Stands in for kotlinx.coroutines.sync.Mutex under the shrunk name s4.K_2, for Java callers that hold a mutex by it.
package s4;

public interface K_2 extends kotlinx.coroutines.sync.Mutex {
}
