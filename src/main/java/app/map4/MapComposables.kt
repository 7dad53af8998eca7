/*
 * Holds static entry points for the app's composable screens, plus a few helpers that sit beside
 * them. Each composable opens a restart group on the given Composer and then either skips its body
 * or emits content. It then closes the group and, when a restart scope comes back, stores in it a
 * lambda that can run the function again with the same arguments. viewModelScreen resolves a
 * ScreenViewModel from the current ViewModelStoreOwner and wires its events, UI state and start
 * effect into a scaffold. styleLayerPosition emits a StyleLayerPositionNode, but only under a
 * MapApplier. The other helpers work only on their arguments or an ArgumentStack: credential-error
 * mapping, punctuation checks, argument pushes and packed-range adjustment.
 */
package app.map4

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.mapbox.maps.LayerPosition
import compose.ComposeSupport
import container.ContentContainer
import content.ContentLambda
import domerror.DomError
import domexception.CreateDomException
import errors.CreateCredentialError
import errors.CustomCreateCredentialError
import extras.EmptyCreationExtras
import frame.AppScaffold
import app.compose2.ComposeHelpers
import lambda.ArgsRestartLambda
import app.compose.lambdas.ComposableLambdas
import lambdas.ScreenLambdas
import lambdas.ScreenRestartLambda
import material.ColorWrapper
import material.LocalColorKey
import material.LocalTextStyleKey
import material.LocalTextStyles
import material.TextBlock
import material.textColor
import material.titleStyle
import nodes.MapApplier
import operations.ArgumentStack
import owners.LocalOwners
import parsing.UnknownTypeException
import restart.RestartLambda
import restarts.ViewModelRestartLambda
import runtime.Composer
import runtime.EffectScope
import runtime.end
import runtime.updateBlock
import scaffold.ScaffoldLambdas
import screen.EventCollector
import screen.ScreenViewModel
import screen.StartEffect
import shared.SharedState
import state.StateCollectors
import text.PackedRange
import text.PackedRanges
import text.TextStyle
import viewmodel.CreationExtras

public object MapComposables {
    @JvmField
    public var sharedState: SharedState? = null

    /**
     * Hosts ScreenLambdas.content in ContentContainer.show. It takes no data, so changed alone
     * decides whether the body can be skipped.
     */
    @JvmStatic
    public fun staticContent(changed: Int, composer: Composer) {
        composer.startRestartGroup(970636700)
        // When changed is 0 and the composer reports skipping, the group is passed over with
        // skipToGroupEnd instead of calling ContentContainer.show. Any nonzero changed forces the
        // body to run.
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ContentContainer.show(null, null, ScreenLambdas.content, composer, 384, 3)
        }

