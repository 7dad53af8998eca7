/*
 * Compose-style screen functions for an auth status screen and an item list screen sit next to
 * unrelated helpers for text selection anchors, media type parsing, database wrapper caching, data
 * store scopes, route leg annotations, style model mapping and second-factor conversion. Most
 * screen functions follow one protocol with the GroupComposer: open a restart group, fold the
 * caller's changed flags into a dirty bit set, skip when every input is reported unchanged,
 * otherwise emit nodes, then register a lambda that re-invokes the function with changed or 1.
 * showStatusScreen and showContent build column nodes and call the smaller button, text and detail
 * functions in a fixed order, and the composer's slot table depends on that order. The non-UI
 * helpers are standalone and share no state. sharedConfig is the only top-level mutable field.
 */
@file:JvmName("ScreensKt")

package app.auth.ui

import actions.ActionLambda
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import androidx.datastore.preferences.protobuf.l_2
import buttons.Buttons
import buttonstyles.FilledStyles
import buttonstyles.OutlinedStyles
import com.google.android.gms.internal.firebase_auth_api.zzafq
import com.google.gson.JsonElement
import common.Dividers
import common.TextResources
import app.compose.lambdas.ComposableLambdas
import content.DetailContent
import coroutines.DispatcherSet
import coroutines.ScopeBuilders
import corruption.CorruptionHandler
import datastore.DataStoreDelegate
import datastore.DefaultMigrations
import directions.ComposeOutlines
import directions.LegAnnotationData
import errors.UnmatchedBranchException
import events.EventLambda
import factors.FactorInfo
import factors.PhoneFactorInfo
import factors.TotpFactorInfo
import handles.HandleLayout
import http.ParsedMediaType
import itemlist.ItemListActions
import itemlist.ItemRowLambda
import items.Item
import itemstate.DetailEmpty
import itemstate.DetailLoaded
import itemstate.DetailLoading
import itemstate.DetailState
import itemstate.ScreenState
import java.util.Locale
import java.util.regex.Matcher
import layout.Arrangements
import layout.ColumnPolicies
import layout.LayoutPolicy
import layout.SpacedArrangement
import layout.Spacers
import layout.VerticalArrangement
import loading.LoadingContent
import material.Texts
import material.TypeScale
import material.TypeScaleLocal
import material.title
import modifiers.ScrollModifiers
import node.NodeFactory
import node.NodeSetter
import node.UiNodeOps
import progress.ProgressContent
import records.Record
import retry.RetryContent
import runtime.EmptyMarker
import runtime.currentLocals
import runtime.end
import runtime.isSkipping
import runtime.EmptyValues
import runtime.GroupComposer
import runtime.LocalsMap
import runtime.NodeUpdater
import runtime.StringOutlines
import scopes.ContextScope
import selection.AnchorLookup
import selection.BoundaryFinder
import selection.LineLookup
import selection.Selection
import selection.SelectionAnchor
import shared.SharedConfig
import specs.AmountSpec
import specs.LevelSpec
import specs.LimitSpec
import specs.ModeSpec
import specs.RateSpec
import specs.SideSpec
import specs.Spec
import specs.StyleKind
import specs.StyleSpec
import status.StatusError
import status.StatusErrors
import statusscreen.StatusAction
import statusscreen.StatusState
import storage.StorageClient
import styles.AmountModel
import styles.CompositeModel
import styles.DegreeStyle
import styles.FirstMode
import styles.FirstSide
import styles.LevelModel
import styles.LimitModel
import styles.LineStyle
import styles.ModeListModel
import styles.ModeModel
import styles.PointStyle
import styles.RateModel
import styles.RegionStyle
import styles.SecondMode
import styles.SecondSide
import styles.SideListModel
import styles.SideModel
import styles.Style
import styles.StyleModel
import styles.StyleType
import tasks.RecordTask
import text.TextLayout
import text.TextRanges
import textdir.ResolvedDirection
import app.ui.components.Spacing
import transactions.StorageTask
import transactions.Transactions
import ui.Alignments
import ui.BaseModifier
import ui.HorizontalAlign
import ui.ModifierMaterializer
import ui.UiModifier

/**
 * Mutable, nullable top-level field exposed as a plain static field of ScreensKt through JvmField
 * and JvmName. It starts null, and nothing in this file reads or writes it.
 */
@JvmField
var sharedConfig: SharedConfig? = null

/**
 * Emits one button through Buttons.fullWidthButton with the filled style, the
 * auth_email_address_prompt string and the given action. showStatusScreen passes its secondary
 * action here.
 */
