package com.valberex.core.onboarding.presentation

/** Hilt's generated injector for StravaActivity, written out (no annotation processing). */
interface StravaActivity_GeneratedInjector {
    fun injectStravaActivity(stravaActivity: StravaActivity)
}
