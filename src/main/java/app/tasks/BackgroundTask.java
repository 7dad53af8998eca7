/*
 * Runs one of many database reads and writes, analytics lookups and crash-report actions as a
 * Callable, with kind choosing the branch that call() takes. The constructor stores the object the
 * work runs against in target and its input in argument, and each branch casts both to the types
 * it expects, so a kind paired with the wrong objects fails with ClassCastException inside call().
 * Write branches wrap an adapter insert in begin, setTransactionSuccessful and end so that any
 * exception rolls the write back, and they return Unit. Query branches map cursor rows into entity
 * objects and close the cursor in a finally block. Kinds 0 and 9 leave their RoomSQLiteQuery for
 * finalize to release, while kinds 3 and 12 release theirs in call() itself.
 */
package app.tasks;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.work.impl.WorkDatabase_Impl;

import app.model.entity.UserEntity;
import app.model.entity.VehicleEntity;
import app.notification.cache.HyperlinkEntity;
import app.notification.cache.NotificationDao;
import app.notification.cache.NotificationEntity;
import app.settings.SettingsDao;
import app.subscription2.SubscriptionDao;
import app.subscription2.SubscriptionEntity;
import app.trip.cache.LocationPointEntity;
import app.trip.cache.TripDaoHolder;
import app.trip.cache.TripDaoHolderAlt;
import app.ui.ComposeScreensKt;
import app.util.DetectorWrapper;

import com.valberex.bluetooth.internal.data.local.db.Database;
import com.valberex.core.app.data.local.AppDatabase_Impl;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_common.zzlx;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import database.DatabaseHandle;
import androidx.room.RoomSQLiteQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import json.Json;
import serializers.ListSerializer;
import work.DataBlob;
import work.JobSettings;
import storage.ReportFilter;
import storage.WaypointHolder;
import storage.WaypointList;
import detector.ResourceDetector;
import image.ImageProxy;
import collection.CollectionGate;
import request.CrashRequest;
import errors.ImageFormatException;
import crash.CrashController;
import crash.CrashReportSender;

import mapbox.style.listeners.StyleSourceTask;

import measurement.support.AnalyticsCore;
import measurement.support.AppInstanceClient;
import measurement.support.AppInstanceRequest;
import measurement.support.ConsentSettings;
import measurement.support.ConsentType;
import measurement.support.ResultBundle;
import measurement.support.ServiceHolder;
import measurement.support.SuccessHandler;

import unnamed.DatabaseHolder;
import unnamed.ModuleEntity;
import unnamed.PropertyAccessInfoEntity;
import unnamed.PropertyDaoHolder;
import unnamed.PropertyInfoEntity;
import unnamed.PropertyStateEntitySerializer;

import v4.UserDao;
import v4.VehicleDao;

import kotlin.Unit;

public final class BackgroundTask implements Callable {
    // kind selects the database or service operation that call() performs
    public final int kind;
    /**
     * Input of the operation: a query, entity, list, flag, id string or request, cast in call() to
     * whatever the current kind expects.
     */
    public final Object argument;
    /**
     * Object the operation runs against, such as a DAO holder, service holder, analytics core,
     * crash controller or report sender.
     */
    public final Object target;

