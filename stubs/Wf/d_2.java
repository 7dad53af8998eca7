// Stands in for kotlinx.coroutines.flow.Flow under the shrunk name Wf.d_2 (as Wf.l0_2.y gives it).
package Wf;

public interface d_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
