/*
 * Collects the app's helpers in one object with no fields. It holds Compose screens and building
 * blocks: the subscription sheet, the recovery form, the scaffold, the top bar, action rows, and
 * grid and pager pass-throughs. It also holds Firebase Messaging delivery-metric and analytics
 * logging, a WorkManager instance builder, Firestore server-timestamp helpers, Mapbox helpers, an
 * accessibility collection-position filler and telemetry key mapping. Screen functions get a view
 * model from Hilt, forward its one-off events to a handler and draw its collected uiState through
 * renderScaffold, which adds a loading overlay beside a Scaffold. logMessageDelivery first logs an
 * analytics event through logScionEvent, then, when isBigQueryExportEnabled allows it, builds a
 * MessagingClientEvent and sends it through the messaging transport.
 */
package app.ui10

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.work.Configuration
import androidx.work.impl.CleanupCallback
import androidx.work.impl.Migration_11_12
import androidx.work.impl.Migration_12_13
import androidx.work.impl.Migration_15_16
import androidx.work.impl.Migration_16_17
import androidx.work.impl.Migration_1_2
import androidx.work.impl.Migration_3_4
import androidx.work.impl.Migration_4_5
import androidx.work.impl.Migration_6_7
import androidx.work.impl.Migration_7_8
import androidx.work.impl.Migration_8_9
import androidx.work.impl.Processor
import androidx.work.impl.RescheduleMigration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkMigration9To10
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import buttons.ButtonVariant
import coil.compose.AsyncImagePainter
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.ProductData
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.reporting.MessagingClientEvent
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firestore.v1.Value
import com.google.protobuf.Timestamp
import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate
import common.DateUtils
import common.LoadingOverlay
import app.ui.components.Spacing
import details.HtmlDescription
import details.InfoRow
import details.SubscriptionDetails
import effects.ObserveAsEvents
import effects.ScreenSetupEffect
import recovery.RecoveryEvent
import recovery.RecoveryFieldChanged
import recovery.RecoverySubmit
import form.ReportTextField
import app.validation.TextFieldState
import app.theft.report.EffectHandlerCoroutine
import app.theft.report.GarvoTiaSubscriptionState
import form.stringForState
import home.HomeContent
import home.HomeTopBar
import home.HomeViewModel
import home.handleHomeEvent
import media.ImageSource
import media.RemoteImage
import navigation.ScreenNavigator
import overview.OverviewContent
import overview.OverviewTopBar
import overview.OverviewViewModel
import app.settings.navigation.SettingsRouteCollector
import report.ReportScreenContent
import report.ReportViewModel
import sheet.SheetHandle
import subscription.state.ActiveSubscription
import subscription.SubscriptionLoading
import subscription.SubscriptionOffer
import subscriptionscreen.SubscriptionFooter
import subscriptionscreen.SubscriptionScreenActions
import subscriptionscreen.SubscriptionScreenState
import telemetry.TelemetryType
import textutil.ChevronIcon
import textutil.highlightSubstring
import theme.LocalContentInsets
import theme.LocalExtendedColors
import util.packInts
import util.rememberSnackbarHostState
import util.scrollableContent
import widgets.ContentImage
import widgets.PrimaryButton
import widgets.ScreenContentBlock
import java.time.LocalDate
import java.time.format.FormatStyle
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import kotlin.math.abs
import kotlin.math.max
import y0.*

object ScreenRenderer {

    // Lays out the offer sheet from top to bottom: handle, package image, title, HTML description,
    // validity and offer details, then a full-width primary button. The button's click goes to
    // onReportFound, which renderStateContent wires to actions.onReportFound. The gaps use the
    // Spacing scale, so changing those values shifts every gap on the sheet.
    @Composable
    fun renderLoadedState(data: SubscriptionOffer, onReportFound: () -> Unit) {
        SheetHandle()
        Spacer(modifier = Modifier.height(Spacing.extraSmall))
        ScreenContentBlock(data.subscriptionPackage.imageUrl)
        Spacer(modifier = Modifier.height(Spacing.medium))
        val subscriptionPackage = data.subscriptionPackage
        renderText(subscriptionPackage.title)
        Spacer(modifier = Modifier.height(Spacing.large))
        HtmlDescription(subscriptionPackage.descriptionHtml)
        Spacer(modifier = Modifier.height(Spacing.medium))
        SubscriptionDetails(subscriptionPackage.validUntil, data.offerDetails)
        Spacer(modifier = Modifier.height(Spacing.extraLarge))
        renderRetryButton(onReportFound)
    }

    // Report screen entry: the view model's one-off events and its uiState flow are both consumed
    // here. collectAsStateWithLifecycle stops collecting while the lifecycle is below started, and
    // the scaffold's loading overlay follows uiState.isLoading.
    @Composable
    fun renderViewModelScreen(navigator: ScreenNavigator) {
        // The app's view models come from Hilt (nothing starts Koin, so koinViewModel threw here).
        val viewModel = androidx.hilt.navigation.compose.hiltViewModel<ReportViewModel>()
        ScreenSetupEffect()
        val snackbarHostState = rememberSnackbarHostState()
        val context = LocalContext.current
        // A new EffectHandlerCoroutine is built for every event, each time with the same
        // navigator, context and snackbar host, so it carries no state from one event to the next.
        ObserveAsEvents(viewModel.events) { event ->
            EffectHandlerCoroutine(navigator, context, snackbarHostState)(event)
        }
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // renderScaffold is given the snackbar host state, so it shows a SnackbarHost for it
        // instead of the empty default snackbarHost lambda.
        renderScaffold(
            snackbarHostState = snackbarHostState,
            isLoading = uiState.value.isLoading,
            content = { innerPadding -> ReportScreenContent(viewModel, uiState.value, innerPadding) }
        )
    }

