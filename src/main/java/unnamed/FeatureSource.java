package unnamed;

/**
 * Adds raw data on top of the range source.
 */
public interface FeatureSource extends RangeSource {
    RawData getRawData();
}
