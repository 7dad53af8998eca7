/*
 * Tracks the signed-in user of an AuthInstance and hands out token tasks, with every public method
 * synchronized on the provider. fetchToken uses and clears a one-shot refresh flag, and
 * onUserChanged bumps a change counter and pushes the current user to the listener. currentUser
 * maps a missing instance, user or uid to EMPTY_USER.
 */
package app.auth.user;

import app.capture.callback.CallbackAdapter;

import app.core.ComponentCallback;

import app.timestamp.AuthUnavailableException;

import app.ui9.UiHelper;

import dispatch.Dispatchers;

import authprovider.AuthInstance;

import authprovider.UserImpl;

import usermodel.UserBase;

import registry.ComponentRegistry;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthStateProvider extends UiHelper {
    public boolean forceRefresh;
    public int changeCount;
    public final AuthHolder holder;
    public AuthInstance auth;
    public CallbackAdapter listener;

    /**
     * The registry holds a reference to this provider from construction on.
     */
    public AuthStateProvider(ComponentRegistry registry) {
        super(8);
        this.holder = new AuthHolder(this);
        registry.register(new ComponentCallback(this, 18));
    }

    public final synchronized Task fetchToken() {
        Task tokenTask;
        AuthInstance authInstance = auth;
        if (authInstance == null) {
            // A missing auth instance yields a failed task rather than a thrown exception, so
            // callers handle both cases through the Task.
            return Tasks.forException(new AuthUnavailableException("auth is not available"));
        }
        boolean refresh = forceRefresh;
        tokenTask = ((FirebaseAuth) authInstance).b(refresh);
        // Cleared right after use, so only the first fetch after the flag is set passes true.
        forceRefresh = false;
        // Read under the same lock that onUserChanged takes, so the continuation gets the count as
        // of this request.
        int i = changeCount;
        return tokenTask.continueWithTask(Dispatchers.executor, new TokenContinuation(this, i));
    }

    public final synchronized AuthUser currentUser() {
        String uid;
        AuthInstance authInstance = auth;
        UserBase firebaseUser = authInstance != null ? ((FirebaseAuth) authInstance).f : null;
        uid = firebaseUser != null ? ((UserImpl) firebaseUser).info.uid : null;
        return uid != null ? new AuthUser(uid) : AuthUser.EMPTY_USER;
    }

    public final synchronized void onUserChanged() {
        changeCount++;
        CallbackAdapter observer = listener;
        if (observer != null) {
            // currentUser is also synchronized, and the lock is reentrant; the listener runs while
            // this lock is held.
            observer.deliverResult(currentUser());
        }
    }
}
