// Stands in for the Compose runtime's snapshot mutable state class under its shrunk name y0.c0_2
// (the type mutableStateOf returns, which Java callers name). It hands every read and write on to
// the runtime's own snapshot state, so reads are still recorded for recomposition.
package y0;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class c0_2<T> implements MutableState<T> {

    private final MutableState<T> state;

    public c0_2(MutableState<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public T component1() {
        return state.component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return state.component2();
    }
}
