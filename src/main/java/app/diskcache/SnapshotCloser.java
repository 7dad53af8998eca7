/*
 * Closeable wrapper that forwards close to a Snapshot, whose own flag ignores repeated closes.
 */
package app.diskcache;

import java.io.Closeable;

public final class SnapshotCloser implements Closeable {
    public final Snapshot snapshot;

    public SnapshotCloser(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public final void close() {
        this.snapshot.close();
    }
}
