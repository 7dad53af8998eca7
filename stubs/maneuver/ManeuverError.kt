// Stands in for the Mapbox navigation SDK's ManeuverError (under this invented package), which no
// registry serves.
package maneuver

data class ManeuverError(val errorMessage: String?, val throwable: Throwable? = null, val code: Int? = null) {
    /** An error known only by its code, with no message or cause. */
    constructor(code: Int) : this(null, null, code)
}
