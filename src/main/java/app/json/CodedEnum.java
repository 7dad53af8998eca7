/*
 * Lets an enum be written to JSON as its integer code rather than its name.
 */
package app.json;

public interface CodedEnum {
    int code();
}
