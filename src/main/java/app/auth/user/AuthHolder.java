/*
 * Wraps an AuthStateProvider in a public final field for sharing.
 */
package app.auth.user;

public final class AuthHolder {

    public final AuthStateProvider auth;

    public AuthHolder(AuthStateProvider authStateProvider) {
        auth = authStateProvider;
    }
}
