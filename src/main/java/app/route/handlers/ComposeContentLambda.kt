/*
 * Packs many small pieces of screen content, plus one cache lookup, into a single two-argument
 * function type. The kind given at construction fixes the branch that every invoke call takes, and
 * each branch casts target to the type it needs. Most composable branches take the composer and
 * change flags, skip when allowed, and otherwise resolve a text. They then remember a click
 * callback bound to the target and emit a button, row, toggle or screen. Kind 12 instead builds a
 * key from its two arguments and passes it to the target.
 */
package app.route.handlers

import C3.x
import account.AccountActions
import account.AccountViewModel
import age.AgeOption
import android.util.LruCache
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import callbacks.ClickCallback
import components.ActionButtons
import controls.Toggles
import dialogs.DialogSingletons
import handlers.ClickHandler
import labels.AgeLabels
import app.map4.q_2
import menus.MenuItems
import messages.MessageTexts
import options.OptionList
import profile.ProfileViewModel
import richtext.RichTextViews
import rows.RowAction
import screens.ScreenContent
import screenstate.ScreenState
import sharing.ShareCallback
import sharing.ShareViewModel
import styles.OptionStyle
import toggles.StateToggle
import u0.B3_2
import u0.F1_2
import u0.U_2
import u0.V3_2
import u0.W_2
import u0.Z3_2
import u0.a4_2

/**
 * Two-argument callback whose behaviour is picked by [kind]. Most kinds are composable
 * content blocks invoked with a composer and its change flags; kind 12 looks up a cached
 * value for a route and its traffic provider.
 */
