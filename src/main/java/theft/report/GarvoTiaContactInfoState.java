/*
 * Immutable UI state holding one flag, equal to another instance exactly when the flags match.
 * hashCode is Boolean.hashCode, which gives 1231 for true and 1237 for false and so agrees with
 * equals.
 */
package theft.report;

public final class GarvoTiaContactInfoState {

    public final boolean isLoadingVisible;

    public GarvoTiaContactInfoState(boolean isLoadingVisible) {
        this.isLoadingVisible = isLoadingVisible;
    }

    @Override
    public String toString() {
        return "GarvoTiaContactInfoState(isLoadingVisible=" + isLoadingVisible + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isLoadingVisible);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GarvoTiaContactInfoState)) return false;
        GarvoTiaContactInfoState state = (GarvoTiaContactInfoState) other;
        return isLoadingVisible == state.isLoadingVisible;
    }
}
