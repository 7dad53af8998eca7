// Stands in for the Mapbox Maps attribution plugin's AttributionSettings under the shrunk name
// Pc.c_2, which no registry serves.
package Pc

data class c_2(
    val enabled: Boolean, val iconColor: Int, val position: Int, val marginLeft: Float, val marginTop: Float,
    val marginRight: Float, val marginBottom: Float, val clickable: Boolean,
)
