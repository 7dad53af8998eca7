/*
 * Value that describes a write of byteCount bytes starting at startIndex, plus a range built from
 * those two numbers; equality and hash use only the two ints.
 */
package unnamed;

import ui.UiHelpers;

public final class WriteByteOperation
{
    public final int startIndex;
    public final int byteCount;
    public final Of.j_2 range;

    public WriteByteOperation(int startIndex, int byteCount) {
        this.startIndex = startIndex;
        this.byteCount = byteCount;
        // The range runs from startIndex to startIndex + byteCount; for 4 and 3, createProgression
        // gets 4 and 7.
        this.range = UiHelpers.createProgression(startIndex, byteCount + startIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WriteByteOperation)) return false;
        WriteByteOperation other = (WriteByteOperation) obj;
        // range is left out of the comparison, since it follows from the two ints compared here.
        if (this.startIndex != other.startIndex) return false;
        return this.byteCount == other.byteCount;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.startIndex);
        hash = (hash * 31) + Integer.hashCode(this.byteCount);
        return hash;
    }

    @Override
    public String toString() {
        return "WriteByteOperation(startIndex=" + this.startIndex + ", byteCount=" + this.byteCount + ")";
    }
}
