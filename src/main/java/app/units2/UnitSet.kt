package app.units2

/** A unit the user picked on the units screen, handled by UnitsViewModel.onEvent. */
sealed interface UnitSet
