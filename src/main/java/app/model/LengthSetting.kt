package app.model

/** The altitude units of UserUnitSystem, as RouteStepCoroutine builds it: kilometres or miles, following the unit system. */
data object Kilometers : ReadCommand

data object Miles : ReadCommand
