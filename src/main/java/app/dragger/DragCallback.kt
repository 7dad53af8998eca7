/*
 * Holds an abstract set of hooks for dragging a View, plus a companion of independent static
 * helpers that the hooks never call. The helpers cover four areas: Compose UI for the language and
 * settings screens, mapping a credential error type string to an exception object, choosing a
 * camera id from a requested lens facing, and cutting a TextFieldValue around its selection. One
 * more helper empties and refills a subscription table, and another wraps a name in a tag object.
 * The helpers share no state, so each one can be called on its own in any order.
 */
package app.dragger

import android.hardware.camera2.CameraCharacteristics
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.language.Language
import app.map.ui.RowList
import app.settings.ui.SettingsScreenBody
import app.settings4.LanguageOptionA
import app.settings4.LanguageOptionB
import app.settings4.SettingsLanguageState
import app.subscription2.SubscriptionDao
import app.subscription2.SubscriptionEntity
import app.tasks.executeSuspending
import app.ui.components.ObserveAsEvents
import app.ui.components.Spacing
import app.ui.components.rememberTopBarState
import app.util4.EventHandler
import app.map4.x
import S2.J_2
import vehicle.settings.slider.SettingsContent
import vehicle.settings.slider.SettingsTopBar
import vehicle.settings.slider.SettingsVehicleSliderViewModel
import vehicle.settings.slider.onSettingsEvent

/**
 * Subclasses must implement the six abstract hooks; onViewCaptured and the two drag-range getters
 * are open and keep their defaults unless overridden.
 */
abstract class DragCallback {
    /**
     * Receives the new drag state as a plain Int; the class defines no constants for its values.
     */
    abstract fun onViewDragStateChanged(i: Int)

    /**
     * Receives the moved view and two Int values after its position has changed.
     */
    abstract fun onViewPositionChanged(view: View, i: Int, i2: Int)

    /**
     * Receives the released view and two Float values once the drag ends.
     */
    abstract fun onViewReleased(view: View, f: Float, f2: Float)

    /**
     * Does nothing by default, so subclasses that do not care when a view is captured can skip it.
     */
    open fun onViewCaptured(view: View, i: Int) {
    }

    /**
     * Returning false here refuses the capture; a subclass must decide for each view and Int it is
     * given.
     */
    abstract fun tryCaptureView(view: View, i: Int): Boolean

    /**
     * Returns 0 unless overridden, so by default no view reports a horizontal range.
     */
    open fun getViewHorizontalDragRange(view: View): Int {
        return 0
    }

    /**
     * Takes no view, unlike the horizontal version, so an override must return one range that
     * holds for every view; it defaults to 0.
     */
    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    /**
     * Receives the view and a proposed Int position and returns the position to use.
     */
    abstract fun clampViewPositionHorizontal(view: View, i: Int): Int


    /**
     * Same contract as the horizontal clamp, applied to the vertical axis.
     */
    abstract fun clampViewPositionVertical(view: View, i: Int): Int

