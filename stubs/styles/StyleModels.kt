// Stands in for a library's internal models under this invented package (no registry serves
// them under these names): what app.auth.ui.toModel and mapStyle make of specs.Spec.
package styles

// The order of the entries, and the fifth one, are a guess: mapStyle tells five ordinals apart,
// toModel names None, Type1, Type2 and Type3.
enum class StyleType { None, Type1, Type2, Type3, Other }

sealed class Style(val type: StyleType)
class DegreeStyle(type: StyleType) : Style(type)
class LineStyle(type: StyleType) : Style(type)
class PointStyle(type: StyleType) : Style(type)
class RegionStyle(type: StyleType) : Style(type)

sealed interface StyleModel
class AmountModel(val value: Double, val unit: String, val count: Int) : StyleModel
class RateModel(val value: Double, val unit: String, val count: Int) : StyleModel
class LevelModel(val value: Double, val unit: String, val count: Int) : StyleModel
class LimitModel(val value: Double, val unit: String, val count: Int) : StyleModel
class CompositeModel(val styles: List<Style>, val mainStyle: Style?, val type: StyleType) : StyleModel

sealed interface SideModel
class FirstSide private constructor() : SideModel { companion object { @JvmField val INSTANCE = FirstSide() } }
class SecondSide private constructor() : SideModel { companion object { @JvmField val INSTANCE = SecondSide() } }
class SideListModel(val sides: List<Any?>, val side: SideModel) : StyleModel

sealed interface ModeModel
class FirstMode private constructor() : ModeModel { companion object { @JvmField val INSTANCE = FirstMode() } }
class SecondMode private constructor() : ModeModel { companion object { @JvmField val INSTANCE = SecondMode() } }
class ModeListModel(val modes: List<Any?>, val mode: ModeModel) : StyleModel
