package app.sections

/** The state a screen section is drawn from (ComposableSlot kind 4); its callers read none of its members. */
class SectionState