    companion object {
        /**
         * Builds a column of language rows from the state and reports row clicks to the handler;
         * it keeps no state of its own.
         */
        @JvmStatic
        @Composable
        fun LanguageSelector(
            state: SettingsLanguageState,
            innerPadding: PaddingValues,
            onLanguageSelected: EventHandler,
        ) {
            // The outer padding from the scaffold is applied first, then the horizontal content
            // padding is added inside it, so the two insets add up.
            Column(
                modifier = Modifier.Companion.padding(innerPadding).padding(horizontal = Spacing.contentPadding),
            ) {
                // Builds one option per code, in the order of availableLanguagesCodes; with an
                // empty list, RowList gets no items. A code counts as checked only when it equals
                // the current language's code, so at most one distinct code is checked unless the
                // list holds duplicates.
                val options = state.availableLanguagesCodes.map { language ->
                    val checked = language == state.currentLanguage.code

                    // Only the English code gets LanguageOptionA; every other code, whatever it
                    // is, maps to LanguageOptionB, and the two differ only by their type.
                    when (language) {
                        Language.English.code -> LanguageOptionA(checked = checked)
                        else -> LanguageOptionB(checked = checked)
                    }
                }

                // The bound reference sends each item click straight to
                // onLanguageSelected.onEvent, and the top padding separates the list from anything
                // above it in the column.
                RowList(
                    onItemClick = onLanguageSelected::onEvent,
                    modifier = Modifier.Companion.padding(top = Spacing.contentPadding),
                    items = options,
                )
            }
        }

        /**
         * Wires the settings screen: the view model comes from Hilt, its state is collected for
         * Compose, and its one-off events are forwarded to navigation.
         */
        @JvmStatic
        @Composable
        fun SettingsScreen(navController: J_2) {
            // hiltViewModel returns the view model scoped to the current navigation owner, so
            // recompositions reuse the same instance rather than creating new ones.
            val viewModel: SettingsVehicleSliderViewModel = hiltViewModel()
            // rememberTopBarState keeps the top bar state across recompositions; it is passed into
            // the body below.
            val topBarState = rememberTopBarState()
            // collectAsState yields a State whose reads trigger recomposition; state.value is read
            // inside the lambdas below, so it is read when those lambdas run.
            val state = viewModel.state.collectAsState()

            // Every event from eventFlow goes to onSettingsEvent together with the navController,
            // so navigation reacting to events happens here and not inside the view model.
            ObserveAsEvents(viewModel.eventFlow) { event ->
                onSettingsEvent(event, navController)
            }

            // The top bar and the content read the same state snapshot, and only the content gets
            // the view model, so any actions go through it.
            SettingsScreenBody(
                topBar = { SettingsTopBar(navController = navController, state = state.value) },
                topBarState = topBarState,
                content = { SettingsContent(state = state.value, viewModel = viewModel) },
            )
        }

        /**
         * Turns a credential error type string and an optional message into an n2.d_2 by matching
         * the whole string against known DOM error names.
         */
        @JvmStatic
        fun toCredentialException(type: String, message: String?): n2.d_2 {
            try {
                // Built once before the match and passed as the third argument to every branch;
                // because it is inside the try, a q2.a_2 thrown here also ends in the fallback.
                val getPublicKeyCredentialDomException = p2.b_2(o2.a_2(26), null)
                // Declared without a value; each branch of the when assigns it, and the else
                // branch throws, so it is always set before the return.
                var invalidTypeException: Exception
                // Each branch matches a full string with the same prefix, and the Int given to
                // o2.a_2 rises by one per branch, from 0 for ABORT_ERROR to 28 for
                // WRONG_DOCUMENT_ERROR, in the alphabetical order of the names. Example: a type
                // ending in DATA_ERROR passes 3.
                when (type) {
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" -> {
                        // Each branch makes the same three-argument call, varying only the Int
                        // passed to o2.a_2; message is passed through unchanged and may be null.
                        invalidTypeException = x.e(
                            o2.a_2(0),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(1),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(2),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(3),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(4),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(5),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(6),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(7),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(8),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(9),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(10),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(11),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(12),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(13),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(14),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(15),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(16),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(17),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(18),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(19),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(20),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(21),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(22),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(23),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(24),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(25),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" -> {
                        // This branch passes 26, the same argument used to build the shared object
                        // before the match.
                        invalidTypeException = x.e(
                            o2.a_2(26),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(27),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" -> {
                        invalidTypeException = x.e(
                            o2.a_2(28),
                            message,
                            getPublicKeyCredentialDomException
                        )
                    }

                    else -> throw q2.a_2()
                }
                // Only q2.a_2 is caught below, so if the value produced by x.e is not an n2.d_2,
                // the ClassCastException from this cast escapes to the caller.
                return invalidTypeException as n2.d_2
            } catch (e: q2.a_2) {
                // Reached for any type that matched no branch, and for a q2.a_2 thrown earlier in
                // the try; the raw type and message are passed on as they are.
                return n2.c_2(type, message)
            }
        }

        // Only decides when both default camera ids "0" and "1" are present.
        @JvmStatic
        @Throws(t.e_2::class)
        fun selectCameraId(
            resolver: t.h_2,
            facing: Int?,
            cameraIds: List<String>
        ): String? {
            // A null facing gives null before any camera id is examined.
            if (facing == null) return null
            // For example, ids ["0", "2"] give null without calling the resolver, since "1" is
            // missing.
            if (!cameraIds.contains("0") || !cameraIds.contains("1")) return null

            // Only LENS_FACING_BACK and LENS_FACING_FRONT are handled; any other facing value,
            // such as LENS_FACING_EXTERNAL, gives null. Nothing in this method catches exceptions,
            // so errors from the resolver reach the caller.
            return when (facing) {
                CameraCharacteristics.LENS_FACING_BACK -> {
                    // For a back-facing request only camera "0" is looked up, and only its
                    // LENS_FACING entry is read.
                    val chars = resolver.a("0")
                    // Example: facing is LENS_FACING_BACK and camera "0" reports LENS_FACING_BACK,
                    // so the result is "1"; if "0" reports anything else, the result is null.
                    if (chars.a(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) "1" else null
                }

                CameraCharacteristics.LENS_FACING_FRONT -> {
                    // For a front-facing request only camera "1" is looked up, the mirror of the
                    // back-facing branch.
                    val chars = resolver.a("1")
                    // Example: camera "1" reports LENS_FACING_FRONT, so the result is "0"; any
                    // other value gives null.
                    if (chars.a(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) "0" else null
                }

                else -> null
            }
        }

        /**
         * min and max are used instead of start and end, so a selection made backwards still gives
         * a valid range. Example: "hello world" with selection 5..3 gives "lo"; a collapsed cursor
         * gives an empty string. Spans inside the range are kept.
         */
        @JvmStatic
        fun getSelectedText(value: TextFieldValue): AnnotatedString {
            return value.annotatedString.subSequence(
                startIndex = value.selection.min,
                endIndex = value.selection.max,
            )
        }

        /**
         * Starts at the selection's far end and takes up to length characters, capped at the
         * text's end. Example: "hello world" with selection 3..5 and length 100 gives " world",
         * since the end is cut from 105 to 11. A length of 0 gives an empty string.
         */
        @JvmStatic
        fun getTextAfterCursor(value: TextFieldValue, length: Int): AnnotatedString {
            return value.annotatedString.subSequence(
                startIndex = value.selection.max,
                endIndex = (value.selection.max + length).coerceAtMost(value.text.length),
            )
        }

        /**
         * Ends at the selection's near end and takes up to length characters before it, with the
         * start floored at 0. Example: "hello world" with selection 3..5 and length 10 gives
         * "hel", since the start is raised from -7 to 0.
         */
        @JvmStatic
        fun getTextBeforeCursor(value: TextFieldValue, length: Int): AnnotatedString {
            return value.annotatedString.subSequence(
                startIndex = (value.selection.min - length).coerceAtLeast(0),
                endIndex = value.selection.min,
            )
        }

        /**
         * Clears the subscription table and then writes back at most one entry, so afterwards it
         * holds either nothing or only lastSubscription.
         */
        @JvmStatic
        suspend fun awaitDragFinish(
            dao: SubscriptionDao,
            lastSubscription: SubscriptionEntity?,
        ) {
            // The delete must run first; if the insert came before it, the row just written would
            // be removed as well.
            executeSuspending(dao.database) {
                dao.deleteAllSubscriptions()
            }

            // With a null lastSubscription the method returns after the delete and leaves the
            // table empty.
            if (lastSubscription != null) {
                // The insert runs as its own executeSuspending call on the same database, after
                // the delete call has finished.
                executeSuspending(dao.database) {
                    dao.insertAdapter.insert(lastSubscription)
                }
            }
        }

        /**
         * Builds a new z2.f_2 from the name on every call; nothing is cached, so two calls with
         * the same name give two separate instances.
         */
        @JvmStatic
        fun createNamedTag(name: String): z2.f_2 {
            return z2.f_2(name)
        }
    }
}
