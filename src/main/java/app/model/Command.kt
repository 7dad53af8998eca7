package app.model

/**
 * Any unit a value is shown in: the user's units (DistanceUnit, SetCommand for speed, ReadCommand
 * for altitude, ActionCommand for temperature) and the fixed ones of K4.d_2. They share no
 * supertype, so this is Any.
 */
typealias Command = Any
