package app.subscription

import androidx.room.CoroutinesRoom
import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.subscription2.SubscriptionDao
import app.subscription2.SubscriptionEntity
import app.subscription2.SubscriptionPackageEntity
import java.util.concurrent.Callable
import wb.AppLogger

/** Deletes every stored subscription in one transaction (the DAO's delete statement, as exec.DaoTask kind 5). */
suspend fun SubscriptionDao.clearSubscriptions() {
    CoroutinesRoom.execute(database, true, exec.DaoTask(this, 5))
}

/**
 * The first stored subscription, or null when none is stored; read once. The row is read as
 * SubscriptionQueryCallable reads it (that class waits outside the build): the feature lists are
 * decoded with AppLogger.decodeList, and the package is null only when all its columns are NULL.
 */
suspend fun SubscriptionDao.firstSubscription(): SubscriptionEntity? {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM SubscriptionEntity LIMIT 1", 0)
    val db = database
    return CoroutinesRoom.execute(db, false, CancellationSignal(), Callable {
        val cursor = query(db, statement, false, null)
        try {
            fun column(name: String) = getColumnIndexOrThrow(cursor, name)
            val id = column("id")
            val status = column("status")
            val activeFeatures = column("activeFeatures")
            val availableFeatures = column("availableFeatures")
            val moduleId = column("moduleId")
            val activationTimestamp = column("activationTimestamp")
            val subscriptionEndDate = column("subscriptionEndDate")
            val gracePeriodEndTimestamp = column("gracePeriodEndTimestamp")
            val packageImageUrl = column("package_imageUrl")
            val packageTitle = column("package_title")
            val packageDescriptionHtml = column("package_descriptionHtml")
            val packageLegalNotice = column("package_localizedGarvoTiaLegalNotice")
            val packageDurationMonths = column("package_durationMonths")
            if (!cursor.moveToFirst()) return@Callable null
            fun longOrNull(index: Int) = if (cursor.isNull(index)) null else cursor.getLong(index)
            val packageColumns = listOf(packageImageUrl, packageTitle, packageDescriptionHtml, packageLegalNotice, packageDurationMonths)
            val subscriptionPackage = if (packageColumns.all { cursor.isNull(it) }) null else SubscriptionPackageEntity(
                imageUrl = cursor.getString(packageImageUrl),
                title = cursor.getString(packageTitle),
                descriptionHtml = cursor.getString(packageDescriptionHtml),
                localizedGarvoTiaLegalNotice = if (cursor.isNull(packageLegalNotice)) null else cursor.getString(packageLegalNotice),
                durationMonths = cursor.getInt(packageDurationMonths),
            )
            @Suppress("UNCHECKED_CAST")
            SubscriptionEntity(
                id = cursor.getString(id),
                status = cursor.getString(status),
                activeFeatures = AppLogger.decodeList(cursor.getString(activeFeatures)) as List<String>,
                availableFeatures = AppLogger.decodeList(cursor.getString(availableFeatures)) as List<String>,
                moduleId = if (cursor.isNull(moduleId)) null else cursor.getString(moduleId),
                activationTimestamp = longOrNull(activationTimestamp),
                subscriptionEndDate = longOrNull(subscriptionEndDate),
                gracePeriodEndTimestamp = longOrNull(gracePeriodEndTimestamp),
                subscriptionPackage = subscriptionPackage,
            )
        } finally {
            cursor.close()
            statement.release()
        }
    })
}
