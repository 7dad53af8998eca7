package app.theft.report

/**
 * fieldErrors is replaced as a whole when activation reports field errors.
 */
data class GarvoTiaSubscriptionState(val fieldValues: Map<*, *>, val fieldErrors: Map<out Any?, Any?>, val isLoadingVisible: Boolean) {
    /** The loading flag under the name the report screen reads it by. */
    val isLoading: Boolean get() = isLoadingVisible
}
