/*
 * Marker MetricState for the unspecified case, exposed as one shared instance.
 */
package app.dashboard;

public final class Unspecified implements MetricState {
    public static final Unspecified instance = new Unspecified();
}
