// Stands in for the Mapbox Maps Compose extension's point annotation state (under this invented
// name), which no registry serves: it keeps each property's value as set (the icon image in icon,
// the others by their style name in values); applyIconN writes property N into the annotation's
// data, or removes it when unset, and hands the annotation to its manager.
package app.mapmarker

import app.annotation.IconImage
import app.mapnodes.PointAnnotationHolder
import com.google.gson.Gson

/**
 * Keeps properties as set: the icon image apart in icon, the rest in values by style name. Each
 * applyIconN looks up name N in names (0 to 31). "icon-image" is written as the icon's name, or
 * its toString when the name is null. A null value removes the key from the annotation's data; any
 * other value is Gson-serialized into it. The annotation is then handed to manager.j.
 */
class IconState {
    var icon: IconImage? = null
    val values = HashMap<String, Any?>()

    private val names = listOf(
        "icon-anchor", "icon-image", "icon-offset", "icon-rotate", "icon-size", "icon-text-fit",
        "icon-text-fit-padding", "symbol-sort-key", "text-anchor", "text-field", "text-justify",
        "text-letter-spacing", "text-line-height", "text-max-width", "text-offset",
        "text-radial-offset", "text-rotate", "text-size", "text-transform", "icon-color",
        "icon-emissive-strength", "icon-halo-blur", "icon-halo-color", "icon-halo-width",
        "icon-image-cross-fade", "icon-opacity", "text-color", "text-emissive-strength",
        "text-halo-blur", "text-halo-color", "text-halo-width", "text-opacity",
    )

    private fun apply(index: Int, target: PointAnnotationHolder) {
        val name = names[index]
        val value = if (name == "icon-image") icon?.let { it.name ?: it.toString() } else values[name]
        val data = target.annotation.d
        if (value == null) data.remove(name) else data.add(name, Gson().toJsonTree(value))
        target.manager.j(target.annotation)
    }

    fun applyIcon0(target: PointAnnotationHolder) = apply(0, target)
    fun applyIcon1(target: PointAnnotationHolder) = apply(1, target)
    fun applyIcon2(target: PointAnnotationHolder) = apply(2, target)
    fun applyIcon3(target: PointAnnotationHolder) = apply(3, target)
    fun applyIcon4(target: PointAnnotationHolder) = apply(4, target)
    fun applyIcon5(target: PointAnnotationHolder) = apply(5, target)
    fun applyIcon6(target: PointAnnotationHolder) = apply(6, target)
    fun applyIcon7(target: PointAnnotationHolder) = apply(7, target)
    fun applyIcon8(target: PointAnnotationHolder) = apply(8, target)
    fun applyIcon9(target: PointAnnotationHolder) = apply(9, target)
    fun applyIcon10(target: PointAnnotationHolder) = apply(10, target)
    fun applyIcon11(target: PointAnnotationHolder) = apply(11, target)
    fun applyIcon12(target: PointAnnotationHolder) = apply(12, target)
    fun applyIcon13(target: PointAnnotationHolder) = apply(13, target)
    fun applyIcon14(target: PointAnnotationHolder) = apply(14, target)
    fun applyIcon15(target: PointAnnotationHolder) = apply(15, target)
    fun applyIcon16(target: PointAnnotationHolder) = apply(16, target)
    fun applyIcon17(target: PointAnnotationHolder) = apply(17, target)
    fun applyIcon18(target: PointAnnotationHolder) = apply(18, target)
    fun applyIcon19(target: PointAnnotationHolder) = apply(19, target)
    fun applyIcon20(target: PointAnnotationHolder) = apply(20, target)
    fun applyIcon21(target: PointAnnotationHolder) = apply(21, target)
    fun applyIcon22(target: PointAnnotationHolder) = apply(22, target)
    fun applyIcon23(target: PointAnnotationHolder) = apply(23, target)
    fun applyIcon24(target: PointAnnotationHolder) = apply(24, target)
    fun applyIcon25(target: PointAnnotationHolder) = apply(25, target)
    fun applyIcon26(target: PointAnnotationHolder) = apply(26, target)
    fun applyIcon27(target: PointAnnotationHolder) = apply(27, target)
    fun applyIcon28(target: PointAnnotationHolder) = apply(28, target)
    fun applyIcon29(target: PointAnnotationHolder) = apply(29, target)
    fun applyIcon30(target: PointAnnotationHolder) = apply(30, target)
    fun applyIcon31(target: PointAnnotationHolder) = apply(31, target)
}
