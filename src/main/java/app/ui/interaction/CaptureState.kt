package app.ui.interaction

/** What the photo capture is asked to do: take a picture, pick one, or give up. */
enum class CaptureState { Camera, Picker, Cancel }
