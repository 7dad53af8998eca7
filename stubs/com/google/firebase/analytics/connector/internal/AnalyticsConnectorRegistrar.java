// Stands in for Firebase Analytics' connector registrar (not served on Maven Central): its factory
// makes a connector that keeps the container it was made from.
package com.google.firebase.analytics.connector.internal;

public class AnalyticsConnectorRegistrar {
    public final ue.g_2 container;

    private AnalyticsConnectorRegistrar(ue.g_2 container) {
        this.container = container;
    }

    public static Object _lambda$getComponents$0(ue.g_2 container) {
        return new AnalyticsConnectorRegistrar(container);
    }
}
