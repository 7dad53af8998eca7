/*
 * Three priority levels, declared in the order DEFAULT, VERY_LOW, HIGHEST, which is also their
 * ordinal order.
 */
package app.transport.event;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
