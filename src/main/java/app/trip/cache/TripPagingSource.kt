/*
 * Turns database cursor rows into paged lists and ties their lifetime to table invalidation.
 * convertRows maps each row to a TripEntity or a NotificationEntity, depending on kind, and
 * createFlow passes it to PagedQueryLoader.queryPage as the row mapper. An InvalidationObserver
 * over the given tables is handed invalidate, which marks the shared tracker. createFlow forces a
 * refresh of the database's invalidation tracker. If this source has turned invalid, it returns
 * limitOffsetFactory instead of the new flow.
 */
package app.trip.cache

import android.database.Cursor
import android.util.Log
import app.core2.LoadRequest
import app.core2.PagingFlow
import app.db.CursorColumns.getColumnIndexOrThrow
import app.invalidation.InvalidationCallbacks
import app.notification.cache.HyperlinkEntity
import app.notification.cache.NotificationEntity
import app.paging.PagedQueryLoader
import app.room.InvalidationObserver
import f3.y_2
import com.valberex.core.app.data.local.AppDatabase_Impl
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

public class TripPagingSource(
  public val database: y_2,
  public val appDatabase: AppDatabase_Impl,
  tables: Array<String>,
  public val kind: Int,
) {
  public val tracker: InvalidationCallbacks = InvalidationCallbacks(4, 0.toByte())

  public val lastPage: AtomicInteger = AtomicInteger(-1)

  /**
   * Receives the constructor's table names and invalidate as its callback.
   */
  public val observer: InvalidationObserver = InvalidationObserver(tables, ::invalidate)

  /**
   * kind 0 maps rows to TripEntity, and every other value maps them to NotificationEntity, so the
   * query must return the columns of the matching type. Rows are read forward with moveToNext from
   * the cursor's current position, so the cursor must sit before its first row.
   */
  public fun convertRows(cursor: Cursor): ArrayList<out Any> = when (kind) {
    0 -> {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
      val _cursorIndexOfEventId: Int = getColumnIndexOrThrow(cursor, "eventId")
      val _cursorIndexOfStartTimeSeconds: Int = getColumnIndexOrThrow(cursor, "startTimeSeconds")
      // The column is named distance, while the value is passed on as the entity's distance in
      // meters.
      val _cursorIndexOfDistanceMeters: Int = getColumnIndexOrThrow(cursor, "distance")
      val _cursorIndexOfDurationSeconds: Int = getColumnIndexOrThrow(cursor, "durationSeconds")
      val _result: ArrayList<TripEntity> = ArrayList<TripEntity>(cursor.getCount())
      while (cursor.moveToNext()) {
        val _item: TripEntity
        val _tmpId: Long
        _tmpId = cursor.getLong(_cursorIndexOfId)
        val _tmpEventId: Long
        _tmpEventId = cursor.getLong(_cursorIndexOfEventId)
        val _tmpStartTimeSeconds: Long
        _tmpStartTimeSeconds = cursor.getLong(_cursorIndexOfStartTimeSeconds)
        val _tmpDistanceMeters: Double
        _tmpDistanceMeters = cursor.getDouble(_cursorIndexOfDistanceMeters)
        val _tmpDurationSeconds: Long
        _tmpDurationSeconds = cursor.getLong(_cursorIndexOfDurationSeconds)
        _item = TripEntity(_tmpId,_tmpEventId,_tmpStartTimeSeconds,_tmpDistanceMeters,_tmpDurationSeconds)
        _result.add(_item)
      }
      _result
    }
    else -> {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
      val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(cursor, "imageUrl")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(cursor, "title")
      val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(cursor, "message")
      val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(cursor, "timestamp")
      val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(cursor, "label")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(cursor, "url")
      val _result: ArrayList<NotificationEntity> = ArrayList<NotificationEntity>(cursor.getCount())
      while (cursor.moveToNext()) {
        val _item: NotificationEntity
        val _tmpId: Long
        _tmpId = cursor.getLong(_cursorIndexOfId)
        // imageUrl is the only column before label and url that is checked for null. Title and
        // message are read as present.
        val _tmpImageUrl: String?
        if (cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl)
        }
        val _tmpTitle: String
        _tmpTitle = cursor.getString(_cursorIndexOfTitle)
        val _tmpMessage: String
        _tmpMessage = cursor.getString(_cursorIndexOfMessage)
        val _tmpTimestamp: Long
        _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp)
        // The hyperlink is null only when both label and url are null. If either has a value, both
        // columns are read and a HyperlinkEntity is built.
        val _tmpHyperlink: HyperlinkEntity?
        if (cursor.isNull(_cursorIndexOfLabel) && cursor.isNull(_cursorIndexOfUrl)) {
          _tmpHyperlink = null
        } else {
          val _tmpLabel: String
          _tmpLabel = cursor.getString(_cursorIndexOfLabel)
          val _tmpUrl: String
          _tmpUrl = cursor.getString(_cursorIndexOfUrl)
          _tmpHyperlink = HyperlinkEntity(_tmpLabel,_tmpUrl)
        }
        _item = NotificationEntity(_tmpId,_tmpImageUrl,_tmpTitle,_tmpMessage,_tmpTimestamp,_tmpHyperlink)
        _result.add(_item)
      }
      _result
    }
  }

  public fun invalidate() {
    // Logging happens only when tracker.invalidate() returns true and the Paging tag is enabled
    // for DEBUG.
    if (tracker.invalidate() && Log.isLoggable("Paging", Log.DEBUG)) {
      Log.d("Paging", "Invalidated PagingSource $this", null)
    }
  }

  public companion object {
    public fun createFlow(
      source: TripPagingSource,
      scope: LoadRequest,
      pageSize: Int,
    ): PagingFlow {
      val flow: PagingFlow = PagedQueryLoader.queryPage(scope, source.database, source.appDatabase,
          pageSize, source::convertRows)
      // Pick up database changes; the observer invalidates this source if there were any
      val invalidationTracker = source.appDatabase.invalidationTracker
      // refreshRunnable runs directly on the calling thread after the flow is created. Any
      // invalidation it triggers is therefore already recorded when tracker.invalid is read below.
      invalidationTracker.syncTriggers()
      invalidationTracker.refreshRunnable.run()
      // An invalid source discards the newly built flow and returns
      // PagedQueryLoader.limitOffsetFactory in its place.
      return if (source.tracker.invalid) {
        PagedQueryLoader.limitOffsetFactory
      } else {
        flow
      }
    }
  }
}
