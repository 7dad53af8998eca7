package com.valberex.core.app.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import app.di2.DependencyGraph
import app.di2.KnownClassRegistry
import components.ComponentOwner
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's generated base of ComposeActivity (@AndroidEntryPoint), written out (no annotation
 * processing, no bytecode transform): the activity's component, KnownClassRegistry over the
 * activity-retained graph DependencyGraph of the application's AppComponent, built once per
 * activity on first use, and the default view-model factory made from it, so that Hilt's
 * view-model factories (hiltViewModel() in the screens) build the app's view models.
 */
abstract class Hilt_ComposeActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    private val activityComponent: KnownClassRegistry by lazy {
        val appComponent = (application as ComponentOwner).component as AppComponent
        KnownClassRegistry(appComponent, DependencyGraph(appComponent))
    }

    override fun generatedComponent(): Any = activityComponent

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
