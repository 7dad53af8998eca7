/*
 * Outcome that carries the IllegalStateException behind a failure.
 */
package app.dashboard;

public final class FailureOutcome implements Outcome {
    public final IllegalStateException error;

    public FailureOutcome(IllegalStateException error) {
        this.error = error;
    }

    public String toString() {
        return "Failure(error=" + this.error + ")";
    }

    public int hashCode() {
        // A null error makes this throw NullPointerException.
        return this.error.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureOutcome)) {
            return false;
        }
        // Equality delegates to the exception's own equals, which IllegalStateException inherits
        // from Object, so the check is by identity.
        if (!this.error.equals(((FailureOutcome) other).error)) {
            return false;
        }
        return true;
    }
}
