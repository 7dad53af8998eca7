// Stands in for Compose text's AnnotatedString.Builder.MutableRange under the shrunk name r1.b_2 and
// the builder's annotation members the link code reaches: a_3 its text, e its annotation stack, d its
// annotation list; each hands on to the builder (pushLink/pop, addLink, length).
package r1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

/** An annotation over [start] until [end]; bit 2 of [defaults] leaves the end open (closed by pop). */
class b_2(@JvmField val item: Any, @JvmField val start: Int, end: Int, defaults: Int) {
    @JvmField
    val end: Int = if ((defaults and 4) != 0) Int.MIN_VALUE else end
}

/** The builder's text so far, read for its length. */
val AnnotatedString.Builder.a_3: CharSequence get() = toAnnotatedString().text

/** The builder's open-annotation stack: adding an open range pushes its link; size - 1 is the index pop(index) ends it with. */
val AnnotatedString.Builder.e: AnnotationStack get() = AnnotationStack(this)

/** The builder's annotation list: adding a closed range adds its link over that range; an open range is pushed through [e]. */
val AnnotatedString.Builder.d: AnnotationList get() = AnnotationList(this)

class AnnotationStack(private val builder: AnnotatedString.Builder) {
    private var index = -1

    val size: Int get() = index + 1

    fun add(range: b_2): Boolean {
        index = builder.pushLink(range.item as LinkAnnotation)
        return true
    }
}

class AnnotationList(private val builder: AnnotatedString.Builder) {
    fun add(range: b_2): Boolean {
        if (range.end == Int.MIN_VALUE) return true
        when (val item = range.item) {
            is LinkAnnotation.Url -> builder.addLink(item, range.start, range.end)
            is LinkAnnotation.Clickable -> builder.addLink(item, range.start, range.end)
            else -> builder.addStringAnnotation("", item.toString(), range.start, range.end)
        }
        return true
    }
}
