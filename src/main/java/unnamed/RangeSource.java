package unnamed;

/**
 * Named, described source of a single RangeInfo.
 */
public interface RangeSource {
    RangeInfo getRange();
    String getName();
    String getDescription();
}
