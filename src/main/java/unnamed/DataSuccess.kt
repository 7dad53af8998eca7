/*
 * Carries a list of possibly null values as a successful DataResult.
 */
package unnamed

public data class DataSuccess public constructor(val data: List<Any?>) : DataResult
