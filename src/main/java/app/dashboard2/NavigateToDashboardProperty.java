/*
 * Action value carrying a property index. Two instances are equal, and hash alike, exactly when
 * their indexes match.
 */
package app.dashboard2;

import dispatch.TrackerFormatter;

public final class NavigateToDashboardProperty implements Action {
    public final int propertyIndex;

    public NavigateToDashboardProperty(int propertyIndex) {
        // The index is stored as given, with no range check, so negative values are kept.
        this.propertyIndex = propertyIndex;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof NavigateToDashboardProperty) && this.propertyIndex == ((NavigateToDashboardProperty) o).propertyIndex;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.propertyIndex);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The logged text starts with NavigateToDashboardPropertyScreen rather than the class
        // name, which matters when searching output.
        return TrackerFormatter.formatValue(new StringBuilder("NavigateToDashboardPropertyScreen(propertyIndex="), this.propertyIndex, ")");
    }
}
