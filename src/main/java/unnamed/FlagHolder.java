package unnamed;

/**
 * Adds nothing to state.ValueState and passes both arguments through unchanged.
 */
public final class FlagHolder extends state.ValueState {
    public FlagHolder(int i, boolean z) {
        super(i, z);
    }
}
