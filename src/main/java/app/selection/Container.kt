package app.selection

/** The device store holder the property-selection dashboard receives from the view model graph (built there as a Binding). */
typealias Container = binding.Binding
