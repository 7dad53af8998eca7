package app.dashboard3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.dashboard.MetricType
import app.di.PrefKeys
import app.ui10.ScreenRenderer
import binding.Binding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The metric shown in the dashboard field slot [propertyIndex] (0 to 3, slots A to D), as
 * SelectedPropertyEffect follows it. A reading: no file shows more, so the bound store is the
 * preferences the four slots are kept in (PrefKeys, as ActionCollector kind 6 reads them), and the
 * slot's stored key is read back as ActionCollector kind 16 reads it (ScreenRenderer's toTelemetryType); an unset slot, an unknown name or an
 * index outside the four slots gives null.
 */
@Suppress("UNCHECKED_CAST")
internal fun Binding.observeSelected(propertyIndex: Int): Flow<MetricType?> {
    val key = listOf(PrefKeys.fieldNameA, PrefKeys.fieldNameB, PrefKeys.fieldNameC, PrefKeys.fieldNameD)
        .getOrNull(propertyIndex)
    return (store as DataStore<Preferences>).data.map { preferences ->
        key?.let { preferences[it] }?.let { name -> with(ScreenRenderer) { name.toTelemetryType() } }
    }
}
