package app.ui.loading

/** The list row shown while the next page loads, under the name the trip list gives it. */
internal typealias LoadingItemContent = app.trips.ui.ItemPlaceholderContent
