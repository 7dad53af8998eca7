// Stands in for kotlin.NoWhenBranchMatchedException under the invented name
// errors.UnmatchedBranchException: the real exception, thrown where a when meets a value no branch covers.
package errors

typealias UnmatchedBranchException = kotlin.NoWhenBranchMatchedException
