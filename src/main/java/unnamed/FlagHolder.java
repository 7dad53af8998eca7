package unnamed;

/**
 * Adds nothing to B.F_2 and passes both arguments through unchanged.
 */
public final class FlagHolder extends B.F_2 {
    public FlagHolder(int i, boolean z) {
        super(i, z);
    }
}