    /**
     * The second parameter becomes target and the third becomes argument, so callers pass the
     * owner before the input; kind must match both or call() throws ClassCastException.
     */
    public BackgroundTask(final int kind, final Object obj, final Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Builds a kind 1 task that runs the detector on the image, with the detector in argument and
     * the image in target to match the casts in case 1.
     */
    public BackgroundTask(final ResourceDetector resourceDetector, final ImageProxy imageProxy) {
        kind = 1;
        this.argument = resourceDetector;
        target = imageProxy;
    }

    /**
     * Kinds 0 and 9 close their cursor in call() but do not release the query, so it is released
     * here when the task is collected; every other kind falls through to Object's finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0:
                ((RoomSQLiteQuery) argument).release();
                break;
            case 9:
                ((RoomSQLiteQuery) argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    /**
     * Handles kind 19: argument is a Boolean and target a StyleSourceTask whose state field holds
     * the CrashController. False deletes the cached files, completes reportsReady with null and
     * returns a finished task; true opens the collection gate and returns a task chained on
     * target's listeners task.
     */
    private Object deleteOrSendCrashReports() {

        Task onSuccessTask;

        // False selects deletion; a null argument throws NullPointerException here when the
        // Boolean is unboxed.
        if (!((Boolean)argument)) {
            // Level 2 is Log.VERBOSE, so this message appears only when verbose logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }

            ReportFilter reportFilter = CrashController.reportFilter;
            // Only files that the controller's reportFilter accepts are listed, and each is
            // deleted in turn with the boolean result of delete() ignored.
            List asList = WaypointList.asList(((File) ((CrashController) ((StyleSourceTask) target).state).fileStore.directory).listFiles(reportFilter));
            Iterator it = asList.iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }

            // After the report files, the session, event and meta directories each have their
            // files passed to WaypointHolder.deleteAll.
            WaypointList waypointList = ((WaypointHolder) ((CrashController) ((StyleSourceTask) target).state).cacheHolder.store).waypoints;
            WaypointHolder.deleteAll(WaypointList.asList(((File) waypointList.sessionDir).listFiles()));
            WaypointHolder.deleteAll(WaypointList.asList(((File) waypointList.eventDir).listFiles()));
            WaypointHolder.deleteAll(WaypointList.asList(((File) waypointList.metaDir).listFiles()));
            ((CrashController) ((StyleSourceTask) target).state).reportsReady.trySetResult(null);
            // Deletion runs synchronously on this thread, so an already completed task with a null
            // result is returned.
            return Tasks.forResult(null);
        }

        // Level 3 is Log.DEBUG, so the send message needs debug logging enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        CollectionGate collectionGate = ((CrashController) ((StyleSourceTask) target).state).collectionGate;
        Boolean bool = (Boolean)argument;
        if (!bool) {
            collectionGate.getClass();
            throw new IllegalStateException("An invalid data collection token was used.");
        }
        ((TaskCompletionSource) collectionGate.readyTask).trySetResult(null);
        // The controller's worker executor both runs the success handler and is handed to it.
        ExecutorService executorService = (ExecutorService) ((CrashController) ((StyleSourceTask) target).state).workers.executor;
        // The returned task completes once the listeners task succeeds and the handler's task
        // finishes; if the listeners task fails, the handler is skipped and that failure passes
        // through.
        onSuccessTask = ((Task) ((StyleSourceTask) target).listeners).onSuccessTask(executorService, new SuccessHandler(this, executorService));
        return onSuccessTask;
    }

