package app.validation

/** The text fields of the vehicle details form, in the order they are shown. */
enum class TextFieldState {
    Brand,
    Model,
    Color,
    FrameNumber
}
