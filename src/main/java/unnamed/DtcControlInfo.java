/*
 * Immutable value that pairs a byte count with a flag for whether more data is available;
 * equality, hash and text all cover both fields.
 */
package unnamed;

public final class DtcControlInfo
{
    public final int byteCount;
    public final boolean isMoreDataAvailable;

    public DtcControlInfo(int byteCount, boolean isMoreDataAvailable) {
        this.byteCount = byteCount;
        this.isMoreDataAvailable = isMoreDataAvailable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DtcControlInfo)) return false;
        DtcControlInfo other = (DtcControlInfo) obj;
        if (this.byteCount != other.byteCount) return false;
        return this.isMoreDataAvailable == other.isMoreDataAvailable;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the count's hash plus the flag's hash; for byteCount 2 and true
        // that gives 62 + 1231 = 1293.
        int hash = Integer.hashCode(this.byteCount);
        hash = (hash * 31) + Boolean.hashCode(this.isMoreDataAvailable);
        return hash;
    }

    @Override
    public String toString() {
        return "DtcControlInfo(byteCount=" + this.byteCount + ", isMoreDataAvailable=" + this.isMoreDataAvailable + ")";
    }
}
