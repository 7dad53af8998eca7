/*
 * Bundles four unrelated callbacks in one class: scheduling a task, counting and pruning event
 * retries in SQLite, merging a route-refresh response into the stored route, and reacting to
 * billing service errors. The method the caller invokes decides what owner, payload, extra and
 * delayMillis are cast to. The same fields therefore mean different things on each path, and an
 * instance built for one path fails with ClassCastException on another. Only a reads kind. All
 * fields are vals, so no method changes the instance.
 */
package sync

import Qb.E_2
import Qb.F_2
import Qb.L_2
import Qb.M_2
import Qb.W_2
import S2.r_2
import V2.Y_2
import W.B0_2
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.bindgen.Expected
import com.mapbox.common.BillingServiceError
import com.mapbox.common.BillingServiceErrorCode
import com.mapbox.common.LoggingLevel
import com.mapbox.common.OnBillingServiceError
import com.mapbox.common.SessionSKUIdentifier
import com.mapbox.navigator.RouteRefreshOptions
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The property KDoc fits the scheduling path; in b, invoke and run the same fields hold whatever
 * types those methods cast them to.
 */
class BackgroundTask constructor(
    /** Receiver of the operation. */
    val owner: Any?,
    /** Primary argument passed to the operation. */
    val payload: Any?,
    /** Delay or time offset used by the operation. */
    val delayMillis: Long,
    /** Secondary parameter such as [TimeUnit] or reason data. */
    val extra: Any?,
    /** Selects the scheduling path in [a]: `3` schedules a [Runnable], any other value a [Callable]. */
    val kind: Int,
) : L8.b_2,
    OnBillingServiceError,
    Expected.Transformer<Any?, Any?>,
    ra.g_2 {
    /**
     * Hands the payload, wrapped in ra.d_2 (Runnable, flag 1) or ra.e_2 (Callable, flag 0)
     * together with the completer, to the owner's b.schedule. The delay is delayMillis, read in
     * the TimeUnit held in extra.
     */
    override fun a(completer: Y_2): ScheduledFuture<*> = when (kind) {
        3 -> with(owner as ra.f_2) {
            b.schedule(ra.d_2(this, payload as Runnable, completer, 1), delayMillis, extra as TimeUnit)
        }
        else -> with(owner as ra.f_2) {
            b.schedule(ra.e_2(this, payload as Callable<*>, completer, 0), delayMillis, extra as TimeUnit)
        }
    }

    /**
     * First updates the retry state of the given events in one transaction. It then stores,
     * through eventStore.h, an entry built from the current time plus delayMillis and the context
     * held in extra. It always returns null.
     */
    override fun b(): Any? {
        val uploader = owner as J8.k_2
        val events = payload as Iterable<*>
        val eventStore = uploader.c as K8.i

        // An empty event list skips all database work but still reaches the store step at the end.
        if (events.iterator().hasNext()) {
            // The result is spliced directly after `in` in the UPDATE, so it must already be a
            // parenthesised id list.
            val inClause = K8.i.r(events)
            val sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in $inClause"
            val database = eventStore.c()
            // Increment, count and delete commit together; if any statement throws, endTransaction
            // runs without setTransactionSuccessful and all three are rolled back.
            database.beginTransaction()
            try {
                database.compileStatement(sql).execute()

                // The count runs after the increment, so an event that goes from 15 to 16 attempts
                // here is counted. Counts are grouped per transport_name and each group is passed
                // to eventStore.o with MAX_RETRIES_REACHED.
                database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                    null
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        val num = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        eventStore.o(num, G8.c_2.MAX_RETRIES_REACHED, transportName)
                    }
                }
                // The delete runs after the count inside the same transaction, so it removes
                // exactly the rows that were just reported.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }

        // The stored time is now plus delayMillis; for example, now 1000 and delayMillis 500 give
        // 1500.
        val now = uploader.g.f()
        val context = extra as D8.j_2
        val transport = K8.e_2(now + delayMillis, context)
        eventStore.h(transport)
        return null
    }

    /**
     * Builds a refreshed copy of the route held in owner. Waypoints and refresh_ttl come from the
     * response's JSON header. Legs before options.legIndex are returned unchanged. Legs from
     * legIndex onward get merged annotations, two lists updated by sd.d_2 updaters, and recomputed
     * step durations.
     */
    override fun invoke(expected: Any?): Any? {
        val response = expected as Tb.b_2
        val header = Rb.b_2.c(response.c())
        // Waypoints stay null when the header or its waypoints entry is missing or is not an
        // array. An element that is not a non-empty object maps to null. An element that fails to
        // parse is logged and maps to null, so one bad entry does not drop the others.
        val waypoints = header?.get("waypoints")?.let { jsonElement: JsonElement ->
            if (jsonElement.isJsonArray) {
                jsonElement.asJsonArray.map {
                    val jsonObject = if (it.isJsonObject) {
                        it.asJsonObject
                    } else {
                        JsonObject()
                    }
                    if (jsonObject.size() == 0) {
                        null
                    } else {
                        try {
                            val json = it.toString()
                            GsonBuilder().apply {
                                registerTypeAdapterFactory(Pb.a_2(0))
                            }.create().fromJson(json, F_2::class.java)
                        } catch (t: Throwable) {
                            ha.b_2.S("Error while parsing waypoints: ${t.localizedMessage}", null)
                            null
                        }
                    }
                }
            } else {
                null
            }
        }
        val options = payload as RouteRefreshOptions
        val legIndex = options.legIndex
        val refreshRequestData = extra as md.f_2
        val details = response.b
        // Per-leg values c, b and d are taken from the response details by leg index. Null details
        // leave all three null, and getOrNull below then yields null for every leg.
        val stepsList = details?.map { it.c }
        val geometryList = details?.map { it.b }
        val speedList = details?.map { it.d }

        // The header is parsed a second time for refresh_ttl; a missing key leaves it null, and
        // the expiration then falls back to route.f.
        val refreshTtl = Rb.b_2.c(response.c())?.get("refresh_ttl")?.asInt

        val route = owner as com.mapbox.navigation.base.route.g_2

        // The two updaters differ only in the constants they are built with. Each is applied later
        // to one old leg list, with the matching per-leg response list, newDurationForStep and
        // previousDurations.
        val annotationsUpdater = sd.d_2(
            sd.a_2.Z,
            sd.a_2.a0,
            sd.a_2.b0,
            sd.a_2.c0,
            sd.c_2.d,
            sd.c_2.e
        )
        val annotationCriticalUpdater = sd.d_2(
            sd.a_2.z,
            sd.a_2.W,
            sd.a_2.X,
            sd.a_2.Y,
            sd.c_2.b,
            sd.c_2.c
        )

        val routeResponse = route.a
        val oldRouteLegs = (routeResponse as E_2).y
        // A null leg list in the old response leaves legs null; otherwise every leg keeps its
        // position.
        val legs = oldRouteLegs?.mapIndexed { index, oldLeg: W_2 ->
            var leg = oldLeg
            if (index >= legIndex) {
                val newAnnotation = stepsList?.getOrNull(index)

                // Only the leg at legIndex uses refreshRequestData.c, and only when it is
                // non-null; all other legs use 0.
                val newDurationForStep = when {
                    index == legIndex && refreshRequestData.c != null -> {
                        refreshRequestData.c!!
                    }
                    else -> 0
                }
                // Computed as s(newAnnotation) + newDurationForStep - 1, so 10 and 5 give 14. If s
                // throws IllegalArgumentException, the message is logged behind a
                // LoggingLevel.ERROR check and newDurationForStep alone is used.
                val previousDurations = try {
                    m3.e_2.s(newAnnotation) + newDurationForStep - 1
                } catch (e: IllegalArgumentException) {
                    if (Qf.l_2.u(ha.b_2.U(), LoggingLevel.ERROR)) {
                        ha.b_2.S(e.message ?: "Unknown error", "RouteRefresh")
                    }
                    newDurationForStep
                }

                val oldAnnotation = oldLeg.z
                // A leg without an old annotation gets a null annotation even when the response
                // has a new one, which also keeps its old duration below.
                val updatedAnnotation: L_2? = if (oldAnnotation == null) {
                    null
                } else {
                    // Unrecognized properties of either annotation are merged as well.
                    val propertyNames = (oldAnnotation.a?.keys ?: emptySet())
                        .union(newAnnotation?.a?.keys ?: emptySet())
                    // Every property name from either side goes to B0_2; names it returns null for
                    // are left out, and an empty map is passed to d0 as null.
                    val propertyMerger = B0_2(oldAnnotation, newAnnotation, newDurationForStep)
                    val unrecognized = HashMap<String, JsonElement>()
                    for (name in propertyNames) {
                        val merged = propertyMerger.invoke(name)
                        if (merged != null) {
                            unrecognized[name] = merged as JsonElement
                        }
                    }
                    val annotationBuilder =
                        Qb.f_2().d0(if (unrecognized.isEmpty()) null else unrecognized) as Qb.f_2
                    // Each of the eight annotation fields is merged by sd.b_2.a with the same
                    // inputs; only the sd.a_2 selector differs.
                    annotationBuilder.g = sd.b_2.a(oldAnnotation, newAnnotation, newDurationForStep, 0, 0, sd.a_2.c)
                    annotationBuilder.f = sd.b_2.a(oldAnnotation, newAnnotation, newDurationForStep, 0, 0, sd.a_2.b)
                    annotationBuilder.b = sd.b_2.a(oldAnnotation, newAnnotation, newDurationForStep, 0, 0, sd.a_2.e)
                    annotationBuilder.c = sd.b_2.a(oldAnnotation, newAnnotation, newDurationForStep, 0, 0, sd.a_2.f)
                    annotationBuilder.d = sd.b_2.a(oldAnnotation, newAnnotation, newDurationForStep, 0, 0, sd.a_2.y)
                    annotationBuilder.e = sd.b_2.a(oldAnnotation, newAnnotation, newDurationForStep, 0, 0, sd.a_2.x)
                    annotationBuilder.i = sd.b_2.a(oldAnnotation, newAnnotation, newDurationForStep, 0, 0, sd.a_2.w)
                    annotationBuilder.j = sd.b_2.a(oldAnnotation, newAnnotation, newDurationForStep, 0, 0, sd.a_2.d)
                    annotationBuilder.e0()
                }

                val speedAnnotationUpdated = annotationsUpdater.a(
                    oldLeg.y, geometryList?.getOrNull(index), newDurationForStep, previousDurations
                )
                val geometryForLegUpdated = annotationCriticalUpdater.a(
                    oldLeg.W, speedList?.getOrNull(index), newDurationForStep, previousDurations
                )

                val legBuilder = oldLeg.d()
                // The leg duration becomes the sum of the merged c list, so [2.0, 3.5, 4.0] gives
                // 9.5. Without that list the old leg's d is kept.
                val legDurationUpdated = updatedAnnotation?.c?.sum() ?: oldLeg.d
                legBuilder.d = legDurationUpdated
                legBuilder.j = updatedAnnotation
                legBuilder.i = speedAnnotationUpdated
                legBuilder.k = geometryForLegUpdated

                // Steps are recomputed only when the leg has steps and the merged annotation has a
                // c list; otherwise the old steps stay.
                var steps = oldLeg.x
                val durations = updatedAnnotation?.c
                if (steps != null && durations != null) {
                    val updatedSteps = ArrayList<M_2>()
                    var offset = 0
                    var allUpdated = true
                    for ((stepIndex, step) in steps.withIndex()) {
                        // The step's point count, as returned by Td.c_2.e from the route response,
                        // decides how many duration entries the step takes.
                        val pointCount = Td.c_2.e(routeResponse, step).size
                        // A step with fewer than 2 points has no segment to sum, so the loop stops
                        // and the leg keeps its old steps.
                        if (pointCount < 2) {
                            ha.b_2.S(
                                "step at $stepIndex has less than 2 points, unable to update duration",
                                "RouteRefresh"
                            )
                            allUpdated = false
                            break
                        }
                        // A step spans one duration entry per segment between its points.
                        val segments = pointCount - 1
                        // With durations [1,2,3,4,5], a 3-point step sums entries 0–1 to 3.0, then
                        // a 4-point step sums entries 2–4 to 12.0. If the list runs short, drop
                        // and take just yield fewer entries.
                        var stepDuration = 0.0
                        for (duration in durations.drop(offset).take(segments)) {
                            stepDuration += duration
                        }
                        // Every step field is copied into a new builder; c is then overwritten
                        // with the summed duration.
                        val stepBuilder = Qb.g_2()
                        stepBuilder.a = step.a
                        stepBuilder.b = step.b
                        stepBuilder.c = step.c
                        stepBuilder.d = step.d
                        stepBuilder.e = step.e
                        stepBuilder.f = step.f
                        stepBuilder.g = step.w
                        stepBuilder.h = step.x
                        stepBuilder.i = step.y
                        stepBuilder.j = step.z
                        stepBuilder.k = step.W
                        stepBuilder.l = step.X
                        stepBuilder.m = step.Y
                        stepBuilder.n = step.Z
                        stepBuilder.o = step.a0
                        stepBuilder.p = step.b0
                        stepBuilder.q = step.c0
                        stepBuilder.r = step.d0
                        stepBuilder.s = step.e0
                        stepBuilder.t = step.f0
                        stepBuilder.u = step.g0
                        stepBuilder.c = stepDuration
                        updatedSteps.add(stepBuilder.e0())
                        offset += segments
                    }
                    // When a step could not be updated the leg keeps its original steps.
                    if (allUpdated) {
                        steps = updatedSteps
                    }
                }
                legBuilder.h = steps
                leg = legBuilder.e0()
            }
            leg
        }

        val refreshedRouteData = r_2(
            legs,
            waypoints,
            route,
            refreshTtl,
            6,
        )

        val waypointsUpdater = I1.g_2(
            7,
            waypoints,
        )
        // Expiration is refresh_ttl plus delayMillis, so 3600 and 1000 give 4600. Without
        // refresh_ttl the route's existing f is passed instead.
        val expirationTime = refreshTtl?.let { it + delayMillis }

        return m5.c_2.t(
            route,
            refreshedRouteData,
            waypointsUpdater,
            expirationTime ?: route.f,
            null,
            8,
        )
    }
    /**
     * Every error is first passed to Ba.d_2.j. Only RESUME_FAILED leads to config.c with the SKU,
     * delayMillis and the session id held in extra. Any other code only produces an INFO-level
     * message when that level passes the check.
     */
    override fun run(error: BillingServiceError) {
        val config = owner as Ba.d_2
        val skuId = payload as SessionSKUIdentifier
        val currentSessionId = extra as String
        Ba.d_2.j(error)
        if (error.code == BillingServiceErrorCode.RESUME_FAILED) {
            ha.b_2.V("Session resumption failed, starting a new one instead.", "BillingController")
            if (Qf.l_2.u(ha.b_2.U(), LoggingLevel.INFO)) {
                ha.b_2.T(
                    "Failed to resume ${a5.l_2.p(skuId)}(${error.message}).",
                    "BillingExplanation"
                )
            }
            config.c(skuId, delayMillis, currentSessionId)
        } else {
            if (Qf.l_2.u(ha.b_2.U(), LoggingLevel.INFO)) {
                ha.b_2.T(
                    "${a5.l_2.p(skuId)} has ben resumed because $currentSessionId",
                    "BillingExplanation"
                )
            }
        }

    }


    /**
     * Takes extra before delayMillis and forwards them in the primary order, so both argument
     * orders build the same instance.
     */
    constructor(
        owner: Any?,
        payload: Any?,
        extra: Any?,
        delayMillis: Long,
        kind: Int,
    ) : this(owner, payload, delayMillis, extra, kind)

}
