// Stands in for ML Kit's shrunk trace scope (com.google.android.gms.internal.mlkit_vision_common.zzlx,
// not on the class path), as the DAO callables' kind 1 (app.tasks.BackgroundTask) opens it around a
// detection: zze names it, zzb opens an Android trace section, close ends it.
package com.google.android.gms.internal.mlkit_vision_common;

import android.os.Trace;

import java.io.Closeable;

public final class zzlx implements Closeable {
    private final String name;
    private boolean open;

    private zzlx(String name) {
        this.name = name;
    }

    public static zzlx zze(String name) {
        return new zzlx(name);
    }

    public void zzb() {
        Trace.beginSection(name);
        open = true;
    }

    @Override
    public void close() {
        if (open) {
            open = false;
            Trace.endSection();
        }
    }
}
