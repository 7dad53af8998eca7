package app.content

/** What an info row shows (UiHelper.infoRow's info) under the name ComposableSlot (kind 15) uses. */
typealias PanelContent = Ge.i
