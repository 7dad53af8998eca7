package app.model;

/**
 * Singleton key labelled "assist_thrustfactor_4". Every instance is equal. toString gives
 * "AssistThrust4" rather than the label.
 */
public final class AssistThrust4Key implements Labeled {
    public static final AssistThrust4Key INSTANCE = new AssistThrust4Key();
    public AssistThrust4Key() {
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof AssistThrust4Key;
    }

    public final String getLabel() {
        return "assist_thrustfactor_4";
    }

    public final int hashCode() {
        return 474651024;
    }

    public final String toString() {
        return "AssistThrust4";
    }

}
