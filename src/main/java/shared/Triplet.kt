package shared

/** Three collaborators of one view model, handed on together. */
class Triplet(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)
