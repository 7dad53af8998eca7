/*
 * Event value carrying the index of a clicked property. Equality and hash depend on that index
 * alone, so two clicks on the same index compare equal.
 */
package app.dashboard2;

import dispatch.TrackerFormatter;

public final class SelectPropertyClicked implements Event {
    public final int propertyIndex;

    public SelectPropertyClicked(int propertyIndex) {
        // Stored without a range check.
        this.propertyIndex = propertyIndex;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof SelectPropertyClicked) && this.propertyIndex == ((SelectPropertyClicked) o).propertyIndex;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.propertyIndex);
    }

    @Override // java.lang.Object
    public final String toString() {
        // formatValue takes the suffix last, the reverse of formatBoolean's argument order.
        return TrackerFormatter.formatValue(new StringBuilder("SelectPropertyClicked(propertyIndex="), this.propertyIndex, ")");
    }
}
