package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.FileSystem
import okio.Path
import okio.buffer
import java.io.IOException

/**
 * A disk LRU cache in one directory: each key's entry keeps two value files, and a journal file
 * records every entry's state (the DiskLruCache journal format), so the directory can be read back.
 * The entries stay in access order; trimToSize evicts the least recently used until the values fit
 * in maxSize. CacheOpener creates it, with the size CacheBuilder computes.
 */
class DiskCache(
    @JvmField val maxSize: Long,
    @JvmField val fileSystem: FileSystem,
    @JvmField val directory: Path,
    cleanupDispatcher: CoroutineDispatcher,
) {
    private val journalFile = directory.resolve(JOURNAL_FILE)
    private val journalFileTmp = directory.resolve(JOURNAL_FILE_TMP)
    private val journalFileBackup = directory.resolve(JOURNAL_FILE_BACKUP)

    /** The entries by key, least recently used first. */
    @JvmField
    val lruEntries = LinkedHashMap<String, Entry>(0, 0.75f, true)

    /** The bytes that the readable entries' values take. */
    @JvmField
    var size = 0L

    /** Journal lines that no longer tell an entry's current state. */
    @JvmField
    var redundantOpCount = 0

    @JvmField
    var journalWriter: BufferedSink? = null

    @JvmField
    var hasJournalErrors = false

    @JvmField
    var initialized = false

    @JvmField
    var closed = false

    @JvmField
    var mostRecentTrimFailed = false

    /** Whether a value file is still on disk: Entry.newSnapshot removes an entry whose file is gone. */
    @JvmField
    val pathValidator = PathValidator { path -> fileSystem.exists(path) }

    /** Cleanups run one at a time on the dispatcher the cache is given. */
    private val cleanupScope = CoroutineScope(SupervisorJob() + cleanupDispatcher.limitedParallelism(1))

    /** Evicts least recently used entries until the values fit in maxSize. */
    @Synchronized
    fun trimToSize() {
        while (size > maxSize) {
            if (!removeOldestEntry()) return
        }
        mostRecentTrimFailed = false
    }

    /** Removes the least recently used entry that is not already a zombie; false if there is none. */
    private fun removeOldestEntry(): Boolean {
        for (toEvict in lruEntries.values) {
            if (!toEvict.zombie) {
                remove(toEvict)
                return true
            }
        }
        return false
    }

    /**
     * Removes the entry's files and its journal line. An entry that a snapshot reads or an editor
     * writes becomes a zombie instead, removed when its last snapshot closes.
     */
    @Synchronized
    fun remove(entry: Entry): Boolean {
        // A read entry's files stay until its last snapshot closes; the journal marks it dirty so a
        // reopened cache drops it.
        if (entry.lockCount > 0) {
            journalWriter?.apply {
                writeUtf8(DIRTY)
                writeByte(' '.code)
                writeUtf8(entry.key)
                writeByte('\n'.code)
                flush()
            }
        }
        if (entry.lockCount > 0 || entry.currentEditor != null) {
            entry.zombie = true
            return true
        }
        for (i in 0 until VALUE_COUNT) {
            fileSystem.delete(entry.cleanFiles[i] as Path, mustExist = false)
            size -= entry.lengths[i]
            entry.lengths[i] = 0
        }
        redundantOpCount++
        journalWriter?.apply {
            writeUtf8(REMOVE)
            writeByte(' '.code)
            writeUtf8(entry.key)
            writeByte('\n'.code)
        }
        lruEntries.remove(entry.key)
        if (redundantOpCount >= REDUNDANT_OP_COMPACT_THRESHOLD) {
            launchCleanup()
        }
        return true
    }

    /**
     * Writes a new journal holding only the current entries (journal.tmp, then moved over the
     * journal, the old one kept as a backup until the move is done) and appends to it from then on.
     */
    @Synchronized
    fun rebuildJournal() {
        journalWriter?.close()
        fileSystem.write(journalFileTmp) {
            writeUtf8(MAGIC).writeByte('\n'.code)
            writeUtf8(VERSION).writeByte('\n'.code)
            writeDecimalLong(APP_VERSION.toLong()).writeByte('\n'.code)
            writeDecimalLong(VALUE_COUNT.toLong()).writeByte('\n'.code)
            writeByte('\n'.code)
            for (entry in lruEntries.values) {
                if (entry.currentEditor != null) {
                    writeUtf8(DIRTY)
                    writeByte(' '.code)
                    writeUtf8(entry.key)
                    writeByte('\n'.code)
                } else {
                    writeUtf8(CLEAN)
                    writeByte(' '.code)
                    writeUtf8(entry.key)
                    for (length in entry.lengths) {
                        writeByte(' '.code).writeDecimalLong(length)
                    }
                    writeByte('\n'.code)
                }
            }
        }
        if (fileSystem.exists(journalFile)) {
            fileSystem.atomicMove(journalFile, journalFileBackup)
            fileSystem.atomicMove(journalFileTmp, journalFile)
            fileSystem.delete(journalFileBackup, mustExist = false)
        } else {
            fileSystem.atomicMove(journalFileTmp, journalFile)
        }
        journalWriter = newJournalWriter()
        redundantOpCount = 0
        hasJournalErrors = false
    }

    /** Appends to the journal; a failed write marks the journal as having errors instead of throwing. */
    private fun newJournalWriter(): BufferedSink {
        val fileSink = fileSystem.appendingSink(journalFile)
        val faultHidingSink = FaultHidingSink(fileSink) { hasJournalErrors = true }
        return faultHidingSink.buffer()
    }

    /** Trims and compacts the journal in the background (CleanupCoroutine). */
    @Suppress("UNCHECKED_CAST")
    private fun launchCleanup() {
        cleanupScope.launch(block = CleanupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun interface PathValidator {
        fun validate(path: Path): Boolean
    }

    private companion object {
        const val JOURNAL_FILE = "journal"
        const val JOURNAL_FILE_TMP = "journal.tmp"
        const val JOURNAL_FILE_BACKUP = "journal.bkp"
        const val MAGIC = "libcore.io.DiskLruCache"
        const val VERSION = "1"
        /** Guess: no file gives the cache's app version (the journal's third line). */
        const val APP_VERSION = 1
        /** Two value files per entry, as Entry builds them. */
        const val VALUE_COUNT = 2
        /** CleanupCoroutine rebuilds the journal from this many redundant lines. */
        const val REDUNDANT_OP_COMPACT_THRESHOLD = 2000
        const val CLEAN = "CLEAN"
        const val DIRTY = "DIRTY"
        const val REMOVE = "REMOVE"
    }
}
