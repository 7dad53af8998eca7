// Stands in for kotlin.NoWhenBranchMatchedException under the shrunk name F2.NoWhenBranchException
// (the same exception as errors.NoWhenBranchException).
package F2

typealias NoWhenBranchException = errors.NoWhenBranchException
