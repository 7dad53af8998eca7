// Stands in for kotlin.NoWhenBranchMatchedException under the invented name errors.NoBranchException.
package errors

typealias NoBranchException = kotlin.NoWhenBranchMatchedException
