package k4

import app.di2.AppComponent

/**
 * The activity component as UiHelpers.createActivityViewModelFactory reads it through Hilt's
 * activity creator entry point: a() the keys of the Hilt view models (class to TRUE), a the app
 * component and b the activity-retained graph the view-model component builder is made from.
 * A reading: no compiled file shows more (the generated activity component is not in the build).
 */
interface c_2 : ef.a_2 {
    fun a(): Map<Class<*>, Boolean>
    val a: AppComponent
    val b: Any?
}
