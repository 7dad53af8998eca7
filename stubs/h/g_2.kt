// Stands in for AndroidX's ComponentActivity under the shrunk name h.g_2: the activity whose
// component UiHelpers.createActivityViewModelFactory builds the Hilt view-model factory from.
package h

typealias g_2 = androidx.activity.ComponentActivity
