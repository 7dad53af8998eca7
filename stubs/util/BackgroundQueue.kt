// Stands in for Cloud Firestore's background queue, direct executor, row consumer, SQL text helper
// and delayed-task queue, which no registry serves; written from the merged holder's calls
// (app.collections.TaggedHolder).
package util

import android.database.Cursor
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore

/** Runs tasks on background threads; drain waits until every task handed to it has finished. */
class BackgroundQueue : Executor {
    private val completed = Semaphore(0)
    private var pending = 0

    override fun execute(task: Runnable) {
        pending++
        POOL.execute {
            try {
                task.run()
            } finally {
                completed.release()
            }
        }
    }

    fun drain() {
        try {
            completed.acquire(pending)
            pending = 0
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            throw IllegalStateException("Interrupted while waiting for background task", e)
        }
    }

    private companion object {
        val POOL: Executor = Executors.newCachedThreadPool()
    }
}

object ExecutorSupport {
    /** Runs each task at once on the calling thread. */
    @JvmField
    val DIRECT: Executor = Executor { it.run() }
}

fun interface RowConsumer {
    fun accept(cursor: Cursor)
}

object Texts {
    /** [text] [count] times, joined by [separator]. */
    @JvmStatic
    fun repeatJoined(count: Int, text: CharSequence, separator: CharSequence): StringBuilder {
        val builder = StringBuilder()
        for (i in 0 until count) {
            if (i > 0) builder.append(separator)
            builder.append(text)
        }
        return builder
    }
}

/** The queue's delayed tasks; its work runs on [thread]. */
class DelayedQueue(private val thread: Thread) {
    @JvmField
    val tasks: MutableList<Any?> = ArrayList()

    fun verifyOnQueue() {
        check(Thread.currentThread() === thread) {
            "Must be called on the queue's thread, not ${Thread.currentThread().name}"
        }
    }
}
