package unnamed;

public interface Measurement
{
    int getValue();

    /**
     * Unlike getValue, this may return null.
     */
    Integer getOptionalValue();
}
