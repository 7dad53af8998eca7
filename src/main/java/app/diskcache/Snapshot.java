/*
 * Read handle on an Entry; closing it releases its hold on that entry under the cache's lock.
 */
package app.diskcache;

import java.io.Closeable;

public final class Snapshot implements Closeable {
    public boolean closed;
    public final DiskCache cache;
    public final Entry entry;

    public Snapshot(DiskCache cache, Entry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    public final void close() {
        // The closed flag turns a second close into a no-op, so each snapshot lowers lockCount
        // once.
        if (!this.closed) {
            this.closed = true;
            DiskCache diskCache = this.cache;
            synchronized(diskCache) {
                Entry entry = this.entry;
                int lockCount = entry.lockCount;
                entry.lockCount = lockCount - 1;
                // A zombie entry is deleted only when its last open snapshot closes.
                if (lockCount - 1 == 0 && this.entry.zombie) {
                    diskCache.remove(this.entry);
                }
            }
        }
    }
}
