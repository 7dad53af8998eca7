package app.model;

/**
 * Singleton key labelled "assist_thrustfactor_2". Every instance is equal. toString gives
 * "AssistThrust2" rather than the label.
 */
public final class AssistThrust2Key implements Labeled {
    public static final AssistThrust2Key INSTANCE = new AssistThrust2Key();
    public AssistThrust2Key() {
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof AssistThrust2Key;
    }

    public final String getLabel() {
        return "assist_thrustfactor_2";
    }

    public final int hashCode() {
        return 474651022;
    }

    public final String toString() {
        return "AssistThrust2";
    }

}
