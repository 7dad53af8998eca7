package Z5

// The navigation screen's view model under its shrunk name (ComposableSlot's kind 10 hands it to
// ViewModelPanel): NavigationViewModel.
typealias p_2 = app.navigation2.NavigationViewModel
