package app.model;

/**
 * Singleton key labelled "assist_thrustfactor_1". Every instance is equal. toString gives
 * "AssistThrust1" rather than the label.
 */
public final class AssistThrust1Key implements Labeled {
    public static final AssistThrust1Key INSTANCE = new AssistThrust1Key();
    public AssistThrust1Key() {
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof AssistThrust1Key;
    }

    public final String getLabel() {
        return "assist_thrustfactor_1";
    }

    public final int hashCode() {
        return 474651021;
    }

    public final String toString() {
        return "AssistThrust1";
    }

}
