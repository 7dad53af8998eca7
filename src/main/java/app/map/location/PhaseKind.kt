package app.map.location

/**
 * The kind of phase the map screen is in; Phase holds its values.
 */
interface PhaseKind
