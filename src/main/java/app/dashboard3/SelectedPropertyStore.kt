package app.dashboard3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.dashboard.MetricType
import app.di.PrefKeys
import app.ui.host.MultiTypeHolder
import app.ui10.ScreenRenderer

/**
 * Saves [property] as the metric of the dashboard field slot [propertyIndex] (0 to 3, slots A to
 * D), as SelectPropertyEffect asks: the counterpart of Binding.observeSelected, over the same
 * preferences store (the view model's dependencies hold it), storing the metric's key (ScreenRenderer's
 * Divider, as ActionCollector kind 16 reads it back) under the slot's key. A reading: no file shows more; an index outside the four slots saves nothing.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun MultiTypeHolder.select(propertyIndex: Int, property: MetricType) {
    val key = listOf(PrefKeys.fieldNameA, PrefKeys.fieldNameB, PrefKeys.fieldNameC, PrefKeys.fieldNameD)
        .getOrNull(propertyIndex) ?: return
    (dependency as DataStore<Preferences>).edit { preferences -> preferences[key] = with(ScreenRenderer) { property.Divider() } }
}