    // Recovery form: a scrollable column with one text field per TextFieldState entry, above a
    // fixed submit button. Field text and errors come from state maps keyed by field, and every
    // keystroke goes out as RecoveryFieldChanged. The form keeps no text of its own, so the caller
    // must feed new state back for typing to show.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun renderSectionList(modifier: Modifier, state: GarvoTiaSubscriptionState, onEvent: (RecoveryEvent) -> Unit) {
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }
        // Keyed on the remembered requester, this runs once when the form enters composition and
        // focuses the first field, the only one given focusRequester below.
        LaunchedEffect(focusRequester) {
            focusRequester.requestFocus()
        }
        // Clearing focus first drops the keyboard before RecoverySubmit is sent; both the last
        // field's keyboard action and the bottom button call this same lambda.
        val submit = {
            focusManager.clearFocus()
            onEvent(RecoverySubmit)
        }
        // Scrolling is switched off while the keyboard is shown
        val isImeVisible by rememberUpdatedState(WindowInsets.isImeVisible)
        // The outer column pads for the system bars and the keyboard, so the submit button is
        // pushed up above the keyboard rather than covered by it.
        Column(
            modifier = modifier.windowInsetsPadding(WindowInsets.systemBars).imePadding(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the fields all the height left after the button, so the button
            // stays at the bottom while only this inner column scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .scrollableContent(enabled = !isImeVisible)
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                renderLogoImage()
                renderSubtitle()
                renderBodyText()
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Field order and count follow the enum's declaration order; adding an entry
                    // adds a field and moves the keyboard submit to the new last one.
                    TextFieldState.entries.forEachIndexed { index, field ->
                        val focus = if (index == 0) focusRequester else null
                        // A field with no entry in fieldValues shows as empty rather than failing;
                        // a missing fieldErrors entry passes null, meaning no error is shown.
                        val value = state.fieldValues[field] ?: ""
                        val placeholder = stringForState(field)
                        val error = state.fieldErrors[field]
                        // Only the last field submits the form from the keyboard
                        val onDone = if (index == TextFieldState.entries.lastIndex) submit else null
                        // The change lambda tags each new text with its field, so one onEvent
                        // handler serves all fields.
                        ReportTextField(
                            field,
                            placeholder,
                            value,
                            error,
                            focus,
                            { newValue: String -> onEvent(RecoveryFieldChanged(field, newValue)) },
                            onDone
                        )
                    }
                }
            }
            // Placed outside the weighted scrolling column, so it is never scrolled out of view.
            renderSheetTertiary(submit)
        }
    }

    // Headline text from a fixed string resource in the onSurface colour; renderDateAction uses
    // the same resource as its row title.
    @Composable
    fun renderPlaceholderText() {
        Text(
            text = stringResource(2131886806),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall
        )
    }

    // Uses the same headline style and colour as the fixed-resource headings, for text given at
    // run time such as a package title.
    @Composable
    fun renderText(s: String) {
        Text(
            text = s,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall
        )
    }

    // Heading of the recovery form, shown under the logo.
    @Composable
    fun renderSubtitle() {
        Text(
            text = stringResource(2131886834),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall
        )
    }

    // Waits for a secondary-button press in which every pointer has just gone down
    suspend fun AwaitPointerEventScope.awaitReadyFrame(): PointerInputChange {
        // Each event is read on the Main pass and none is consumed, so other handlers still see
        // the presses skipped here.
        var event: PointerEvent
        do {
            event = awaitPointerEvent(PointerEventPass.Main)
        } while (!(event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }))
        return event.changes[0]
    }

    // Sets the named style layer's line-depth-occlusion-factor to value, wrapped in the map
    // library's Value type; id must name a layer in the style.
    fun setLineDepthOcclusionFactor(style: com.mapbox.maps.Style, id: String, value: Double) {
        style.setStyleLayerProperty(id, "line-depth-occlusion-factor", com.mapbox.bindgen.Value(value))
    }

    // Converts the event's x and y, which Android reports for its first pointer in view pixels,
    // into a map ScreenCoordinate.
    fun toScreenCoordinate(event: android.view.MotionEvent): com.mapbox.maps.ScreenCoordinate {
        return com.mapbox.maps.ScreenCoordinate(event.x.toDouble(), event.y.toDouble())
    }

    // True when the summed distances between neighbouring centers are wider than they are tall
    fun hasClosePair(resolvedOtherAreas: java.util.ArrayList<SemanticsNode>): Boolean {
        // With zero or one node there is nothing to compare and the answer is true, so
        // emitPairRanking treats a lone item as lying in a row.
        if (resolvedOtherAreas.size < 2) {
            return true
        }
        val deltas: List<Offset> = if (resolvedOtherAreas.size == 0 || resolvedOtherAreas.size == 1) {
            emptyList()
        } else {
            // Builds one absolute centre difference per neighbouring pair in list order, so n
            // nodes give n - 1 offsets.
            val result = ArrayList<Offset>()
            var previous = resolvedOtherAreas[0]
            var i = 0
            while (i < resolvedOtherAreas.lastIndex) {
                i++
                val current = resolvedOtherAreas[i]
                val previousCenter = previous.boundsInRoot.center
                val currentCenter = current.boundsInRoot.center
                result.add(Offset(abs(previousCenter.x - currentCenter.x), abs(previousCenter.y - currentCenter.y)))
                previous = current
            }
            result
        }
        val sum: Offset
        if (deltas.size == 1) {
            sum = deltas.first()
        } else {
            if (deltas.isEmpty()) {
                throw UnsupportedOperationException("Empty collection can't be reduced.")
            }
            // Adds all offsets component-wise. Example: centres (0,0), (10,2) and (20,1) give
            // deltas (10,2) and (10,1), which sum to (20,3); 3 < 20, so the result is true.
            var accumulator = deltas.first()
            for (i in 1..deltas.lastIndex) {
                accumulator += deltas[i]
            }
            sum = accumulator
        }
        // A tie, where the summed vertical distance equals the horizontal one, returns false, so
        // emitPairRanking treats the items as a column.
        return sum.y < sum.x
    }

    // Builds a WorkManagerImpl by hand. One task executor is shared by the database queries, the
    // trackers and the processor, and Room opens the work database with WorkManager's migrations.
    // Every component is bound to the application context taken from the given context.
    @JvmStatic
    fun createWorkManagerImpl(context: android.content.Context, configuration: Configuration): WorkManagerImpl {
        val workTaskExecutor = WorkManagerTaskExecutor(configuration.taskExecutor)
        val appContext = context.applicationContext
        val serialTaskExecutor = workTaskExecutor.serialTaskExecutor
        // The library's boolean resource picks between an in-memory database, which also allows
        // main-thread queries, and the on-disk one; with the in-memory database all work is lost
        // when the process ends.
        val inMemory = context.resources.getBoolean(androidx.work.R.bool.workmanager_test_configuration)
        val clock = configuration.clock
        val dbBuilder = if (inMemory) {
            Room.inMemoryDatabaseBuilder(appContext, WorkDatabase::class.java).allowMainThreadQueries()
        } else {
            // The on-disk database keeps a fixed file name, so existing work rows are found again
            // on the next start. The custom open helper puts the file in the no-backup directory.
            Room.databaseBuilder(appContext, WorkDatabase::class.java, "androidx.work.workdb")
                .openHelperFactory { config ->
                    val configBuilder = SupportSQLiteOpenHelper.Configuration.builder(appContext)
                    configBuilder.name(config.name).callback(config.callback).noBackupDirectory(true)
                    FrameworkSQLiteOpenHelperFactory().create(configBuilder.build())
                }
        }
        // Queries run on the serial executor, one task at a time. Room chains the listed
        // migrations up from the stored version; when no chain reaches the current schema,
        // fallbackToDestructiveMigration drops and recreates the tables, which discards queued
        // work. CleanupCallback receives the configuration's clock.
        val database = dbBuilder
            .setQueryExecutor(serialTaskExecutor)
            .addCallback(CleanupCallback(clock))
            .addMigrations(Migration_1_2)
            .addMigrations(RescheduleMigration(appContext, 2, 3))
            .addMigrations(Migration_3_4)
            .addMigrations(Migration_4_5)
            .addMigrations(RescheduleMigration(appContext, 5, 6))
            .addMigrations(Migration_6_7)
            .addMigrations(Migration_7_8)
            .addMigrations(Migration_8_9)
            .addMigrations(WorkMigration9To10(appContext))
            .addMigrations(RescheduleMigration(appContext, 10, 11))
            .addMigrations(Migration_11_12)
            .addMigrations(Migration_12_13)
            .addMigrations(Migration_15_16)
            .addMigrations(Migration_16_17)
            .fallbackToDestructiveMigration()
            .build()
        // Both take the application context rather than the given one, so an activity context
        // passed in is not kept.
        val trackers = Trackers(context.applicationContext, workTaskExecutor)
        val processor = Processor(context.applicationContext, configuration, workTaskExecutor, database)
        // WorkManager's own factory (createWorkManager) builds its schedulers for this database and processor.
        return WorkManagerImpl(context.applicationContext, configuration, workTaskExecutor, database, trackers, processor)
    }

    // Decides whether delivery metrics may be exported. Returns false when the default FirebaseApp
    // does not exist yet. Otherwise a value stored in the messaging shared preferences wins, then
    // the manifest meta-data flag, and the result is false when neither is set.
    @JvmStatic
    fun isBigQueryExportEnabled(): Boolean {
        try {
            FirebaseApp.getInstance()
        } catch (e: IllegalStateException) {
            Log.i("FirebaseMessaging", "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query")
            return false
        }
        // The first call only probes for the app and throws when it is missing; by this point the
        // app is known to exist.
        val app = FirebaseApp.getInstance()
        val context = app.applicationContext
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        // The stored preference is checked first, so a value saved at run time overrides the
        // manifest entry.
        if (sharedPreferences.contains("export_to_big_query")) {
            return sharedPreferences.getBoolean("export_to_big_query", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                // Meta-data is read from this package's own application info; a missing package
                // info only ends in the false result below.
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                        return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Application info not found
        }
        return false
    }

    @JvmStatic
    fun areIntsEqual(a: Int, b: Int): Boolean {
        return a == b
    }

    // Returns a new list holding the non-null items in their original order and leaves the input
    // unchanged. The new list starts with the input's size as capacity, so it never grows.
    // Example: [a, null, b] gives [a, b].
    @JvmStatic
    fun removeNulls(list: ArrayList<Any?>): ArrayList<Any?> {
        val noNulls = ArrayList<Any?>(list.size)
        for (item in list) {
            if (item != null) noNulls.add(item)
        }
        return noNulls
    }

    // Wraps Kotlin's joinToString with no prefix or postfix; a null element appears as the text
    // "null".
    fun joinToString(separator: String, elements: List<Any?>): String = elements.joinToString(separator = separator)

    // Looks the camera plugin up by its id. The !! throws when nothing is registered under that
    // id, and the cast throws when the plugin there is of another type.
    fun MapPluginProviderDelegate.getCameraPlugin(): CameraAnimationsPlugin {
        val plugin = getPlugin<MapPlugin>("MAPBOX_CAMERA_PLUGIN_ID")
        return plugin!! as CameraAnimationsPlugin
    }

    // Reads the local write time stored in a pending server-timestamp map value. getFieldsOrThrow
    // throws when the map lacks that field, so callers should check isServerTimestamp first.
    @JvmStatic
    fun getLocalWriteTime(value: Value): Timestamp {
        return value.mapValue.getFieldsOrThrow("__local_write_time__").timestampValue
    }

    // Follows __previous_value__ links through nested server-timestamp values until it reaches one
    // that is not a server timestamp. Example: A's previous value is the server timestamp B, whose
    // previous value is the plain C, so the result is C.
    @JvmStatic
    fun previousValue(value: Value): Value? {
        // A missing field yields the null default, which ends the chain and is returned as null.
        val previous = value.mapValue.getFieldsOrDefault("__previous_value__", null)
        if (isServerTimestamp(previous)) {
            return previousValue(previous)
        }
        return previous
    }

    // True only when value is a map whose __type__ field holds the string server_timestamp; null,
    // a non-map value or any other type string gives false.
    @JvmStatic
    fun isServerTimestamp(value: Value?): Boolean {
        val type = value?.mapValue?.getFieldsOrDefault("__type__", null)
        return type != null && "server_timestamp" == type.stringValue
    }

    // Records delivery of a received message. The analytics event is logged first and does not
    // depend on export. The export part then builds a MessagingClientEvent from the intent extras
    // and sends it through the messaging transport.
    @JvmStatic
    fun logMessageDelivery(intent: Intent?) {
        if (isMessageAnalyticsEnabled(intent)) {
            logScionEvent("_nr", intent?.extras)
        }
        var ttl = 0
        // Export is skipped for a null intent, for messages received in direct-boot mode, and when
        // isBigQueryExportEnabled returns false.
        if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action || !isBigQueryExportEnabled()) {
            return
        }
        // Without a transport factory nothing is exported, though the analytics event above has
        // already been logged.
        val transportFactoryFromParameter = FirebaseMessaging.getTransportFactory()
        if (transportFactoryFromParameter == null) {
            Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query")
            return
        }
        var analyticsLogBuilderFromParameter: MessagingClientEvent? = null
        if (intent != null) {
            // A missing extras bundle is read as empty, so every lookup below falls back to its
            // default.
            val extras = if (intent.extras == null) Bundle.EMPTY else intent.extras!!
            val obj = extras["google.ttl"]

            // TTL may arrive as an Int or as a numeric string. Any other type, or a string that
            // does not parse, leaves ttl at 0. Example: "3600" becomes 3600, while "abc" logs a
            // warning and stays 0.
            if (obj is Int) {
                ttl = obj
            } else if (obj is String) {
                try {
                    ttl = obj.toInt()
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Invalid TTL: $obj")
                }
            }

            var to = extras.getString("google.to")
            // Without a google.to extra, the installation id is fetched and awaited, which blocks
            // the calling thread. A failure or interruption is rethrown as RuntimeException
            // outside the try below, so it leaves this method.
            if (TextUtils.isEmpty(to)) {
                to = try {
                    Tasks.await(FirebaseInstallations.getInstance().id)
                } catch (e: ExecutionException) {
                    throw RuntimeException(e)
                } catch (e: InterruptedException) {
                    throw RuntimeException(e)
                }
            }
            val firebaseApp = FirebaseApp.getInstance()
            val packageName = firebaseApp.applicationContext.packageName
            // Notification payloads are recorded as display notifications and all others as data
            // messages.
            val messageType = if (NotificationParams.isNotification(extras)) {
                MessagingClientEvent.MessageType.DISPLAY_NOTIFICATION
            } else {
                MessagingClientEvent.MessageType.DATA_MESSAGE
            }
            // The message id falls back from google.message_id to message_id and then to an empty
            // string, so the builder never gets null.
            var sendEventId = extras.getString("google.message_id")
            if (sendEventId == null) {
                sendEventId = extras.getString("message_id")
            }
            if (sendEventId == null) {
                sendEventId = ""
            }
            val topic = extras.getString("from")
            // Only a sender of the /topics/ form is kept as the topic; a plain sender id gives an
            // empty topic.
            val topicId = if (topic?.startsWith("/topics/") == true) topic else ""
            var collapsedKey = extras.getString("collapse_key")
            if (collapsedKey == null) {
                collapsedKey = ""
            }
            var sendEventResult = extras.getString("google.c.a.m_l")
            if (sendEventResult == null) {
                sendEventResult = ""
            }
            var sendEventResultPayload = extras.getString("google.c.a.c_l")
            if (sendEventResultPayload == null) {
                sendEventResultPayload = ""
            }
            // Zero or negative project numbers are sent as 0; resolveProjectNumber itself returns
            // 0 when nothing parses.
            val projectNumber = resolveProjectNumber(extras, firebaseApp)
            analyticsLogBuilderFromParameter = MessagingClientEvent.newBuilder()
                .setProjectNumber(if (projectNumber > 0L) projectNumber else 0L)
                .setMessageId(sendEventId)
                .setInstanceId(to)
                .setMessageType(messageType)
                .setPackageName(packageName)
                .setCollapseKey(collapsedKey)
                .setTtl(ttl)
                .setTopic(topicId)
                .setAnalyticsLabel(sendEventResult)
                .setComposerLabel(sendEventResultPayload)
                .build()
        }
        if (analyticsLogBuilderFromParameter != null) {
            try {
                // The product id extra falls back to a fixed default when absent. A
                // RuntimeException from transport setup or send is logged as a warning and not
                // thrown.
                val productId = intent.getIntExtra("google.product_id", 111881503)
                val fcmTransport = transportFactoryFromParameter.getTransport(
                    "FCM_CLIENT_EVENT_LOGGING",
                    MessagingClientEventExtension::class.java,
                    Encoding.of("proto"),
                    MessagingClientEventExtension::toByteArray
                )
                fcmTransport.send(
                    Event.ofData(
                        MessagingClientEventExtension.newBuilder().setMessagingClientEvent(analyticsLogBuilderFromParameter).build(),
                        ProductData.withProductId(productId)
                    )
                )
            } catch (e: RuntimeException) {
                Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
            }
        }
    }


    // Picks the sender's project number in this order: the google.c.sender.id extra, the options'
    // GCM sender id, then the application id. A parse failure at one step moves on to the next.
    // The exception is an application id not starting with "1:", which is parsed whole and gives 0
    // when that fails.
    private fun resolveProjectNumber(extras: Bundle, firebaseApp: FirebaseApp): Long {
        if (extras.containsKey("google.c.sender.id")) {
            try {
                return java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "error parsing project number", e)
            }
        }
        val options = firebaseApp.options
        val gcmSenderId = options.gcmSenderId
        if (gcmSenderId != null) {
            try {
                return gcmSenderId.toLong()
            } catch (e2: NumberFormatException) {
                Log.w("FirebaseMessaging", "error parsing sender ID", e2)
            }
        }
        val applicationId = options.applicationId
        if (!applicationId.startsWith("1:")) {
            try {
                return applicationId.toLong()
            } catch (e3: NumberFormatException) {
                Log.w("FirebaseMessaging", "error parsing app ID", e3)
                return 0L
            }
        }
        // An application id of the "1:" form is split on colons and its second part is parsed.
        // Example: "1:1234:android:abc" splits into 1, 1234, android and abc, giving 1234. "1:"
        // loses its empty tail, leaves one part and gives 0.
        val split = applicationId.split((":").toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
        if (split.size < 2) {
            return 0L
        }
        val str = split[1]
        if (str.isEmpty()) {
            return 0L
        }
        try {
            return java.lang.Long.parseLong(str)
        } catch (e4: NumberFormatException) {
            Log.w("FirebaseMessaging", "error parsing app ID", e4)
            return 0L
        }
    }

    // Sends a messaging event to the analytics connector under the fcm origin, copying known
    // message extras into a bundle under short parameter names. It returns without logging when
    // the default FirebaseApp is missing and only warns when no AnalyticsConnector is registered.
    @JvmStatic
    fun logScionEvent(event: String, intentExtras: Bundle?) {
        try {
            FirebaseApp.getInstance()
        } catch (e: IllegalStateException) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
            return
        }
        // A null extras bundle is treated as empty, so only the message-type parameter below can
        // still be added.
        val bundle = intentExtras ?: Bundle()
        val scionData = Bundle()
        bundle.getString("google.c.a.c_id")?.let { scionData.putString("_nmid", it) }
        bundle.getString("google.c.a.c_l")?.let { scionData.putString("_nmn", it) }
        val im = bundle.getString("google.c.a.m_l")
        // TextUtils.isEmpty skips both a missing and an empty label, unlike the id and name above,
        // which are copied even when empty.
        if (!TextUtils.isEmpty(im)) {
            scionData.putString("label", im)
        }
        val sendEventOrigin = bundle.getString("google.c.a.m_c")
        if (!TextUtils.isEmpty(sendEventOrigin)) {
            scionData.putString("message_channel", sendEventOrigin)
        }
        val rawData = bundle.getString("from")
        val topic = if (rawData == null || !rawData.startsWith("/topics/")) null else rawData
        if (topic != null) {
            scionData.putString("_nt", topic)
        }
        // The timestamp and the device-time flag are stored as ints. A value that does not parse
        // is logged and left out, and the rest of the event is still sent.
        bundle.getString("google.c.a.ts")?.let {
            try {
                scionData.putInt("_nmt", it.toInt())
            } catch (e2: NumberFormatException) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e2)
            }
        }
        val sendEventIdPayload = if (bundle.containsKey("google.c.a.udt")) bundle.getString("google.c.a.udt") else null
        if (sendEventIdPayload != null) {
            try {
                scionData.putInt("_ndt", sendEventIdPayload.toInt())
            } catch (e3: NumberFormatException) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e3)
            }
        }

        // The message type is recorded only for the _nr and _nf events: display for notification
        // payloads, data for all others.
        val analyticsEvent = if (NotificationParams.isNotification(bundle)) "display" else "data"
        if ("_nr" == event || "_nf" == event) {
            scionData.putString("_nmc", analyticsEvent)
        }

        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$scionData")
        }
        val analytics = FirebaseApp.getInstance().get(AnalyticsConnector::class.java)

        // The connector is looked up from the app's components each time, and a null result only
        // produces a warning.
        if (analytics != null) {
            analytics.logEvent("fcm", event, scionData)
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
        }
    }

    // Thin wrapper over Coil's rememberAsyncImagePainter that takes a string as the model and
    // passes placeholder, error and state callbacks through unchanged.
    @Composable
    fun rememberAsyncImagePainter(
        media: String,
        placeholder: Painter? = null,
        error: Painter? = null,
        onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
        onError: ((AsyncImagePainter.State.Error) -> Unit)? = null
    ): AsyncImagePainter {
        return coil.compose.rememberAsyncImagePainter(
            model = media,
            placeholder = placeholder,
            error = error,
            onSuccess = onSuccess,
            onError = onError
        )
    }

    // Fills in the row/column position of a selectable item inside a selectable group
    fun emitPairRanking(info: AccessibilityNodeInfoCompat, node: SemanticsNode) {
        // Explicit CollectionItemInfo on the node is copied first as a non-heading item, with a
        // missing Selected property read as false.
        val itemInfo = node.config.getOrNull(SemanticsProperties.CollectionItemInfo)
        if (itemInfo != null) {
            info.setCollectionItemInfo(
                AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    itemInfo.rowIndex,
                    itemInfo.rowSpan,
                    itemInfo.columnIndex,
                    itemInfo.columnSpan,
                    false,
                    node.config.getOrElse(SemanticsProperties.Selected) { false }
                )
            )
        }
        // A root node has no parent and keeps only the info set above.
        val parentNode = node.parent ?: return
        if (parentNode.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
            val collectionInfo = parentNode.config.getOrNull(SemanticsProperties.CollectionInfo)
            // A parent collection with a negative row or column count ends the work here, as does
            // a node without a Selected property, since only selectable items get a computed
            // position.
            if (collectionInfo != null && (collectionInfo.rowCount < 0 || collectionInfo.columnCount < 0)) {
                return
            }
            if (!node.config.contains(SemanticsProperties.Selected)) {
                return
            }
            // Counts the selectable siblings laid out before this node by place order, and that
            // count is its zero-based position. Example: with three selectable tabs and this one
            // placed third, index is 2.
            val selectableChildren = ArrayList<SemanticsNode>()
            var index = 0
            for (child in parentNode.children) {
                if (child.config.contains(SemanticsProperties.Selected)) {
                    selectableChildren.add(child)
                    if (child.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                        index++
                    }
                }
            }
            if (selectableChildren.isNotEmpty()) {
                // The computed info replaces any info set above. Items found to run horizontally
                // get row 0 and column index; otherwise they get row index and column 0. Each item
                // spans one cell.
                val isHorizontal = hasClosePair(selectableChildren)
                val rowIndex = if (isHorizontal) 0 else index
                val columnIndex = if (isHorizontal) index else 0
                val selected = node.config.getOrElse(SemanticsProperties.Selected) { false }
                info.setCollectionItemInfo(
                    AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, 1, columnIndex, 1, false, selected)
                )
            }
        }
    }

    // True only for a non-null intent outside direct-boot delivery whose google.c.a.e extra is
    // exactly the string "1"; a missing extra or any other value gives false.
    @JvmStatic
    fun isMessageAnalyticsEnabled(intent: Intent?): Boolean {
        return intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action && "1" == intent.extras?.getString("google.c.a.e")
    }

    // Shrinks both radii by d and clamps them at zero. Example: radii (8, 4) with d = 6 give (2,
    // 0).
    fun shrinkSize(d: Float, bbox: CornerRadius): CornerRadius {
        return cornerRadius(max(0.0f, bbox.x - d), max(0.0f, bbox.y - d))
    }

    // Maps a telemetry key to its type. Matching is exact and case-sensitive, and an unknown key
    // gives null. The keys torque and temperature map to the motor types.
    fun String.toTelemetryType(): TelemetryType? {
        return when (this) {
            "total_distance" -> TelemetryType.TotalDistance
            "cadence" -> TelemetryType.Cadence
            "power" -> TelemetryType.Power
            "torque" -> TelemetryType.MotorTorque
            "clock" -> TelemetryType.Clock
            "bms_1_soc" -> TelemetryType.Battery1StateOfCharge
            "bms_2_soc" -> TelemetryType.Battery2StateOfCharge
            "iot_battery_soc" -> TelemetryType.IotBatterySoc
            "iot_battery_voltage" -> TelemetryType.IotBatteryVoltage
            "iot_battery_temperature" -> TelemetryType.IotBatteryTemperature
            "cycle_count" -> TelemetryType.CycleCount
            "health" -> TelemetryType.Health
            "rider_power" -> TelemetryType.RiderPower
            "rider_torque" -> TelemetryType.RiderTorque
            "voltage" -> TelemetryType.Voltage
            "controller_temperature" -> TelemetryType.ControllerTemperature
            "drivetrain_temperature" -> TelemetryType.DrivetrainTemperature
            "temperature" -> TelemetryType.MotorTemperature
            "current" -> TelemetryType.Current
            "trip_distance" -> TelemetryType.TripDistance
            "trip_duration" -> TelemetryType.TripDuration
            "average_speed" -> TelemetryType.AverageSpeed
            "max_speed" -> TelemetryType.MaxSpeed
            "max_rpm" -> TelemetryType.MaxRpm
            "motor_torque_max" -> TelemetryType.MotorTorqueMax
            else -> null
        }
    }

    // Full-width primary button with a fixed label from resources; its only action is onRetry,
    // which renderLoadedState supplies with onReportFound.
    @Composable
    fun renderRetryButton(onRetry: () -> Unit) {
        PrimaryButton(
            Modifier.fillMaxWidth(),
            ButtonVariant.Primary,
            onRetry,
            stringResource(2131886787)
        )
    }

    // Inverse of toTelemetryType: each of the 25 types returns the key that toTelemetryType maps
    // back to it, so a round trip from either side gives back the starting value. The when has no
    // else, so a new type must get a key here before this compiles.
    fun TelemetryType.Divider(): String {
        return when (this) {
            TelemetryType.TotalDistance -> "total_distance"
            TelemetryType.Cadence -> "cadence"
            TelemetryType.Power -> "power"
            TelemetryType.MotorTorque -> "torque"
            TelemetryType.Clock -> "clock"
            TelemetryType.Battery1StateOfCharge -> "bms_1_soc"
            TelemetryType.Battery2StateOfCharge -> "bms_2_soc"
            TelemetryType.IotBatterySoc -> "iot_battery_soc"
            TelemetryType.IotBatteryVoltage -> "iot_battery_voltage"
            TelemetryType.IotBatteryTemperature -> "iot_battery_temperature"
            TelemetryType.CycleCount -> "cycle_count"
            TelemetryType.Health -> "health"
            TelemetryType.RiderPower -> "rider_power"
            TelemetryType.RiderTorque -> "rider_torque"
            TelemetryType.Voltage -> "voltage"
            TelemetryType.ControllerTemperature -> "controller_temperature"
            TelemetryType.DrivetrainTemperature -> "drivetrain_temperature"
            TelemetryType.MotorTemperature -> "temperature"
            TelemetryType.Current -> "current"
            TelemetryType.TripDistance -> "trip_distance"
            TelemetryType.TripDuration -> "trip_duration"
            TelemetryType.AverageSpeed -> "average_speed"
            TelemetryType.MaxSpeed -> "max_speed"
            TelemetryType.MaxRpm -> "max_rpm"
            TelemetryType.MotorTorqueMax -> "motor_torque_max"
        }
    }

    // Top app bar with optional back, send and close actions, above a divider that fades in once
    // content scrolls under it. By default it uses a pinned bar on the background colour, which
    // turns surfaceVariant when scrolled. The same scrollBehavior drives the divider, so the
    // divider appears only when that behaviour's state reports overlap.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun renderSectionCard(
        title: String,
        colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
            scrolledContainerColor = MaterialTheme.colorScheme.surfaceVariant
        ),
        navController: NavController? = null,
        onNavigateUp: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        showAction: Boolean = false,
        onAction: (() -> Unit)? = null,
        onSecondaryAction: (() -> Unit)? = null,
        scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
        actions: (@Composable () -> Unit)? = null
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    when {
                        // onNavigateUp wins over navController when both are given; with neither,
                        // there is no navigation icon.
                        onNavigateUp != null -> renderBackButton(onNavigateUp)
                        navController != null -> renderBackButton { navController.navigateUp() }
                    }
                },
                actions = {
                    actions?.invoke()
                    if (showAction && onAction != null) {
                        // Send shows only when showAction is true and onAction is set. Both close
                        // callbacks may be set, which gives two close icons, the secondary one
                        // first.
                        renderSendButton(onAction)
                    }
                    if (onSecondaryAction != null) {
                        renderCloseButton(onSecondaryAction)
                    }
                    if (onClose != null) {
                        renderCloseButton(onClose)
                    }
                },
                colors = colors,
                scrollBehavior = scrollBehavior
            )
            renderDividerAnimated(scrollBehavior)
        }
    }

    // Splits packed into its high and low 32 bits and passes them to packInts in that order.
    fun repackIntPair(packed: Long): Long {
        return packInts((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
    }

    // Composes the loading overlay, raised with zIndex 1, before the Scaffold. A given
    // snackbarHostState is shown in a default SnackbarHost and replaces snackbarHost, and the
    // window insets default to the theme's LocalContentInsets.
    @Composable
    fun renderScaffold(
        modifier: Modifier = Modifier,
        topBar: @Composable () -> Unit = {},
        snackbarHostState: SnackbarHostState? = null,
        snackbarHost: @Composable () -> Unit = {},
        contentWindowInsets: WindowInsets = LocalContentInsets.current,
        isLoading: Boolean = false,
        content: @Composable (PaddingValues) -> Unit
    ) {
        LoadingOverlay(isLoading, Modifier.zIndex(1f)) {
            CircularProgressIndicator()
        }
        val host: @Composable () -> Unit = if (snackbarHostState != null) {
            { SnackbarHost(snackbarHostState) }
        } else {
            snackbarHost
        }
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            snackbarHost = host,
            contentWindowInsets = contentWindowInsets,
            content = content
        )
    }

    /** renderScaffold under the name the Java and firmware update callers use. */
    @JvmStatic
    @Composable
    fun renderScaffoldBody(
        modifier: Modifier = Modifier,
        topBar: @Composable () -> Unit = {},
        snackbarHostState: SnackbarHostState? = null,
        snackbarHost: @Composable () -> Unit = {},
        contentWindowInsets: WindowInsets = LocalContentInsets.current,
        isLoading: Boolean = false,
        content: @Composable (PaddingValues) -> Unit
    ) = renderScaffold(modifier, topBar, snackbarHostState, snackbarHost, contentWindowInsets, isLoading, content)

    /** renderScaffold in the form the route search screen calls it: a back arrow as its top bar and its snackbar host. */
    @Composable
    fun renderScaffoldBody(
        onBack: () -> Unit,
        snackbar: SnackbarHostState,
        content: @Composable (PaddingValues) -> Unit
    ) = renderScaffold(topBar = { renderBackButton(onBack) }, snackbarHostState = snackbar, content = content)

    // Back arrow icon button, auto-mirrored for right-to-left layouts; it has no content
    // description.
    @Composable
    fun renderBackButton(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }

    // Close icon button, also without a content description; renderSectionCard uses it for both
    // close callbacks.
    @Composable
    fun renderCloseButton(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }

    // Full-width submit button with a fixed resource label, padded off the sides and the bottom
    // edge; renderSectionList passes it the submit lambda.
    @Composable
    fun renderSheetTertiary(onSubmit: () -> Unit) {
        PrimaryButton(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            ButtonVariant.Primary,
            onSubmit,
            stringResource(2131886832)
        )
    }

    // Auto-mirrored send icon button without a content description, shown by renderSectionCard.
    @Composable
    fun renderSendButton(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
        }
    }

    // Builds a CornerRadius from separate x and y radii; shrinkSize uses it for its clamped
    // result.
    fun cornerRadius(x: Float, y: Float): CornerRadius = CornerRadius(x, y)

    // Secondary body text under the recovery form heading, in onSurfaceVariant at bodyMedium size.
    @Composable
    fun renderBodyText() {
        Text(
            text = stringResource(2131886833),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    // Shows the date in the short locale format inside the date_prefix string and highlights the
    // date part. The formatted date is used both as the format argument and as the search term, so
    // highlightSubstring finds exactly the text that was inserted.
    @Composable
    fun renderDateLabel(date: LocalDate) {
        val dateString = DateUtils.formatLocalDate(date, FormatStyle.SHORT)
        val text = highlightSubstring(AnnotatedString(stringResource(R.string.date_prefix, dateString)), dateString)
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderDividerAnimated(scrollBehavior: TopAppBarScrollBehavior) {
        // derivedStateOf makes readers recompose only when the boolean flips, not on every change
        // of the fraction while scrolling. remember is keyed on scrollBehavior, so a new behaviour
        // gets a new derived state.
        val isScrolled by remember(scrollBehavior) {
            derivedStateOf { scrollBehavior.state.overlappedFraction > 0f }
        }
        // One spring spec serves both the fade-in and the fade-out, so both run at the same speed.
        val animationSpec = spring<Float>(stiffness = 400f)
        AnimatedContent(
            targetState = isScrolled,
            transitionSpec = { fadeIn(animationSpec) togetherWith fadeOut(animationSpec) },
            label = "Divider animation"
        ) { visible ->
            if (visible) {
                // Nothing is drawn in the hidden state, so the fade-out animates the divider
                // leaving rather than an empty slot.
                HorizontalDivider()
            }
        }
    }

    // Row whose resource icon is tinted in the same colour as its title and chevron;
    // renderActionRow does the layout.
    @Composable
    fun renderActionItem(
        title: String,
        iconRes: Int,
        onClick: () -> Unit,
        color: Color = MaterialTheme.colorScheme.onSurface
    ) {
        renderActionRow(
            title = title,
            icon = { Icon(painterResource(iconRes), contentDescription = null, tint = color) },
            onClick = onClick,
            color = color
        )
    }

    // Full-width clickable row: icon, a title filling the remaining width, then a trailing
    // chevron. clickable comes before padding, so the padded area is part of the click target.
    // JvmName keeps the name seen from Java the same as the Kotlin one.
    @Composable
    @JvmStatic
    @JvmName("renderActionRow")
    fun renderActionRow(
        title: String,
        icon: @Composable () -> Unit,
        onClick: () -> Unit,
        color: Color = MaterialTheme.colorScheme.onSurface
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(Spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon()
            Spacer(modifier = Modifier.width(Spacing.extraSmall))
            // weight(1f) lets a long title take all free width and pushes the chevron to the row's
            // end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = color,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.width(Spacing.medium))
            ChevronIcon(color)
        }
    }

    // Logo image at full width with aspect ratio 2, so its height is half its width: 360 dp wide
    // gives 180 dp tall.
    @Composable
    fun renderLogoImage() {
        ContentImage(
            Modifier
                .fillMaxWidth()
                .aspectRatio(2.0f),
            painterResource(2131231303)
        )
    }

    // Puts i1 in the high 32 bits and i2 in the low 32 bits. Masking i2 keeps a negative value
    // from filling the high half with ones. Example: (1, 2) gives 4294967298, and (0, -1) gives
    // 4294967295.
    fun packIntPair(i1: Int, i2: Int): Long = i2.toLong() and 0xFFFFFFFF or (i1.toLong() shl 32)

    // Passes its arguments to LazyLayoutPinnableItem, which lets content ask for the item at index
    // to stay composed while it is scrolled out of view.
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderStateProvider(
        key: Any?,
        index: Int,
        pinnedItemList: LazyLayoutPinnedItemList,
        content: @Composable () -> Unit
    ) {
        LazyLayoutPinnableItem(key, index, pinnedItemList, content)
    }

    // Passes every argument unchanged to LazyVerticalGrid, with the same defaults for padding,
    // layout direction, fling and user scrolling.
    @Composable
    fun renderPullToRefresh(
        columns: GridCells,
        modifier: Modifier,
        state: LazyGridState,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        reverseLayout: Boolean = false,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        content: LazyGridScope.() -> Unit
    ) {
        LazyVerticalGrid(
            columns = columns,
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            content = content
        )
    }

    // A DropdownMenu that is always expanded: it shows whenever this is composed, and the caller
    // hides it by no longer composing it. onDismiss is called on a dismiss request. The width is
    // Spacing.menuWidth on a square-cornered surface background.
    @Composable
    fun renderCardButton(content: @Composable ColumnScope.() -> Unit, onDismiss: () -> Unit) {
        DropdownMenu(
            expanded = true,
            onDismissRequest = onDismiss,
            modifier = Modifier
                .width(Spacing.menuWidth)
                .background(MaterialTheme.colorScheme.surface, RectangleShape),
            content = content
        )
    }

    // Round remote image at the Spacing.icon size, with a person icon as its placeholder.
    @Composable
    fun renderInputField(source: ImageSource) {
        RemoteImage(
            source,
            Modifier.size(Spacing.icon),
            CircleShape,
            placeholder = { Icon(Icons.Filled.Person, contentDescription = null) }
        )
    }

    // Passes every argument to HorizontalPager unchanged, so page sizing, snapping, key and nested
    // scrolling all follow the caller's values.
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderPager(
        pageSpacing: Dp,
        beyondViewportPageCount: Int,
        pageContent: @Composable PagerScope.(page: Int) -> Unit,
        key: ((index: Int) -> Any)?,
        verticalAlignment: Alignment.Vertical,
        modifier: Modifier,
        flingBehavior: TargetedFlingBehavior,
        snapPosition: SnapPosition,
        contentPadding: PaddingValues,
        pageNestedScrollConnection: NestedScrollConnection,
        state: PagerState,
        pageSize: PageSize,
        reverseLayout: Boolean,
        userScrollEnabled: Boolean
    ) {
        HorizontalPager(
            state = state,
            modifier = modifier,
            contentPadding = contentPadding,
            pageSize = pageSize,
            beyondViewportPageCount = beyondViewportPageCount,
            pageSpacing = pageSpacing,
            verticalAlignment = verticalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            reverseLayout = reverseLayout,
            key = key,
            pageNestedScrollConnection = pageNestedScrollConnection,
            snapPosition = snapPosition,
            pageContent = pageContent
        )
    }

    // Overview screen whose view model defaults to one from Hilt. Navigation events are collected
    // for as long as the screen stays composed, and the screen draws through renderScaffold
    // without a snackbar or loading overlay.
    @Composable
    fun renderNavHost(viewModel: OverviewViewModel = androidx.hilt.navigation.compose.hiltViewModel(), navController: NavController) {
        // Keyed on Unit, the collection starts once on entering composition and is not restarted
        // by recomposition.
        LaunchedEffect(Unit) {
            // Each general-settings event emitted while this screen is composed goes to
            // SettingsRouteCollector, which opens its screen; collection stops when the screen
            // leaves composition.
            viewModel.navigation.collect { route -> SettingsRouteCollector(navController).collect(route) }
        }
        renderScaffold(
            topBar = { OverviewTopBar(navController) },
            content = { OverviewContent(viewModel) }
        )
    }

    // Home screen driven by the settings view model: its events go to handleHomeEvent, and its
    // state is drawn only once it reports ready.
    @Composable
    fun renderHomeScreen(navigator: ScreenNavigator) {
        // The settings menu's view model, from Hilt as the other screens' (nothing starts Koin): its
        // effects are SettingsEffects, which SettingsNavGraphBuilder's NavActionHandler kind 11 takes.
        val viewModel = androidx.hilt.navigation.compose.hiltViewModel<app.navigation.routes.SettingsViewModel>()
        val context = LocalContext.current
        val snackbarHostState = rememberSnackbarHostState()
        // Events are observed before the readiness check, so they are still handled while nothing
        // is drawn.
        ObserveAsEvents(viewModel.events) { event ->
            handleHomeEvent(event, navigator, context, snackbarHostState)
        }
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // Until the state is ready, this returns and draws nothing, not even the scaffold.
        if (!uiState.value.isReady) {
            return
        }
        renderScaffold(
            topBar = { HomeTopBar() },
            snackbarHostState = snackbarHostState,
            content = { innerPadding -> HomeContent(viewModel, uiState.value, innerPadding) }
        )
    }

    // Info row titled with the same resource as renderPlaceholderText, showing the highlighted
    // short date. The card uses the theme's extended card colour, and onClick goes to InfoRow.
    @Composable
    fun renderDateAction(date: LocalDate, onClick: () -> Unit) {
        val title = stringResource(2131886806)
        val dateString = DateUtils.formatLocalDate(date, FormatStyle.SHORT)
        val text = highlightSubstring(AnnotatedString(stringResource(R.string.date_prefix, dateString)), dateString)
        InfoRow(
            title,
            text,
            CardDefaults.cardColors(containerColor = LocalExtendedColors.current.card),
            onClick
        )
    }

    // Full-width card in the theme's extended card colour around renderDateLabel.
    @Composable
    fun renderDateCard(date: LocalDate) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = LocalExtendedColors.current.card)
        ) {
            renderDateLabel(date)
        }
    }

    // Layout for an active subscription: image, active-until date card, title and description,
    // with no button, unlike renderLoadedState.
    @Composable
    fun renderErrorContent(state: ActiveSubscription) {
        ScreenContentBlock(state.subscriptionPackage.imageUrl)
        Spacer(modifier = Modifier.height(Spacing.medium))
        renderDateCard(state.activeUntil)
        Spacer(modifier = Modifier.height(Spacing.medium))
        val subscriptionPackage = state.subscriptionPackage
        renderText(subscriptionPackage.title)
        Spacer(modifier = Modifier.height(Spacing.large))
        HtmlDescription(subscriptionPackage.descriptionHtml)
    }

    // Chooses the body from state.content. An offer gets renderLoadedState, an active subscription
    // gets renderErrorContent, and loading or null draw nothing there. The footer follows in every
    // case, so a loading or empty screen still shows it.
    @Composable
    fun renderStateContent(modifier: Modifier, state: SubscriptionScreenState, actions: SubscriptionScreenActions) {
        Column(
            modifier = modifier
                .scrollableContent()
                .padding(Spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (val content = state.content) {
                is SubscriptionOffer -> renderLoadedState(content) { actions.onReportFound() }
                is ActiveSubscription -> renderErrorContent(content)
                is SubscriptionLoading -> Unit
                null -> Unit
            }
            Spacer(modifier = Modifier.height(Spacing.large))
            // Both footer texts come straight from the state and sit after a large gap below the
            // content.
            SubscriptionFooter(state.footerPrimary, state.footerSecondary)
        }
    }
}
