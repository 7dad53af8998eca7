// Stands in for androidx.compose.runtime.MutableState under the shrunk name app.runtime.MutableState2.
package app.runtime;

public interface MutableState2 extends androidx.compose.runtime.MutableState<Object> {
}
