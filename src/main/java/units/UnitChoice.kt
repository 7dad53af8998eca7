package units

/** A selectable unit choice (CelsiusUnit, MilesUnit, ...) under the name the unit screen lists them by. */
typealias UnitChoice = app.units2.UnitOption
