/*
 * Holds one mutable string field, which is null until assigned.
 */
package unnamed;

public final class TextValue {
    public String value;
}
