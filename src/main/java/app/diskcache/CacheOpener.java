/*
 * Wraps a DiskCache built from the given size, file system, directory and dispatcher, and keeps
 * the file system beside it.
 */
package app.diskcache;

import okio.Path;
import okio.FileSystem;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CacheOpener {
    public final FileSystem fileSystem;
    public final DiskCache cache;

    public CacheOpener(long maxSize, FileSystem fileSystem, Path directory, CoroutineDispatcher dispatcher) {
        this.fileSystem = fileSystem;
        this.cache = new DiskCache(maxSize, fileSystem, directory, dispatcher);
    }

}
