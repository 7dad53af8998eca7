/*
 * Value object for the write side. It pairs registry IDs with a WriteCalculation, a ValueRange, a
 * step and a default value. Byte positions come from the calculation's ByteOperation range,
 * captured once at construction and served through getBytePositions. Equality, hashing and
 * toString cover the five constructor values but not the captured positions.
 */
package unnamed;

import java.util.List;

public final class StepRange implements FetchRoutesContinuation {

    // Fields
    public final List registryIds;
    public final WriteCalculation calculation;
    public final ranges.ValueRange valueRange;
    public final double step;
    public final double defaultValue;
    public final Of.j_2 frequencyRange;

    // Constructor
    public StepRange(List list, WriteCalculation writeCalculation, ranges.ValueRange valueRange, double step, double defaultVal) {
        this.registryIds = list;
        this.calculation = writeCalculation;
        this.valueRange = valueRange;
        this.step = step;
        this.defaultValue = defaultVal;
        // Read once here, so the calculation must not be null; later changes to that ByteOperation
        // are not reflected.
        this.frequencyRange = this.calculation.getByteOperation().range;
    }

    @Override
    public final List getRegistryIds() {
        return this.registryIds;
    }

    @Override
    public final Of.j_2 getBytePositions() {
        return this.frequencyRange;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof StepRange)) {
            return false;
        }
        StepRange stepRange = (StepRange) obj;
        if (!this.registryIds.equals(stepRange.registryIds) || !this.calculation.equals(stepRange.calculation) || !this.valueRange.equals(stepRange.valueRange)) {
            return false;
        } else if (Double.compare(this.step, stepRange.step) != 0) {
            return false;
        } else if (Double.compare(this.defaultValue, stepRange.defaultValue) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The first three fields are folded with the same 31-multiplier pattern as
        // CalculatedRange, then step is combined in, and the default value's hash is added last.
        return Double.hashCode(this.defaultValue) + hashing.HashUtil.combineDouble(this.step, (this.valueRange.hashCode() + (this.calculation.hashCode() + (this.registryIds.hashCode() * 31)) * 31) * 31, 31);
    }

    public final String toString() {
        // Uses the same Range( prefix as CalculatedRange, so the two types can be told apart in
        // output only by the step and defaultValue parts.
        return "Range(registryId=" + this.registryIds + ", calculation=" + this.calculation + ", valueRange=" + this.valueRange + ", step=" + this.step + ", defaultValue=" + this.defaultValue + ")";
    }
}
