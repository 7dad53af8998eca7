package mapscreen

/** The map screen's view model (vehicle location info) under the name the view model graph uses. */
internal typealias MapScreenViewModel = map.MapInfoViewModel
