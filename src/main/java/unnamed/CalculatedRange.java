/*
 * Immutable value object that pairs a list of registry IDs with a ReadCalculation and a
 * ValueRange, and serves the IDs through ReadInfo. It also derives a values list from the
 * calculation. Equality, hashing and toString use only the three constructor arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Range with associated calculation.
 */
public final class CalculatedRange implements ReadInfo {

    // Fields
    public final List registryIds;
    public final ReadCalculation calculation;
    public final ranges.ValueRange valueRange;
    public final List values;

    // Constructor
    public CalculatedRange(List list, ReadCalculation readCalculation, ranges.ValueRange valueRange) {
        this.registryIds = list;
        this.calculation = readCalculation;
        this.valueRange = valueRange;
        // Taken from the calculation once, during construction; it takes no part in equals or
        // hashCode.
        this.values = calculation.getOperationValues();
    }

    @Override
    public final List getRegistryIds() {
        return this.registryIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CalculatedRange)) {
            return false;
        }
        CalculatedRange calculatedRange = (CalculatedRange) obj;
        if (!this.registryIds.equals(calculatedRange.registryIds) || !this.calculation.equals(calculatedRange.calculation) || !this.valueRange.equals(calculatedRange.valueRange)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier pattern in field order. For example, with ID-list hash 1,
        // calculation hash 2 and range hash 3: (1*31 + 2)*31 + 3 = 1026.
        return this.valueRange.hashCode() + (this.calculation.hashCode() + (this.registryIds.hashCode() * 31)) * 31;
    }

    public final String toString() {
        return "Range(registryId=" + this.registryIds + ", calculation=" + this.calculation + ", valueRange=" + this.valueRange + ")";
    }
}