fun showErrorText(action: StatusAction, composer: GroupComposer, changed: Int) {
    composer.startRestartGroup(-1842903520)
    var dirty: Int
    // The bits under mask 14 hold the caller's knowledge of action. When they are 0, the composer
    // is asked, and dirty gets 4 if the instance changed or 2 if not. Example: changed = 0 and the
    // same action as last time gives dirty = 2.
    if ((changed and 14) == 0) {
        dirty = (if (composer.changedInstance(action)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Mask 11 keeps the force bit 1 and the bits 2 and 8, so only a value of exactly 2 (unchanged,
    // not forced) may skip. A changed action gives 4 and 11 = 0, and a rerun with changed or 1
    // makes the result odd, so both redraw.
    if ((dirty and 11) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // (dirty shl 6) and 896 moves action's bits from the 14 slot into the 896 slot, matching
        // action's third position in the call, and ORs in 54.
        Buttons.fullWidthButton(androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 1.0f), FilledStyles.filled, action, TextResources.string(R.string.auth_email_address_prompt, composer), false, false, null, null, null, null, composer, (dirty shl 6) and 896 or 54, 1008)
    }
    // When endRestartGroup yields a scope, the registered lambda re-runs this function with the
    // same action and changed or 1. The set low bit keeps the skip test above from passing on that
    // rerun.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            showErrorText(action, nextComposer, changed or 1)
        }
    }
}

/**
 * Same protocol as showErrorText, but the button uses the outlined style and the
 * auth_error_accessing_wallet_address string. showStatusScreen passes its primary action here,
 * ahead of the secondary one.
 */
fun showHintText(action: StatusAction, composer: GroupComposer, changed: Int) {
    composer.startRestartGroup(1987853968)
    var dirty: Int
    if ((changed and 14) == 0) {
        dirty = (if (composer.changedInstance(action)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((dirty and 11) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        Buttons.fullWidthButton(androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 1.0f), OutlinedStyles.outlined, action, TextResources.string(R.string.auth_error_accessing_wallet_address, composer), false, false, null, null, null, null, composer, (dirty shl 6) and 896 or 54, 1008)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            showHintText(action, nextComposer, changed or 1)
        }
    }
}

/**
 * Emits an icon button labelled with the simple_email_provider string and wired to onClick. (dirty
 * shl 9) and 7168 shifts onClick's bits from the 14 slot into the 7168 slot, matching onClick's
 * fourth position in the iconButton call.
 */
fun showIconAction(onClick: () -> Unit, composer: GroupComposer, changed: Int) {
    composer.startRestartGroup(-1493200023)
    var dirty: Int
    if ((changed and 14) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((dirty and 11) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        widgets.WidgetLayouts.iconButton(null, TextResources.string(R.string.simple_email_provider, composer), 2131230914, onClick, composer, (dirty shl 9) and 7168)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            showIconAction(onClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Column with medium spacing that holds showTitle, the auth_no_email_app_found string formatted
 * with text, and the auth_three_text_buttons_prompt string. The dirty check is inlined here and
 * compares text with changed, which tests equality, instead of changedInstance.
 */
fun showFormattedText(text: String, composer: GroupComposer, changed: Int) {
    composer.startRestartGroup(989985341)
    if (((if ((changed and 14) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) and 11) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val top: VerticalArrangement = Arrangements.top
        val spacing: SpacedArrangement = Arrangements.spacedBy(Spacing.medium)
        val modifier = BaseModifier.INSTANCE
        val policy: LayoutPolicy = ColumnPolicies.columnPolicy(spacing, Alignments.start, composer, 6)
        val keyHash: Int = composer.compoundKeyHash
        val locals: LocalsMap = composer.currentLocals()
        val materialized: UiModifier = ModifierMaterializer.materialize(modifier, composer)
        val factory: NodeFactory = UiNodeOps.factory
        // startReusableNode opens the column's node group. A node is created only while the
        // composer is inserting; otherwise the existing node is reused, and the setters below
        // refresh its policy, locals and modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(UiNodeOps.setPolicy, policy, composer)
        NodeUpdater.set(UiNodeOps.setLocals, locals, composer)
        val setKeyHash: NodeSetter = UiNodeOps.setKeyHash
        // The key hash is written only on first insertion or when the remembered value differs
        // from the current compoundKeyHash, so an unchanged key costs no update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(UiNodeOps.setModifier, materialized, composer)
        // Children are emitted in order title, formatted message, prompt. Their positions inside
        // the node group must stay stable across recompositions.
        showTitle(0, composer)
        TextResources.paragraph(TextResources.formatted(R.string.auth_no_email_app_found, arrayOf<Any?>(text), composer), composer, 0)
        TextResources.paragraph(TextResources.string(R.string.auth_three_text_buttons_prompt, composer), composer, 0)
        // end(true) closes the node group opened by startReusableNode. All children must be
        // emitted before this call.
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            showFormattedText(text, nextComposer, changed or 1)
        }
    }
}

/**
 * Status screen: a scrollable column with an optional error message, a divider and a nested column
 * holding two buttons. Each of the four non-composer parameters has its own three-bit slot in
 * changed and dirty.
 */
fun showStatusScreen(modifier: UiModifier, state: StatusState, primaryAction: StatusAction, secondaryAction: StatusAction, composer: GroupComposer, changed: Int) {
    composer.startRestartGroup(-467533226)
    var dirty: Int
    if ((changed and 14) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The later parameters use slots 112 (state: 16 unchanged, 32 changed), 896 (primaryAction:
    // 128/256) and 7168 (secondaryAction: 1024/2048).
    if ((changed and 112) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 896) == 0) {
        dirty = dirty or (if (composer.changedInstance(primaryAction)) 256 else 128)
    }
    if ((changed and 7168) == 0) {
        dirty = dirty or (if (composer.changedInstance(secondaryAction)) 2048 else 1024)
    }
    // 1170 is 2+16+128+1024, the unchanged bit of every slot. 5851 keeps those bits, each slot's
    // top bit and force bit 1. Example: if state changed, 32 replaces 16, the masked value becomes
    // 1154, and the body runs.
    if ((dirty and 5851) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The caller's modifier is wrapped by ScrollModifiers.scrollable first and then passed to
        // a_2.h with Spacing.medium before it is materialized for the outer column node.
        val padded: UiModifier = androidx.compose.foundation.layout.a_2.h(ScrollModifiers.scrollable(modifier, null, false, composer, 3), Spacing.medium)
        val top: VerticalArrangement = Arrangements.top
        val columnSpacing: SpacedArrangement = Arrangements.spacedBy(Spacing.large)
        val alignment: HorizontalAlign = Alignments.start
        // The outer column puts Spacing.large between its children: the optional message block,
        // the divider and the inner button column.
        val policy: LayoutPolicy = ColumnPolicies.columnPolicy(columnSpacing, alignment, composer, 6)
        val keyHash: Int = composer.compoundKeyHash
        val locals: LocalsMap = composer.currentLocals()
        val materialized: UiModifier = ModifierMaterializer.materialize(padded, composer)
        val factory: NodeFactory = UiNodeOps.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy: NodeSetter = UiNodeOps.setPolicy
        NodeUpdater.set(setPolicy, policy, composer)
        val setLocals: NodeSetter = UiNodeOps.setLocals
        NodeUpdater.set(setLocals, locals, composer)
        val setKeyHash: NodeSetter = UiNodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier: NodeSetter = UiNodeOps.setModifier
        NodeUpdater.set(setModifier, materialized, composer)
        // The error lookup sits in replaceable groups so the composer's slot layout stays
        // consistent whether or not a message is produced.
        composer.startReplaceableGroup(-163342711)
        val error: StatusError? = state.error
        val message: String?
        if (error == null) {
            message = null
        } else {
            composer.startReplaceableGroup(-1407746929)
            val groupKey: Int
            val resId: Int
            // Each known StatusErrors value picks its own group key and string resource. Any other
            // non-null error throws the exception built by unmatchedGroup instead of rendering.
            if (error == StatusErrors.general) {
                groupKey = 1111193045
                resId = R.string.auth_general_error
            } else if (error == StatusErrors.noInternet) {
                groupKey = 1111196053
                resId = R.string.auth_no_internet
            } else if (error == StatusErrors.noApps) {
                groupKey = 1111199022
                resId = R.string.auth_back_button_no_apps
            } else if (error == StatusErrors.timedOut) {
                groupKey = 1111202105
                resId = R.string.auth_back_button_validation_timed_out
            } else {
                if (error != StatusErrors.disconnected) {
                    throw ComposeOutlines.unmatchedGroup(1111192149, composer, false)
                }
                groupKey = 1111205198
                resId = R.string.auth_back_button_wallet_disconnected
            }
            // The string is resolved through groupString under the per-error group key. The group
            // opened for the lookup is closed right after.
            message = ComposeOutlines.groupString(composer, groupKey, resId, composer, false)
            composer.end(false)
        }
        composer.end(false)
        composer.startReplaceableGroup(-163342343)
        // A null error leaves message null. No text block is emitted in that case, and the divider
        // follows the empty group directly.
        if (message != null) {
            showFormattedText(message, composer, 0)
        }
        composer.end(false)
        Dividers.divider(0, composer)
        // The inner button column uses Spacing.small and the same start alignment. It reuses the
        // outer column's factory and setters, and so repeats the node protocol with its own key
        // hash, locals and modifier.
        val buttonSpacing: SpacedArrangement = Arrangements.spacedBy(Spacing.small)
        val buttonModifier = BaseModifier.INSTANCE
        val buttonPolicy: LayoutPolicy = ColumnPolicies.columnPolicy(buttonSpacing, alignment, composer, 6)
        val buttonKeyHash: Int = composer.compoundKeyHash
        val buttonLocals: LocalsMap = composer.currentLocals()
        val buttonMaterialized: UiModifier = ModifierMaterializer.materialize(buttonModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, buttonPolicy, composer)
        NodeUpdater.set(setLocals, buttonLocals, composer)
        if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
            ComposeOutlines.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
        }
        NodeUpdater.set(setModifier, buttonMaterialized, composer)
        // (dirty shr 6) and 14 moves primaryAction's bits from the 896 slot down to the callee's
        // 14 slot, and shr 9 does the same for secondaryAction's 7168 slot. Example: primaryAction
        // unchanged is 128, which shifts to 2 and lets showHintText skip.
        showHintText(primaryAction, composer, (dirty shr 6) and 14)
        showErrorText(secondaryAction, composer, (dirty shr 9) and 14)
        // The first end(true) closes the button column and the second closes the outer column,
        // mirroring the two startReusableNode calls in reverse.
        composer.end(true)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            showStatusScreen(modifier, state, primaryAction, secondaryAction, nextComposer, changed or 1)
        }
    }
}

/**
 * Wraps each item and onItemClick in an ItemRowLambda via ComposableLambdas.create and hands the
 * rows to itemColumn. There is no skip test, so the row list is rebuilt on every call, and an
 * empty list yields an empty row list.
 */
fun showItemList(list: List<Item>, onItemClick: (Item) -> Unit, composer: GroupComposer, changed: Int) {
    composer.startRestartGroup(-1851224688)
    composer.startReplaceableGroup(668615326)
    // Presized to list.size because exactly one row is added per item.
    val rows = ArrayList<Any?>(list.size)
    for (item in list) {
        rows.add(ComposableLambdas.create(1049851391, ItemRowLambda(13, item, onItemClick), composer))
    }
    composer.end(false)
    widgets.WidgetLayouts.itemColumn(null, rows, composer, 64, 1)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            showItemList(list, onItemClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Item list screen: a scrollable column with medium padding and spacing that holds the item list,
 * a spacer, an icon action, the detail area and a phase-dependent footer. The body has no skip
 * test. The click and action callbacks are remembered lambdas built from actions, so their
 * identity survives recompositions while actions is unchanged.
 */
fun showContent(modifier: UiModifier, state: ScreenState, actions: ItemListActions, composer: GroupComposer, changed: Int) {
    composer.startRestartGroup(824414271)
    val scrolled: UiModifier = ScrollModifiers.scrollable(modifier, null, false, composer, 3)
    val spacing: Float = Spacing.medium.value
    val padded: UiModifier = androidx.compose.foundation.layout.a_2.h(scrolled, spacing)
    val policy: LayoutPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(spacing), Alignments.start, composer, 6)
    val keyHash: Int = composer.compoundKeyHash
    val locals: LocalsMap = composer.currentLocals()
    val materialized: UiModifier = ModifierMaterializer.materialize(padded, composer)
    val factory: NodeFactory = UiNodeOps.factory
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    NodeUpdater.set(UiNodeOps.setPolicy, policy, composer)
    NodeUpdater.set(UiNodeOps.setLocals, locals, composer)
    val setKeyHash: NodeSetter = UiNodeOps.setKeyHash
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
    }
    NodeUpdater.set(UiNodeOps.setModifier, materialized, composer)
    composer.startReplaceableGroup(-485035785)
    // actionsFlags reads the 896 slot for actions. Example: 0 (unknown) xor 384 = 384 > 256, so
    // the composer is asked. 128 (unchanged) xor 384 = 256, which is not > 256, so the callback is
    // reused. 256 (changed) passes through the second test.
    val actionsFlags: Int = (changed and 896) xor 384
    val itemClickChanged = actionsFlags > 256 && composer.changed(actions) || (changed and 384) == 256
    var itemClick = composer.rememberedValue()
    val empty: EmptyMarker = EmptyValues.EMPTY
    // A new EventLambda is stored only when actions changed or nothing is remembered yet (EMPTY).
    // Otherwise the stored instance is reused, and showItemList receives the same callback.
    if (itemClickChanged || itemClick === empty) {
        itemClick = EventLambda(actions, 23)
        composer.updateRememberedValue(itemClick)
    }
    // The cast relies on this slot holding the lambda stored just above. A different value in the
    // slot would fail here.
    val onItemClick = itemClick as (Item) -> Unit
    composer.end(false)
    showItemList(state.items, onItemClick, composer, 8)
    Spacers.spacer(androidx.compose.foundation.layout.c_2.e(BaseModifier.INSTANCE, Spacing.small), composer)
    composer.startReplaceableGroup(-485031875)
    // Same remember pattern, each in its own replaceable group so every lambda has a separate
    // slot. ActionLambda gets 0 for the icon, 1 for the detail action and 2 for retry.
    val iconClickChanged = actionsFlags > 256 && composer.changed(actions) || (changed and 384) == 256
    var iconClick = composer.rememberedValue()
    if (iconClickChanged || iconClick === empty) {
        iconClick = ActionLambda(actions, 0)
        composer.updateRememberedValue(iconClick)
    }
    val onIconClick = iconClick as () -> Unit
    composer.end(false)
    showIconAction(onIconClick, composer, 0)
    composer.startReplaceableGroup(-485027749)
    val detailActionChanged = actionsFlags > 256 && composer.changed(actions) || (changed and 384) == 256
    var detailAction = composer.rememberedValue()
    if (detailActionChanged || detailAction === empty) {
        detailAction = ActionLambda(actions, 1)
        composer.updateRememberedValue(detailAction)
    }
    val onDetailAction = detailAction as () -> Unit
    composer.end(false)
    showItemContent(state.detail, onDetailAction, composer, 0)
    // Phase ordinal 0 emits an empty group, 1 shows ProgressContent, and 2 shows RetryContent with
    // a remembered retry lambda. Any other ordinal throws. Each branch has a distinct group key,
    // so switching phases replaces the group instead of reusing its slots.
    when (state.phase.ordinal) {
        0 -> {
            composer.startReplaceableGroup(-485018561)
            composer.end(false)
        }
        1 -> {
            composer.startReplaceableGroup(-485020709)
            ProgressContent.show(0, composer)
            composer.end(false)
        }
        2 -> {
            composer.startReplaceableGroup(-485024007)
            composer.startReplaceableGroup(-485023139)
            val retryChanged = actionsFlags > 256 && composer.changed(actions) || (changed and 384) == 256
            var retry = composer.rememberedValue()
            if (retryChanged || retry === empty) {
                retry = ActionLambda(actions, 2)
                composer.updateRememberedValue(retry)
            }
            val onRetry = retry as () -> Unit
            composer.end(false)
            RetryContent.show(onRetry, composer, 0)
            composer.end(false)
        }
        else -> throw ComposeOutlines.unmatchedGroup(-485025867, composer, false)
    }
    // Closes the column node opened at the top. Every child above must already be emitted.
    composer.end(true)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            showContent(modifier, state, actions, nextComposer, changed or 1)
        }
    }
}

/**
 * Renders the detail area by the state's type: DetailLoaded shows DetailContent with its value,
 * DetailLoading shows LoadingContent, and DetailEmpty emits nothing.
 */
fun showItemContent(detail: DetailState, onAction: () -> Unit, composer: GroupComposer, changed: Int) {
    composer.startRestartGroup(-1205876641)
    var dirty: Int
    if ((changed and 14) == 0) {
        dirty = (if (composer.changed(detail)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAction)) 32 else 16)
    }
    // 91 is 1+2+8+16+64 and 18 is 2+16. The function skips only when both detail and onAction are
    // reported unchanged and the call is not a forced rerun.
    if ((dirty and 91) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else if (detail is DetailLoaded) {
        composer.startReplaceableGroup(1561736033)
        // (dirty and 112) or 8 keeps onAction's bits in the 112 slot, its second position in
        // DetailContent.show, and ORs in 8.
        DetailContent.show(detail.value, onAction, composer, (dirty and 112) or 8)
        composer.end(false)
    } else if (detail == DetailLoading.INSTANCE) {
        composer.startReplaceableGroup(1561740935)
        // (dirty shr 3) and 14 moves onAction's bits from the 112 slot down to the 14 slot,
        // because onAction is the first argument of LoadingContent.show.
        LoadingContent.show(onAction, composer, (dirty shr 3) and 14)
        composer.end(false)
    } else {
        // Any DetailState other than the three handled instances or types throws. DetailEmpty
        // still opens and closes an empty group to keep slots aligned.
        if (detail != DetailEmpty.INSTANCE) {
            throw ComposeOutlines.unmatchedGroup(1561734090, composer, false)
        }
        composer.startReplaceableGroup(1561744128)
        composer.end(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            showItemContent(detail, onAction, nextComposer, changed or 1)
        }
    }
}

/**
 * Parameter order is changed, then composer. It draws the auth_welcome string in the title style
 * read from TypeScaleLocal. With no other inputs, it skips only when changed is 0 and the composer
 * is skipping.
 */
fun showTitle(changed: Int, composer: GroupComposer) {
    composer.startRestartGroup(-382978234)
    if (changed == 0 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        Texts.text(TextResources.string(R.string.auth_welcome, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypeScaleLocal.current) as TypeScale).title, composer, 0, 0, 65534)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            showTitle(changed or 1, nextComposer)
        }
    }
}

/**
 * collapsed is true only when layout.crossing() returns 1. Both ends of the Selection come from
 * resolveOffsetPair on the same l_2 value, first with isStart true and then false, and the flag is
 * also stored in the result. The cast throws ClassCastException if layout.info holds another type.
 */
fun createSelection(layout: HandleLayout, finder: BoundaryFinder): Selection {
    val bCollapsed: Boolean
    if (layout.crossing() == 1) {
        bCollapsed = true
    } else {
        bCollapsed = false
    }
    val info = layout.info as l_2
    return Selection(resolveOffsetPair(info, bCollapsed, true, finder), resolveOffsetPair(info, bCollapsed, false, finder), bCollapsed)
}

/**
 * Chooses the anchor for the handle being moved. start is the value read from info.b for the start
 * handle and from info.c otherwise, and end is the other one. Depending on selectableId, line
 * changes and the word boundary, the function returns the incoming anchor, the lazily computed
 * AnchorLookup result, or info.b(start).
 */
fun resolveSelection(layout: HandleLayout, info: l_2, anchor: SelectionAnchor): SelectionAnchor {
    var result: SelectionAnchor = anchor
    val z = false
    val startHandle: Boolean = layout.startHandle
    val endOffset: Int = info.c
    val startOffset: Int = info.b
    val start: Int
    if (startHandle) {
        start = startOffset
    } else {
        start = endOffset
    }
    // With LazyThreadSafetyMode.NONE, each lazy computes once on first read without locking. The
    // line and anchor lookups therefore run only on the branches that read them.
    val mode = LazyThreadSafetyMode.NONE
    val line: Lazy<Any?> = lazy(mode, LineLookup(info, start, 0))
    val end: Int = if (startHandle) endOffset else startOffset
    val resolved: Lazy<Any?> = lazy(mode, AnchorLookup(info, start, end, layout, line))
    // Any selectableId other than 1 takes the lookup result directly. Only id 1 goes through the
    // line and word checks.
    if (1L != anchor.selectableId) {
        result = resolved.value as SelectionAnchor
    } else {
        val previous: Int = info.d
        // If start equals the value read from info.d, the incoming anchor is returned unchanged.
        if (start != previous) {
            val textLayout = info.e as TextLayout
            val previousLine: Int = textLayout.lineForOffset(previous)
            // A start on a different line from previous takes the lookup result.
            if ((line.value as Number).toInt() != previousLine) {
                result = resolved.value as SelectionAnchor
            } else {
                val anchorOffset: Int = anchor.offset
                val boundary: Long = textLayout.wordBoundary(anchorOffset)
                // The inner test reduces to startOffset > endOffset, and xor with startHandle
                // picks the required direction: true needs start < previous, false needs start >
                // previous. A previous of -1 passes directly. Example: startHandle true,
                // startOffset 3, endOffset 8 gives true xor false = true, so start must lie below
                // previous.
                if (previous == -1 || start != previous && (if (startHandle xor (if (startOffset >= endOffset && startOffset > endOffset) true else z)) start < previous else start > previous)) {
                    val rangeFlag: Int = TextRanges.zero
                    // boundary packs two ints into its high and low 32 bits. If anchorOffset
                    // equals neither, info.b(start) is used; if it equals one of them, the lookup
                    // result is used. Example: boundary (4 shl 32) or 9 with anchorOffset 6 takes
                    // info.b(start).
                    result = if (anchorOffset != (boundary shr 32).toInt() && anchorOffset != (0xffffffffL and boundary).toInt()) info.b(start)
                    else resolved.value as SelectionAnchor
                } else {
                    // When the direction test fails, info.b(start) is returned without reading the
                    // anchor lookup.
                    result = info.b(start)
                }
            }
        }
    }
    return result
}

/**
 * finder.find returns a Long that packs two ints. collapsed xor isStart selects the high 32 bits,
 * otherwise the low 32 bits are used. Example: range (5 shl 32) or 9 with collapsed false gives 5
 * for the start and 9 for the end, and collapsed true swaps them. The chosen offset is passed to
 * info.b.
 */
fun resolveOffsetPair(info: l_2, collapsed: Boolean, isStart: Boolean, finder: BoundaryFinder): SelectionAnchor {
    val range: Long = finder.find(if (isStart) info.b else info.c, info)
    val offset: Long
    if (collapsed xor isStart) {
        val rangeFlag: Int = TextRanges.zero
        offset = range shr 32
    } else {
        val rangeFlag: Int = TextRanges.zero
        offset = 0xffffffffL and range
    }
    return info.b(offset.toInt())
}

/**
 * Builds a new anchor at offset, with the bidi direction that the TextLayout reports for that
 * offset and the receiver's selectableId.
 */
fun SelectionAnchor.withOffset(info: l_2, offset: Int): SelectionAnchor {
    val direction: ResolvedDirection = (info.e as TextLayout).bidiDirection(offset)
    val selectableId: Long = this.selectableId
    return SelectionAnchor(direction, offset, selectableId)
}

/**
 * Throws NullPointerException with message when the receiver is null and returns Unit otherwise.
 * It declares no contract, so callers get no smart cast from it.
 */
fun Any?.requireNotNull(message: String) {
    if (this == null) {
        throw NullPointerException(message)
    }
}

/**
 * Parses a media type string into a lowercased type and a flat array of parameter name/value
 * pairs. It throws IllegalArgumentException when no type/subtype prefix matches or when any
 * trailing text fails the parameter pattern.
 */
fun parseMediaType(text: String): ParsedMediaType {
    val typeSubtype: Matcher = ParsedMediaType.typeSubtypePattern.matcher(text)
    // lookingAt anchors at the start of text but does not require the match to span all of it.
    // Everything after the type/subtype is left for the parameter loop.
    if (!typeSubtype.lookingAt()) {
        val message: String = com.mapbox.common.f_2.e('"', "No subtype found for: \"", text)
        throw IllegalArgumentException(message.toString())
    }
    val type: String = typeSubtype.group(1)
    val locale: Locale = Locale.US
    // Locale.US keeps lowercasing independent of the device's default locale.
    val lowerType: String = type.lowercase(locale)
    val subtype: String = typeSubtype.group(2)
    subtype.lowercase(locale)
    val parameters = ArrayList<String?>()
    val parameter: Matcher = ParsedMediaType.parameterPattern.matcher(text)
    // end tracks the parse position. Each loop iteration either moves it to the end of a parameter
    // match or throws.
    var end: Int = typeSubtype.end()
    while (end < text.length) {
        // region limits the next lookingAt to text starting at end.
        parameter.region(end, text.length)
        if (parameter.lookingAt()) {
            val name: String? = parameter.group(1)
            // A match without group 1 is passed over by moving end past it, and no pair is added.
            if (name == null) {
                end = parameter.end()
                continue
            }
            // Group 2 is preferred, and group 3 supplies the value when group 2 is absent. A
            // group-2 value wrapped in single quotes and longer than 2 loses the quotes: 'utf-8'
            // becomes utf-8, while '' stays as it is.
            var value: String? = parameter.group(2)
            if (value == null) {
                value = parameter.group(3)
            } else if (value.startsWith("'", false) && value.endsWith("'", false) && value.length > 2) {
                value = value.substring(1, value.length - 1)
            }
            // Names and values alternate in the list, so index 2k is a name and 2k+1 its value. A
            // null group 3 adds a null value.
            parameters.add(name)
            parameters.add(value)
            end = parameter.end()
            continue
        }
        // Text at end that the parameter pattern does not match aborts parsing. The message
        // carries the remaining text and the whole input.
        val builder = StringBuilder("Parameter is not formatted correctly: \"")
        val rest: String = text.substring(end)
        val message: String = StringOutlines.appendQuote(builder.append(rest).append("\" for: \""), text, '"')
        throw IllegalArgumentException(message.toString())
    }
    // The result keeps the original text, the lowercased type and the flattened pairs. The subtype
    // is not passed in.
    return ParsedMediaType(text, lowerType, parameters.toTypedArray())
}

/**
 * Caches one DatabaseWrapper in refHolder. A new wrapper replaces the cached one when none exists
 * or when its database compares unequal (!=) to sqLiteDatabase, so repeated calls with the same
 * database return the same wrapper.
 */
fun getDatabaseFor(refHolder: DatabaseRefHolder, sqLiteDatabase: SQLiteDatabase): DatabaseWrapper {
    var wrapper: DatabaseWrapper? = refHolder.wrapper
    if (wrapper == null || wrapper.database != sqLiteDatabase) {
        wrapper = DatabaseWrapper(sqLiteDatabase)
        refHolder.wrapper = wrapper
    }
    return wrapper
}

/**
 * Builds a DataStoreDelegate for name with the optional corruption handler,
 * DefaultMigrations.INSTANCE and a new ContextScope. The scope's context is DispatcherSet.io
 * combined with ScopeBuilders.supervisor(), and each call creates a separate scope.
 */
fun createNamedScope(name: String, corruptionHandler: CorruptionHandler?): DataStoreDelegate {
    val migrations = DefaultMigrations.INSTANCE
    val scope: ContextScope = ScopeBuilders.scopeOf(DispatcherSet.io.plus(ScopeBuilders.supervisor()))
    return DataStoreDelegate(name, corruptionHandler, migrations, scope)
}

/**
 * Runs a StorageTask transaction on client.database and then, only when record is non-null, a
 * RecordTask for that record. Being a suspend function, the second transaction starts only after
 * the first call returns.
 */
suspend fun protectFromConcurrentModification(client: StorageClient, record: Record?) {
    Transactions.run(client.database, StorageTask(client, 6))
    if (record != null) {
        Transactions.run(client.database, RecordTask(14, client, record))
    }
}

/**
 * Returns the element count of a leg annotation. A null annotation, or one with no list fields and
 * no JSON array property, throws IllegalArgumentException.
 */
fun countLegItems(annotation: LegAnnotationData?): Int {
    if (annotation == null) {
        throw IllegalArgumentException("LegAnnotation is null")
    }
    val closures = annotation.closures
    val speed = annotation.speed
    // Fields are checked in this order, and the first non-null list wins even when empty. For
    // example, an empty congestion list returns 0 without looking further.
    for (list in listOf(annotation.congestion, annotation.congestionNumeric, annotation.distance, annotation.duration, annotation.nodes, annotation.annotation, annotation.maxspeed, closures, speed)) {
        if (list != null) {
            return list.size
        }
    }
    // Properties are scanned only when every listed field is null. HashMap iteration order is
    // unspecified, so with several array values the chosen one is not fixed. Each value is cast to
    // JsonElement, so a non-JsonElement value throws ClassCastException.
    val properties: HashMap<*, *>? = annotation.properties()
    if (properties != null) {
        for (entry in properties.entries) {
            if ((entry.value as JsonElement).isJsonArray) {
                return (entry.value as JsonElement).asJsonArray.size()
            }
        }
    }
    throw IllegalArgumentException("LegAnnotation is empty")
}

/**
 * Picks one style for a kind/type pair by ordinals. Kind 0 gives DegreeStyle for any type. Kind 1
 * gives LineStyle for types 0, 2, 3 and 4. Kind 2 gives PointStyle for types 0, 3 and 4. Kind 3
 * gives RegionStyle for types 0, 2 and 3. The remaining listed types and kind 4 give null, and any
 * other ordinal throws UnmatchedBranchException.
 */
fun mapStyle(kind: StyleKind, type: StyleType): Style? {
    // All four candidates are constructed on every call, though at most one is returned.
    var degrees: Style? = DegreeStyle(type)
    val lines: Style = LineStyle(type)
    val points: Style = PointStyle(type)
    val regions: Style = RegionStyle(type)
    val ordinal = kind.ordinal
    if (ordinal != 0) {
        if (ordinal == 1) {
            val typeOrdinal = type.ordinal
            if (typeOrdinal == 0) {
                return lines
            }
            if (typeOrdinal != 1) {
                if (typeOrdinal != 2 && typeOrdinal != 3 && typeOrdinal != 4) {
                    throw UnmatchedBranchException()
                }
                return lines
            }
        } else if (ordinal == 2) {
            val typeOrdinal = type.ordinal
            if (typeOrdinal == 0) {
                return points
            }
            if (typeOrdinal != 1 && typeOrdinal != 2) {
                if (typeOrdinal != 3 && typeOrdinal != 4) {
                    throw UnmatchedBranchException()
                }
                return points
            }
        } else if (ordinal == 3) {
            val typeOrdinal = type.ordinal
            if (typeOrdinal == 0) {
                return regions
            }
            if (typeOrdinal != 1) {
                if (typeOrdinal == 2 || typeOrdinal == 3) {
                    return regions
                }
                if (typeOrdinal != 4) {
                    throw UnmatchedBranchException()
                }
            }
        } else if (ordinal != 4) {
            throw UnmatchedBranchException()
        }
        // Reached for kind ordinal 4 and for the type ordinals that the branches above do not
        // return for, so the result is null.
        degrees = null
    }
    return degrees
}

/**
 * Maps a Spec to its StyleModel by runtime type. The four numeric specs produce a model only when
 * both unit and count are non-null, and any other Spec type returns null.
 */
fun toModel(spec: Spec): StyleModel? {
    val isAmount = spec is AmountSpec
    var model: StyleModel? = null
    if (isAmount) {
        val amount = spec as AmountSpec
        val unit = amount.unit
        if (unit != null) {
            val count: Int? = amount.count
            if (count != null) {
                val countValue: Int = count
                val value: Double = amount.value
                model = AmountModel(value, unit, countValue)
            }
        }
    } else if (spec is RateSpec) {
        val unit = spec.unit
        if (unit != null) {
            val count: Int? = spec.count
            if (count != null) {
                val countValue: Int = count
                val value: Double = spec.value
                model = RateModel(value, unit, countValue)
            }
        }
    } else if (spec is LevelSpec) {
        val unit = spec.unit
        if (unit != null) {
            val count: Int? = spec.count
            if (count != null) {
                val countValue: Int = count
                val value: Double = spec.value
                model = LevelModel(value, unit, countValue)
            }
        }
    } else if (spec is LimitSpec) {
        val unit = spec.unit
        if (unit != null) {
            val count: Int? = spec.count
            if (count != null) {
                val countValue: Int = count
                val value: Double = spec.value
                model = LimitModel(value, unit, countValue)
            }
        }
    } else if (spec is StyleSpec) {
        val code: String? = spec.code
        val type: StyleType
        if (code != null) {
            // Code "1" maps to Type1 and "2" to Type2, both "3" and "4" map to Type3, and any
            // other code or null maps to None.
            type = when (code) {
                "1" -> StyleType.Type1
                "2" -> StyleType.Type2
                "3" -> StyleType.Type3
                "4" -> StyleType.Type3
                else -> StyleType.None
            }
        } else {
            type = StyleType.None
        }
        val styles = ArrayList<Style>()
        // Each entry of kinds is mapped with the same type, and null results are dropped, so
        // styles can be shorter than kinds. The main kind's style can itself be null.
        for (kind in spec.kinds) {
            val style = mapStyle(kind, type)
            if (style != null) {
                styles.add(style)
            }
        }
        val mainStyle = mapStyle(spec.kind, type)
        model = CompositeModel(styles, mainStyle, type)
    } else if (spec is SideSpec) {
        val sides = spec.sides
        // Presized to the element count when sides is a Collection; otherwise the list starts at
        // capacity 10 and grows.
        val capacity: Int = if (sides is Collection<*>) sides.size else 10
        val sideModels = ArrayList<Any?>(capacity)
        for (side in sides) {
            // Ordinal 0 maps to FirstSide and 1 to SecondSide, and any other ordinal throws
            // UnmatchedBranchException. The main side uses the same rule.
            val ordinal = side.ordinal
            val sideModel: Any?
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw UnmatchedBranchException()
                }
                sideModel = SecondSide.INSTANCE
            } else {
                sideModel = FirstSide.INSTANCE
            }
            sideModels.add(sideModel)
        }
        val ordinal = spec.side.ordinal
        val mainSide: SideModel
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw UnmatchedBranchException()
            }
            mainSide = SecondSide.INSTANCE
        } else {
            mainSide = FirstSide.INSTANCE
        }
        model = SideListModel(sideModels, mainSide)
    } else if (spec is ModeSpec) {
        val modes = spec.modes
        // Same capacity rule as for sides: ordinal 0 maps to FirstMode and 1 to SecondMode,
        // otherwise it throws, for each entry and for the main mode.
        val capacity: Int = if (modes is Collection<*>) modes.size else 10
        val modeModels = ArrayList<Any?>(capacity)
        for (mode in modes) {
            val ordinal = mode.ordinal
            val modeModel: Any?
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw UnmatchedBranchException()
                }
                modeModel = SecondMode.INSTANCE
            } else {
                modeModel = FirstMode.INSTANCE
            }
            modeModels.add(modeModel)
        }
        val ordinal = spec.mode.ordinal
        val mainMode: ModeModel
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw UnmatchedBranchException()
            }
            mainMode = SecondMode.INSTANCE
        } else {
            mainMode = FirstMode.INSTANCE
        }
        model = ModeListModel(modeModels, mainMode)
    }
    return model
}

