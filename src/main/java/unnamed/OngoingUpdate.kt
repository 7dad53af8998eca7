/*
 * An event marker that pairs an update's type with its current step.
 */
package unnamed

data class OngoingUpdate(
    val updateType: UpdateProgress,
    val currentStep: Measurement
) : EventMarker {
    override fun toString(): String = "Ongoing(updateType=$updateType, currentStep=$currentStep)"
}
