/*
 * Static helpers for an Android Compose app, gathered in the companion object of an abstract class
 * whose two abstract members look up and report on views. The helpers cover several areas:
 * resolving theme attributes and parsing motion-easing strings into interpolators; hit-testing and
 * selection ranges on laid-out text; locale-aware date and time formatting; reading SQLite schema
 * rows from cursors; finding a tagged metadata block in a binary font buffer; and turning stored
 * trip data into display summaries in the user's units. Several helpers build on each other, so
 * changing one changes its callers' output: resolveMotionEasing uses isFunctionCall and
 * parseControlPoint, getCombinedRange uses getSelectionBounds, toTripSummary uses
 * epochSecondsToLocalDateTime, and DateTimeText uses formatLocalDateTime. The composable entry
 * points each wire a Hilt view model, an event observer and a scaffold. No mutable state is shared
 * between the helpers.
 */
package app.trip.cache

import activity.ActivityDetailContent
import activity.ActivityDetailViewModel
import activity.ActivityNavigator
import activity.handleActivityEvent
import android.animation.TimeInterpolator
import android.content.Context
import android.database.Cursor
import android.graphics.Path
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.EditText
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.core.graphics.PathParser
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.sqlite.db.SupportSQLiteDatabase
import app.route.ui.ComposeHelpers
import coil.compose.rememberAsyncImagePainter
import com.valberex.core.trip.data.TripDetailsDto
import com.valberex.core.trip.data.TripLocationPointDto
import com.google.android.gms.common.internal.Preconditions
import com.mapbox.maps.MapView
import conversion.convertLength
import conversion.convertSpeed
import database.DatabaseBuilder
import details.DetailsContent
import details.DetailsViewModel
import details.handleDetailsEvent
import events.ObserveAsEvents
import filter.FilterOptionsRow
import image.ImageLoaderBuilder
import image.decode.DelegatingDecoder
import image.decode.FrameDecoder
import image.decode.StaticDecoder
import image.rememberImageLoader
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.TreeMap
import kotlin.math.max
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import lifecycle.StartedObserver
import map.MapViewApplier
import measure.Cadence
import measure.Co2Saving
import measure.Distance
import measure.Elevation
import app.dashboard.Speed
import app.dashboard.Torque
import menu.MenuItem
import menu.MenuItemContent
import metadata.MetadataTable
import navigation.Navigator
import parcel.SafeParcelData
import refresh.RefreshContainer
import refresh.RefreshIndicator
import refresh.RefreshState
import saveable.StateHolder
import scalebar.ScaleBarOptions
import scalebar.ScaleBarOptionsBuilder
import schema.ForeignKeySequence
import schema.IndexInfo
import settings.TripFilter
import settings.UserUnits
import status.DeviceStatus
import strings.formatMessage
import textfield.TextFieldLayoutState
import theme.Dimens
import topbar.ActivityTopBar
import topbar.DetailsTopBar
import trip.model.TripSummary
import trip.model.toTripPoint
import tripfilter.AllOption
import tripfilter.FilterOption
import tripfilter.MonthOption
import tripfilter.TripFilterUiState
import tripfilter.WeekOption
import ui.AppScaffold
import units.FootElevation
import units.KilometerDistance
import units.LengthScale
import units.MeterElevation
import units.MileDistance
import units.SpeedScale
import visibility.VisibilityContent

/**
 * Subclasses supply only view lookup; every other member is a static companion helper that needs
 * no instance.
 */
abstract class UiHelpers {
    /**
     * Returns null when the id is not found, so callers must check the result before using it.
     */
    abstract fun findViewById(id: Int): View?

    abstract fun hasView(): Boolean

