/*
 * DeviceInfo returned by activation when validation fails, with per-field errors.
 */
package app.validation

data class InvalidInfo(
    val errors: Map<TextFieldState, @Validation Any>
) : DeviceInfo