class ComposeContentLambda(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {

   /**
    * Fixes kind 23. That branch later reads the title and message resources from these texts and
    * hands them to the shared dialog content. The extra read here happens at construction, before
    * any invoke.
    */
   constructor(texts: MessageTexts) : this(texts, 23) {
      // Reads the shared dialog content once; the value itself is not kept.
      DialogSingletons.content
   }

   /**
    * Wraps the cache in a new x built with the fixed arguments shown and fixes kind 12. Invoke
    * then treats its two arguments as a route and a traffic provider, not as a composer and flags.
    */
   constructor(cache: LruCache<*, *>) : this(x(10, Ne.d_2.b, cache, false), 12)

   /**
    * A target or argument of the wrong type for the kind fails with ClassCastException at its cast
    * inside invoke, not at construction. Composable kinds return Unit, and kind 12 returns what
    * the target's u call yields. Any kind not listed, including 29 and negative values, falls to
    * the last branch.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(first: Any?, second: Any?): Any? = when (this.kind) {
      0 -> {
         // In composable branches the first argument must be the running Composer and the second a
         // Number carrying the change flags.
         val composer = first as Composer
         // Skip when nothing changed and the composer allows skipping.
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            // Worked example: flags 2 and 6 both give 2 after the 0xb mask, so a skipping composer
            // passes over the whole group and keeps its earlier output. Flags 3 give 3 and flags 4
            // give 0, so the content is emitted again.
            composer.skipToGroupEnd()
         } else {
            // The text comes from q_2.h with the composer on every run that is not skipped. Kinds
            // 0, 2, 3, 5, 6 and 8 all use this same resource.
            val text = q_2.h(2131886781, composer)
            // Each branch has its own constant group key, and the remembered slot below lives
            // inside that group. endReplaceableGroup must be reached on every path before the
            // button call, or the composer's group nesting goes out of balance.
            composer.startReplaceableGroup(-824984924)
            val viewModel = target as SignUpStepViewModel
            // changed compares the view model with the value stored at this slot position and
            // stores the new one. It is true on the first composition and whenever a different
            // instance arrives.
            val changed = composer.changed(viewModel)
            var onClick = composer.rememberedValue()
            // Trace: on the first run changed is true and the slot holds Composer.Empty, so a
            // ClickCallback is built and stored. On a later run with the same view model both
            // tests fail, and the stored callback is reused, so the button's onClick stays equal
            // between runs. With a new view model, a fresh callback bound to it replaces the old
            // one.
            if (changed || onClick === Composer.Empty) {
               onClick = ClickCallback(viewModel, 4)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // The unchecked cast holds because the remembered value at this slot is only ever the
            // ClickCallback stored above. The trailing ints 0 and 1014 are passed unchanged by
            // every button branch except kind 21.
            ActionButtons.button(text, null, null, onClick as () -> Unit, null, false, null, null, null, null, composer, 0, 1014)
         }
         // Returning Unit gives every composable kind the same result for the caller.
         Unit
      }
      1 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val style = OptionStyle.STANDARD
            val text = q_2.h(2131886305, composer)
            // The target itself is passed through as the row's action without being remembered.
            // Pressing the row therefore runs whatever action that ViewModelActionCallback was
            // built with.
            OptionList.optionRow(null, style, target as ViewModelActionCallback, text, false, false, null, null, null, null, composer, 48, 1009)
         }
         Unit
      }
      2 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val text = q_2.h(2131886781, composer)
            composer.startReplaceableGroup(1404244930)
            // Same shape as kind 0, with its own group key and 8 passed to ClickCallback.
            val viewModel = target as SignUpStepViewModel
            val changed = composer.changed(viewModel)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               onClick = ClickCallback(viewModel, 8)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ActionButtons.button(text, null, null, onClick as () -> Unit, null, false, null, null, null, null, composer, 0, 1014)
         }
         Unit
      }
      3 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val text = q_2.h(2131886781, composer)
            composer.startReplaceableGroup(-1118881354)
            // Like kind 0, but target must be an AccountViewModel; a SignUpStepViewModel target
            // throws at this cast.
            val viewModel = target as AccountViewModel
            val changed = composer.changed(viewModel)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               onClick = ClickCallback(viewModel, 11)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ActionButtons.button(text, null, null, onClick as () -> Unit, null, false, null, null, null, null, composer, 0, 1014)
         }
         Unit
      }
      4 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            // The label text depends only on the AgeOption held as target.
            val text = AgeLabels.label(target as AgeOption, composer)
            // Both the style and the third argument of V3_2.b are read through composer.consume.
            // The text therefore follows whatever values the enclosing composition provides for
            // a4_2.a and W_2.a.
            val style = (composer.consume(a4_2.a) as Z3_2).j
            V3_2.b(text, null, (composer.consume(W_2.a) as U_2).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, style, composer, 0, 0, 65530)
         }
         Unit
      }
      5 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val text = q_2.h(2131886781, composer)
            composer.startReplaceableGroup(-889794520)
            // Kinds 5, 6 and 8 repeat kind 0 with 15, 17 and 21 passed to ClickCallback, each
            // under a different group key.
            val viewModel = target as SignUpStepViewModel
            val changed = composer.changed(viewModel)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               onClick = ClickCallback(viewModel, 15)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ActionButtons.button(text, null, null, onClick as () -> Unit, null, false, null, null, null, null, composer, 0, 1014)
         }
         Unit
      }
      6 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val text = q_2.h(2131886781, composer)
            composer.startReplaceableGroup(-945511754)
            val viewModel = target as SignUpStepViewModel
            val changed = composer.changed(viewModel)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               onClick = ClickCallback(viewModel, 17)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ActionButtons.button(text, null, null, onClick as () -> Unit, null, false, null, null, null, null, composer, 0, 1014)
         }
         Unit
      }
      7 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            // The target must be a () -> Unit. It goes straight to the close row and is not
            // remembered.
            OptionList.closeRow(target as () -> Unit, composer, 0)
         }
         Unit
      }
      8 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val text = q_2.h(2131886781, composer)
            composer.startReplaceableGroup(1353790296)
            val viewModel = target as SignUpStepViewModel
            val changed = composer.changed(viewModel)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               onClick = ClickCallback(viewModel, 21)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ActionButtons.button(text, null, null, onClick as () -> Unit, null, false, null, null, null, null, composer, 0, 1014)
         }
         Unit
      }
      9 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            // Same AccountViewModel pattern as kind 3, but with a different text resource and 24
            // passed to ClickCallback.
            val text = q_2.h(2131886806, composer)
            composer.startReplaceableGroup(918407303)
            val viewModel = target as AccountViewModel
            val changed = composer.changed(viewModel)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               onClick = ClickCallback(viewModel, 24)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ActionButtons.button(text, null, null, onClick as () -> Unit, null, false, null, null, null, null, composer, 0, 1014)
         }
         Unit
      }
      10 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            // The target must be a B3_2. It is passed to F1_2.j with the composer and no other
            // values.
            F1_2.j(target as B3_2, null, null, composer, 0)
         }
         Unit
      }
      11 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val text = q_2.h(2131886624, composer)
            composer.startReplaceableGroup(78236624)
            // Target must be a ProfileViewModel here. Kind 18 reuses this text resource but builds
            // a ClickHandler instead.
            val viewModel = target as ProfileViewModel
            val changed = composer.changed(viewModel)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               onClick = ClickCallback(viewModel, 26)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ActionButtons.button(text, null, null, onClick as () -> Unit, null, false, null, null, null, null, composer, 0, 1014)
         }
         Unit
      }
      12 -> {
         // No composer and no skip check apply here. This branch does its full work on every call,
         // and its first argument must be a route of type g_2.
         val route = first as com.mapbox.navigation.base.route.g_2
         val trafficProvider = second as If.c_2
         // Te.f_2 combines the route and the provider into the key handed to the wrapped target.
         // Whatever the u call returns becomes invoke's result.
         val key = Te.f_2(route, trafficProvider)
         (target as x).u(key)
      }
      13 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val text = q_2.h(2131886847, composer)
            composer.startReplaceableGroup(-1301241729)
            // Another AccountViewModel button, differing from kinds 3 and 9 only in text resource,
            // group key and the 29 given to ClickCallback.
            val viewModel = target as AccountViewModel
            val changed = composer.changed(viewModel)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               onClick = ClickCallback(viewModel, 29)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ActionButtons.button(text, null, null, onClick as () -> Unit, null, false, null, null, null, null, composer, 0, 1014)
         }
         Unit
      }
      14 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val text = q_2.h(2131886624, composer)
            composer.startReplaceableGroup(-62338294)
            val viewModel = target as AccountViewModel
            val changed = composer.changed(viewModel)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               // From this kind on, the remembered button callbacks are ClickHandler instances
               // rather than ClickCallback. They are cached in the same way.
               onClick = ClickHandler(viewModel, 1)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ActionButtons.button(text, null, null, onClick as () -> Unit, null, false, null, null, null, null, composer, 0, 1014)
         }
         Unit
      }
      15 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val state = target as MutableState<Boolean>
            // Reading state.value during composition ties this block to the state. A change to it
            // leads to this content running again with the new checked value.
            val checked: Boolean = state.value
            composer.startReplaceableGroup(1819433478)
            val changed = composer.changed(state)
            var onToggle = composer.rememberedValue()
            // The toggle callback is remembered against the MutableState object itself. A new
            // StateToggle is built only when a different state instance is passed.
            if (changed || onToggle === Composer.Empty) {
               onToggle = StateToggle(state, 4)
               composer.updateRememberedValue(onToggle)
            }
            composer.endReplaceableGroup()
            Toggles.toggle(0, onToggle as () -> Unit, composer, checked)
         }
         Unit
      }
      16 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            // Unlike the remembered callbacks, this ShareCallback is built anew on every run of
            // the branch, so the button receives a new instance each time.
            ActionButtons.button(q_2.h(2131886852, composer), null, null, ShareCallback(target as ShareViewModel, 1), null, false, null,
               null, null, null, composer, 0, 1014)
         }
         Unit
      }
      17 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            // Target must be a ScreenState, passed whole to the screen content.
            ScreenContent.screen(target as ScreenState, composer, 0)
         }
         Unit
      }
      18 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val text = q_2.h(2131886624, composer)
            composer.startReplaceableGroup(814712554)
            val viewModel = target as ProfileViewModel
            val changed = composer.changed(viewModel)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               onClick = ClickHandler(viewModel, 9)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ActionButtons.button(text, null, null, onClick as () -> Unit, null, false, null, null, null, null, composer, 0, 1014)
         }
         Unit
      }
      19 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            // No text is resolved here; the remembered handler is the only input the action screen
            // receives.
            composer.startReplaceableGroup(-878767343)
            val actions = target as AccountActions
            val changed = composer.changed(actions)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               onClick = ClickHandler(actions, 12)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ScreenContent.actionScreen(onClick as () -> Unit, composer, 0)
         }
         Unit
      }
      20 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            composer.startReplaceableGroup(-1712117340)
            val actions = target as AccountActions
            val changed = composer.changed(actions)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               // Same remembering pattern as kind 19 on an AccountActions target, with 13 given to
               // ClickHandler and the result shown as a menu item.
               onClick = ClickHandler(actions, 13)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            MenuItems.actionItem(onClick as () -> Unit, composer, 0)
         }
         Unit
      }
      21 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            // This button gets no onClick. The target is passed in a later argument position
            // instead, and the last int is 766 rather than the 1014 used by the other buttons.
            ActionButtons.button(q_2.h(2131886851, composer), null, null, null, null, false, null, null, target as e3.b_2, null,
               composer, 0, 766)
         }
         Unit
      }
      22 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            // Target must be an r1.f_2, handed straight to the rich-text view.
            RichTextViews.richText(target as r1.f_2, composer, 0)
         }
         Unit
      }
      23 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val texts = target as MessageTexts
            // Either resource id may be null; both are passed as they are, with 384, to the shared
            // dialog content's k.
            val titleRes: Int? = texts.titleRes
            val messageRes: Int? = texts.messageRes
            DialogSingletons.content.k(titleRes, messageRes, composer, 384)
         }
         Unit
      }
      24 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            // Kinds 24 to 27 differ only in the text resource and the second id. Each passes the
            // RowAction target directly, without remembering it.
            ActionButtons.iconItem(q_2.h(2131886707, composer), 2131230927, target as RowAction, 0L, composer, 0, 8)
         }
         Unit
      }
      25 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            ActionButtons.iconItem(q_2.h(2131886709, composer), 2131230981, target as RowAction, 0L, composer, 0, 8)
         }
         Unit
      }
      26 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            ActionButtons.iconItem(q_2.h(2131886708, composer), 2131230930, target as RowAction, 0L, composer, 0, 8)
         }
         Unit
      }
      27 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            ActionButtons.iconItem(q_2.h(2131886706, composer), 2131230917, target as RowAction, 0L, composer, 0, 8)
         }
         Unit
      }
      28 -> {
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val text = q_2.h(2131886584, composer)
            composer.startReplaceableGroup(-616759859)
            val viewModel = target as AccountViewModel
            val changed = composer.changed(viewModel)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               // Uses 25 with ClickHandler on an AccountViewModel, under its own text resource and
               // group key.
               onClick = ClickHandler(viewModel, 25)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ActionButtons.button(text, null, null, onClick as () -> Unit, null, false, null, null, null, null, composer, 0, 1014)
         }
         Unit
      }
      else -> {
         // Reached for kind 29 and any other unlisted value. A mistyped kind therefore renders
         // this button and still requires an AccountViewModel target.
         val composer = first as Composer
         if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val text = q_2.h(2131886583, composer)
            composer.startReplaceableGroup(2039630596)
            val viewModel = target as AccountViewModel
            val changed = composer.changed(viewModel)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
               // Kind 11 also passes 26, but to ClickCallback with a ProfileViewModel. The number
               // alone does not pick the behaviour; the callback class and target type matter too.
               onClick = ClickHandler(viewModel, 26)
               composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ActionButtons.button(text, null, null, onClick as () -> Unit, null, false, null, null, null, null, composer, 0, 1014)
         }
         Unit
      }
   }
}
