/*
 * Turns rows of the Trip table into TripDetailsEntity objects for TripDao, reading the same nine
 * columns in one of three ways chosen by kind. Kind 0 collects every row into a list, kind 1
 * returns only the first row or null, and any other kind, including the kind 2 that
 * observeUnsavedTrip uses, also returns the first row or null. Kinds 0 and 1 call query.l() at the
 * end of each call, while kind 2 leaves that to finalize. Each branch opens its cursor through
 * k_2.A0 and closes it in finally, so a failing lookup or read still closes it.
 */
package app.trip.cache;

import C3.f_2;

import D.k_2;

import android.database.Cursor;

import com.valberex.core.app.data.local.AppDatabase_Impl;

import f3.y_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TripQueryCallable implements Callable
{
    /**
     * Fixed at construction and read by both call and finalize, so it decides both the result
     * shape and when query.l() runs. 0 gives a list; 1 and every other value give a single row or
     * null.
     */
    public final int kind;
    public final TripDao dao;
    public final y_2 query;
    
    public TripQueryCallable(final TripDao dao, final y_2 query, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }
    
    @Override
    public final Object call() {
        final int kind = this.kind;
        // b stays false for the whole call, so the trailing "|| b" in the single-row branches
        // leaves each isSaved result as the plain nonzero test.
        final boolean b = false;
        switch (kind) {
            case 0: {
                final AppDatabase_Impl database = this.dao.database;
                final y_2 query = this.query;
                final Cursor rawQueryCopied = k_2.A0(database, query, false);
                try {
                    // Each f_2.V result serves as the Cursor column index for one named column.
                    // The lookups run once per call, not per row, and renaming a column means
                    // changing the matching string here and in the other two branches.
                    final int columnIndexOrThrow = f_2.V(rawQueryCopied, "id");
                    final int columnIndexOrThrow2 = f_2.V(rawQueryCopied, "startTimeSeconds");
                    final int columnIndexOrThrow3 = f_2.V(rawQueryCopied, "maxSpeedKph");
                    final int columnIndexOrThrow4 = f_2.V(rawQueryCopied, "avgSpeedKph");
                    final int columnIndexOrThrow5 = f_2.V(rawQueryCopied, "avgTorqueNm");
                    final int columnIndexOrThrow6 = f_2.V(rawQueryCopied, "avgCadenceRpm");
                    final int columnIndexOrThrow7 = f_2.V(rawQueryCopied, "durationSeconds");
                    final int columnIndexOrThrow8 = f_2.V(rawQueryCopied, "distanceMeters");
                    final int columnIndexOrThrow9 = f_2.V(rawQueryCopied, "isSaved");
                    // Presized to the cursor's row count. An empty result gives an empty list,
                    // never null, because the loop body simply does not run.
                    final ArrayList list = new ArrayList(rawQueryCopied.getCount());
                    // moveToNext starts from before the first row, so the loop visits every row
                    // once in cursor order.
                    while (rawQueryCopied.moveToNext()) {
                        final long long1 = rawQueryCopied.getLong(columnIndexOrThrow);
                        final long long2 = rawQueryCopied.getLong(columnIndexOrThrow2);
                        Double value;
                        // The speed, torque and cadence columns may be NULL. isNull maps NULL to a
                        // null Double and anything else to the boxed getDouble value.
                        if (rawQueryCopied.isNull(columnIndexOrThrow3)) {
                            value = null;
                        }
                        else {
                            value = rawQueryCopied.getDouble(columnIndexOrThrow3);
                        }
                        Double value2;
                        if (rawQueryCopied.isNull(columnIndexOrThrow4)) {
                            value2 = null;
                        }
                        else {
                            value2 = rawQueryCopied.getDouble(columnIndexOrThrow4);
                        }
                        Double value3;
                        if (rawQueryCopied.isNull(columnIndexOrThrow5)) {
                            value3 = null;
                        }
                        else {
                            value3 = rawQueryCopied.getDouble(columnIndexOrThrow5);
                        }
                        Double value4;
                        if (rawQueryCopied.isNull(columnIndexOrThrow6)) {
                            value4 = null;
                        }
                        else {
                            value4 = rawQueryCopied.getDouble(columnIndexOrThrow6);
                        }
                        // Arguments follow the lookup order: id, start time, the four nullable
                        // doubles, duration, distance, then isSaved, where any nonzero int counts
                        // as true. For example, a row with maxSpeedKph NULL, avgSpeedKph 12.5 and
                        // isSaved 1 gives a null first Double, 12.5 second and true last.
                        list.add(new TripDetailsEntity(long1, long2, value, value2, value3, value4, rawQueryCopied.getLong(columnIndexOrThrow7), rawQueryCopied.getDouble(columnIndexOrThrow8), rawQueryCopied.getInt(columnIndexOrThrow9) != 0));
                    }
                    return list;
                }
                finally {
                    // The cursor is closed before query.l(), and both run whether the loop
                    // finished or threw.
                    rawQueryCopied.close();
                    query.l();
                }
            }
            case 1: {
                final AppDatabase_Impl database2 = this.dao.database;
                final y_2 query2 = this.query;
                final Cursor rawQueryCopied2 = k_2.A0(database2, query2, false);
                try {
                    final int columnIndexOrThrow10 = f_2.V(rawQueryCopied2, "id");
                    final int columnIndexOrThrow11 = f_2.V(rawQueryCopied2, "startTimeSeconds");
                    final int columnIndexOrThrow12 = f_2.V(rawQueryCopied2, "maxSpeedKph");
                    final int columnIndexOrThrow13 = f_2.V(rawQueryCopied2, "avgSpeedKph");
                    final int columnIndexOrThrow14 = f_2.V(rawQueryCopied2, "avgTorqueNm");
                    final int columnIndexOrThrow15 = f_2.V(rawQueryCopied2, "avgCadenceRpm");
                    final int columnIndexOrThrow16 = f_2.V(rawQueryCopied2, "durationSeconds");
                    final int columnIndexOrThrow17 = f_2.V(rawQueryCopied2, "distanceMeters");
                    final int columnIndexOrThrow18 = f_2.V(rawQueryCopied2, "isSaved");
                    Object o;
                    // Only the first row is read. moveToFirst returns false for an empty cursor,
                    // which gives null rather than an exception, and any further rows are ignored.
                    if (rawQueryCopied2.moveToFirst()) {
                        final long long3 = rawQueryCopied2.getLong(columnIndexOrThrow10);
                        final long long4 = rawQueryCopied2.getLong(columnIndexOrThrow11);
                        Double value5;
                        if (rawQueryCopied2.isNull(columnIndexOrThrow12)) {
                            value5 = null;
                        }
                        else {
                            value5 = rawQueryCopied2.getDouble(columnIndexOrThrow12);
                        }
                        Double value6;
                        if (rawQueryCopied2.isNull(columnIndexOrThrow13)) {
                            value6 = null;
                        }
                        else {
                            value6 = rawQueryCopied2.getDouble(columnIndexOrThrow13);
                        }
                        Double value7;
                        if (rawQueryCopied2.isNull(columnIndexOrThrow14)) {
                            value7 = null;
                        }
                        else {
                            value7 = rawQueryCopied2.getDouble(columnIndexOrThrow14);
                        }
                        if (rawQueryCopied2.isNull(columnIndexOrThrow15)) {
                            o = null;
                        }
                        else {
                            o = rawQueryCopied2.getDouble(columnIndexOrThrow15);
                        }
                        // o first holds the cadence value and is then replaced by the whole
                        // entity, so the cast to Double reads that cadence value or null.
                        o = new TripDetailsEntity(long3, long4, value5, value6, value7, (Double)o, rawQueryCopied2.getLong(columnIndexOrThrow16), rawQueryCopied2.getDouble(columnIndexOrThrow17), rawQueryCopied2.getInt(columnIndexOrThrow18) != 0 || b);
                    }
                    else {
                        o = null;
                    }
                    return o;
                }
                finally {
                    rawQueryCopied2.close();
                    query2.l();
                }
            }
            // Runs for kind 2 and for any value besides 0 and 1. It reads a row just as kind 1
            // does, but its finally only closes the cursor.
            default: {
                final AppDatabase_Impl database3 = this.dao.database;
                final y_2 query3 = this.query;
                final Cursor rawQueryCopied3 = k_2.A0(database3, query3, false);
                try {
                    final int columnIndexOrThrow19 = f_2.V(rawQueryCopied3, "id");
                    final int columnIndexOrThrow20 = f_2.V(rawQueryCopied3, "startTimeSeconds");
                    final int columnIndexOrThrow21 = f_2.V(rawQueryCopied3, "maxSpeedKph");
                    final int columnIndexOrThrow22 = f_2.V(rawQueryCopied3, "avgSpeedKph");
                    final int columnIndexOrThrow23 = f_2.V(rawQueryCopied3, "avgTorqueNm");
                    final int columnIndexOrThrow24 = f_2.V(rawQueryCopied3, "avgCadenceRpm");
                    final int columnIndexOrThrow25 = f_2.V(rawQueryCopied3, "durationSeconds");
                    final int columnIndexOrThrow26 = f_2.V(rawQueryCopied3, "distanceMeters");
                    final int columnIndexOrThrow27 = f_2.V(rawQueryCopied3, "isSaved");
                    Object o2;
                    // For observeUnsavedTrip's query, which filters on isSaved 0 with LIMIT 1,
                    // this is the one unsaved trip. The result is null when every row is saved or
                    // the table is empty.
                    if (rawQueryCopied3.moveToFirst()) {
                        final long long5 = rawQueryCopied3.getLong(columnIndexOrThrow19);
                        final long long6 = rawQueryCopied3.getLong(columnIndexOrThrow20);
                        Double value8;
                        if (rawQueryCopied3.isNull(columnIndexOrThrow21)) {
                            value8 = null;
                        }
                        else {
                            value8 = rawQueryCopied3.getDouble(columnIndexOrThrow21);
                        }
                        Double value9;
                        if (rawQueryCopied3.isNull(columnIndexOrThrow22)) {
                            value9 = null;
                        }
                        else {
                            value9 = rawQueryCopied3.getDouble(columnIndexOrThrow22);
                        }
                        Double value10;
                        if (rawQueryCopied3.isNull(columnIndexOrThrow23)) {
                            value10 = null;
                        }
                        else {
                            value10 = rawQueryCopied3.getDouble(columnIndexOrThrow23);
                        }
                        if (rawQueryCopied3.isNull(columnIndexOrThrow24)) {
                            o2 = null;
                        }
                        else {
                            o2 = rawQueryCopied3.getDouble(columnIndexOrThrow24);
                        }
                        // A row matched by isSaved = 0 reads back as false in the last argument.
                        o2 = new TripDetailsEntity(long5, long6, value8, value9, value10, (Double)o2, rawQueryCopied3.getLong(columnIndexOrThrow25), rawQueryCopied3.getDouble(columnIndexOrThrow26), rawQueryCopied3.getInt(columnIndexOrThrow27) != 0 || b);
                    }
                    else {
                        o2 = null;
                    }
                    return o2;
                }
                finally {
                    // There is no query.l() here, unlike kinds 0 and 1; for kind 2 that call
                    // happens in finalize.
                    rawQueryCopied3.close();
                }
            }
        }
    }
    
    // The observed query (kind 2) is reused across calls and released only here.
    @Override
    public void finalize() throws Throwable {
        // Only kind 2 calls query.l() here, and it does so instead of super.finalize(). Kinds 0
        // and 1 already called it in call, and any other kind never reaches it in this class.
        switch (this.kind) {
            default: {
                super.finalize();
                return;
            }
            case 2: {
                this.query.l();
                return;
            }
        }
    }
}
