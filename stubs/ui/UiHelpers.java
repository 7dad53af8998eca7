// Stands in for kotlin.ranges' `until` under an invented name (ui.UiHelpers.createProgression):
// the ints from start up to, not including, end; the real RangesKt.until does the work.
package ui;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static Of.j_2 createProgression(int start, int end) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(start, end);
        return new Of.j_2(range.getFirst(), range.getLast());
    }
}
