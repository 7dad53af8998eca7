// Stands in for the Mapbox Maps SDK's scale bar plugin settings (no registry serves the SDK): the
// options the scale bar is drawn with, kept as set, and the builder they are set on.
package scalebar

data class ScaleBarOptions(
    val enabled: Boolean,
    val position: Int,
    val marginLeft: Float,
    val marginTop: Float,
    val marginRight: Float,
    val marginBottom: Float,
    val textColor: Int,
    val primaryColor: Int,
    val secondaryColor: Int,
    val borderWidth: Float,
    val height: Float,
    val textBarMargin: Float,
    val textBorderWidth: Float,
    val textSize: Float,
    val isMetricUnits: Boolean,
    val refreshInterval: Long,
    val showTextBorder: Boolean,
    val ratio: Float,
    val useContinuousRendering: Boolean,
)

class ScaleBarOptionsBuilder {
    var enabled: Boolean = false
    var position: Int = 0
    var marginLeft: Float = 0f
    var marginTop: Float = 0f
    var marginRight: Float = 0f
    var marginBottom: Float = 0f
    var textColor: Int = 0
    var primaryColor: Int = 0
    var secondaryColor: Int = 0
    var borderWidth: Float = 0f
    var height: Float = 0f
    var textBarMargin: Float = 0f
    var textBorderWidth: Float = 0f
    var textSize: Float = 0f
    var isMetricUnits: Boolean = false
    var refreshInterval: Long = 0L
    var showTextBorder: Boolean = false
    var ratio: Float = 0f
    var useContinuousRendering: Boolean = false
}