    @Override
    public final Object call() throws ImageFormatException {
        // Shared completion value returned by every insert branch, which has no result of its own.
        Unit unit = Unit.INSTANCE;
        // Holds the detector output for kind 1 so it can be returned after the scope is closed.
        Object arr = null;

        switch (this.kind) {
            // Reads work rows and their two per-id relation lists inside one transaction, so the
            // rows and the relations are read together.
            case 0:
                RelationHolder that = (RelationHolder)this.target;
                RoomSQLiteQuery sqlQuery = (RoomSQLiteQuery) this.argument;
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl)that.database;
                workDatabase_Impl.beginTransaction();
                try {
                    // Unlike the other query branches, this one passes true as the third argument.
                    Cursor query = ComposeScreensKt.rawQueryCopied(workDatabase_Impl, sqlQuery, true);
                    try {
                        // First pass: both maps get one empty list for each distinct value in
                        // column 0 and are handed to storeLeft and storeRight before the second
                        // pass looks rows up in them.
                        HashMap left = new HashMap();
                        HashMap right = new HashMap();
                        while (query.moveToNext()) {
                            String string = query.getString(0);
                            // A repeated id keeps the list it already has, so ids "a", "a", "b"
                            // produce two keys in each map, not three.
                            if (( (ArrayList) left.get(string)) == null) {
                                left.put(string, new ArrayList());
                            }
                            String string2 = query.getString(0);
                            if (( (ArrayList) right.get(string2)) == null) {
                                right.put(string2, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row; without it the second moveToNext loop
                        // would start past the end and return an empty list.
                        query.moveToPosition(-1);
                        that.storeLeft(left);
                        that.storeRight(right);
                        // Sized to the row count, since each row yields exactly one holder.
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {

                            // Columns are read by fixed position, so the query's select order must
                            // match these indexes: 0 is the id, 1 the state, 2 the data blob, 5 to
                            // 12 feed JobSettings and the rest feed the holder.
                            String string3 = query.isNull(0) ? null : query.getString(0);
                            // The stored code goes through WorkManager's converter and is kept as
                            // the resulting enum's ordinal.
                            int i2 = UiHelper.toWorkInfoState(query.getInt(1));
                            // A null blob column is passed on to DataBlob.fromBytes as null.
                            DataBlob fromBytes = DataBlob.fromBytes(query.isNull(2) ? null : query.getBlob(2));

                            int i6 = query.getInt(3);
                            int i7 = query.getInt(4);
                            long j = query.getLong(13);
                            long j2 = query.getLong(14);
                            long j3 = query.getLong(15);
                            int backoffPolicy = UiHelper.toBackoffPolicy(query.getInt(16));
                            long j4 = query.getLong(17);
                            long j5 = query.getLong(18);
                            int i8 = query.getInt(19);
                            long j6 = query.getLong(20);
                            int i9 = query.getInt(21);
                            
                            int networkType = UiHelper.toNetworkType(query.getInt(5));
                            // SQLite stores these flags as integers, so any nonzero value reads as
                            // true and only 0 reads as false.
                            boolean z = query.getInt(6) != 0;
                            boolean z2 = query.getInt(7) != 0;
                            boolean z3 = query.getInt(8) != 0;
                            boolean z4 = query.getInt(9) != 0;
                            long j7 = query.getLong(10);
                            long j8 = query.getLong(11);
                            LinkedHashSet deserializeUriSet = UiHelper.deserializeUriSet(query.isNull(12) ? null : query.getBlob(12));
                            JobSettings jobSettings = new JobSettings(networkType, z, z2, z3, z4, j7, j8, deserializeUriSet);


                            // A lookup miss falls back to a new empty list, so the holder never
                            // receives null for either relation.
                            ArrayList list1 = (ArrayList) left.get(query.getString(0));
                            if (list1 == null) {
                                list1 = new ArrayList();
                            }

                            ArrayList list2 = (ArrayList) right.get(query.getString(0));
                            if (list2 == null) {
                                list2 = new ArrayList();
                            }
                            // Arguments are not in column order: the values from columns 13 to 15
                            // come before jobSettings, and column 4's value goes after column
                            // 19's.
                            arrayList.add(new CaptureSessionHolder(string3, i2, fromBytes, j, j2, j3, jobSettings, i6, backoffPolicy, j4, j5, i8, i7, j6, i9, list1, list2));


                        }
                        // Success is marked only after every row is built, so an exception during
                        // mapping skips it and endTransaction rolls back.
                        workDatabase_Impl.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        // This inner finally runs before the outer one, so the cursor is always
                        // closed before the transaction ends.
                        query.close();
                    }
                } finally {
                    workDatabase_Impl.endTransaction();
                }
            // Runs the detector's delegate on the image inside the zzlx scope that zzb opens,
            // closing that scope on both the success and the failure path.
            case 1:
                DetectorWrapper detector = (ResourceDetector) this.argument;
                zzlx zze = zzlx.zze("detectorTaskWithResource#run");
                zze.zzb();
                try {
                    // The two-argument constructor put the detector in argument and the image in
                    // target, matching these casts.
                    arr = detector.delegate.detect((ImageProxy) this.target);
                } catch (Throwable th4) {
                    // On failure the scope is still closed; if closing throws too, that second
                    // exception is attached to the first through reflective addSuppressed.
                    try {
                        zze.close();
                    } catch (Throwable suppressedException) {
                        Object[] args = new Object[1];
                        args[0] = suppressedException;
                        try {
                            Class[] clsArr = {Throwable.class};
                            // Any error from the reflective call is ignored, so the original
                            // throwable is rethrown unchanged.
                            Throwable.class.getDeclaredMethod("addSuppressed", clsArr).invoke(th4, args);
                        } catch (Exception exception2) {
                        }
                    }
                    throw th4;
                }
                // On the success path the scope is closed only after detect has returned.
                zze.close();
                return arr;
            // Inserts the whole list through the trip holder's adapter in one transaction; if any
            // element fails, setTransactionSuccessful is skipped and none of the inserts are kept.
            case 2:
                TripDaoHolder tripDaoHolder = (TripDaoHolder)this.target;
                DatabaseHandle database = tripDaoHolder.database;
                database.beginTransaction();
                try {
                    tripDaoHolder.insertAdapter.insertAll((ArrayList) this.argument);
                    database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
            // Maps trip location rows by column name, so the select order does not matter, but a
            // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
            case 3:
                TripDaoHolder tripDaoHolder2 = (TripDaoHolder)this.target;
                RoomSQLiteQuery sqlQuery3 = (RoomSQLiteQuery) this.argument;
                AppDatabase_Impl appDatabase_Impl = tripDaoHolder2.database;
                Cursor query3 = ComposeScreensKt.rawQueryCopied(appDatabase_Impl, sqlQuery3, false);
                try {
                    int columnIndexOrThrow = ComposeHelpers.getColumnIndexOrThrow(query3, "tripId");
                    int columnIndexOrThrow2 = ComposeHelpers.getColumnIndexOrThrow(query3, "pointIndex");
                    int columnIndexOrThrow3 = ComposeHelpers.getColumnIndexOrThrow(query3, "latitude");
                    int columnIndexOrThrow4 = ComposeHelpers.getColumnIndexOrThrow(query3, "longitude");
                    int columnIndexOrThrow5 = ComposeHelpers.getColumnIndexOrThrow(query3, "altitudeMeters");
                    // Sized to the row count; an empty result returns an empty list, never null.
                    ArrayList arrayList1 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        long j14 = query3.getLong(columnIndexOrThrow);
                        int i13 = query3.getInt(columnIndexOrThrow2);
                        double d = query3.getDouble(columnIndexOrThrow3);
                        // Constructor order is tripId, pointIndex, latitude, longitude,
                        // altitudeMeters.
                        LocationPointEntity locationPointEntity = new LocationPointEntity(j14,
                                i13,
                                d,
                                query3.getDouble(columnIndexOrThrow4),
                                query3.getDouble(columnIndexOrThrow5));
                        arrayList1.add(locationPointEntity);
                    }

                    return arrayList1;
                } finally {
                    query3.close();
                    // Unlike kinds 0 and 9, this branch releases its query itself, after closing
                    // the cursor.
                    sqlQuery3.release();
                }
            // Same transactional list insert as kind 2, through the alternate trip holder.
            case 4:
                TripDaoHolderAlt tripDaoHolderAlt = (TripDaoHolderAlt)this.target;
                DatabaseHandle database2 = tripDaoHolderAlt.database;
                database2.beginTransaction();
                try {
                    tripDaoHolderAlt.insertAdapter.insertAll((ArrayList) this.argument);
                    database2.setTransactionSuccessful();
                    return unit;
                } finally {
                    database2.endTransaction();
                }
            // db and db1 read the same database field, so the transaction begun on one is
            // committed and ended on the other; one ModuleEntity is inserted.
            case 5:
                DatabaseHolder dbHolder = (DatabaseHolder)this.target;
                DatabaseHandle db = (DatabaseHandle)dbHolder.database;
                DatabaseHandle db1 = (DatabaseHandle)dbHolder.database;
                db.beginTransaction();
                try {
                    dbHolder.dao.insert((ModuleEntity) this.argument);
                    db1.setTransactionSuccessful();
                    return unit;
                } finally {
                    db1.endTransaction();
                }
            // Same as kind 5, but the DAO receives a list of entities.
            case 6:
                DatabaseHolder dbHolder2 = (DatabaseHolder)this.target;
                DatabaseHandle db5 = (DatabaseHandle)dbHolder2.database;
                DatabaseHandle db6 = (DatabaseHandle)dbHolder2.database;
                db5.beginTransaction();
                try {
                    dbHolder2.dao.insert((ArrayList) this.argument);
                    db6.setTransactionSuccessful();
                    return unit;
                } finally {
                    db6.endTransaction();
                }
            // Inserts one notification in a transaction; kind 8 does the same for a list.
            case 7:
                NotificationDao notificationDao = (NotificationDao) this.target;
                DatabaseHandle db3 = (DatabaseHandle)notificationDao.database;
                db3.beginTransaction();
                try {
                    notificationDao.insertAdapter.insert((NotificationEntity) this.argument);
                    db3.setTransactionSuccessful();
                    return unit;
                } finally {
                    db3.endTransaction();
                }
            case 8:
                NotificationDao notificationDao2 = (NotificationDao)this.target;
                DatabaseHandle db4 = (DatabaseHandle)notificationDao2.database;
                db4.beginTransaction();
                try {
                    notificationDao2.insertAdapter.insert((ArrayList) this.argument);
                    db4.setTransactionSuccessful();
                    return unit;
                } finally {
                    db4.endTransaction();
                }
            // Reads only the first row as a NotificationEntity and returns null when the query
            // matches nothing.
            case 9:
                NotificationDao notificationDao3 = (NotificationDao)this.target;
                RoomSQLiteQuery sqlQuery4 = (RoomSQLiteQuery) this.argument;
                AppDatabase_Impl appDatabase_Impl2 = notificationDao3.database;
                Cursor query4 = ComposeScreensKt.rawQueryCopied(appDatabase_Impl2, sqlQuery4, false);
                try {
                    int columnIndexOrThrow7 = ComposeHelpers.getColumnIndexOrThrow(query4, "id");
                    int columnIndexOrThrow8 = ComposeHelpers.getColumnIndexOrThrow(query4, "imageUrl");
                    int columnIndexOrThrow9 = ComposeHelpers.getColumnIndexOrThrow(query4, "title");
                    int columnIndexOrThrow10 = ComposeHelpers.getColumnIndexOrThrow(query4, "message");
                    int columnIndexOrThrow11 = ComposeHelpers.getColumnIndexOrThrow(query4, "timestamp");
                    int columnIndexOrThrow12 = ComposeHelpers.getColumnIndexOrThrow(query4, "label");
                    int columnIndexOrThrow13 = ComposeHelpers.getColumnIndexOrThrow(query4, "url");
                    if (query4.moveToFirst()) {
                        long j18 = query4.getLong(columnIndexOrThrow7);
                        // imageUrl is the only nullable text column here; title and message are
                        // read without a null check.
                        String string5 = query4.isNull(columnIndexOrThrow8) ? null : query4.getString(columnIndexOrThrow8);
                        String string6 = query4.getString(columnIndexOrThrow9);
                        String string7 = query4.getString(columnIndexOrThrow10);
                        long j19 = query4.getLong(columnIndexOrThrow11);
                        HyperlinkEntity hyperlinkEntity = null;
                        // A hyperlink is built when either label or url is non-null, so one of its
                        // two values may still be null; with label "Open" and a null url it holds
                        // ("Open", null), and only when both are null does it stay null.
                        if (!query4.isNull(columnIndexOrThrow12) || !query4.isNull(columnIndexOrThrow13)) {
                            String string8 = query4.getString(columnIndexOrThrow12);
                            String string9 = query4.getString(columnIndexOrThrow13);
                            hyperlinkEntity = new HyperlinkEntity(string8, string9);
                        }
                        return new NotificationEntity(j18, string5, string6, string7, j19, hyperlinkEntity);
                    }
                    return null;
                } finally {
                    // The query is not released in this branch; finalize releases it for kind 9.
                    query4.close();
                }
            // Accepts any Iterable, not only an ArrayList, and inserts it in one transaction.
            case 10:
                PropertyDaoHolder propertyDaoHolder = (PropertyDaoHolder)this.target;
                DatabaseHandle database4 = (DatabaseHandle)propertyDaoHolder.database;
                DatabaseHandle database5 = (DatabaseHandle)propertyDaoHolder.database;
                database4.beginTransaction();
                try {
                    propertyDaoHolder.insertAdapter.insertAll((Iterable) this.argument);
                    database5.setTransactionSuccessful();
                    return unit;
                } finally {
                    database5.endTransaction();
                }
            // Inserts the settings list in one transaction, rolling all of it back if any element
            // fails.
            case 11:
                SettingsDao settingsDao = (SettingsDao)this.target;
                DatabaseHandle database6 = (DatabaseHandle)settingsDao.database;
                database6.beginTransaction();
                try {
                    settingsDao.insertAdapter.insertAll((ArrayList) this.argument);
                    database6.setTransactionSuccessful();
                    return unit;
                } finally {
                    database6.endTransaction();
                }
            // Maps property definition rows; each one yields a PropertyInfoEntity carrying
            // optional read and write access info built from the readInfo_ and writeInfo_ columns.
            case 12:
                PropertyDaoHolder propertyDaoHolder2 = (PropertyDaoHolder)this.target;
                RoomSQLiteQuery sqlQuery5 = (RoomSQLiteQuery) this.argument;
                Database database7 = propertyDaoHolder2.database;
                Cursor query5 = ComposeScreensKt.rawQueryCopied(database7, sqlQuery5, false);
                try {
                    int columnIndexOrThrow14 = ComposeHelpers.getColumnIndexOrThrow(query5, "configId");
                    int columnIndexOrThrow15 = ComposeHelpers.getColumnIndexOrThrow(query5, "identifier");
                    int columnIndexOrThrow16 = ComposeHelpers.getColumnIndexOrThrow(query5, "unitIdentifier");
                    int columnIndexOrThrow17 = ComposeHelpers.getColumnIndexOrThrow(query5, "variant");
                    int columnIndexOrThrow18 = ComposeHelpers.getColumnIndexOrThrow(query5, "isRawBytes");
                    int columnIndexOrThrow19 = ComposeHelpers.getColumnIndexOrThrow(query5, "minValue");
                    int columnIndexOrThrow20 = ComposeHelpers.getColumnIndexOrThrow(query5, "maxValue");
                    int columnIndexOrThrow21 = ComposeHelpers.getColumnIndexOrThrow(query5, "states");
                    int columnIndexOrThrow22 = ComposeHelpers.getColumnIndexOrThrow(query5, "readInfo_registryId");
                    int columnIndexOrThrow23 = ComposeHelpers.getColumnIndexOrThrow(query5, "readInfo_calculation");
                    int columnIndexOrThrow24 = ComposeHelpers.getColumnIndexOrThrow(query5, "readInfo_valueSigned");
                    int columnIndexOrThrow25 = ComposeHelpers.getColumnIndexOrThrow(query5, "readInfo_valueMultiplier");
                    int columnIndexOrThrow26 = ComposeHelpers.getColumnIndexOrThrow(query5, "readInfo_valueOffset");
                    int columnIndexOrThrow27 = ComposeHelpers.getColumnIndexOrThrow(query5, "readInfo_startByte");
                    int columnIndexOrThrow28 = ComposeHelpers.getColumnIndexOrThrow(query5, "readInfo_endByte");
                    int columnIndexOrThrow29 = ComposeHelpers.getColumnIndexOrThrow(query5, "readInfo_step");
                    int columnIndexOrThrow30 = ComposeHelpers.getColumnIndexOrThrow(query5, "readInfo_defaultValue");
                    int columnIndexOrThrow31 = ComposeHelpers.getColumnIndexOrThrow(query5, "writeInfo_registryId");
                    int columnIndexOrThrow32 = ComposeHelpers.getColumnIndexOrThrow(query5, "writeInfo_calculation");
                    int columnIndexOrThrow33 = ComposeHelpers.getColumnIndexOrThrow(query5, "writeInfo_valueSigned");
                    int columnIndexOrThrow34 = ComposeHelpers.getColumnIndexOrThrow(query5, "writeInfo_valueMultiplier");
                    int columnIndexOrThrow35 = ComposeHelpers.getColumnIndexOrThrow(query5, "writeInfo_valueOffset");
                    int columnIndexOrThrow36 = ComposeHelpers.getColumnIndexOrThrow(query5, "writeInfo_startByte");
                    int columnIndexOrThrow37 = ComposeHelpers.getColumnIndexOrThrow(query5, "writeInfo_endByte");
                    int columnIndexOrThrow38 = ComposeHelpers.getColumnIndexOrThrow(query5, "writeInfo_step");
                    int columnIndexOrThrow39 = ComposeHelpers.getColumnIndexOrThrow(query5, "writeInfo_defaultValue");
                    ArrayList arrayList2 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        String string10 = query5.getString(columnIndexOrThrow14);
                        String string11 = query5.getString(columnIndexOrThrow15);
                        String string12 = query5.isNull(columnIndexOrThrow16) ? null : query5.getString(columnIndexOrThrow16);
                        String string13 = query5.isNull(columnIndexOrThrow17) ? null : query5.getString(columnIndexOrThrow17);
                        // The raw-bytes flag is stored as an integer, and any nonzero value reads
                        // as true.
                        boolean z5 = query5.getInt(columnIndexOrThrow18) != 0;
                        // Nullable numbers are boxed, so a null column stays null instead of
                        // reading as 0.0.
                        Double valueOf = query5.isNull(columnIndexOrThrow19) ? null : Double.valueOf(query5.getDouble(columnIndexOrThrow19));
                        Double valueOf2 = query5.isNull(columnIndexOrThrow20) ? null : Double.valueOf(query5.getDouble(columnIndexOrThrow20));
                        String string14 = query5.isNull(columnIndexOrThrow21) ? null : query5.getString(columnIndexOrThrow21);
                        // The states column holds a JSON list decoded with the property-state
                        // serializer; a null column gives a null list, and malformed JSON throws
                        // from decodeFromString.
                        List decodeFromString = string14 == null ? null : (List) Json.defaultInstance.decodeFromString(new ListSerializer(PropertyStateEntitySerializer.INSTANCE, 0), string14);

                        // the read info is absent when all of its columns are null
                        PropertyAccessInfoEntity propertyAccessInfoEntity;
                        if (query5.isNull(columnIndexOrThrow22) && query5.isNull(columnIndexOrThrow23) && query5.isNull(columnIndexOrThrow24) && query5.isNull(columnIndexOrThrow25) && query5.isNull(columnIndexOrThrow26) && query5.isNull(columnIndexOrThrow27) && query5.isNull(columnIndexOrThrow28) && query5.isNull(columnIndexOrThrow29) && query5.isNull(columnIndexOrThrow30)) {
                            propertyAccessInfoEntity = null;
                        } else {
                            // Once any read column is non-null the entity is built, and each of
                            // its other fields keeps its own null check.
                            String string15 = query5.getString(columnIndexOrThrow22);
                            String string18 = query5.isNull(columnIndexOrThrow23) ? null : query5.getString(columnIndexOrThrow23);
                            Boolean valueOf3 = query5.isNull(columnIndexOrThrow24) ? null : Boolean.valueOf(query5.getInt(columnIndexOrThrow24) != 0);
                            Double valueOf4 = query5.isNull(columnIndexOrThrow25) ? null : Double.valueOf(query5.getDouble(columnIndexOrThrow25));
                            Integer valueOf5 = query5.isNull(columnIndexOrThrow26) ? null : Integer.valueOf(query5.getInt(columnIndexOrThrow26));
                            Integer valueOf6 = query5.isNull(columnIndexOrThrow27) ? null : Integer.valueOf(query5.getInt(columnIndexOrThrow27));
                            Integer valueOf16 = query5.isNull(columnIndexOrThrow28) ? null : Integer.valueOf(query5.getInt(columnIndexOrThrow28));
                            Double valueOf7 = query5.isNull(columnIndexOrThrow29) ? null : Double.valueOf(query5.getDouble(columnIndexOrThrow29));
                            Double valueOf8 = query5.isNull(columnIndexOrThrow30) ? null : Double.valueOf(query5.getDouble(columnIndexOrThrow30));
                            propertyAccessInfoEntity = new PropertyAccessInfoEntity(string15, string18, valueOf3, valueOf4, valueOf5, valueOf6, valueOf16, valueOf7, valueOf8);
                        }
                        PropertyAccessInfoEntity propertyAccessInfoEntity2;
                        // The write info follows the same all-null rule over the writeInfo_
                        // columns, independent of the read info, so either one, both or neither
                        // may be null.
                        if (query5.isNull(columnIndexOrThrow31) && query5.isNull(columnIndexOrThrow32) && query5.isNull(columnIndexOrThrow33) && query5.isNull(columnIndexOrThrow34) && query5.isNull(columnIndexOrThrow35) && query5.isNull(columnIndexOrThrow36) && query5.isNull(columnIndexOrThrow37) && query5.isNull(columnIndexOrThrow38) && query5.isNull(columnIndexOrThrow39)) {
                            propertyAccessInfoEntity2 = null;
                        } else {
                            String string16 = query5.getString(columnIndexOrThrow31);
                            String string17 = query5.isNull(columnIndexOrThrow32) ? null : query5.getString(columnIndexOrThrow32);
                            Boolean valueOf9 = query5.isNull(columnIndexOrThrow33) ? null : Boolean.valueOf(query5.getInt(columnIndexOrThrow33) != 0);
                            Double valueOf10 = query5.isNull(columnIndexOrThrow34) ? null : Double.valueOf(query5.getDouble(columnIndexOrThrow34));
                            Integer valueOf11 = query5.isNull(columnIndexOrThrow35) ? null : Integer.valueOf(query5.getInt(columnIndexOrThrow35));
                            Integer valueOf12 = query5.isNull(columnIndexOrThrow36) ? null : Integer.valueOf(query5.getInt(columnIndexOrThrow36));
                            Integer valueOf13 = query5.isNull(columnIndexOrThrow37) ? null : Integer.valueOf(query5.getInt(columnIndexOrThrow37));
                            Double valueOf14 = query5.isNull(columnIndexOrThrow38) ? null : Double.valueOf(query5.getDouble(columnIndexOrThrow38));
                            Double valueOf15 = query5.isNull(columnIndexOrThrow39) ? null : Double.valueOf(query5.getDouble(columnIndexOrThrow39));
                            propertyAccessInfoEntity2 = new PropertyAccessInfoEntity(string16, string17, valueOf9, valueOf10, valueOf11, valueOf12, valueOf13, valueOf14, valueOf15);
                        }
                        PropertyInfoEntity propertyInfoEntity = new PropertyInfoEntity(string10, string11, string12, string13, z5, valueOf, valueOf2, decodeFromString, propertyAccessInfoEntity, propertyAccessInfoEntity2);
                        arrayList2.add(propertyInfoEntity);
                    }
                    return arrayList2;
                } finally {
                    query5.close();
                    // The query is released here, after the cursor is closed.
                    sqlQuery5.release();
                }
            // Kinds 13 to 15 each insert one entity through their DAO's adapter inside a
            // transaction and return Unit.
            case 13:
                SubscriptionDao subscriptionDao = (SubscriptionDao)this.target;
                DatabaseHandle database8 = subscriptionDao.database;
                database8.beginTransaction();
                try {
                    subscriptionDao.insertAdapter.insert((SubscriptionEntity) this.argument);
                    database8.setTransactionSuccessful();
                    return unit;
                } finally {
                    database8.endTransaction();
                }
            case 14:
                UserDao userDao = (UserDao)this.target;
                DatabaseHandle database9 = userDao.database;
                database9.beginTransaction();
                try {
                    userDao.insertAdapter.insert((UserEntity) this.argument);
                    database9.setTransactionSuccessful();
                    return unit;
                } finally {
                    database9.endTransaction();
                }
            case 15:
                VehicleDao vehicleDao = (VehicleDao)this.target;
                DatabaseHandle database10 = vehicleDao.database;
                database10.beginTransaction();
                try {
                    vehicleDao.insertAdapter.insert((VehicleEntity) this.argument);
                    database10.setTransactionSuccessful();
                    return unit;
                } finally {
                    database10.endTransaction();
                }
            // Initializes the connector before reading the bundle for the request's app id, then
            // wraps the bundle in a ResultBundle.
            case 16:
                ServiceHolder serviceHolder = (ServiceHolder)this.target;
                serviceHolder.connector.ensureInitialized();
                Bundle bundle = serviceHolder.connector.getBundle(((AppInstanceRequest) this.argument).appId);
                return new ResultBundle(bundle);
            // Runs checkClient on the connector's client after initialization, then returns that
            // client's fetchAppInstanceId result for the id in argument.
            case 17:
                ServiceHolder serviceHolder2 = (ServiceHolder)this.target;
                serviceHolder2.connector.ensureInitialized();
                AppInstanceClient appInstanceClient = serviceHolder2.connector.client;
                AnalyticsCore.checkClient(appInstanceClient);
                return appInstanceClient.fetchAppInstanceId((String) this.argument);
            // Returns the app instance id only when both the stored consent for the app and the
            // settings built from the request origin at code 100 allow ANALYTICS_STORAGE;
            // otherwise it logs a warning and returns null.
            case 18:
                AppInstanceRequest request = (AppInstanceRequest) this.argument;
                String str2 = request.appId;
                // A null app id throws NullPointerException here, before any consent lookup.
                Preconditions.checkNotNull(str2);
                AnalyticsCore analyticsCore = (AnalyticsCore)this.target;
                ConsentSettings respondingService = analyticsCore.fetchSession(str2);
                if (respondingService.allows(ConsentType.ANALYTICS_STORAGE)
                        && ConsentSettings.fromCode(100, request.origin).allows(ConsentType.ANALYTICS_STORAGE)) {
                    return analyticsCore.getAppInstance(request).getId();
                }
                analyticsCore.logger().analyticsWarning.warn("Analytics storage consent denied. Returning null app instance id");
                return null;
            case 19:
                return deleteOrSendCrashReports();
            // Marks the controller with the string in argument and Boolean.FALSE, then returns
            // null.
            case 20:
                Object obj2 = this.argument;
                CrashController.markEnabled((CrashController)this.target, (String) obj2, Boolean.FALSE);
                return null;
            default:
                // Every kind outside 0 to 20, negatives included, lands here and is cast to a
                // sender and a crash request.
                return CrashReportSender.send((CrashReportSender)this.target, (CrashRequest) this.argument);
        }
    }

    /**
     * WorkManager's column converters under the name this file calls them by (app.ui9.UiHelper,
     * whose file is not in the build yet and does not hold them): each enum stays the int the shrunk
     * code keeps it as, its ordinal, and an unknown code fails as WorkManager's converters do.
     */
    private static final class UiHelper {
        static int toWorkInfoState(int value) {
            return androidx.work.impl.model.WorkTypeConverters.intToState(value).ordinal();
        }

        static int toBackoffPolicy(int value) {
            return androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value).ordinal();
        }

        static int toNetworkType(int value) {
            return androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value).ordinal();
        }

        static LinkedHashSet deserializeUriSet(byte[] bytes) {
            // A null column holds no triggers.
            return bytes == null ? new LinkedHashSet() : new LinkedHashSet(androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
        }
    }

    /**
     * Room's column lookup under the name this file calls it by (app.tasks.ComposeHelpers, whose
     * file is not in the build yet): the column's index, or IllegalArgumentException naming it.
     */
    private static final class ComposeHelpers {
        static int getColumnIndexOrThrow(Cursor cursor, String name) {
            return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
        }
    }
}
