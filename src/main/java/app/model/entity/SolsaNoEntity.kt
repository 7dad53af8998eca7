/*
 * Holds a feature flag together with optional target and current state strings.
 */
package app.model.entity

data class SolsaNoEntity(
    val featureEnabled: Boolean,
    val targetState: String?,
    val currentState: String?
)
