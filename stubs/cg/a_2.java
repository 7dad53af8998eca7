// Stands in for kotlinx.coroutines.sync.Mutex under the shrunk name cg.a_2.
package cg;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
