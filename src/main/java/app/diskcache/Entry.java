/*
 * Holds the state of one cache key: two clean file paths and two matching .tmp dirty paths in the
 * cache directory, their lengths, any editor in progress, a count of open snapshots, and readable
 * and zombie flags. newSnapshot hands out a Snapshot only for an entry that is readable, has no
 * editor and is not a zombie, and it raises lockCount, which Snapshot.close lowers again.
 */
package app.diskcache;

import okio.Path;
import F.Editor;

import java.io.IOException;
import java.util.ArrayList;

public final class Entry {
    public final ArrayList cleanFiles;
    public final DiskCache cache;
    public final ArrayList dirtyFiles;
    public final String key;
    public Editor currentEditor;
    public int lockCount;
    public final long[] lengths;
    public boolean readable;
    public boolean zombie;

    public Entry(DiskCache diskCache, String key) {
        this.cache = diskCache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // A shared prefix is reused and cut back each round: for key "abc", index 0 gives abc.0
        // and abc.0.tmp, and index 1 gives abc.1 and abc.1.tmp.
        StringBuilder stringBuilder = new StringBuilder(key);
        stringBuilder.append('.');
        int length = stringBuilder.length();

        for(int i = 0; i < 2; ++i) {
            stringBuilder.append(i);
            this.cleanFiles.add(diskCache.directory.resolve(stringBuilder.toString()));
            stringBuilder.append(".tmp");
            this.dirtyFiles.add(diskCache.directory.resolve(stringBuilder.toString()));
            stringBuilder.setLength(length);
        }

    }

    public final Snapshot newSnapshot() {
        if (this.readable && this.currentEditor == null && !this.zombie) {
            ArrayList arrayList = this.cleanFiles;
            int arrayListLength = arrayList.size();

            for(int index = 0; index < arrayListLength; ++index) {
                Path boiWeddingBell = (Path) arrayList.get(index);
                DiskCache diskCache = this.cache;
                // An entry whose clean file fails validation is removed instead of read.
                if (!diskCache.pathValidator.validate(boiWeddingBell)) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // A failure to remove is ignored; the caller gets null either way.
                        diskCache.remove(this);
                    } catch (IOException unused) {
                    }

                    return null;
                }
            }

            // While lockCount is above zero the entry is held open; if it becomes a zombie,
            // removal waits until the last snapshot closes.
            ++this.lockCount;
            return new Snapshot(this.cache, this);
        } else {
            return null;
        }
    }
}
