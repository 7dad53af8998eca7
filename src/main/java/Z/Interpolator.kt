package Z

/**
 * Holds [target] for the role [kind] names.
 */
class Interpolator(@JvmField val target: Any?, @JvmField val kind: Int)
