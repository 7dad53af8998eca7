package app.ui.content

/** The look of a screen's main action button: filled. */
object PrimaryButtonPresets {
    @JvmField
    val standard: ContentPreset = object : ContentPreset {}
}

/** The look of a screen's secondary action button: outlined. */
object SecondaryButtonPresets {
    @JvmField
    val standard: ContentPreset = object : ContentPreset {}
}
