// Stands in for kotlin.NoWhenBranchMatchedException under the shrunk name F2.NoWhenBranchMatchedException
// (the same exception as errors.NoWhenBranchException), for Java callers.
package F2;

public class NoWhenBranchMatchedException extends errors.NoWhenBranchException {
    public NoWhenBranchMatchedException() {
        super();
    }
}
