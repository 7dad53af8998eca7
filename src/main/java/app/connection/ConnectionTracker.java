/*
 * Keeps one process-wide tracker that wraps Context.bindService and unbindService. Before binding
 * it refuses explicit intents whose target package is stopped. A ServiceConnection that is not a
 * GmsServiceConnection is recorded in a concurrent map, mapped to itself, when it is bound, and
 * unbind uses that record to find what to unbind. A GmsServiceConnection bypasses the map on both
 * paths. Unbind errors are swallowed, so a connection can be unbound more than once without
 * failing.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.internal.GmsServiceConnection;
import com.google.android.gms.common.internal.Preconditions;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import wrappers.PackageInspector;

public final class ConnectionTracker {
    /**
     * Guards only the lazy creation in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * volatile so that a thread seeing a non-null value outside the lock also sees a fully built
     * tracker.
     */
    public static volatile ConnectionTracker instance;
    /**
     * Maps each tracked connection to the connection actually handed to bindService. The code
     * always stores a connection as its own value.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * Double-checked locking: only the first callers take the lock, and later calls return the
     * published instance directly.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    /**
     * Labels the caller with the context's class name, which only shows up in the
     * duplicate-binding warning. Binds without an executor.
     */
    public final boolean bind(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof GmsServiceConnection)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // For a tracked connection, the mapped value is unbound. The finally block drops the
            // entry even when unbindService throws, so a failed unbind can't leave a stale record.
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    context.unbindService((ServiceConnection) concurrentHashMap.get(serviceConnection));
                    return;
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                    return;
                } finally {
                    concurrentHashMap.remove(serviceConnection);
                }
            }
        }
        // Untracked and GmsServiceConnection connections are unbound directly. Errors such as an
        // already-unbound connection are ignored.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
        }
    }

    /**
     * Returns true only when bindService reported success. A connection whose bind fails or throws
     * does not remain tracked.
     */
    public final boolean bindInternal(final Context context, final String caller, final Intent intent, ServiceConnection serviceConnection, final int i, Executor executor) {
        boolean bound;
        ComponentName component = intent.getComponent();
        // The stopped-package check applies only to explicit intents. An implicit intent goes
        // straight to binding.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // An unknown package is not refused: NameNotFoundException is caught and binding
            // proceeds, leaving the outcome to bindService.
            try {
                // Refuse to bind when the target package is in the stopped state.
                if ((PackageInspector.of(context).getApplicationInfo(0, packageName).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        // GmsServiceConnection instances are bound without being tracked, using the executor
        // overload when one is given.
        if (serviceConnection instanceof GmsServiceConnection) {
            Executor executor2 = executor != null ? executor : null;
            if (executor2 != null) {
                bound = context.bindService(intent, i, executor2, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, i);
            }
            return bound;
        }
        ConcurrentHashMap concurrentHashMap = this.connections;
        // putIfAbsent returns the existing value, so rebinding the very same object adds nothing
        // and logs nothing.
        ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        // Warns only when an equal but distinct connection object is already mapped.
        if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, caller, intent.getAction()));
        }
        try {
            if (executor != null) {
                bound = context.bindService(intent, i, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, i);
            }
        } catch (Throwable th) {
            // remove(key, value) clears the entry added above before the throwable is rethrown, so
            // unbind will not treat it as tracked.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th;
        }
        // A refused bind is untracked the same way, and false is returned.
        if (!bound) {
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            return false;
        }
        return bound;
    }
}
