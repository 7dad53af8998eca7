/*
 * Value holder for an IllegalStateException, with equality and hash code taken from that exception
 * and a data-class style toString.
 */
package app.viewmodel;

public final class ShowError {

    public final IllegalStateException error;

    public ShowError(IllegalStateException illegalStateException) {
        this.error = illegalStateException;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError) other;
        Object ownError = this.error;
        Object otherError = showError.error;
        // Exceptions keep Object's equals, so two ShowErrors are equal only when they wrap the
        // same exception instance. A null error makes equals and hashCode throw
        // NullPointerException.
        return ownError.equals(otherError);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowError(error=" + this.error + ")";
    }
}
