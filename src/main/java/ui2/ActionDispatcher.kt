/*
 * A zero-argument function that runs one action chosen by index, casting value and state to the
 * types that branch expects, so a mismatched pairing fails with ClassCastException. Most branches
 * forward a click or an item to a handler and return Unit, and several first call clearFocus on an
 * h_2. Branch 1 instead builds a map from names to element indices and returns it.
 */
package ui2

import P0.h_2
import app.events2.EventAction
import q6.SubmitClicked
import app.home.HomeTapped
import app.navigation.coroutines.ItemClicked
import app.profile.name.NameClicked
import app.settings2.SettingItem
import app.settings2.Typed
import app.settings2.VehicleUser
import app.support.Faq
import app.support.SupportItem
import unnamed.ContextHolder
import app.map.route.LocationReceiver
import app.ui.theme.EventDispatcher
import app.util4.EventHandler
import app.pelroren.UserClicked
import com.valberex.app.App
import gg.g_2
import jg.c_2
import jg.r_2

class ActionDispatcher(
    private val index: Int,
    private val value: Any?,
    private val state: Any?
) : Function0<Any> {
    /**
     * Any index not listed, including negatives and values above 11, falls to the else branch,
     * which acts like 8 and 10.
     */
    override operator fun invoke(): Any =
        when(index){
            // Only the Faq's id is passed, not the Faq itself.
            0 -> {
                (value as EventHandler).invoke((state as Faq).id)
                Unit
            }
            1 -> {
                val descriptor = value as g_2
                val json = state as c_2
                // LinkedHashMap keeps the names added through kg.k_2.g in insertion order.
                val namesMap = LinkedHashMap<String, Int>()
                // element names are stored in lower case for enums when the configuration asks for it
                val lowercase = json.a.m && descriptor.c() == gg.k_2.h
                val strategy = kg.k_2.p(descriptor, json)
                for (element in 0 until descriptor.d()) {
                    // singleOrNull gives null when h(element) holds no r_2 or more than one, and
                    // then this step adds no names.
                    descriptor.h(element).filterIsInstance<r_2>().singleOrNull()?.names?.forEach { name ->
                        kg.k_2.g(namesMap, descriptor, if (lowercase) name.lowercase() else name, element)
                    }
                    // Otherwise a class's naming strategy gives the extra name, if the Json has one.
                    val elementName = if (lowercase) descriptor.e(element).lowercase() else strategy?.serialNameForJson(descriptor, element, descriptor.e(element))
                    // A null name adds nothing; this happens only when lowercase is false and
                    // either there is no strategy or it returns null.
                    if (elementName != null) {
                        kg.k_2.g(namesMap, descriptor, elementName, element)
                    }
                }
                // An empty result is returned as emptyMap instead of the mutable map.
                if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
            }
            2 -> {
                (value as (SettingItem) -> Unit).invoke(state as SettingItem)
                Unit
            }
            3 -> {
                ((value as ContextHolder).context as App).unregisterReceiver(state as LocationReceiver)
                Unit
            }
            4 -> {
                (value as EventDispatcher).invoke(ItemClicked(state as Typed))
                Unit
            }
            // Focus is cleared before the handler runs, the same order used in branches 6, 7, 8,
            // 10 and else.
            5 -> {
                (value as h_2).clearFocus()
                (state as EventDispatcher).invoke(SubmitClicked)
                Unit
            }
            6 -> {
                (value as h_2).clearFocus()
                (state as EventHandler).invoke(NameClicked)
                Unit
            }
            7 -> {
                (value as h_2).clearFocus()
                (state as (HomeTapped) -> Unit).invoke(HomeTapped)
                Unit
            }
            8 -> {
                (value as h_2).clearFocus()
                (state as EventAction).invoke()
                Unit
            }
            9 -> {
                (value as (SupportItem) -> Unit).invoke(state as SupportItem)
                Unit
            }
            10 -> {
                (value as h_2).clearFocus()
                (state as EventAction).invoke()
                Unit
            }
            // The VehicleUser is wrapped in UserClicked before the handler receives it.
            11 -> {
                (value as (UserClicked) -> Unit).invoke(UserClicked(state as VehicleUser))
                Unit
            }
            else -> {
                (value as h_2).clearFocus()
                (state as EventAction).invoke()
                Unit
            }
        }
}