    companion object {
        /**
         * Rejects null, empty and whitespace-only names alike, because isNullOrBlank covers all
         * three; only a usable name reaches the DatabaseBuilder constructor.
         */
        @JvmStatic
        fun databaseBuilder(
            context: Context,
            klass: Class<*>,
            name: String?,
        ): DatabaseBuilder {
            if (name.isNullOrBlank()) {
                throw IllegalArgumentException(
                    "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder",
                )
            }
            return DatabaseBuilder(context, klass, name)
        }

        /**
         * Rebuilds a parcelable from raw bytes through the given creator; a null creator fails in
         * checkNotNull before any parcel is obtained.
         */
        @JvmStatic
        fun unmarshallParcelable(bs: ByteArray, creator: Parcelable.Creator<*>?): SafeParcelData {
            val checkedCreator = Preconditions.checkNotNull(creator)
            val obtain = Parcel.obtain()
            obtain.unmarshall(bs, 0, bs.size)
            // unmarshall leaves the read position at the end of the data, so it must be reset to 0
            // or createFromParcel would read nothing.
            obtain.setDataPosition(0)
            // The cast requires the creator to produce a SafeParcelData; any other type throws
            // ClassCastException here.
            val parcelData = checkedCreator.createFromParcel(obtain) as SafeParcelData
            obtain.recycle()
            return parcelData
        }

        @JvmStatic
        fun intsEqual(first: Int, second: Int): Boolean = first == second

        /**
         * The locale is looked up on every call, so the output follows the current locale rather
         * than one captured earlier.
         */
        @JvmStatic
        fun formatLocalDate(date: LocalDate, style: FormatStyle): String =
            DateTimeFormatter.ofLocalizedDate(style)
                .withLocale(ComposeHelpers.getCurrentLocale())
                .format(date)

        /**
         * Only the date style is variable; the time part is always formatted with the SHORT style.
         */
        @JvmStatic
        fun formatLocalDateTime(
            d: LocalDateTime,
            dateStyle: FormatStyle,
        ): String =
            DateTimeFormatter
                .ofLocalizedDateTime(dateStyle, FormatStyle.SHORT)
                .withLocale(ComposeHelpers.getCurrentLocale())
                .format(d)

        @JvmStatic
        fun formatLocalTime(time: LocalTime): String =
            DateTimeFormatter
                .ofLocalizedTime(FormatStyle.SHORT)
                .withLocale(ComposeHelpers.getCurrentLocale())
                .format(time)

        /**
         * Parses parts[i] as a float and accepts it only within 0..1 inclusive; a non-numeric part
         * throws NumberFormatException from toFloat before the range check runs.
         */
        @JvmStatic
        fun parseControlPoint(
            i: Int,
            parts: Array<String>,
        ): Float {
            val controlPoint = parts[i].toFloat()
            require(!(controlPoint < 0.0f || controlPoint > 1.0f)) {
                "Motion easing control point value must be between 0 and 1; instead got: $controlPoint"
            }
            return controlPoint
        }

        /**
         * Returns the index of the text line under the point, or -1 when the point is outside that
         * line's box widened by the margin on every side; with a null configuration the margin is
         * 0 and the box is exact.
         */
        @JvmStatic
        fun hitTestIndex(
            result: MultiParagraph,
            point: Offset,
            rippleRadius: ViewConfiguration?,
        ): Int {
            val radius = rippleRadius?.handwritingGestureLineMargin ?: 0.0f
            // The line is chosen from y alone, so the bounds check below is still needed to reject
            // points above, below or beside the text.
            val idx = result.getLineForVerticalPosition(point.y)

            return if (point.y < result.getLineTop(idx) - radius ||
                point.y > result.getLineBottom(idx) + radius ||
                point.x < -radius ||
                point.x > result.width + radius
            ) {
                -1
            } else {
                idx
            }
        }

        // Last element of the progression from `step` to `value` with increment `tick`.
        @JvmStatic
        fun snapToStep(
            step: Int,
            value: Int,
            tick: Int,
        ): Int {
            // With tick 3, step 0 and value 10, valueMod is 1 and the step remainder is 0, so 1 is
            // subtracted and the result is 9, the last of 0, 3, 6, 9 not beyond 10. With step 1
            // the remainders match and 10 is returned. When step is not below value, value is
            // returned unchanged.
            var last = value
            if (tick > 0) {
                if (step < last) {
                    val i2 = last % tick
                    var i3 = 0
                    val valueMod = if (i2 < 0) i2 + tick else i2
                    val i4 = step % tick
                    if (i4 < 0) {
                        i3 = tick
                    }
                    // Kotlin's % keeps the dividend's sign, so the let adds tick to a negative
                    // remainder to keep the subtracted amount between 0 and tick - 1.
                    last -= ((valueMod - (i4 + i3)) % tick).let { if (it < 0) it + tick else it }
                }
            } else {
                // Reached only when tick is not positive, so this check throws exactly for a tick
                // of 0.
                if (tick >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // For a negative tick the progression descends: with tick -3, step 10 and value 0,
                // the remainders are 1 and 0, so 1 is added and the result is 1, the last of 10,
                // 7, 4, 1.
                if (step > last) {
                    val i5 = -tick
                    val i6 = step % i5
                    var i7 = 0
                    val startMod = if (i6 < 0) i6 + i5 else i6
                    val i8 = last % i5
                    if (i8 < 0) {
                        i7 = i5
                    }
                    last += ((startMod - (i8 + i7)) % i5).let { if (it < 0) it + i5 else it }
                }
            }
            return last
        }

        /**
         * Maps a screen-space rectangle to the range of text whose granularity units have their
         * centre inside it, and returns TextRange.Zero while the layout or its coordinates are not
         * yet available.
         */
        @JvmStatic
        internal fun getSelectionBounds(
            s: TextFieldLayoutState,
            weighted: Rect,
            hidden: TextGranularity,
        ): TextRange {
            val multiParagraph = s.layoutResult?.value?.multiParagraph
            val coordinates = s.layoutCoordinates
            return if (multiParagraph != null && coordinates != null) {
                // screenToLocal(Offset.Zero) gives the shift from screen space to the field's
                // local space, so translating by it puts the rectangle in the layout's
                // coordinates.
                multiParagraph.getRangeForRect(
                    weighted.translate(coordinates.screenToLocal(Offset.Zero)),
                    hidden,
                    TextInclusionStrategy.ContainsCenter,
                )
            } else {
                TextRange.Zero
            }
        }

        /**
         * Any nonzero inputType counts as having one.
         */
        @JvmStatic
        fun hasInputType(editText: EditText): Boolean = editText.inputType != 0

        /**
         * Matches whole-string calls only: "path(M0 0)" with function "path" is true, while "
         * path(x)" with a leading space or "path(x" without the closing parenthesis is false.
         */
        @JvmStatic
        fun isFunctionCall(
            arg: String,
            function: String,
        ): Boolean = arg.startsWith("$function(") && arg.endsWith(")")

        /**
         * True for exactly seven Character.getType categories, compared by their numeric values.
         */
        @JvmStatic
        fun isPunctuationType(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 ||
                type == 20 ||
                type == 22 ||
                type == 30 ||
                type == 29 ||
                type == 24 ||
                type == 21
        }

        /**
         * Extends Character.isWhitespace with the single extra code point 160.
         */
        @JvmStatic
        fun isWhitespaceOrNbsp(codePoint: Int): Boolean = Character.isWhitespace(codePoint) || codePoint == 160

        /**
         * Starts from isWhitespaceOrNbsp and then excludes two Character.getType categories and
         * code point 10; a code point that fails the first test never reaches getType.
         */
        @JvmStatic
        fun isSpaceChar(codePoint: Int): Boolean =
            if (!isWhitespaceOrNbsp(codePoint)) {
                false
            } else {
                val type = Character.getType(codePoint)
                type != 14 &&
                    type != 13 &&
                    codePoint != 10
            }

        /**
         * The whole-second conversion drops the fraction, so 1999 ms gives 1 and -1999 ms gives
         * -1.
         */
        @JvmStatic
        fun millisToSeconds(timestampMillis: Long): Long =
            timestampMillis.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.SECONDS)

        /**
         * Walks a big-endian table directory to find the table tagged 'meta', then walks its data
         * maps to the first 'Emji' or 'emji' entry, and returns a MetadataTable that points into
         * that entry. Working on a duplicate leaves the caller's buffer position and byte order
         * untouched. Throws IOException when either lookup fails.
         */
        @JvmStatic
        fun readMetadataTable(assetFileDescriptor: MappedByteBuffer): MetadataTable {
            val duplicate = assetFileDescriptor.duplicate()
            duplicate.order(ByteOrder.BIG_ENDIAN)
            // Skips the 4 bytes before the 16-bit record count.
            duplicate.position(duplicate.position() + 4)
            val unsignedShort = duplicate.short.toInt() and 65535
            // Counts above 100 are rejected before any records are read, so an oversized count
            // cannot drive a long scan.
            if (unsignedShort > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Skips the 6 bytes between the count and the first record.
            duplicate.position(duplicate.position() + 6)
            var metadataOffset = -1L
            var i3 = 0
            // Each record is 16 bytes: the tag, 4 skipped bytes, an unsigned 32-bit offset and 4
            // more skipped bytes. The loop stops at the first matching tag.
            while (i3 < unsignedShort) {
                val type = duplicate.int
                duplicate.position(duplicate.position() + 4)
                // Masking with 4294967295 reads the offset as unsigned, so a value with the top
                // bit set stays positive instead of becoming negative.
                val offset = duplicate.int.toLong() and 4294967295L
                duplicate.position(duplicate.position() + 4)
                // 'meta' table tag
                if (1835365473 == type) {
                    metadataOffset = offset
                    break
                }
                i3++
            }
            if (metadataOffset != -1L) {
                // Moves to the absolute offset of the found table, counted from the start of the
                // buffer.
                duplicate.position(duplicate.position() + (metadataOffset - duplicate.position()).toInt())
                // Skips 12 header bytes to reach the unsigned count of data maps.
                duplicate.position(duplicate.position() + 12)
                val i4 = duplicate.int.toLong() and 4294967295L
                var i5 = 0
                // Each data map is 12 bytes: the tag, an offset relative to the table start, and a
                // length that is read only to advance the position.
                while (i5 < i4) {
                    val type2 = duplicate.int
                    val offset2 = duplicate.int.toLong() and 4294967295L
                    duplicate.int
                    // 'Emji' / 'emji' data tags
                    if ((1164798569 != type2) && (1701669481 != type2)) {
                        i5++
                        continue
                    }
                    // Data-map offsets are relative to the table, so the table's own offset is
                    // added to get an absolute position.
                    duplicate.position((offset2 + metadataOffset).toInt())
                    val table = MetadataTable()
                    // From here on the entry's contents are read little-endian, unlike the
                    // big-endian directory above.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN)
                    val int = duplicate.getInt(duplicate.position())
                    // The table starts at the entry position plus the int stored there;
                    // vtableStart is that start minus the int stored at it, and vtableSize is the
                    // short found at vtableStart.
                    val position = duplicate.position() + int
                    table.buffer = duplicate
                    table.bufferPosition = position
                    val int2 = position - duplicate.getInt(position)
                    table.vtableStart = int2
                    table.vtableSize =
                        (table.buffer as ByteBuffer).getShort(int2).toInt()
                    return table
                }
            }
            throw IOException("Cannot read metadata.")
        }

        /**
         * Reads every remaining row of a foreign-key cursor from its current position and leaves
         * the cursor open, so the caller owns its position and closing.
         */
        @JvmStatic
        fun readForeignKeyList(cursor: Cursor): List<ForeignKeySequence> {
            // Column indices are resolved once, before the loop, rather than once per row.
            val columnIndex = cursor.getColumnIndex("id")
            val columnIndex2 = cursor.getColumnIndex("seq")
            val columnIndex3 = cursor.getColumnIndex("from")
            val columnIndex4 = cursor.getColumnIndex("to")
            val list =
                buildList {
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(columnIndex)
                        val seq = cursor.getInt(columnIndex2)
                        val from = cursor.getString(columnIndex3)
                        val to = cursor.getString(columnIndex4)
                        add(ForeignKeySequence(from, id, seq, to))
                    }
                }
            // Sorting uses ForeignKeySequence's natural ordering, so the output order does not
            // depend on the order the cursor returned rows in.
            return list.sorted()
        }

        @JvmStatic
        fun readIndexInfo(
            database: SupportSQLiteDatabase,
            tableName: String,
            drop: Boolean,
        ): IndexInfo? {
            database.query("PRAGMA index_xinfo(`$tableName`)").use { cursor ->
                val columnIndex = cursor.getColumnIndex("seqno")
                val columnIndex2 = cursor.getColumnIndex("cid")
                val columnIndex3 = cursor.getColumnIndex("name")
                val columnIndex4 = cursor.getColumnIndex("desc")
                if ((columnIndex != -1) && (columnIndex2 != -1) && (columnIndex3 != -1) && (columnIndex4 != -1)) {
                    // TreeMaps keyed by seqno keep both lists ordered by position in the index,
                    // whatever order the rows arrive in, and keep the two lists aligned by
                    // position.
                    val columnsMap = TreeMap<Int, String>()
                    val ordersMap = TreeMap<Int, String>()
                    while (cursor.moveToNext()) {
                        // Rows with a negative cid are skipped, so only entries with a real column
                        // id are kept.
                        if (cursor.getInt(columnIndex2) < 0) {
                            continue
                        }
                        val seqno = cursor.getInt(columnIndex)
                        val columnName = cursor.getString(columnIndex3)
                        // Any positive desc value becomes "DESC"; zero becomes "ASC".
                        val order = if (cursor.getInt(columnIndex4) > 0) "DESC" else "ASC"
                        columnsMap[seqno] = columnName
                        ordersMap[seqno] = order
                    }
                    return IndexInfo(
                        tableName,
                        drop,
                        columnsMap.values.toList(),
                        ordersMap.values.toList(),
                    )
                }
                return null
            }
        }

        @Composable
        @JvmStatic
        fun rememberStateHolder(): StateHolder {
            // The holder is restored through StateHolder.Saver after recreation, while its parent
            // registry is reassigned on every composition so it always points at the registry
            // currently in scope.
            val holder = rememberSaveable(saver = StateHolder.Saver) { StateHolder() }
            holder.parentRegistry = LocalSaveableStateRegistry.current
            return holder
        }

        /**
         * Resolves the attribute against the context's theme, following references, and returns
         * null when the theme does not define it.
         */
        @JvmStatic
        fun resolveThemeValue(
            context: Context,
            attribute: Int,
        ): TypedValue? {
            val typedValue = TypedValue()
            return if (context.theme.resolveAttribute(attribute, typedValue, true)) typedValue else null
        }

        /**
         * Returns the default when the attribute is missing or its resolved type is not 18;
         * otherwise any nonzero data means true.
         */
        @JvmStatic
        fun resolveThemeBoolean(
            context: Context,
            attribute: Int,
            defaultValue: Boolean,
        ): Boolean {
            val resolveThemeValue = resolveThemeValue(context, attribute)
            return if (resolveThemeValue == null || resolveThemeValue.type != 18) {
                defaultValue
            } else {
                resolveThemeValue.data != 0
            }
        }

        /**
         * Returns the raw data only when the resolved type is 16; a missing attribute or any other
         * type yields the default.
         */
        @JvmStatic
        fun resolveThemeInt(
            context: Context,
            attribute: Int,
            defaultValue: Int,
        ): Int {
            val resolveThemeValue = resolveThemeValue(context, attribute)
            return if (resolveThemeValue == null || resolveThemeValue.type != 16) {
                defaultValue
            } else {
                resolveThemeValue.data
            }
        }

        /**
         * Returns the default interpolator when the theme lacks the attribute. A value of type 3
         * is read as a string: "cubic-bezier(...)" becomes a four-point curve, "path(...)" becomes
         * a path curve, and any other string is loaded as an interpolator resource through its
         * resourceId. A resolved value of any other type throws.
         */
        @JvmStatic
        fun resolveMotionEasing(
            context: Context,
            attrResId: Int,
            defaultInterpolator: Interpolator,
        ): TimeInterpolator {
            val result = TypedValue()
            if (!context.theme.resolveAttribute(attrResId, result, true)) {
                return defaultInterpolator
            }
            if (result.type == 3) {
                val str = result.string.toString()
                return if (!isFunctionCall(str, "cubic-bezier") && !isFunctionCall(str, "path")) {
                    AnimationUtils.loadInterpolator(context, result.resourceId)
                } else if (isFunctionCall(str, "cubic-bezier")) {
                    // Index 13 is the length of "cubic-bezier(", and length - 1 drops the closing
                    // parenthesis, so "cubic-bezier(0.2,0,0,1)" splits into four parts.
                    val split =
                        str.substring(13, str.length - 1).split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    require(split.size == 4) {
                        val int = split.size
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: $int"
                    }
                    PathInterpolatorCompat.create(
                        parseControlPoint(0, split),
                        parseControlPoint(1, split),
                        parseControlPoint(2, split),
                        parseControlPoint(3, split),
                    )
                } else if (isFunctionCall(str, "path")) {
                    // Index 5 is the length of "path(", so only the path data between the
                    // parentheses is parsed.
                    val substring = str.substring(5, str.length - 1)
                    val path = Path()
                    val nodes = ComposeHelpers.parsePathData(substring)
                    try {
                        PathParser.PathDataNode.nodesToPath(nodes, path)
                    } catch (e: RuntimeException) {
                        // Rethrowing with the substring keeps the failing path text in the
                        // message.
                        throw RuntimeException("Error in parsing $substring", e)
                    }
                    PathInterpolatorCompat.create(path)
                } else {
                    throw IllegalArgumentException("Invalid motion easing type: $str")
                }
            }
            throw IllegalArgumentException(
                "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.",
            )
        }

        /**
         * Like resolveThemeValue, but a missing attribute throws an IllegalArgumentException whose
         * message names the calling method and the attribute's resource name.
         */
        @JvmStatic
        fun getThemeValueOrThrow(
            context: Context,
            attribute: Int,
            methodName: String?,
        ): TypedValue =
            resolveThemeValue(context, attribute)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        methodName,
                        context.resources.getResourceName(attribute),
                    ),
                )

        /**
         * Copies the stored trip fields into a DTO positionally, passes null for the positions
         * this entity does not fill, and passes the points list in as given.
         */
        @JvmStatic
        internal fun toTripDetailsDto(
            entity: TripDetailsEntity,
            points: ArrayList<TripLocationPointDto>,
        ): TripDetailsDto =
            TripDetailsDto(
                entity.id,
                null,
                entity.startTimeSeconds,
                entity.maxSpeedKph,
                entity.avgSpeedKph,
                entity.avgTorqueNm,
                entity.avgCadenceRpm,
                entity.durationSeconds,
                entity.distanceMeters,
                null,
                null,
                null,
                null,
                null,
                points,
            )

        /**
         * Picks the label by the enum's ordinal, so reordering DeviceStatus constants changes
         * which label each one gets, and a fifth constant falls through to the throwing branch.
         */
        @Composable
        @JvmStatic
        fun stringForState(state: DeviceStatus): String =
            when (state.ordinal) {
                0 -> stringResource(2131886814)
                1 -> stringResource(2131886831)
                2 -> stringResource(2131886815)
                3 -> stringResource(2131886825)
                else -> throw NoWhenBranchMatchedException()
            }

        /**
         * Fades the content in and out without any size animation.
         */
        @Composable
        @JvmStatic
        fun FadeVisibility(
            visible: Boolean,
            modifier: Modifier = Modifier,
            content: @Composable AnimatedVisibilityScope.() -> Unit,
        ) {
            AnimatedVisibility(visible, modifier, fadeIn(), fadeOut(), content = content)
        }

        /**
         * Uses the device's default time zone, so the same epoch second can fall on different
         * dates on devices in different zones near midnight.
         */
        @JvmStatic
        fun epochSecondsToLocalDate(epochSeconds: Long): LocalDate =
            Instant.ofEpochSecond(epochSeconds)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()

        /**
         * Expands vertically while fading in and shrinks while fading out; the content is always
         * VisibilityContent.
         */
        @Composable
        @JvmStatic
        fun ExpandingVisibility(visible: Boolean) {
            AnimatedVisibility(
                visible = visible,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
                content = { VisibilityContent() },
            )
        }

        /**
         * Same zone rule as epochSecondsToLocalDate, but keeps the time of day.
         */
        @JvmStatic
        fun epochSecondsToLocalDateTime(epochSeconds: Long): LocalDateTime =
            Instant.ofEpochSecond(epochSeconds)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()

        // Runs the block with the map view of the enclosing map composition.
        @Composable
        @JvmStatic
        fun ObserveEffect(
            key1: Any?,
            block: suspend CoroutineScope.(MapView) -> Unit,
        ) {
            // Must be called inside a composition whose applier is a MapViewApplier, otherwise the
            // cast throws ClassCastException. A change in key1 cancels the running block and
            // starts it again.
            val applier = currentComposer.applier as MapViewApplier
            LaunchedEffect(key1) {
                block(this, applier.mapView)
            }
        }

        /**
         * Builds a display summary from a DTO, converting each measure into the user's chosen
         * units. Missing optional measures stay null. The exceptions are the start time, which
         * becomes LocalDateTime.MIN, and duration, distance and average speed, which become zero.
         */
        @JvmStatic
        internal fun toTripSummary(
            dto: TripDetailsDto,
            userUnit: UserUnits,
        ): TripSummary {
            val id = dto.id
            val eventId = dto.eventId
            val dateTime =
                dto.startTimeSeconds?.let {
                    epochSecondsToLocalDateTime(it)
                } ?: LocalDateTime.MIN
            val elevationUnit = userUnit.elevationUnit
            val elevationGain =
                dto.totalAscentMeters?.let { totalAscentMeters ->
                    val value = totalAscentMeters.toDouble()
                    // Ascent is stored in meters; the foot branch scales by 3.28084, so 100 m is
                    // shown as 328.084 ft.
                    Elevation(
                        when (elevationUnit) {
                            is MeterElevation -> value
                            is FootElevation -> value * 3.28084
                            else -> throw NoWhenBranchMatchedException()
                        },
                        elevationUnit,
                    )
                }
            val elevationLoss =
                dto.totalDescentMeters?.let { totalDescentMeters ->
                    val value = totalDescentMeters.toDouble()
                    Elevation(
                        when (elevationUnit) {
                            is MeterElevation -> value
                            is FootElevation -> value * 3.28084
                            else -> throw NoWhenBranchMatchedException()
                        },
                        elevationUnit,
                    )
                }
            val maxAltitude =
                dto.maxAltitudeMeters?.let { maxAltitudeMeters ->
                    val value = maxAltitudeMeters.toDouble()
                    Elevation(
                        when (elevationUnit) {
                            is MeterElevation -> value
                            is FootElevation -> value * 3.28084
                            else -> throw NoWhenBranchMatchedException()
                        },
                        elevationUnit,
                    )
                }
            val minAltitude =
                dto.minAltitudeMeters?.let { minAltitudeMeters ->
                    val value = minAltitudeMeters.toDouble()
                    Elevation(
                        when (elevationUnit) {
                            is MeterElevation -> value
                            is FootElevation -> value * 3.28084
                            else -> throw NoWhenBranchMatchedException()
                        },
                        elevationUnit,
                    )
                }
            val co2 =
                dto.co2Saved
                    ?.toDouble()
                    ?.let { Co2Saving(it) }
            // Points whose toTripPoint returns null are dropped rather than kept as gaps; a
            // missing list becomes empty.
            val processedPoints =
                dto.dataPoints?.mapNotNull {
                    it.toTripPoint()
                } ?: emptyList()
            val duration = (dto.durationSeconds ?: 0L).toDuration(DurationUnit.SECONDS)
            // Meters are turned into kilometers first, so 5000 m becomes 5.0 km, which is then
            // converted from the kilometer scale into the user's unit.
            val distanceKm = (dto.distanceMeters ?: 0.0) / 1000

            val distanceUnit = userUnit.distanceUnit
            val targetScale =
                when (distanceUnit) {
                    is KilometerDistance -> LengthScale.KILOMETER
                    is MileDistance -> LengthScale.MILE
                    else -> throw NoWhenBranchMatchedException()
                }
            val distance =
                Distance(
                    convertLength(targetScale, LengthScale.KILOMETER, distanceKm),
                    distanceUnit,
                )
            val speedUnit = userUnit.speedUnit
            // Average speed falls back to 0.0 and is always present, whereas max speed below stays
            // null when the DTO has none.
            val avgSpeedKph = dto.avgSpeedKph ?: 0.0
            val speed = Speed(speedUnit, convertSpeed(speedUnit, SpeedScale.KILOMETERS_PER_HOUR, avgSpeedKph))

            val maxSpeed: Speed? =
                dto.maxSpeedKph?.let {
                    Speed(speedUnit, convertSpeed(speedUnit, SpeedScale.KILOMETERS_PER_HOUR, it.toDouble()))
                }
            // Torque and cadence are wrapped as given, without any unit conversion.
            val avgTorque =
                dto.avgTorqueNm?.let { Torque(it.toDouble()) }
            val avgCadence =
                dto.avgCadenceRpm?.let { Cadence(it.toDouble()) }

            return TripSummary(
                id,
                eventId,
                dateTime,
                avgTorque,
                avgCadence,
                elevationGain,
                elevationLoss,
                maxAltitude,
                minAltitude,
                co2,
                processedPoints,
                duration,
                distance,
                speed,
                maxSpeed,
            )
        }

        /**
         * Returns null for a sign, non-digit text or an out-of-range value: "-1" and "4294967296"
         * both give null.
         */
        @JvmStatic
        fun parseIntOrNull(str: String): UInt? = str.toUIntOrNull()

        @JvmStatic
        fun parseLongOrNull(str: String): ULong? = str.toULongOrNull()

        /**
         * Throws when the condition is false; the message comes from formatMessage with the
         * parameter name and the offending value.
         */
        @JvmStatic
        fun checkRequired(
            value: Any?,
            parameterName: String,
            condition: Boolean,
        ) {
            if (!condition) {
                throw NoWhenBranchMatchedException(formatMessage(parameterName, value))
            }
        }

        @Composable
        @JvmStatic
        fun SideEffectWithValue(
            key1: Any?,
            key2: Serializable,
            job: suspend CoroutineScope.(MapView) -> Unit,
        ) {
            // Same applier requirement as ObserveEffect; the job restarts when either key changes.
            val applier = currentComposer.applier as MapViewApplier
            LaunchedEffect(key1, key2) {
                job(this, applier.mapView)
            }
        }

        @Composable
        @JvmStatic
        fun RemoteImage(url: String) {
            // The loader is remembered across recompositions, so the painter is not given a new
            // loader on each pass.
            val painter = rememberAsyncImagePainter(url, rememberImageLoader())
            // A null contentDescription marks the image as decorative. It fills the width at a
            // fixed height and is cropped to that box.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(1.0f).height(Dimens.imageHeight),
                contentScale = ContentScale.Crop,
            )
        }

        @Composable
        @JvmStatic
        fun ScaffoldWithItem(
            item: MenuItem,
            onClick: () -> Unit,
        ) {
            Card(onClick = onClick, shape = MaterialTheme.shapes.small) {
                MenuItemContent(item)
            }
        }

        /**
         * The remembered snackbar host state is shared by the event handler and the scaffold, so
         * snackbars raised by events appear in this screen's scaffold.
         */
        @Composable
        @JvmStatic
        fun ViewModelScreen(navigator: Navigator) {
            val viewModel: DetailsViewModel = hiltViewModel()
            val context = LocalContext.current
            val snackbarHostState = remember { SnackbarHostState() }
            ObserveAsEvents(viewModel.events) { event ->
                handleDetailsEvent(event, navigator, context, snackbarHostState)
            }
            // The state is collected once and read both for the loading flag and for the content,
            // so the two always reflect the same value.
            val uiState = viewModel.uiState.collectAsState()
            AppScaffold(
                topBar = { DetailsTopBar(navigator) },
                snackbarHostState = snackbarHostState,
                isLoading = uiState.value.isLoading,
                content = { padding -> DetailsContent(viewModel, uiState.value, padding) },
            )
        }

        @Composable
        @JvmStatic
        fun PullToRefreshBox(
            modifier: Modifier,
            isRefreshing: Boolean,
            onRefresh: () -> Unit,
            content: @Composable BoxScope.() -> Unit,
        ) {
            // The refresh state is saved through RefreshState.Saver, so it survives recreation;
            // the same instance drives both the container and the indicator.
            val state = rememberSaveable(saver = RefreshState.Saver) { RefreshState() }
            RefreshContainer(
                isRefreshing,
                onRefresh,
                modifier,
                state,
                null,
                { RefreshIndicator(state, isRefreshing) },
                content,
            )
        }

        /**
         * Fills every builder field with a default and then runs the block, so the block overrides
         * only what it sets. useContinuousRendering is not set here, so it keeps whatever value
         * the builder starts with.
         */
        @JvmStatic
        fun buildChartStyle(block: (ScaleBarOptionsBuilder) -> Unit): ScaleBarOptions {
            val builder = ScaleBarOptionsBuilder()
            builder.enabled = true
            builder.position = 8388659
            builder.marginLeft = 4.0f
            builder.marginTop = 4.0f
            builder.marginRight = 4.0f
            builder.marginBottom = 4.0f
            builder.textColor = -16777216
            builder.primaryColor = -16777216
            builder.secondaryColor = -1
            builder.borderWidth = 2.0f
            builder.height = 2.0f
            builder.textBarMargin = 8.0f
            builder.textBorderWidth = 2.0f
            builder.textSize = 8.0f
            builder.isMetricUnits = true
            builder.refreshInterval = 15L
            builder.showTextBorder = true
            builder.ratio = 0.5f
            block(builder)
            return ScaleBarOptions(
                builder.enabled,
                builder.position,
                builder.marginLeft,
                builder.marginTop,
                builder.marginRight,
                builder.marginBottom,
                builder.textColor,
                builder.primaryColor,
                builder.secondaryColor,
                builder.borderWidth,
                builder.height,
                builder.textBarMargin,
                builder.textBorderWidth,
                builder.textSize,
                builder.isMetricUnits,
                builder.refreshInterval,
                builder.showTextBorder,
                builder.ratio,
                builder.useContinuousRendering,
            )
        }

        @Composable
        @JvmStatic
        fun TripFilterScreen(
            state: TripFilterUiState,
            onFilterChanged: (FilterOption) -> Unit,
            innerPadding: PaddingValues,
        ) {
            Column(
                modifier = Modifier.padding(innerPadding).padding(horizontal = Dimens.screenPadding),
            ) {
                // Each option is marked selected by comparing against the current filter, so at
                // most one of the three is selected, and none if the filter holds another value.
                val selected = state.selectedFilter
                val options =
                    listOf(
                        WeekOption(selected == TripFilter.WEEK),
                        MonthOption(selected == TripFilter.MONTH),
                        AllOption(selected == TripFilter.ALL),
                    )
                // The options always appear in the order week, month, all.
                FilterOptionsRow(
                    options,
                    { option: FilterOption -> onFilterChanged(option) },
                    Modifier.padding(top = Dimens.screenPadding),
                )
            }
        }

        @Composable
        @JvmStatic
        fun ActivityDetailScreen(activityId: ActivityNavigator) {
            // The same navigator object handles events and backs the top bar.
            val viewModel: ActivityDetailViewModel = hiltViewModel()
            ObserveAsEvents(viewModel.events) { event ->
                handleActivityEvent(event, activityId)
            }
            val uiState = viewModel.uiState.collectAsState()
            AppScaffold(
                topBar = { ActivityTopBar(activityId) },
                content = { padding -> ActivityDetailContent(viewModel, uiState.value, padding) },
            )
        }

        @Composable
        @JvmStatic
        fun DateTimeText(formatLocalDateTime: LocalDateTime) {
            Text(
                text = formatLocalDateTime(formatLocalDateTime, FormatStyle.SHORT),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        @Composable
        @JvmStatic
        fun TitleText(kotlinName: String) {
            Text(
                text = kotlinName,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
            )
        }

        // Binary search for the interval that contains targetKey.
        @JvmStatic
        fun findKeyIndex(
            targetKey: Int,
            defaultValue: MutableVector<IntervalList.Interval<*>>,
        ): Int {
            // Callers must pass a non-empty vector sorted by startIndex: with starts 0, 5, 10 and
            // target 7, mid 1 has start 5, low moves to 2, and since 7 < 10 the result is 1;
            // target 12 ends at 2; target 3 ends at 0. With an empty vector the loop is skipped
            // and 0 is returned.
            var high = defaultValue.size - 1
            var low = 0
            while (low < high) {
                val mid = (high - low) / 2 + low
                val midKey = defaultValue[mid].startIndex
                if (midKey == targetKey) {
                    return mid
                }
                if (midKey >= targetKey) {
                    high = mid - 1
                    continue
                }
                low = mid + 1
                // Checking the next interval's start lets the search stop early once mid's
                // interval is known to contain the target.
                if (targetKey < defaultValue[low].startIndex) {
                    return mid
                }
            }
            return low
        }

        /**
         * Decoders are added in the order delegating, static, frame; the delegating decoder
         * receives the same components registry it is being added to.
         */
        @JvmStatic
        fun createImageLoader(context: Context): ImageLoaderBuilder =
            ImageLoaderBuilder(context).also { imageLoader ->
                val components = imageLoader.components
                components.add(DelegatingDecoder(components))
                imageLoader.components.add(StaticDecoder())
                imageLoader.components.add(FrameDecoder())
            }

        /**
         * Resolves each handle rectangle separately and returns the union of the two ranges, so
         * starts (2,5) and (8,12) give (2,12). If either rectangle covers no text, the result is
         * TextRange.Zero.
         */
        @JvmStatic
        internal fun getCombinedRange(
            layoutState: TextFieldLayoutState,
            startRect: Rect,
            endRect: Rect,
            granularity: TextGranularity,
        ): TextRange {
            val startRange = getSelectionBounds(layoutState, startRect, granularity)
            if (startRange.collapsed) {
                return TextRange.Zero
            }
            val endRange = getSelectionBounds(layoutState, endRect, granularity)
            if (endRange.collapsed) {
                return TextRange.Zero
            }
            return TextRange(
                min(
                    startRange.start,
                    endRange.start,
                ),
                max(
                    startRange.end,
                    endRange.end,
                ),
            )
        }

        /**
         * At a line's start or end, the offset is a boundary when its run direction differs from
         * the paragraph direction; elsewhere, it is a boundary when the run direction changes
         * between offset - 1 and offset. Offset 0 is always a line start, so offset - 1 is never
         * read there.
         */
        @JvmStatic
        fun isBoundary(
            layout: TextLayoutResult,
            offset: Int,
        ): Boolean {
            val line = layout.getLineForOffset(offset)
            return if (offset == layout.getLineStart(line) ||
                offset == layout.getLineEnd(line, false)
            ) {
                layout.getParagraphDirection(offset) != layout.getBidiRunDirection(offset)
            } else {
                layout.getBidiRunDirection(offset) != layout.getBidiRunDirection(offset - 1)
            }
        }

        // Suspends until the lifecycle reaches at least STARTED.
        @JvmStatic
        suspend fun awaitLifecycleState(lifecycle: Lifecycle) {
            // The fast path returns at once and never registers an observer.
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                return
            }
            var observer: LifecycleObserver? = null
            // The finally block removes the observer whether the wait resumes normally or is
            // cancelled, so the lifecycle never keeps it registered.
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startedObserver = StartedObserver(continuation)
                    observer = startedObserver
                    lifecycle.addObserver(startedObserver)
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        /**
         * Checks only the first size elements and throws for the first null, naming its index; a
         * size larger than the array throws ArrayIndexOutOfBoundsException instead.
         */
        @JvmStatic
        fun checkNotNullElements(
            size: Int,
            elements: Array<Any?>,
        ) {
            for (i in 0 until size) {
                if (elements[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        /**
         * Returns value whenever it exceeds minimumValue; otherwise it returns the smaller of
         * minimumValue and threshold. For example, (5, 3, 4) gives 4, (5, 7, 4) gives 7 and (2, 1,
         * 4) gives 2.
         */
        @JvmStatic
        fun clamp(
            minimumValue: Int,
            value: Int,
            threshold: Int,
        ): Int =
            if (minimumValue < value) {
                value
            } else if (minimumValue > threshold) {
                threshold
            } else {
                minimumValue
            }
    }
}
