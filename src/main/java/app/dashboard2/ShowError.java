/*
 * Action wrapping an IllegalStateException so it can be shown.
 */
package app.dashboard2;

public final class ShowError implements Action {
    public final IllegalStateException error;

    public ShowError(IllegalStateException error) {
        this.error = error;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Delegates to the exception's equals, which for IllegalStateException is identity, so two
        // wrappers are equal only around the same instance. A null error throws here and in
        // hashCode.
        return (o instanceof ShowError) && this.error.equals(((ShowError) o).error);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowError(error=" + this.error + ")";
    }
}
