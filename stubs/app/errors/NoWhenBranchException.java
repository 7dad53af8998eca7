// Stands in for kotlin.NoWhenBranchMatchedException under the shrunk name app.errors.NoWhenBranchException;
// see errors.NoWhenBranchException.
package app.errors;

public class NoWhenBranchException extends errors.NoWhenBranchException {
}
