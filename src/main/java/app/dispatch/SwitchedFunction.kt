/*
 * A single one-argument lambda type that runs one of nine behaviours chosen by kind. Each branch
 * casts the receiver and payload to the types it expects and uses index differently: as an
 * insertion point, a position to skip, a start index to match, a count of matches, or a first
 * event position. Kind and payload are fixed at construction, so a mismatched receiver fails with
 * ClassCastException when invoked.
 */
package app.dispatch

import android.media.AudioFocusRequest
import route.cache.RouteEntry
import colors.ColorSource
import colors.SegmentColors
import colors.SegmentInfo
import holders.ItemHolderAlt
import items.ItemHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.mapping.isEnabledState
import mapstyle.MapStyleBuilder
import app.map4.MapStyleUtils
import routepoints.RouteWaypoint
import segment.RouteSegment
import track.TrackBuffer
import track.TrackClock
import track.TrackEvent
import values.ValueParser
import values.ValueSource
import voice.AudioAttributesSource
import waypoint.WaypointList

class SwitchedFunction(
    @JvmField val index: Int,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Same fields, but takes payload first.
     */
    constructor(payload: Any?, index: Int, kind: Int) : this(index, payload, kind)

    /**
     * Kinds 0 to 7 have their own branches; any other value runs the last branch.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        // Inserts the payload collection before position index and returns addAll's Boolean; index
        // must lie within 0..size.
        0 -> (receiver as MutableList<Any?>).let { list -> val iterable = payload as Collection<Any?>; list.addAll(index, iterable) }
        1 -> (receiver as MapStyleBuilder).run { val color = payload as ColorSource; applyColor(color.value); applyIndex(index); Unit }
        // The parsed value is also stored in the ref so the caller can read it afterwards; a null
        // result is returned as false.
        2 -> (receiver as ValueSource).let { source -> val parsed = ValueParser.parse(source, index); val ref = payload as Ref.ObjectRef<Boolean?>; ref.element = parsed; parsed ?: false }
        3 -> (receiver as SegmentInfo).let { info ->
            if (info.position == this.index) {
                info
            } else {
                val label = info.label
                val state = payload as SegmentColors
                val colorType = when (label) {
                    "closed" -> state.closedColor
                    "restricted" -> state.restrictedColor
                    "severe" -> state.severeColor
                    "moderate" -> state.moderateColor
                    "low" -> state.lowColor
                    "heavy" -> state.heavyColor
                    else -> state.unknownColor
                }
                com.mapbox.common.f_2.m(colorType, "newSegmentColorType")
                // Keeps id, position and label and swaps only the colour.
                SegmentInfo(info.id, colorType, info.position, label)
            }
        }
        // True only when both routes share a source and the entry starts at index.
        4 -> (receiver as RouteEntry).let { entry -> val route = payload as RouteSegment; MapStyleUtils.sameSource(entry.route, route) && entry.startIndex == this.index }
        5 -> (receiver as List<RouteWaypoint>).let { waypoints ->
            val list = payload as WaypointList
            // Position just past the (index + 1)-th waypoint matching isEnabledState; 1 when index is out of range.
            var count = 1
            if (this.index < waypoints.size) {
                count = 0
                var matched = 0
                // Example: index 1 with enabled flags [yes, no, yes, yes] counts past waypoints 0,
                // 1 and 2 and returns 3; with too few matches it returns the list size.
                while (matched <= this.index && count < waypoints.size) {
                    if (waypoints[count].isEnabledState()) matched++
                    count++
                }
            }
            count
        }
        6 -> (receiver as AudioFocusRequest.Builder).run { val source = payload as AudioAttributesSource; setAudioAttributes(source.forIndex(index)); Unit }
        7 -> (receiver as TrackBuffer).let { buffer ->
            val holder = payload as ItemHolder
            val count = holder.count
            val context = ThreadContexts.current()
            val parent = context?.restoreFunction()
            ThreadContexts.restore(context, ThreadContexts.snapshot(context), parent)
            // Queue one event per item, starting at index, while the buffer has a target.
            for (i in 0 until count.count) {
                // Positions run from index upward, e.g. index 5 with count 3 gives 5, 6, 7; buffer
                // state is re-read on each pass.
                val position = index + i
                val time = TrackClock.DEFAULT_TIME
                val state = buffer.state
                val target = state.target
                if (target != null) buffer.events.add(TrackEvent(target, position, time, state.tag))
            }
            Unit
        }
        else -> (receiver as TrackBuffer).let { buffer ->
            val holder = payload as ItemHolderAlt
            val count = holder.count
            val context = ThreadContexts.current()
            val parent = context?.restoreFunction()
            ThreadContexts.restore(context, ThreadContexts.snapshot(context), parent)
            for (i in 0 until count.count) {
                val position = index + i
                val time = TrackClock.DEFAULT_TIME
                val state = buffer.state
                val target = state.target
                if (target != null) buffer.events.add(TrackEvent(target, position, time, state.tag))
            }
            Unit
        }
    }
}
