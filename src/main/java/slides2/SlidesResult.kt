/*
 * Wraps a loaded slides type as an outcome that prints as Slides(type=…).
 */
package slides2

import com.valberex.core.intro_slides.domain.SlidesType

internal data class SlidesResult(
    val type: SlidesType
) : SlidesOutcome {

    override fun toString(): String = "Slides(type=$type)"
}
