/*
 * Bundles many unrelated single-method callbacks into one class: the constructor's kind picks the
 * branch each interface method runs, and target and argument are cast to whatever that branch
 * expects. The branches cover loading stored events with their metadata, filtering documents,
 * looking up tapped map annotations, checking capture-session surfaces, deleting or counting
 * dropped events, wiring future completers for camera and surface setup, LRU garbage collection of
 * a local document cache, acknowledging mutation batches, building components and continuing
 * tasks. Calls share no state beyond the three constructor values. A kind that does not suit the
 * method being called falls into that method's else branch, where a failing cast throws
 * ClassCastException.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.os.Trace
import android.view.Surface

import annotations.AnnotationRegistry

import announcements.Announcement
import announcements.AnnouncementEntry
import announcements.AnnouncementKey

import callbacks.FeatureCallback

import app.map.compose2.CameraConfig
import cameracore.CameraRuntime
import app.map.compose2.SurfaceRequest

import cameralog.CameraLog

import camerastate.CameraState

import capture.BitFlags
import capture.CaptureSession

import checks.Checks
import checks.CompletionTask

import collection.PendingRequests

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.mapbox.bindgen.DataRef
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.MapController
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.NativeMapImpl
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.QueryRenderedFeaturesCallback
import com.mapbox.maps.Style
import com.mapbox.navigator.SetRoutesResult

import components.InstanceFactory
import components.RegisteredComponent

import containers.InstanceContainer

import documents.Document
import documents.DocumentKey
import documents.ResourcePath
import documents.SnapshotVersion

import dropreasons.DropReason

import eventmodel.EventQuery

import eventpriority.EventPriority

import eventstore.DatabaseFunction
import eventstore.EventStore
import eventstore.MetadataEntry
import eventstore.PersistedEvent

import executors.StoreLog

import failures.ResponseFailure

import app.work.FloatFormatter

import futures.AsyncTransform
import futures.ChainCallback
import futures.FutureChain
import futures.FutureOps
import futures.ImmediateResult

import guards.GuardedSection

import handlers.HandledResult
import handlers.ResultHandler

import app.collections.TaggedHolder

import intents.IntentProcessor
import intents.RequestTracker

import java.util.Locale
import java.util.PriorityQueue
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference

import jobs.TaskHandle
import jobs.WriteHandle

import listeners.ListenerRegistry
import listeners.StateListener

import localstore.DocumentStore
import localstore.GarbageCollector
import localstore.GcResult
import localstore.LocalStore
import localstore.PathCollector
import localstore.SequenceBuffer
import localstore.SequenceCollector
import localstore.StoreDatabase
import localstore.TargetRemover

import logging.NavLog

import mapcamera.CameraObserver

import maps.SortedMapView

import mutations.Mutation
import mutations.MutationBatch
import mutations.MutationResult

import pending.PendingResult

import preview.ResultOptions
import preview.SurfaceResultListener
import preview.TexturePreview

import providers.CameraProvider

import relays.CompletionRelay

import rendering.GlProcessor

import resolvers.FutureCompleter
import resolvers.FutureResolver

import responses.ResponseCallback

import results.QueryResult
import results.ResultBase
import results.ResultSource

import routes.RouteListener
import routes.RouteSession

import routing.TextBuilders

import runtime.ExecutorProvider

import states.StateEvent

import routeline2.StyleOwner
import styles.StyleUpdate

import suppliers.Listener

import support.PathEncoder
import support.ResumableCall

import surfaces.ClosedSurfaceException
import surfaces.ConsumedItem
import surfaces.Consumer
import surfaces.DeferrableSurface

import syncevents.SyncEvent

import tasks.TaskRunnable

import uploads.NoOpTask
import uploads.Uploader

import versions.LibraryVersion

/**
 * Multi-purpose callback; [kind] selects which behaviour runs, [target] and [argument] are the captured values.
 */
