package app.diskcache;

import okio.FileSystem;
import okio.Path;
import kotlinx.coroutines.CoroutineDispatcher;

import android.os.StatFs;

import app.ui7.UiHelpers;

public final class CacheBuilder {
    public CoroutineDispatcher dispatcher;
    public FileSystem fileSystem;
    public Path directory;
    public long maxSize;
    public double sizeFraction;
    public long minSize;

    /**
     * Throws IllegalStateException when no directory is set. A sizeFraction of zero or below
     * gives a size of maxSize.
     */
    public final CacheOpener build() {
        long size;
        Path cacheDirectory = directory;
        if (cacheDirectory == null) {
            throw new IllegalStateException("directory == null".toString());
        }
        double candidate = sizeFraction;
        if (candidate > 0.0d) {
            try {
                // Size the cache as a fraction of the volume holding the directory.
                StatFs statFs = new StatFs(cacheDirectory.toFile().getAbsolutePath());
                // The fraction applies to the volume's total bytes, bounded by coerceInLong
                // against minSize and maxSize. For example, 0.02 × 1,000,000 blocks × 4096 bytes
                // gives 81,920,000 bytes before bounding.
                size = UiHelpers.INSTANCE.coerceInLong((long) (candidate * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), minSize, maxSize);
            } catch (Exception unused) {
                // If the volume cannot be queried, fall back to minSize.
                size = minSize;
            }
        } else {
            size = maxSize;
        }
        return new CacheOpener(size, fileSystem, cacheDirectory, dispatcher);
    }
}
