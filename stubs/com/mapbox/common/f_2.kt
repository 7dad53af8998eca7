// Stands in for the shrunk facade (com.mapbox.common.f_2) of the app's provider helpers in
// CommonUtils.kt (wrapInFlow, wrapCombinedFlow): c wraps an AppComponent binding in DoubleCheck,
// d wraps a view-model-graph binding in SingleCheck.
package com.mapbox.common

import app.di2.AppComponent
import app.di2.ComponentFactory
import app.di2.ServiceProvider

object f_2 {
    @JvmStatic
    fun c(component: AppComponent, id: Int): if_.e_2<Any> = if_.a_2.a(ServiceProvider<Any>(component, id))

    @JvmStatic
    fun d(component: AppComponent, graph: hf.a_2, id: Int): if_.e_2<Any> =
        if_.f_2.a(ComponentFactory(component, graph, id, 1))
}