class DelegatingCallback(val kind: Int, val target: Any?, val argument: Any?) : Consumer, Expected.Transformer<Any, Any>,
    FutureResolver, GuardedSection, DatabaseFunction, QueryRenderedFeaturesCallback, Expected.Action<Any>, Listener,
    Continuation<Any?, Any?>, CameraChangedCallback, OnCompleteListener<Any?>, InstanceFactory, ResultHandler,
    AsyncTransform<List<Surface?>, List<Surface?>> {

  /**
   * For kind 5, o is an open database and the result is a mutable list of at most loadBatchSize
   * events: those of the query's own priority first, then the other priorities in enum order, each
   * with its metadata rows attached. Any other kind returns whether the document matches the
   * factory or its key is in the argument set.
   */
  override fun apply(o: Any?): Any? {
    when (kind) {
      5 -> {
        val database = o as SQLiteDatabase
        val store = target as EventStore
        val config = store.config
        val batchSize = config.loadBatchSize
        val query = argument as EventQuery
        // The list must be mutable, because the loop below appends to it and the iterator later
        // replaces its items.
        val events = store.loadEvents(database, query, batchSize)
        // Fill the remaining room with events of the other priorities.
        for (priority in EventPriority.values()) {
          if (priority != query.priority) {
            val size = events.size
            // Example: with a batch size of 50 and 30 events loaded, remaining is 20, so the next
            // priority is asked for at most 20 events.
            val remaining = config.loadBatchSize - size
            // Stops once the batch is full, so priorities later in the enum order get nothing.
            if (remaining <= 0) {
              break
            }
            events.addAll(store.loadEvents(database, query.withPriority(priority), remaining))
          }
        }
        val metadataById = HashMap<Long, MutableSet<MetadataEntry>>()
        // Builds the id list for one metadata query. For example, ids 4, 7 and 9 give "event_id IN
        // (4,7,9)".
        val selection = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
          selection.append(events[i].id)
          // Puts a comma only between ids, never after the last one.
          if (i < events.size - 1) {
            selection.append(',')
          }
        }
        val selection1 = selection.append(')')
        // The columns are read below by position: 0 is the event id, 1 the name and 2 the value.
        val cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"),
            selection1.toString(), null, null, null, null)
        try {
          while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            // Groups metadata rows by event id and creates the set the first time an id appears.
            var entries = metadataById[id]
            if (entries == null) {
              entries = HashSet()
              metadataById[id] = entries
            }
            entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
          }
        } finally {
          // Closes the cursor in finally, even when reading a row throws.
          cursor.close()
        }
        // A list iterator lets each enriched event replace the old one in place, so the order and
        // size of the list stay the same.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
          val event = iterator.next()
          // Events with no metadata rows stay in the list unchanged.
          if (!metadataById.containsKey(event.id)) {
            continue
          }
          val builder = event.record.toBuilder()
          val id = event.id
          for (entry in metadataById[id]!!) {
            builder.addMetadata(entry.name, entry.value)
          }
          val record = builder.build()
          // Keeps the same id and context; only the record is rebuilt with the metadata added.
          iterator.set(PersistedEvent(id, event.context, record))
        }
        return events
      }
      else -> {
        val document = o as Document
        // The excluded-key set is checked only when the factory does not match the document.
        val matches = if (!(target as QueryFactory).matches(document)) {
          val key = document.key
          (argument as Set<*>).contains(key)
        } else {
          true
        }
        return matches
      }
    }
  }

  /**
   * Takes the id property of the first queried feature and looks it up in the active annotations
   * first, then in the drag annotations. When the id is in neither map, the error is only logged
   * and the callback is never invoked. When there is no feature or property, the callback gets
   * null.
   */
  override fun run(features: Expected<String, List<QueriedRenderedFeature>>) {
    val manager = target as AnnotationRegistry
    val callback = argument as FeatureCallback
    // An error result, an empty feature list or a missing property all end the chain in null.
    val property = features.value?.firstOrNull()?.queriedFeature?.feature?.getProperty(manager.idPropertyName())
    if (property != null) {
      val id = property.asString
      val annotations = manager.annotationsById
      if (annotations.containsKey(id)) {
        callback.invoke(annotations[id])
      } else {
        val dragAnnotations = manager.dragAnnotationsById
        if (dragAnnotations.containsKey(id)) {
          callback.invoke(dragAnnotations[id])
        } else {
          MapboxLogger.logE("AnnotationManagerImpl",
              "The queried id: $id, doesn't belong to an active annotation.")
        }
      }
    } else {
      callback.invoke(null)
    }
  }

  override fun run(cameraChanged: CameraChanged) {
    // Passes the observer, the native map and the event straight through, with no check of kind.
    MapController.a(target as CameraObserver, argument as NativeMapImpl, cameraChanged)
  }

  /**
   * Kind 9 queues a style update, kind 15 removes an announcement entry, and every other kind
   * applies a set-routes result to the session.
   */
  override fun run(o: Any) {
    when (kind) {
      9 -> {
        val event = o as SyncEvent
        val owner = target as StyleOwner
        val style = argument as Style
        // The update is queued on the owner's task queue, not applied here.
        val update = StyleUpdate(event, owner, style, owner.styleScope, null)
        owner.taskQueue.submit(update)
      }
      15 -> {
        val key = o as AnnouncementKey
        val holder = target as TaggedHolder
        val announcement = argument as Announcement
        val entries = holder.payload as LinkedHashMap<Any?, Any?>
        val entry = entries[key] as AnnouncementEntry?
        if (entry?.announcement == announcement) {
          entries.remove(key)
        }
      }
      else -> {
        val result = o as SetRoutesResult
        val session = target as RouteSession
        // Cancels any running routes job before the session state is replaced.
        session.routesJob?.cancel(null)
        // The route may be null, and the route items then become an empty list.
        val route = argument as com.mapbox.navigation.base.route.g_2?
        session.currentRoute = route
        val routeItems = route?.j ?: emptyList()
        // Assigns the items only when they differ from the current ones.
        if (session.routeItems != routeItems) {
          session.routeItems = routeItems
        }
        session.updateStatus(false)
        val slot = session.listenerSlot
        val listener = slot.value as RouteListener?
        val pending = session.pendingRoute
        if (listener == listener) {
          slot.value = null
        }
        if (session.pendingRoute == pending) {
          session.pendingRoute = null
        }
        // The pending request is cleared unconditionally, unlike the pending route above.
        session.pendingRequest = null
      }
    }
  }

  /**
   * Checks the surfaces resolved for a capture session. A null entry means the surface at that
   * index is closed, so the matching DeferrableSurface from the argument list is reported. For
   * example, input [s0, null, s2] reports argument[1]. The null check runs before the empty check,
   * and only a non-empty list with no nulls succeeds.
   */
  override fun apply(input: List<Surface?>): PendingResult<List<Surface?>> {
    val session = target as CaptureSession
    CameraLog.debug("SyncCaptureSessionBase", "[$session] getSurface...done")
    val result: ImmediateResult<List<Surface?>>
    if (input.contains(null)) {
      val indexOf = input.indexOf(null)
      val surface = (argument as ArrayList<*>)[indexOf] as DeferrableSurface
      val error = ClosedSurfaceException("Surface closed", surface)
      result = ImmediateResult(error, 1)
    } else if (input.isEmpty()) {
      // An empty list gives an immediate failed result rather than an exception thrown to the
      // caller.
      val error = IllegalArgumentException("Unable to open capture session without surfaces")
      result = ImmediateResult(error, 1)
    } else {
      result = FutureOps.immediate(input)
    }
    return result
  }

  /**
   * Does nothing when ready is false. Otherwise every registered listener gets the captured event,
   * and iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed meanwhile
   * do not disturb the loop.
   */
  fun onReady(ready: Boolean) {
    val registry = target as ListenerRegistry
    if (ready) {
      for (listener in registry.listeners as CopyOnWriteArraySet<StateListener>) {
        listener.onStateEvent(argument as StateEvent)
      }
    }
  }

  /**
   * Kind 3 deletes events by id, and every other kind records dropped-event counts per key. Both
   * return null.
   */
  override fun execute(): Any? {
    when (kind) {
      3 -> {
        val store = (target as Uploader).eventStore as EventStore
        val ids = argument as Iterable<*>
        // Runs the delete only when at least one id is given.
        if (ids.iterator().hasNext()) {
          val sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids)
          store.database().compileStatement(sql).execute()
        }
        return null
      }
      else -> {
        val uploader = target as Uploader
        for (entry in (argument as HashMap<*, *>).entries) {
          // Each map value is an Int count, widened to Long for the store.
          val count = (entry.value as Int).toLong()
          val reason = DropReason.INVALID_PAYLOD
          val key = entry.key as String
          (uploader.metricsStore as EventStore).recordDropped(count, reason, key)
        }
        return null
      }
    }
  }

  /**
   * Passes the same result to the target handler first and the argument handler second.
   */
  override fun handle(result: HandledResult?) {
    (target as ResultHandler).handle(result)
    (argument as ResultHandler).handle(result)
  }

  /**
   * The incoming item is ignored. The captured camera state (kind 0) or session is handed to the
   * argument consumer.
   */
  override fun accept(item: ConsumedItem?) {
    when (kind) {
      0 -> {
        val state = target as CameraState
        (argument as Consumer).accept(state)
      }
      else -> {
        val session = target as CameraSession
        (argument as Consumer).accept(session)
      }
    }
  }

  /**
   * Each branch starts work that later completes the given completer, and returns a text label for
   * the operation. Kind 16 returns the captured argument instead.
   */
  override fun attachCompleter(completer: FutureCompleter): Any? {
    return when (kind) {
      2 -> {
        val processor = target as GlProcessor
        processor.runSafely(TaskRunnable(processor, argument as CameraConfig, completer, 6), NoOpTask(2))
        "Init GlRenderer"
      }
      6 -> {
        val provider = target as CameraProvider
        val runtime = argument as CameraRuntime
        // Under the provider lock, builds a chain of an empty immediate result transformed by the
        // runtime step. A callback then relays the chain's outcome to a completion task that holds
        // the completer.
        synchronized(provider.lock) {
          val chain = FutureChain.from(ImmediateResult.EMPTY)
          val step = DelegatingFunction(runtime, 14)
          // With a direct executor, the step and the listener run on whichever thread completes
          // the previous stage.
          val executor = ExecutorProvider.directExecutor()
          val initialized = FutureOps.transform(chain, step, executor)
          val completion = CompletionTask(6, completer, runtime)
          val listenerExecutor = ExecutorProvider.directExecutor()
          initialized.addListener(ChainCallback(0, initialized, completion), listenerExecutor)
          "ProcessCameraProvider-initializeCameraX"
        }
      }
      8 -> {
        val preview = target as TexturePreview
        CameraLog.debug("TextureViewImpl", "Surface set on Preview.")
        val request = preview.surfaceRequest
        val executor = ExecutorProvider.directExecutor()
        val listener = SurfaceResultListener(completer, 1)
        val surface = argument as Surface
        // Hands the surface to the request. The listener reports the outcome to the completer.
        request.provideSurface(surface, executor, listener)
        "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]"
      }
      16 -> {
        val handle: TaskHandle = target as WriteHandle
        // The completer is completed through a relay when the write handle finishes.
        handle.onCompletion(CompletionRelay(5, completer, handle))
        argument
      }
      27 -> {
        val runtime = target as CameraRuntime
        val executor = runtime.executor
        // The start time is taken now, when the task is submitted, and passed into the task.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        executor.execute(com.mapbox.common.module.okhttp.b_2(runtime, argument as Context, executor, completer, elapsedRealtime))
        "CameraX initInternal"
      }
      else -> {
        // Only stores the completer in the shared reference, so other code can complete it later.
        // The label includes the request's hash code.
        val request = target as SurfaceRequest
        (argument as AtomicReference<Any?>).set(completer)
        "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
      }
    }
  }

  /**
   * Kind 10 runs LRU garbage collection of the local document cache. Every other kind acknowledges
   * a written mutation batch and returns the local view of the affected documents.
   */
  override fun get(): Any? {
    when (kind) {
      10 -> {
        val activeTargets = (target as DocumentStore).activeTargets
        val collector = argument as GarbageCollector
        val params = collector.params
        val delegate = collector.delegate
        val database = (delegate as LocalStore).persistence as StoreDatabase
        // The page count times the page size gives the database size in bytes. For example, 30000
        // pages of 4096 bytes give 122,880,000, which is over the threshold, so collection runs. A
        // query with no row makes the !! throw.
        val pageCount: Long = database.query("PRAGMA page_count").cursor().use { cursor ->
          if (cursor.moveToFirst()) cursor.getLong(0) else null
        }!!
        val pageSize = database.query("PRAGMA page_size").cursor().use { cursor ->
          if (cursor.moveToFirst()) cursor.getLong(0) else null
        }
        val cacheSize = pageSize!! * pageCount
        // Collection only runs once the cache reaches 100 MB.
        if (cacheSize >= 104857600L) {
          val startMs = System.currentTimeMillis()
          val persistence = (delegate as LocalStore).persistence as StoreDatabase
          val targetCount = persistence.query("SELECT COUNT(*) FROM targets").cursor().use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(0) else null
          }
          // An orphaned document is a path with exactly one row in target_documents, whose
          // target_id is 0.
          val orphanedCount = persistence.query("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)")
              .cursor().use { cursor ->
                if (cursor.moveToFirst()) cursor.getLong(0) else null
              }
          // Collects 10% of orphaned documents plus targets. For example, 3000
          // orphans and 5000 targets give 800. The fraction is truncated to an Int
          // before the 1000 cap below is applied.
          var numberToCollect = (10 / 100.0f * (orphanedCount!! + targetCount!!)).toInt()
          // The cap is logged before it is applied.
          if (numberToCollect > 1000) {
            StoreLog.log(1, "LruGarbageCollector",
                com.mapbox.common.f_2.g(numberToCollect,
                    "Capping sequence numbers to collect down to the maximum of 1000 from "))
            numberToCollect = 1000
          }
          val countedMs = System.currentTimeMillis()
          val upperBound: Long
          // With nothing to collect, -1 becomes the bound, so the removal queries below match only
          // sequence numbers at or below -1.
          if (numberToCollect == 0) {
            upperBound = -1L
          } else {
            // One bounded buffer of numberToCollect entries takes both target and
            // orphaned-document sequence numbers. The head of its queue under
            // SequenceBuffer.COMPARATOR then becomes the upper bound.
            val buffer = SequenceBuffer()
            buffer.maxElements = numberToCollect
            buffer.queue = PriorityQueue(numberToCollect, SequenceBuffer.COMPARATOR)
            val targetCollector = SequenceCollector(buffer, 0)
            val targetCache = ((delegate as LocalStore).persistence as StoreDatabase).targetCache
            targetCache.database.query("SELECT target_proto FROM targets").cursor().use { cursor ->
              while (cursor.moveToNext()) {
                targetCollector.accept(targetCache.decodeTarget(cursor.getBlob(0)))
              }
            }
            val documentCollector = SequenceCollector(buffer, 1)
            ((delegate as LocalStore).persistence as StoreDatabase)
                .query("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0")
                .cursor().use { cursor ->
                  while (cursor.moveToNext()) {
                    documentCollector.accept(cursor.getLong(0))
                  }
                }
            upperBound = (buffer.queue as PriorityQueue<*>).peek() as Long
          }
          val determinedMs = System.currentTimeMillis()
          val targetCache = ((delegate as LocalStore).persistence as StoreDatabase).targetCache
          // A one-element array serves as a counter that the remover callback can increment.
          val removedTargets = IntArray(1)
          // Every target whose last listen sequence number is at or below the bound is offered to
          // the remover, which is also given the active target set.
          val targetQuery = targetCache.database.query("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?")
          targetQuery.bind(upperBound)
          targetQuery.forEach(TargetRemover(targetCache, activeTargets, removedTargets, 1))
          // Target metadata is saved once, after all removals.
          targetCache.saveMetadata()
          val targetsRemoved = removedTargets[0]
          val targetsRemovedMs = System.currentTimeMillis()
          val store = delegate as LocalStore
          val removedDocuments = IntArray(1)
          val paths = ArrayList<Any?>()
          // lastPath holds the last path seen, so each page asks only for paths after it.
          val lastPath = arrayOf(ResourcePath.EMPTY)
          var storeDatabase: StoreDatabase
          var pathQuery: TaggedHolder
          // Removes orphaned documents in pages of 100 paths.
          do {
            storeDatabase = store.persistence as StoreDatabase
            pathQuery = storeDatabase.query("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? AND path > ? LIMIT ?")
            val args = arrayOfNulls<Any>(3)
            args[0] = upperBound
            args[1] = PathEncoder.encode(lastPath[0])
            args[2] = 100
            pathQuery.bind(*args)
          } while (pathQuery.forEach(PathCollector(store, removedDocuments, paths, lastPath)) == 100)
          storeDatabase.remoteDocuments.removeAll(paths)
          val documentsRemoved = removedDocuments[0]
          val endMs = System.currentTimeMillis()
          // Logs the duration of each phase: counting, choosing sequence numbers, removing targets
          // and removing documents, then the total.
          val builder = FloatFormatter.builderOf(TextBuilders.appendAll(countedMs - startMs, "ms\n",
              StringBuilder("LRU Garbage Collection:\n\tCounted targets in ")))
          val locale = Locale.ROOT
          StoreLog.log(1, "LruGarbageCollector",
              FloatFormatter.builderOf(FloatFormatter.builderOf(FloatFormatter.builderOf(builder.append("\tDetermined least recently used " + numberToCollect
                  + " sequence numbers in " + (determinedMs - countedMs) + "ms\n")
                  .toString())
                  .append("\tRemoved " + targetsRemoved + " targets in " + (targetsRemovedMs - determinedMs)
                      + "ms\n").toString())
                  .append("\tRemoved " + documentsRemoved + " documents in " + (endMs - targetsRemovedMs)
                      + "ms\n").toString())
                  .append("Total Duration: " + (endMs - startMs) + "ms").toString())
          // Both paths return a new GcResult; the counts appear only in the log.
          return GcResult()
        }
        StoreLog.log(1, "LruGarbageCollector",
            "Garbage collection skipped; Cache size $cacheSize is lower than threshold 104857600")
        return GcResult()
      }
      else -> {
        // Acknowledges a written batch. It stores the stream token and metadata, applies the
        // server results to each cached document older than its acknowledged version, removes the
        // batch and its overlays, and then refreshes the local view of documents that got
        // transform results.
        val documentStore = target as DocumentStore
        val batchResult = argument as WriteBatchResult
        val batch = batchResult.batch as MutationBatch
        val mutationQueue = documentStore.mutationQueue
        val streamToken = batchResult.streamToken as com.google.protobuf.k_2
        mutationQueue.lastStreamToken = streamToken
        mutationQueue.writeMetadata()
        val mutations = batch.mutations
        val results = batchResult.results as ArrayList<*>
        for (key in batch.keys()) {
          val documentCache = documentStore.documentCache
          val document = documentCache.getDocument(key as DocumentKey)
          val ackVersion = (batchResult.documentVersions as SortedMapView).get(key) as SnapshotVersion?
          Checks.checkState(ackVersion != null, "docVersions should contain every doc in the write.")
          // A cached document that is already at or past the acknowledged version is left
          // untouched.
          if (document.version.compareTo(ackVersion) < 0) {
            val size = mutations.size
            // Results line up with mutations by index, so both lists must be the same length.
            Checks.checkState(results.size == size,
                "Mismatch between mutations length (%d) and results length (%d)", size, results.size)
            for (i in 0 until size) {
              val mutation = mutations[i] as Mutation
              // Only mutations for this document are applied, in batch order.
              if (mutation.key == document.key) {
                mutation.applyResult(document, results[i] as MutationResult)
              }
            }
            if (!BitFlags.isSame(document.documentType, 1)) {
              documentCache.addDocument(document, batchResult.commitVersion as SnapshotVersion)
            }
          }
        }
        documentStore.mutationQueue.removeBatch(batch)
        documentStore.mutationQueue.checkEmpty()
        documentStore.overlayCache.removeOverlays(batch.batchId)
        val localDocuments = documentStore.localDocuments
        val changedKeys = HashSet<Any?>()
        // Pairs results[i] with mutations[i] and keeps the keys whose result carries transform
        // results.
        for (i in 0 until results.size) {
          if (!(results[i] as MutationResult).transformResults.isEmpty()) {
            changedKeys.add((mutations[i] as Mutation).key)
          }
        }
        localDocuments.applyChanges((localDocuments.payload as TaggedHolder).collectChanges(changedKeys))
        return documentStore.localDocuments.getDocuments(batch.keys())
      }
    }
  }

  /**
   * Kind 21 builds a LibraryVersion named by the target, with a value taken from the context
   * according to the argument's variant. Every other kind calls the component's factory inside a
   * trace section named by the target.
   */
  override fun create(container: InstanceContainer): Any? {
    when (kind) {
      21 -> {
        val context = container.get(Context::class.java) as Context
        val value: String
        when ((argument as com.mapbox.maps.module.telemetry.a_2).a) {
          3 -> {
            val applicationInfo = context.applicationInfo
            // An empty string is used when the application info is missing, here and in the next
            // case.
            value = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
          }
          4 -> {
            val applicationInfo = context.applicationInfo
            value = if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
          }
          5 -> {
            // Features are checked in order and the first match wins, so a device that declares
            // both television and watch reports "tv".
            value = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
              "tv"
            } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
              "watch"
            } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
              "auto"
            } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
              "embedded"
            } else {
              ""
            }
          }
          else -> {
            val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
            // Empty when the package manager reports no installer.
            value = if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
          }
        }
        return LibraryVersion(target as String, value)
      }
      else -> {
        val sectionName = target as String
        val component = argument as RegisteredComponent
        try {
          Trace.beginSection(sectionName)
          return component.factory.create(container)
        } finally {
          // Runs in finally, so the trace section ends even when the factory throws.
          Trace.endSection()
        }
      }
    }
  }

  /**
   * Kind 1 logs the error and resumes the continuation with an error value. Every other kind wraps
   * the Throwable in a ResponseFailure for the callback. Both return Unit.
   */
  override fun invoke(o: Any): Any {
    when (kind) {
      1 -> {
        val error = o as String
        val route = target as com.mapbox.navigation.base.route.g_2
        val continuation = argument as ResumableCall
        NavLog.logError("Annotations update failed for route with ID '" + route.h + "'. Reason: " + error,
            "MapboxNativeNavigatorImpl")
        val failed: Expected<String, Any> = ExpectedFactory.createError(error)
        continuation.resumeWith(failed)
        return Unit
      }
      else -> {
        val error = o as Throwable
        val failure = ResponseFailure("failed for response: " + (argument as DataRef), error, null, 12)
        (target as ResponseCallback).onFailure(failure)
        return Unit
      }
    }
  }

  /**
   * Finishes the captured intent, which may be null, whether the task succeeded or failed.
   */
  override fun onComplete(task: Task<Any?>) {
    (target as IntentProcessor).finish(argument as Intent?)
  }

  /**
   * Kind 13 resolves the query result with the captured options and the container's source, and
   * returns an already completed task. Reading task.result throws if the task failed. Every other
   * kind removes the key from the pending requests while holding the tracker's lock, and returns
   * the same task so the chain sees the original outcome.
   */
  override fun then(task: Task<Any?>): Any? {
    when (kind) {
      13 -> {
        val container = target as InstanceContainer
        val result: ResultBase = task.result as QueryResult
        val source = container.source as ResultSource
        return Tasks.forResult(result.resolve(argument as ResultOptions, source))
      }
      else -> {
        val tracker = target as RequestTracker
        val key = argument as String
        synchronized(tracker) {
          (tracker.pending as PendingRequests).remove(key)
          return task
        }
      }
    }
  }
}
