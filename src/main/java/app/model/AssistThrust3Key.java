package app.model;

/**
 * Singleton key labelled "assist_thrustfactor_3". Every instance is equal. toString gives
 * "AssistThrust3" rather than the label.
 */
public final class AssistThrust3Key implements Labeled {
    public static final AssistThrust3Key INSTANCE = new AssistThrust3Key();
    public AssistThrust3Key() {
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof AssistThrust3Key;
    }

    public final String getLabel() {
        return "assist_thrustfactor_3";
    }

    public final int hashCode() {
        return 474651023;
    }

    public final String toString() {
        return "AssistThrust3";
    }

}
