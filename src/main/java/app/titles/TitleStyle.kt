package app.titles

/** The style a title is drawn in (ComposableSlot kind 8); its callers read none of its members. */
class TitleStyle
