/*
 * Runs one maintenance pass over a DiskCache as a coroutine body. Under the cache's lock, and only
 * when the cache is initialized and not closed, it trims the cache to size and then rebuilds the
 * journal once redundant operations reach 2000. Failures in either step are recorded as flags on
 * the cache and never rethrown, so the pass always completes with Unit.
 */
package app.diskcache;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Bf.SuspendLambda;
import Cg.BlackholeSink;
import okio.Okio;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.mapping.MapperKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.io.IOException;

public final class CleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiskCache cache;

    public CleanupCoroutine(DiskCache diskCache, Continuation boiCan) {
        super(2, boiCan);
        this.cache = diskCache;
    }

    /**
     * Each invoke goes through create, so every run gets a fresh instance bound to the same cache
     * and its own continuation.
     */
    public final Continuation create(Object obj, Continuation boiCan) {
        return new CleanupCoroutine(this.cache, boiCan);
    }

    public final Object invoke(Object obj, Object completion) {
        return ((CleanupCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons boiMom = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        DiskCache diskCache = this.cache;
        // Snapshot.close locks this same object, so lock counts and entries cannot change while
        // trimming or rebuilding.
        synchronized(diskCache) {
            if (diskCache.initialized) {
                if (!diskCache.closed) {
                    boolean rebuild = false;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        diskCache.trimToSize();
                    } catch (IOException unused) {
                        // A failed trim is only flagged; the journal check below still runs.
                        diskCache.mostRecentTrimFailed = true;
                    }

                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Example: 1999 redundant operations leave the journal alone, while 2000
                        // or more trigger a rebuild.
                        if (diskCache.redundantOpCount >= 2000) {
                            rebuild = true;
                        }
                        if (rebuild) {
                            diskCache.rebuildJournal();
                        }
                    } catch (IOException unused) {
                        // After a failed rebuild, later journal writes go into a sink that
                        // discards them, and the error flag stays set.
                        diskCache.hasJournalErrors = true;
                        diskCache.journalWriter = Okio.buffer(new BlackholeSink());
                    }
                }
            }

            Unit result = Unit.INSTANCE;
            return result;
        }
    }
}
