/*
 * Value that holds registry ids and byte positions, exposed through the FetchRoutesContinuation
 * getters; equality and hash use both fields in order, and toString labels them Raw.
 */
package unnamed;

import java.util.List;

public final class RawData implements FetchRoutesContinuation
{
    public final List registryIds;
    public final Of.j_2 bytePositions;

    public RawData(List registryIds, Of.j_2 bytePositions) {
        // Both references are stored as given; a null field makes equals and hashCode throw
        // NullPointerException.
        this.registryIds = registryIds;
        this.bytePositions = bytePositions;
    }

    @Override
    public List getRegistryIds() {
        return registryIds;
    }

    @Override
    public Of.j_2 getBytePositions() {
        return bytePositions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RawData)) return false;
        RawData other = (RawData) obj;
        if (!this.registryIds.equals(other.registryIds)) return false;
        return this.bytePositions.equals(other.bytePositions);
    }

    @Override
    public int hashCode() {
        // The hash is the list hash times 31 plus the positions' hash, which matches equals so
        // equal objects hash alike.
        int hash = this.registryIds.hashCode();
        hash = (hash * 31) + this.bytePositions.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "Raw(registryId=" + this.registryIds + ", bytePositions=" + this.bytePositions + ")";
    }
}
