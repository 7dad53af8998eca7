// Stands in for the Mapbox navigation SDK's maneuver processor (under this invented package),
// which no registry serves: it turns a route's banner instructions into maneuvers.
package app.maneuver.logic

import app.core2.MultiAdapter
import app.formatting.FormatterOptions
import app.formatting.FormatterOptionsBuilder
import com.mapbox.api.directions.v5.models.BannerComponents
import com.mapbox.api.directions.v5.models.BannerInstructions
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.LegStep
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt
import maneuver.Component
import maneuver.DistanceFormatter
import maneuver.ExitPart
import maneuver.Maneuver
import maneuver.PrimaryManeuver
import maneuver.ShieldPart
import maneuver.StepDistance
import maneuver.TextPart

/**
 * Builds one maneuver per banner instruction for each leg and step, from the primary text and its
 * components only, with a random UUID as each id. Distances go through a formatter made from the
 * adapter's FormatterOptions: feet below a tenth of a mile and miles above, or metres below 1000 m
 * and kilometres above. updateStepDistance swaps one maneuver for a copy with the new remaining
 * distance.
 */
object ManeuverProcessor {

    /**
     * Adds one LegManeuvers per leg of [route] to [state], each step holding one maneuver per
     * banner instruction. A leg or step without instructions gets an empty list.
     */
    @JvmStatic
    fun buildManeuverList(route: DirectionsRoute, state: ManeuverState, formatter: MultiAdapter) {
        val distanceFormatter = distanceFormatterOf(formatter)
        route.legs().orEmpty().forEachIndexed { legIndex, leg ->
            val steps = leg.steps().orEmpty().mapIndexedTo(mutableListOf()) { stepIndex, step ->
                StepManeuvers(stepIndex, maneuversOf(step, distanceFormatter))
            }
            state.legs.add(LegManeuvers(legIndex, steps))
        }
    }

    /** Sets the distance left on the step's [instructionIndex] maneuver; an index outside the list changes nothing. */
    @JvmStatic
    fun updateStepDistance(step: StepManeuvers, instructionIndex: Int, distanceRemaining: Double) {
        val maneuvers = step.maneuvers
        if (instructionIndex !in maneuvers.indices) return
        val current = maneuvers[instructionIndex]
        maneuvers[instructionIndex] = current.copy(
            stepDistance = current.stepDistance.copy(distanceRemaining = distanceRemaining),
        )
    }

    private fun maneuversOf(step: LegStep, distanceFormatter: DistanceFormatter): MutableList<Maneuver> =
        step.bannerInstructions().orEmpty().mapTo(mutableListOf()) { banner ->
            Maneuver(primaryOf(banner), StepDistance(distanceFormatter, step.distance(), null))
        }

    private fun primaryOf(banner: BannerInstructions): PrimaryManeuver {
        val text = banner.primary()
        return PrimaryManeuver(
            id = UUID.randomUUID().toString(),
            text = text.text(),
            type = text.type(),
            degrees = text.degrees(),
            modifier = text.modifier(),
            drivingSide = text.drivingSide(),
            componentList = text.components().orEmpty().map(::componentOf),
        )
    }

    private fun componentOf(component: BannerComponents): Component {
        val type = component.type()
        val node = when (type) {
            BannerComponents.EXIT, BannerComponents.EXIT_NUMBER -> ExitPart(component.text())
            BannerComponents.ICON -> ShieldPart(component.text())
            else -> TextPart(component.text())
        }
        return Component(type, node)
    }

    /** Formats with the options the adapter holds, or metric defaults when it holds none. */
    private fun distanceFormatterOf(formatter: MultiAdapter): DistanceFormatter {
        val options = formatter.dao as? FormatterOptions
        val imperial = options?.unitType == FormatterOptionsBuilder.UNIT_TYPE_IMPERIAL
        val locale = options?.locale ?: Locale.getDefault()
        val increment = (options?.roundingIncrement ?: FormatterOptionsBuilder.DEFAULT_ROUNDING_INCREMENT).coerceAtLeast(1)
        return DistanceFormatter { meters -> format(meters, imperial, locale, increment) }
    }

    private fun format(meters: Double, imperial: Boolean, locale: Locale, increment: Int): CharSequence =
        if (imperial) {
            val miles = meters / METERS_PER_MILE
            if (miles < SMALL_MILES) {
                "${roundTo(meters * FEET_PER_METER, increment)} ft"
            } else {
                String.format(locale, if (miles < 10) "%.1f mi" else "%.0f mi", miles)
            }
        } else if (meters < 1000) {
            "${roundTo(meters, increment)} m"
        } else {
            String.format(locale, if (meters < 10_000) "%.1f km" else "%.0f km", meters / 1000)
        }

    private fun roundTo(value: Double, increment: Int): Int =
        ((value / increment).roundToInt() * increment).coerceAtLeast(increment)

    private const val METERS_PER_MILE = 1609.344
    private const val FEET_PER_METER = 3.28084
    private const val SMALL_MILES = 0.1
}
