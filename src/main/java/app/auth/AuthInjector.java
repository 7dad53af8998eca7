package app.auth;

/**
 * The activity component's injector for StravaActivity (KnownClassRegistry carries it), under Hilt's
 * generated name StravaActivity_GeneratedInjector.
 */
public interface AuthInjector extends com.valberex.core.onboarding.presentation.StravaActivity_GeneratedInjector {
}
