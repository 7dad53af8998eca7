// Stands in for Cloud Firestore's local SQLite store internals (SQLitePersistence, its LongQuery,
// the mutation queue, the index manager, OverlayedDocument and the remote-document row decoder),
// which no registry serves; written from the merged holder's calls (app.collections.TaggedHolder).
package local

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.collections.TaggedHolder
import events.TaggedFilter
import model.MutableDoc
import model.Version
import mutation.MutationBatch
import protos.StoredDocument
import remote.WireSerializer
import sortedmaps.PersistentMap
import support.LinkedHolder
import time.TimePoint
import util.RowConsumer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream

/** The store's database: statements run with their values bound, never spliced into the SQL. */
class SqlDatabase(@JvmField val db: SQLiteDatabase) {
    fun execute(sql: String, vararg args: Any?) {
        db.execSQL(sql, args)
    }

    /** A statement over [sql]; its values are bound with setBindArgs before executeQuery. */
    fun query(sql: String): TaggedHolder = TaggedHolder(QUERY_FORM, db, sql)

    companion object {
        /** The holder's tag for the query statement form (first the database, second the SQL). */
        const val QUERY_FORM = 3
    }
}

/** Binds a statement's values to its query each time the cursor is built (setBindArgs). */
class BindingCursorFactory(private val args: Array<out Any?>, private val kind: Int) : SQLiteDatabase.CursorFactory {
    override fun newCursor(db: SQLiteDatabase?, driver: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery): Cursor {
        for (i in args.indices) {
            val index = i + 1
            when (val value = args[i]) {
                null -> query.bindNull(index)
                is String -> query.bindString(index, value)
                is Int -> query.bindLong(index, value.toLong())
                is Long -> query.bindLong(index, value)
                is Double -> query.bindDouble(index, value)
                is Float -> query.bindDouble(index, value.toDouble())
                is ByteArray -> query.bindBlob(index, value)
                else -> throw IllegalArgumentException("Unknown argument $value of type ${value.javaClass}")
            }
        }
        return SQLiteCursor(driver, editTable, query)
    }
}

/**
 * A query over many keys, split into statements of at most [LIMIT] bound values: each statement
 * is [head], the fixed [args], one placeholder per key of its share, then [tail].
 */
class BatchedQuery(
    private val db: SqlDatabase,
    private val head: String,
    private val args: List<Any?>,
    keys: List<*>,
    private val tail: String,
) {
    /** The remote documents stored under the given encoded paths. */
    constructor(db: SqlDatabase, paths: List<*>) :
        this(db, "SELECT contents, read_time_seconds, read_time_nanos FROM remote_documents WHERE path IN (", emptyList<Any?>(), paths, ") ORDER BY path")

    @JvmField
    val keysIterator: Iterator<*> = keys.iterator()

    /** How many statements next() has built so far. */
    var subqueryCount = 0
        private set

    fun next(): TaggedHolder {
        subqueryCount++
        val values = ArrayList<Any?>(args)
        var count = 0
        while (keysIterator.hasNext() && count < LIMIT - args.size) {
            values.add(keysIterator.next())
            count++
        }
        val sql = StringBuilder(head).append(util.Texts.repeatJoined(count, "?", ", ")).append(tail).toString()
        val statement = db.query(sql)
        statement.setBindArgs(*values.toTypedArray())
        return statement
    }

    companion object {
        /** SQLite's default bound on host parameters is 999; Firestore stays at 900. */
        const val LIMIT = 900
    }
}

/** The user's pending write batches (Firestore's SQLite mutation queue). */
class MutationStore(@JvmField val db: SqlDatabase, @JvmField val userId: String?) {
    /**
     * The batch stored in [bytes]. A blob cut at the query's SUBSTR cap is read on in chunks of the
     * same size until the whole blob is in hand.
     */
    fun decodeBatch(batchId: Int, bytes: ByteArray): MutationBatch {
        var blob = bytes
        if (bytes.size >= CHUNK) {
            val out = ByteArrayOutputStream()
            out.write(bytes)
            while (true) {
                val statement = db.query("SELECT SUBSTR(mutations, ?, ?) FROM mutations WHERE uid = ? AND batch_id = ?")
                statement.setBindArgs(out.size() + 1, CHUNK, userId, batchId)
                val chunk = statement.executeQuery().use { if (it.moveToFirst()) it.getBlob(0) else null }
                if (chunk == null || chunk.isEmpty()) break
                out.write(chunk)
                if (chunk.size < CHUNK) break
            }
            blob = out.toByteArray()
        }
        return ObjectInputStream(ByteArrayInputStream(blob)).use { it.readObject() } as MutationBatch
    }

    companion object {
        /** The SUBSTR cap of the batch queries. */
        const val CHUNK = 1000000
    }
}

/** Collects the batches of the rows it is given (batch id, mutations blob), each batch once. */
class BatchRowCollector(
    private val store: MutationStore,
    private val seen: MutableSet<Any?>,
    private val batches: MutableList<Any?>,
    private val kind: Int,
) : RowConsumer {
    override fun accept(cursor: Cursor) {
        val batchId = cursor.getInt(0)
        if (seen.add(batchId)) {
            batches.add(store.decodeBatch(batchId, cursor.getBlob(1)))
        }
    }
}

/**
 * The index manager: the collection parents seen so far. No field index is configured in this
 * stand-in, so index entries need no update.
 */
class CollectionIndex(@JvmField val db: SqlDatabase) {
    @JvmField
    var started = false

    @JvmField
    val parentsCache: MutableSet<Any?> = HashSet()

    fun start() {
        started = true
    }

    @Suppress("UNUSED_PARAMETER")
    fun updateIndexEntries(documents: PersistentMap) {
    }
}

/** A document with its pending local writes applied. */
class OverlayedDocument {
    @JvmField
    var document: MutableDoc? = null
}

/**
 * Decodes one remote_documents row into [map] at the row's read time; with a [filter], only the
 * documents it passes. Rows are decoded on background threads, so the map is written under its
 * own lock.
 */
class RemoteDocumentDecodeTask(
    private val cache: TaggedHolder,
    private val blob: ByteArray,
    private val seconds: Int,
    private val nanos: Int,
    private val filter: TaggedFilter?,
    private val map: MutableMap<Any?, Any?>,
) : Runnable {
    override fun run() {
        val serializer = (cache.second as LinkedHolder).value as WireSerializer
        val doc = serializer.decodeStoredDocument(StoredDocument.parseFrom(blob))
        doc.readTime = Version(TimePoint(seconds.toLong(), nanos))
        if (filter == null || filter.test(doc)) {
            synchronized(map) {
                map[doc.key] = doc
            }
        }
    }
}
