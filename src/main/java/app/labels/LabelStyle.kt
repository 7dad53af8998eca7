package app.labels

/** The style a label button is drawn in (ComposableSlot kind 12); its callers read none of its members. */
class LabelStyle
