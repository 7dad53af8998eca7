// Stands in for a library's internal records under this invented package (no registry serves
// them under these names): the specs that app.auth.ui.toModel turns into styles.StyleModel.
package specs

import styles.StyleType

sealed interface Spec

class AmountSpec(val value: Double, val unit: String?, val count: Int?) : Spec
class RateSpec(val value: Double, val unit: String?, val count: Int?) : Spec
class LevelSpec(val value: Double, val unit: String?, val count: Int?) : Spec
class LimitSpec(val value: Double, val unit: String?, val count: Int?) : Spec

/** code: "1".."4" name a StyleType; kinds: each a style to draw; kind: the main one. */
class StyleSpec(val code: String?, val kinds: List<StyleKind>, val kind: StyleKind) : Spec

enum class Side { First, Second }
class SideSpec(val sides: List<Side>, val side: Side) : Spec

enum class Mode { First, Second }
class ModeSpec(val modes: List<Mode>, val mode: Mode) : Spec

/** The five kinds app.auth.ui.mapStyle tells apart by ordinal: degrees, lines, points, regions, none. */
enum class StyleKind { Degrees, Lines, Points, Regions, None }