        // endRestartGroup must pair with the startRestartGroup above. A null scope means there is
        // nothing to hold the restart lambda, so none is stored.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartLambda(changed, 29)
        }
    }

    @JvmStatic
    public fun stringArrayItems(changed: Int, composer: Composer) {
        composer.startRestartGroup(-1171039303)
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Loads the string array resource and emits one stringItem per entry, in array order.
            // An empty array emits no items, but the restart group is still opened and closed.
            val items: Array<String> = StringResources.stringArrayResource(2130903040, composer)
            for (item in items) {
                StringResources.stringItem(item, composer, 0)
            }
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenRestartLambda(changed, 0)
        }
    }

    @JvmStatic
    public fun titleText(changed: Int, composer: Composer) {
        composer.startRestartGroup(118585418)
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text: String = StringResources.stringResource(2131886261, composer)
            // Both consumed locals are cast to their expected holder types, so a provider
            // supplying another type fails here with ClassCastException.
            val style: TextStyle = (composer.consume(LocalTextStyleKey.local) as LocalTextStyles).titleStyle
            TextBlock.render(
                    text, null, (composer.consume(LocalColorKey.local) as ColorWrapper).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
            )
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenRestartLambda(changed, 1)
        }
    }

    @JvmStatic
    public fun staticScaffold(changed: Int, composer: Composer) {
        composer.startRestartGroup(-257092629)
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes only a header and a body lambda to the scaffold, leaving the other slots null
            // or false.
            AppScaffold.scaffold(null, ScaffoldLambdas.header, null, null, null, false, ScaffoldLambdas.body, composer, 1572912, 61)
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartLambda(changed, 12)
        }
    }

    /**
     * Resolves the screen's view model and collects its events through an EventCollector bound to
     * the context and a remembered host state. It turns uiState into composed state, launches
     * StartEffect, and lays out content in a scaffold that receives the same host state.
     */
    @JvmStatic
    public fun viewModelScreen(model: ScreenViewModel?, composer: Composer, changed: Int) {
        var screenModel = model
        composer.startRestartGroup(-1726613243)
        // OR-ing in 2 fixes bit 1, so the masked value equals 2 only when bits 0 and 3 of changed
        // are both clear. For example, changed = 0 gives (0|2)&0xb = 2 and may skip. changed = 1
        // gives 3 and changed = 8 gives 10, and both force the body to run.
        if (((changed or 2) and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // The passed model is kept only when bit 0 of changed is set and the defaults are
            // still valid. Otherwise the argument is replaced by the view model obtained from the
            // owner, whatever was passed.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(1890788296)
                // Composition must provide a ViewModelStoreOwner. Without one, this throws before
                // any view model is requested.
                val owner: ViewModelStoreOwner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ComposeSupport.createFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // Owners that supply default creation extras pass them to the view model request;
                // every other owner gets the empty extras.
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
                val created = ComposeHelpers.viewModel(ScreenViewModel::class.java, owner, factory, extras, composer)
                // The two end calls close the replaceable groups in reverse order of opening,
                // inner first. Both must run before endDefaults.
                composer.end(false)
                composer.end(false)
                screenModel = created as ScreenViewModel
            }

            composer.endDefaults()
            val context = composer.consume(LocalContext) as Context
            val hostState = ComposeHelpers.rememberHostState(composer)
            // screenModel is non-null here only if a non-null model was passed or the owner branch
            // ran. A caller that sets bit 0 with valid defaults and passes null gets a
            // NullPointerException.
            ComposeSupport.collectEvents(screenModel!!.events, EventCollector(context, hostState, null), composer, 72)
            val uiState = StateCollectors.collectAsState(screenModel.uiState, composer)
            // The key passed is Unit, which never differs between compositions, so no key change
            // restarts StartEffect.
            EffectScope.launchedEffect(StartEffect(screenModel, null), Unit, composer)
            AppScaffold.scaffold(
                    null, null, hostState, null, null, false,
                    ComposableLambdas.create(404341186, ContentLambda(14, uiState, screenModel), composer),
                    composer, 1572864, 59
            )
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures the resolved view model rather than the original
            // argument, so a rerun sees the same instance.
            scope.updateBlock = ViewModelRestartLambda(screenModel, changed, 6)
        }
    }

    /**
     * Emits a StyleLayerPositionNode for layerPosition and composes content inside it. It works
     * only when the current applier is a MapApplier and throws IllegalStateException otherwise.
     */
    @JvmStatic
    public fun styleLayerPosition(layerPosition: LayerPosition, content: ((Composer, Int) -> Any?)?, composer: Composer, changed: Int) {
        composer.startRestartGroup(1402746538)
        val applier = composer.applier
        val isMapApplier = applier is MapApplier
        var result: Unit? = null
        // The node can only be created under the map's own applier.
        if ((if (isMapApplier) applier as MapApplier else null) != null) {
            // Tag 0 makes SwitchingLambda build a StyleLayerPositionNode from layerPosition. It is
            // invoked only when a new node is inserted.
            val factory = SwitchingLambda(layerPosition, 0)
            composer.startReplaceableGroup(-548224868)
            if (!isMapApplier) {
                EffectScope.invalidApplier()
            }

            // On insertion a new node is created. Otherwise the existing node is reused as it is,
            // so its layerPosition, a val fixed at creation, is not replaced by a different
            // argument.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            if (content != null) {
                // Moves bits 4 to 6 of changed down to bits 1 to 3 for content's own change flags.
                // For changed = 0x70 (112), 112 shr 3 = 14 and 14 and 0xe = 14; for changed = 0x08
                // the result is 0.
                content.invoke(composer, changed shr 3 and 0xe)
            }

            // end(true) closes the node opened by startNode, then end(false) closes the
            // replaceable group, the reverse of their opening order.
            composer.end(true)
            composer.end(false)
            result = Unit
        }

        // result is set only inside the MapApplier branch, so a null here means the call was made
        // under another applier. The exception is thrown before endRestartGroup runs.
        if (result == null) {
            throw IllegalStateException("Illegal use of StyleLayerPosition composable outside of MapboxMapComposable")
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ArgsRestartLambda(layerPosition, content, changed, 12)
        }
    }

    /**
     * Maps a credential type string to a CreateCredentialError. Each of the 29 exact,
     * case-sensitive strings under the public-key DOM exception prefix picks DomError 0 to 28 in
     * listed order and goes through DomExceptionFactory.create with message and the fallback; for
     * example, the TYPE_DATA_ERROR string selects DomError(3). Any other string, such as
     * TYPE_ABORT_ERROR without the prefix, yields CustomCreateCredentialError(type, message).
     */
    @JvmStatic
    public fun createPublicKeyError(type: String, message: String?): CreateCredentialError {
        var error: CreateCredentialError
        try {
            // Built on every call, even when the type is unknown and the fallback goes unused.
            val fallback = CreateDomException(DomError(26), null)
            val exception: Exception = when (type) {
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                    DomExceptionFactory.create(DomError(0), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                    DomExceptionFactory.create(DomError(1), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                    DomExceptionFactory.create(DomError(2), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                    DomExceptionFactory.create(DomError(3), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                    DomExceptionFactory.create(DomError(4), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                    DomExceptionFactory.create(DomError(5), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                    DomExceptionFactory.create(DomError(6), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                    DomExceptionFactory.create(DomError(7), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                    DomExceptionFactory.create(DomError(8), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                    DomExceptionFactory.create(DomError(9), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                    DomExceptionFactory.create(DomError(10), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                    DomExceptionFactory.create(DomError(11), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                    DomExceptionFactory.create(DomError(12), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                    DomExceptionFactory.create(DomError(13), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                    DomExceptionFactory.create(DomError(14), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                    DomExceptionFactory.create(DomError(15), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                    DomExceptionFactory.create(DomError(16), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                    DomExceptionFactory.create(DomError(17), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                    DomExceptionFactory.create(DomError(18), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                    DomExceptionFactory.create(DomError(19), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                    DomExceptionFactory.create(DomError(20), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                    DomExceptionFactory.create(DomError(21), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                    DomExceptionFactory.create(DomError(22), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                    DomExceptionFactory.create(DomError(23), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                    DomExceptionFactory.create(DomError(24), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                    DomExceptionFactory.create(DomError(25), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                    DomExceptionFactory.create(DomError(26), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                    DomExceptionFactory.create(DomError(27), message, fallback)
                "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                    DomExceptionFactory.create(DomError(28), message, fallback)
                else -> throw UnknownTypeException()
            }
            // Only UnknownTypeException is caught below, so a factory result that is not a
            // CreateCredentialError reaches the caller as a ClassCastException.
            error = exception as CreateCredentialError
        } catch (e: UnknownTypeException) {
            // Also reached if DomExceptionFactory.create itself throws UnknownTypeException, since
            // the catch covers the whole try block.
            error = CustomCreateCredentialError(type, message)
        }
        return error
    }

    // True for the Unicode punctuation categories.
    @JvmStatic
    public fun isPunctuation(codePoint: Int): Boolean {
        val type: Int = Character.getType(codePoint)
        // Compares the category code against seven values; a code point in any other category
        // returns false.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

    /**
     * Marks index as pushed in pushedIntMask and writes value into the top operation's int slots.
     * Pushing the same index twice reports a runtime error, and that path neither sets the bit nor
     * writes. The mask has one bit per index, so index must stay below 32: Kotlin masks the shift
     * count, making 1 shl 32 equal to 1 shl 0.
     */
    @JvmStatic
    public fun pushIntArgument(stack: ArgumentStack, index: Int, value: Int) {
        val mask: Int = 1 shl index
        val pushed = stack.pushedIntMask
        if ((pushed and mask) != 0) {
            EffectScope.composeRuntimeError("Already pushed argument " + stack.topOperation().intParamName(index))
        } else {
            stack.pushedIntMask = mask or pushed
            // The top operation's ints occupy the last intCount entries before intArgsSize. With
            // intArgsSize = 10, intCount = 3 and index = 1, the value lands at 10 - 3 + 1 = 8.
            stack.intArgs[stack.intArgsSize - stack.topOperation().intCount + index] = value
        }
    }

    @JvmStatic
    public fun pushObjectArgument(stack: ArgumentStack, index: Int, value: Any?) {
        // Same bookkeeping as pushIntArgument, using pushedObjectMask and the last objectCount
        // slots of objectArgs.
        val mask: Int = 1 shl index
        val pushed: Int = stack.pushedObjectMask
        if ((pushed and mask) != 0) {
            EffectScope.composeRuntimeError("Already pushed argument " + stack.topOperation().objectParamName(index))
        } else {
            stack.pushedObjectMask = mask or pushed
            stack.objectArgs[stack.objectArgsSize - stack.topOperation().objectCount + index] = value
        }
    }

    // Moves or clips a packed range so that it still fits after the deleted range is removed.
    @JvmStatic
    public fun adjustRangeForDeletion(range: Long, deleted: Long): Long {
        var start = PackedRange.start(range)
        var end = PackedRange.end(range)
        // Strict comparisons treat the ends as exclusive. Range [5,8) against deleted [3,10)
        // counts as overlapping, while [2,3) against [3,10) does not.
        if (PackedRange.start(deleted) < PackedRange.end(range) && PackedRange.start(range) < PackedRange.end(deleted)) {
            // The deletion covers the whole range, so the range collapses to an empty range at the
            // deletion start: [5,8) minus [3,10) becomes [3,3).
            if (PackedRange.start(deleted) <= PackedRange.start(range) && PackedRange.end(range) <= PackedRange.end(deleted)) {
                start = PackedRange.start(deleted)
                end = start
            } else if (PackedRange.start(range) <= PackedRange.start(deleted) && PackedRange.end(deleted) <= PackedRange.end(range)) {
                // The range contains the deletion, so only the end moves back by the deleted
                // length: [2,10) minus [4,6) becomes [2,8).
                end -= PackedRange.length(deleted)
            } else {
                val deletedStart = PackedRange.start(deleted)
                // Partial overlap. A deletion starting after the range start cuts off the tail:
                // [2,6) minus [4,9) becomes [2,4). Otherwise it cuts off the head, so the range
                // starts at the deletion start and its end shifts back: [5,10) minus [3,7) becomes
                // [3,6).
                if (start >= PackedRange.end(deleted) || deletedStart > start) {
                    end = PackedRange.start(deleted)
                } else {
                    start = PackedRange.start(deleted)
                    end -= PackedRange.length(deleted)
                }
            }
        } else if (end > PackedRange.start(deleted)) {
            // With no overlap and the range end past the deletion start, the range lies wholly
            // after the deletion, so both ends shift back: [10,12) minus [3,7) becomes [6,8). A
            // range wholly before the deletion is returned unchanged.
            start -= PackedRange.length(deleted)
            end -= PackedRange.length(deleted)
        }

        return PackedRanges.pack(start, end)
    }
}
