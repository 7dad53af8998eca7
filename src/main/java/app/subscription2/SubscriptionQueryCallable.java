/*
 * Runs a Room query and maps the first row of the result into a SubscriptionEntity. The package
 * columns go into an optional nested SubscriptionPackageEntity, and the result is null when there
 * are no rows. caseIndex decides the query's lifetime: case 0 leaves the RoomSQLiteQuery
 * unreleased after call and frees it in finalize, while any other value releases it at the end of
 * the one call. Both branches read the same thirteen columns by name, so a schema change has to be
 * made in both.
 */
package app.subscription2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import wb.AppLogger;
import app.tasks.ComposeHelpers;
import app.ui.ComposeScreensKt;

import java.util.List;
import java.util.concurrent.Callable;

public final class SubscriptionQueryCallable implements Callable {
    /**
     * 0 selects the branch that keeps query alive after call; any other value, negative included,
     * takes the default branch.
     */
    public final int caseIndex;
    /**
     * Only its database field is used, as the target of each query.
     */
    public final SubscriptionDao dao;
    /**
     * Owned by this callable: released in call's finally block for a non-zero caseIndex, or in
     * finalize for case 0.
     */
    public final RoomSQLiteQuery query;

    public SubscriptionQueryCallable(SubscriptionDao dao, RoomSQLiteQuery query, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Each call opens a new cursor and closes it in finally, whether the mapping returns an
     * entity, returns null or throws.
     */
    @Override
    public Object call() {
        // Assigned and used only in the default branch, which releases it after reading.
        RoomSQLiteQuery statement;
        switch (caseIndex) {
            case 0: {
                Cursor cursor = ComposeScreensKt.rawQueryCopied(dao.database, query, false);
                try {
                    // Column positions are looked up by name once, before any row is read; the
                    // reads below use these positions.
                    int idColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "id");
                    int statusColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "status");
                    int activeFeaturesColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "activeFeatures");
                    int availableFeaturesColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "availableFeatures");
                    int moduleIdColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "moduleId");
                    int activationTimestampColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "activationTimestamp");
                    int subscriptionEndDateColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "subscriptionEndDate");
                    int gracePeriodEndTimestampColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "gracePeriodEndTimestamp");
                    int packageImageUrlColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "package_imageUrl");
                    int packageTitleColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "package_title");
                    int packageDescriptionHtmlColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "package_descriptionHtml");
                    int packageLocalizedGarvoTiaLegalNoticeColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "package_localizedGarvoTiaLegalNotice");
                    int packageDurationMonthsColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "package_durationMonths");
                    // Only the first row is mapped and any further rows are ignored. An empty
                    // result skips to the null return.
                    if (cursor.moveToFirst()) {
                        // id and status are read with no isNull check, unlike moduleId and the
                        // timestamps below.
                        String id = cursor.getString(idColumnIndex);
                        String status = cursor.getString(statusColumnIndex);
                        // Each feature list is stored as a single string and decoded by
                        // AppLogger.decodeList. A null decode result throws IllegalStateException,
                        // so a row whose column does not decode yields no entity.
                        List<String> activeFeatures = AppLogger.decodeList(cursor.getString(activeFeaturesColumnIndex));
                        if (activeFeatures == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        List<String> availableFeatures = AppLogger.decodeList(cursor.getString(availableFeaturesColumnIndex));
                        if (availableFeatures == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        // The optional columns are checked with isNull first, so an absent value
                        // stays null instead of becoming a string or number.
                        String moduleId = cursor.isNull(moduleIdColumnIndex) ? null : cursor.getString(moduleIdColumnIndex);
                        Long activationTimestamp = cursor.isNull(activationTimestampColumnIndex) ? null : Long.valueOf(cursor.getLong(activationTimestampColumnIndex));
                        Long subscriptionEndDate = cursor.isNull(subscriptionEndDateColumnIndex) ? null : Long.valueOf(cursor.getLong(subscriptionEndDateColumnIndex));
                        Long gracePeriodEndTimestamp = cursor.isNull(gracePeriodEndTimestampColumnIndex) ? null : Long.valueOf(cursor.getLong(gracePeriodEndTimestampColumnIndex));
                        // The package is null only when all five package columns are NULL. If any
                        // one is set, for example just package_title, a package is built, and its
                        // other fields come from reads of NULL columns, including getInt for the
                        // duration.
                        SubscriptionPackageEntity package2 = (cursor.isNull(packageImageUrlColumnIndex) && cursor.isNull(packageTitleColumnIndex) && cursor.isNull(packageDescriptionHtmlColumnIndex) && cursor.isNull(packageLocalizedGarvoTiaLegalNoticeColumnIndex) && cursor.isNull(packageDurationMonthsColumnIndex))
                                ? null
                                : new SubscriptionPackageEntity(
                                        cursor.getString(packageImageUrlColumnIndex),
                                        cursor.getString(packageTitleColumnIndex),
                                        cursor.getString(packageDescriptionHtmlColumnIndex),
                                        cursor.isNull(packageLocalizedGarvoTiaLegalNoticeColumnIndex) ? null : cursor.getString(packageLocalizedGarvoTiaLegalNoticeColumnIndex),
                                        cursor.getInt(packageDurationMonthsColumnIndex));
                        // Column values map to the constructor in fixed order, with the two
                        // timestamps and the end date kept as nullable Long.
                        return new SubscriptionEntity(id, status, activeFeatures, availableFeatures, moduleId, activationTimestamp, subscriptionEndDate, gracePeriodEndTimestamp, package2);
                    }
                    // A query that matched no rows gives null, not an exception.
                    return null;
                } finally {
                    // The query is left open here because case 0 keeps it for later calls and
                    // finalize frees it.
                    cursor.close();
                }
            }
            default: {
                // Aliasing query lets the finally block release this same statement after one use.
                statement = query;
                // Uses the same column mapping as case 0; the two copies must stay in step.
                Cursor cursor = ComposeScreensKt.rawQueryCopied(dao.database, statement, false);
                try {
                    int idColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "id");
                    int statusColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "status");
                    int activeFeaturesColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "activeFeatures");
                    int availableFeaturesColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "availableFeatures");
                    int moduleIdColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "moduleId");
                    int activationTimestampColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "activationTimestamp");
                    int subscriptionEndDateColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "subscriptionEndDate");
                    int gracePeriodEndTimestampColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "gracePeriodEndTimestamp");
                    int packageImageUrlColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "package_imageUrl");
                    int packageTitleColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "package_title");
                    int packageDescriptionHtmlColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "package_descriptionHtml");
                    int packageLocalizedGarvoTiaLegalNoticeColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "package_localizedGarvoTiaLegalNotice");
                    int packageDurationMonthsColumnIndex = ComposeHelpers.getColumnIndexOrThrow(cursor, "package_durationMonths");
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idColumnIndex);
                        String status = cursor.getString(statusColumnIndex);
                        List<String> activeFeatures = AppLogger.decodeList(cursor.getString(activeFeaturesColumnIndex));
                        if (activeFeatures == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        List<String> availableFeatures = AppLogger.decodeList(cursor.getString(availableFeaturesColumnIndex));
                        if (availableFeatures == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        String moduleId = cursor.isNull(moduleIdColumnIndex) ? null : cursor.getString(moduleIdColumnIndex);
                        Long activationTimestamp = cursor.isNull(activationTimestampColumnIndex) ? null : Long.valueOf(cursor.getLong(activationTimestampColumnIndex));
                        Long subscriptionEndDate = cursor.isNull(subscriptionEndDateColumnIndex) ? null : Long.valueOf(cursor.getLong(subscriptionEndDateColumnIndex));
                        Long gracePeriodEndTimestamp = cursor.isNull(gracePeriodEndTimestampColumnIndex) ? null : Long.valueOf(cursor.getLong(gracePeriodEndTimestampColumnIndex));
                        SubscriptionPackageEntity package2 = (cursor.isNull(packageImageUrlColumnIndex) && cursor.isNull(packageTitleColumnIndex) && cursor.isNull(packageDescriptionHtmlColumnIndex) && cursor.isNull(packageLocalizedGarvoTiaLegalNoticeColumnIndex) && cursor.isNull(packageDurationMonthsColumnIndex))
                                ? null
                                : new SubscriptionPackageEntity(
                                        cursor.getString(packageImageUrlColumnIndex),
                                        cursor.getString(packageTitleColumnIndex),
                                        cursor.getString(packageDescriptionHtmlColumnIndex),
                                        cursor.isNull(packageLocalizedGarvoTiaLegalNoticeColumnIndex) ? null : cursor.getString(packageLocalizedGarvoTiaLegalNoticeColumnIndex),
                                        cursor.getInt(packageDurationMonthsColumnIndex));
                        return new SubscriptionEntity(id, status, activeFeatures, availableFeatures, moduleId, activationTimestamp, subscriptionEndDate, gracePeriodEndTimestamp, package2);
                    }
                    // No rows gives null here too, and the finally block still runs the release.
                    return null;
                } finally {
                    cursor.close();
                    // The release comes after close, once the cursor is done with the query; after
                    // this, the query must not be run again.
                    statement.release();
                }
            }
        }
    }

    // The repeatable query (case 0) is released only when this callable is collected.
    @Override
    public void finalize() throws Throwable {
        switch (caseIndex) {
            case 0: {
                query.release();
                break;
            }
            default: {
                // Non-zero indexes already released the query in call, so only the superclass
                // finalizer runs.
                super.finalize();
                break;
            }
        }
    }
}
