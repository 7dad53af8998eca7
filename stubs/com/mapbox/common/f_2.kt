// Stands in for a shrunk helper class that no registry serves under this name: small text
// helpers (a record's toString pieces, a unit system's name). The first commit's
// com/mapbox/common/CommonUtils.kt holds the same helpers under readable names (concatWithChar,
// appendDoubleField, appendListField, appendValueWithSeparator, unitSystemName); this class does
// the same until that file is in the build. b is a lowered screen's opening: it starts the restart
// group and the replaceable group of the given keys and gives LocalViewModelStoreOwner.current.
// c and d are CommonUtils' provider helpers (wrapInFlow, wrapCombinedFlow): c wraps an
// AppComponent binding in DoubleCheck, d a view-model-graph binding in SingleCheck.
package com.mapbox.common

import androidx.compose.runtime.Composer
import app.di2.AppComponent
import app.di2.ComponentFactory
import app.di2.ServiceProvider
import com.mapbox.bindgen.RecordUtils

object f_2 {
    /** The AppComponent binding [id], built once (DoubleCheck), as wrapInFlow. */
    @JvmStatic fun c(component: AppComponent, id: Int): if_.e_2<Any> = if_.a_2.a(ServiceProvider<Any>(component, id))

    /** The view-model-graph binding [id] of [graph], kept once per graph (SingleCheck), as wrapCombinedFlow. */
    @JvmStatic fun <T> d(component: AppComponent, graph: hf.a_2, id: Int): if_.e_2<T> =
        if_.f_2.a(ComponentFactory(component, graph, id, 1))

    /** The composition's ViewModelStoreOwner (null when none is provided), after starting both groups. */
    @JvmStatic fun b(composer: Composer, restartKey: Int, groupKey: Int, current: Composer) =
        N2.b_2.a(current.apply { composer.startRestartGroup(restartKey); composer.startReplaceableGroup(groupKey) })

    /** prefix + text + suffix, as concatWithChar. */
    @JvmStatic fun e(suffix: Char, prefix: String, text: String): String = (prefix + text) + suffix

    /** Appends the number's text and suffix, and returns the whole text, as appendDoubleField. */
    @JvmStatic fun f(value: Double, suffix: String, builder: StringBuilder): String =
        builder.append(RecordUtils.fieldToString(value)).append(suffix).toString()

    /** Appends the list's text and suffix, and returns the whole text, as appendListField. */
    @JvmStatic fun i(suffix: String, builder: StringBuilder, list: List<*>?): String =
        builder.append(RecordUtils.fieldToString(list)).append(suffix).toString()

    /** Appends the value and separator, and returns the whole text, as appendValueWithSeparator. */
    @JvmStatic fun j(builder: StringBuilder, value: Any?, separator: Char): String =
        builder.append(value).append(separator).toString()

    /** The unit system's name for its code, as unitSystemName: 1 IMPERIAL, 2 METRIC, else "null". */
    @JvmStatic fun t(status: Int): String = when (status) {
        1 -> "IMPERIAL"
        2 -> "METRIC"
        else -> "null"
    }
}
