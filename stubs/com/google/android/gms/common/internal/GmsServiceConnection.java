// Stands in for Play services' own service connection (unnamed in the published library): the
// connections that ConnectionTracker binds without recording them.
package com.google.android.gms.common.internal;

import android.content.ServiceConnection;

public abstract class GmsServiceConnection implements ServiceConnection {
}