/**
 * Converts each entry with convertOne and keeps only non-null results. A null or empty input
 * returns a new empty list, as does an input whose entries all convert to null.
 */
fun convertAll(list: List<zzafq?>?): ArrayList<FactorInfo> {
    if (list != null && !list.isEmpty()) {
        val result = ArrayList<FactorInfo>()
        for (entry in list) {
            val info = convertOne(entry)
            if (info != null) {
                result.add(info)
            }
        }
        return result
    }
    return ArrayList()
}

/**
 * Builds a FactorInfo from one entry, or returns null for a null entry or one that matches neither
 * case below.
 */
fun convertOne(entry: zzafq?): FactorInfo? {
    var totpInfo: TotpFactorInfo? = null
    if (entry == null) {
        return null
    }
    // A non-empty zze() takes precedence: a PhoneFactorInfo is returned even when zzb() is also
    // set.
    if (!TextUtils.isEmpty(entry.zze())) {
        val displayName = entry.zzd()
        val authenticatorProvider = entry.zzc()
        val localUniqueId: Long = entry.zza()
        val uid = entry.zze()
        com.google.android.gms.common.internal.M_2.f(uid)
        return PhoneFactorInfo(localUniqueId, displayName, authenticatorProvider, uid)
    }
    // Otherwise a non-null zzb() yields a TotpFactorInfo. With neither, the result is null, and
    // convertAll drops the entry.
    if (entry.zzb() != null) {
        val displayName = entry.zzd()
        val authenticatorProvider = entry.zzc()
        val localUniqueId: Long = entry.zza()
        val totp = entry.zzb()
        com.google.android.gms.common.internal.M_2.k(totp, "totpInfo cannot be null.")
        totpInfo = TotpFactorInfo(displayName, authenticatorProvider, localUniqueId, totp)
    }
    return totpInfo
}
