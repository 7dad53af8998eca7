/*
 * Opens the incoming intent's data URI in another app through an ACTION_VIEW intent. When a new
 * intent arrives, it reads that intent's code query parameter, returns it to the caller as the
 * token extra with RESULT_OK, and finishes. Dependency injection runs once, when the context
 * becomes available, through a lazily created ActivityComponentManager. onCreate goes through
 * injectActivity so that the base onCreate runs before the saved-state holder is wired up.
 * onDestroy clears that holder.
 */
package com.valberex.core.onboarding.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.restore.g_2

class StravaActivity : g_2(), GeneratedComponentManager<Any> {

    /**
     * Volatile so that the unlocked null check in createComponentManager sees a manager published
     * by another thread under componentLock.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    /**
     * Makes inject a no-op after its first run, so repeated context-available callbacks inject
     * only once.
     */
    private var injected = false
    private var viewModelHolder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener(object : OnContextAvailableListener {
            override fun onContextAvailable(context: Context) {
                inject()
            }
        })
    }

    override fun generatedComponent(): Any = createComponentManager().generatedComponent()


    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(bundle: Bundle?) {
        injectActivity(bundle)
        // The activity stays open after launching the viewer; its result is produced only in
        // onNewIntent.
        startActivity(Intent(Intent.ACTION_VIEW, intent.data))
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelHolder?.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // If the new intent has no data or no code parameter, code is null and the token extra is
        // null.
        val code = intent?.data?.getQueryParameter("code")
        setResult(RESULT_OK, Intent().putExtra("token", code))
        finish()
    }

    fun createComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager as ActivityComponentManager
    }

    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as StravaActivity_GeneratedInjector).injectStravaActivity(this)
        }
    }

    fun injectActivity(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without an application component manager, no holder is fetched and viewModelHolder stays
        // null, so the clear call in onDestroy is skipped.
        if (application is GeneratedComponentManager<*>) {
            val holder = createComponentManager().savedStateHandleHolder
            viewModelHolder = holder
            // Extras are set only while the holder reports invalid, so a holder that already has
            // extras is left as it is.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }
}
