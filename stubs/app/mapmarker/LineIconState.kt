// Stands in for the Mapbox Maps Compose extension's polyline annotation state (under this invented
// name), which no registry serves: it keeps each property's value as set, by its style name;
// applyLineIconN writes property N into the annotation's data, or removes it when unset, and hands
// the annotation to its manager.
package app.mapmarker

import app.mapnodes.LineAnnotationHolder
import com.google.gson.Gson

class LineIconState {
    val values = HashMap<String, Any?>()

    private val names = listOf(
        "line-join", "line-sort-key", "line-z-offset", "line-blur", "line-border-color",
        "line-border-width", "line-color", "line-gap-width", "line-offset", "line-opacity",
        "line-pattern", "line-width",
    )

    private fun apply(index: Int, target: LineAnnotationHolder) {
        val name = names[index]
        val value = values[name]
        val data = target.annotation.d
        if (value == null) data.remove(name) else data.add(name, Gson().toJsonTree(value))
        target.manager.j(target.annotation)
    }

    fun applyLineIcon0(target: LineAnnotationHolder) = apply(0, target)
    fun applyLineIcon1(target: LineAnnotationHolder) = apply(1, target)
    fun applyLineIcon2(target: LineAnnotationHolder) = apply(2, target)
    fun applyLineIcon3(target: LineAnnotationHolder) = apply(3, target)
    fun applyLineIcon4(target: LineAnnotationHolder) = apply(4, target)
    fun applyLineIcon5(target: LineAnnotationHolder) = apply(5, target)
    fun applyLineIcon6(target: LineAnnotationHolder) = apply(6, target)
    fun applyLineIcon7(target: LineAnnotationHolder) = apply(7, target)
    fun applyLineIcon8(target: LineAnnotationHolder) = apply(8, target)
    fun applyLineIcon9(target: LineAnnotationHolder) = apply(9, target)
    fun applyLineIcon10(target: LineAnnotationHolder) = apply(10, target)
    fun applyLineIcon11(target: LineAnnotationHolder) = apply(11, target)
}
