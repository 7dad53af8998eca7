// Stands in for kotlin.NoWhenBranchMatchedException under the shrunk name errors.NoWhenBranchException:
// it is the real exception, thrown where a when meets a value none of its branches covers.
package errors;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}
