/*
 * A fieldless value type: every RecordingAsset equals every other one, all share one fixed hash
 * code, and each prints the same asset name.
 */
package app.lottie;

public final class RecordingAsset {
    @Override
    public final boolean equals(Object obj) {
        boolean equals = obj instanceof RecordingAsset;
        return equals;
    }

    @Override
    public final int hashCode() {
        return -704481435;
    }

    @Override
    public final String toString() {
        return "Asset(assetName=animations/recording.json)";
    }
}
