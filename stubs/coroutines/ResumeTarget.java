// Stands in for kotlin.coroutines.Continuation, under the shrunk name coroutines.ResumeTarget.
package coroutines;

public interface ResumeTarget extends kotlin.coroutines.Continuation<Object> {
}
