package app.model;

/**
 * Singleton key labelled "assist_level". Every instance is equal, and all share one fixed hash
 * code.
 */
public final class AssistLevelKey implements Labeled {
    public static final AssistLevelKey INSTANCE = new AssistLevelKey();
    public AssistLevelKey() {
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof AssistLevelKey;
    }

    public final String getLabel() {
        return "assist_level";
    }

    public final int hashCode() {
        return 212013880;
    }

    public final String toString() {
        return "AssistLevel";
    }

}
