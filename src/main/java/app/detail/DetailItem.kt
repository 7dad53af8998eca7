package app.detail

/** The item a detail dialog shows under the name ComposableSlot (kind 16) uses. */
typealias DetailItem = detail.DetailItem
