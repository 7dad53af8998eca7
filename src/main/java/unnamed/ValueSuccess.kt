/*
 * Carries a list of possibly null values as a successful ValueResult.
 */
package unnamed

public data class ValueSuccess public constructor(val value: List<Any?>) : ValueResult
