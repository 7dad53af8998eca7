package unnamed;

/**
 * Adds a calculated range on top of the plain data source.
 */
public interface ConnectionSource extends DataSource {
    CalculatedRange getCalculatedRange();
}
