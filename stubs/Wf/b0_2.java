// Stands in for a shrunk kotlinx.coroutines flow (Wf.b0_2), the upstream FlowCollectorAdapter collects; here any flow.
package Wf;

public interface b0_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
