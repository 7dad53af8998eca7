/*
 * Packs many unrelated one-argument callbacks into a single Lambda class. invoke switches on kind,
 * casts captured and input to the types that branch expects, and runs it, so a kind paired with
 * the wrong captured value fails with ClassCastException at the cast. Most branches return Unit;
 * kind 3 returns true, kind 14 returns a field of a call result, and kinds 15 and 16 return
 * strings. Kinds 12 and 13 read shared static fields of ve.q_2 and throw
 * UninitializedPropertyAccessException where a required one is still null.
 */
package app.platform

import android.text.TextUtils
import com.mapbox.common.TelemetrySystemUtils
import com.mapbox.common.location.Location
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.navigation.core.telemetry.events.FreeDriveEventType
import com.mapbox.navigation.core.telemetry.events.MetricsRouteProgress
import com.mapbox.navigation.core.telemetry.events.NavigationFreeDriveEvent
import com.mapbox.navigation.core.telemetry.events.NavigationRerouteEvent
import com.mapbox.navigation.core.telemetry.events.NavigationStepData
import com.mapbox.navigation.core.telemetry.events.PhoneState
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import u0.e2_2

/**
 *  One-argument function whose body is chosen by kind; captured holds the value that body works on.
 */
public class DispatchingLambda(
    public val captured: Any?,
    public val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kinds 0 to 18 have their own branches; any other kind, including negative ones, falls to the
     * last branch, which passes input to w on captured.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                (captured as Be.c_2).invoke(input as R0.p_2, null)
                Unit
            }
            1 -> {
                (captured as l0.B_2).a(input as x1.i)
                Unit
            }
            2 -> {
                p1.u_2.i(input as p1.k_2, (captured as p1.h_2).a)
                Unit
            }
            // Appends the float returned by captured and returns true whatever add returns.
            3 -> {
                (input as MutableList<Any?>).add((captured as e0.N_2).invoke() as Float)
                true
            }
            // Completion handler: a null throwable means normal completion, and require then
            // throws IllegalArgumentException unless the future already reports isDone.
            4 -> {
                val throwable = input as Throwable?
                val futureHolder = captured as t3.m_2
                val future = futureHolder.a
                if (throwable == null) {
                    require(future.isDone)
                } else {
                    // A failure passes its cause to k, or the throwable itself when cause is null;
                    // a cancellation cancels the future with interruption allowed.
                    if (throwable !is CancellationException) {
                        future.k(throwable.cause ?: throwable)
                        Unit
                    } else {
                        future.cancel(true)
                        Unit
                    }
                }
                Unit
            }
            5 -> {
                (captured as E3.k_2).cancel(false)
                Unit
            }
            6 -> {
                p1.u_2.f(input as p1.k_2, (captured as vf.k_2).a as String)
                Unit
            }
            7 -> {
                val j = input as R0.J_2
                // The ratio of d to e becomes the value passed to g. With d = 2 and e = 4 it is
                // 0.5, and a zero denominator gives 1.0 instead of dividing.
                val floatValue = ((captured as V.c_2).d() as Number).toFloat()
                val numerator = e2_2.d(j, floatValue)
                val denominator = e2_2.e(j, floatValue)
                j.g(if (denominator == 0.0f) 1.0f else numerator / denominator)
                j.k(e2_2.c)
                Unit
            }
            // Keeps only the upper 32 bits of the long field a, so a = (10 shl 32) or 20 passes
            // 10.
            8 -> {
                (captured as y0.Z_2).g(((input as E1.j_2).a shr 32).toInt())
                Unit
            }
            9 -> {
                (input as R0.J_2).a(((captured as y0.P0_2).value as Number).toFloat())
                Unit
            }
            10 -> {
                val throwable = input as Throwable?
                val owner = captured as u2.O_2
                // The throwable is reported first when present, and the value is closed afterwards
                // whether or not there was one.
                if (throwable != null) {
                    owner.g.z(u2.P_2(throwable))
                }
                if (owner.i.a()) {
                    (owner.i.value as w2.h_2).close()
                }
                Unit
            }
            11 -> {
                // Clears both references so the target holds neither after this callback.
                val target = captured as Sa.s_2
                target.d = null
                target.e = null
                Unit
            }
            12 -> {
                val sessionMetadata = input as ve.u_2
                ha.b_2.R("handleReroute", "MapboxNavigationTelemetry")
                val currentTimeMillis = System.currentTimeMillis()
                val rerouteStats = sessionMetadata.e
                // Stores the milliseconds since the previous reroute, then moves the timestamp to
                // now and counts the reroute. With b = 10_000 and now = 25_000, c becomes 15_000.
                rerouteStats.c = (currentTimeMillis - rerouteStats.b).toInt()
                rerouteStats.b = currentTimeMillis
                rerouteStats.a += 1
                val phoneState = PhoneState.newInstance(
                    ve.q_2.b ?: throw UninitializedPropertyAccessException("lateinit property applicationContext has not been initialized")
                )
                val navigationStepData = NavigationStepData(MetricsRouteProgress(ve.q_2.m.c as Ad.b_2))
                val navigationRerouteEvent = NavigationRerouteEvent(phoneState, navigationStepData)
                // Integer division truncates, so 15_999 ms gives 15 seconds.
                navigationRerouteEvent.secondsSinceLastReroute = (rerouteStats.c / 1_000).toInt()
                val route = captured as Qb.m0_2
                navigationRerouteEvent.newDistanceRemaining = (route as Qb.E_2).c.toInt()
                navigationRerouteEvent.newDurationRemaining = ((captured as Qb.E_2)).d.toInt()
                val geom = ((captured as Qb.E_2)).f
                // A null or empty geometry both end as "". Any other string goes through Td.c_2.b
                // with a precision taken from the route, and the result is encoded at precision 5.
                val newGeometry = if (geom != null) {
                    if (TextUtils.isEmpty(geom)) {
                        ""
                    } else {
                        val cache = Td.c_2.a
                        val precision = Td.c_2.c(route)
                        PolylineUtils.encode(Td.c_2.b(cache, ((captured as Qb.E_2)).f, precision), 5)
                    }
                } else {
                    null
                }
                navigationRerouteEvent.newGeometry = newGeometry ?: ""
                // g runs before locationsCollector is checked, so a null collector throws only
                // after g has been called.
                ve.q_2.g(navigationRerouteEvent, sessionMetadata)
                val locationsCollector = ve.q_2.i
                    ?: throw UninitializedPropertyAccessException("lateinit property locationsCollector has not been initialized")
                (locationsCollector as ve.f_2).c(com.mapbox.maps.e_2(navigationRerouteEvent, 26))
                Unit
            }
            13 -> {
                val sessionMetadata = input as ve.u_2
                val freeDriveEventType = captured as FreeDriveEventType
                ve.q_2.f("createFreeDriveEvent $freeDriveEventType")
                val phoneState = PhoneState.newInstance(
                    ve.q_2.b ?: throw UninitializedPropertyAccessException("lateinit property applicationContext has not been initialized")
                )
                val navigationFreeDriveEvent = NavigationFreeDriveEvent(phoneState)
                ha.b_2.R("populateFreeDriveEvent", "MapboxNavigationTelemetry")
                navigationFreeDriveEvent.eventType = freeDriveEventType.type
                val locationsCollector = ve.q_2.i
                    ?: throw UninitializedPropertyAccessException("lateinit property locationsCollector has not been initialized")
                // The location stays null when i0 returns null.
                val location = wf.l_2.i0((locationsCollector as ve.f_2).a) as Location?
                navigationFreeDriveEvent.location = location?.let { ke.a_2.a(it) }
                navigationFreeDriveEvent.eventVersion = 7
                navigationFreeDriveEvent.locationEngine = ve.q_2.h
                val eventsCollectionState = ve.q_2.e
                // Both percentages fall back to 100 when ve.q_2.e is null.
                navigationFreeDriveEvent.percentTimeInPortrait = eventsCollectionState?.b() ?: 100
                val eventsCollectionState2 = ve.q_2.e
                navigationFreeDriveEvent.percentTimeInForeground = eventsCollectionState2?.a() ?: 100
                navigationFreeDriveEvent.simulation = ve.q_2.g
                navigationFreeDriveEvent.navigatorSessionIdentifier = sessionMetadata.a
                navigationFreeDriveEvent.sessionIdentifier = sessionMetadata.b
                navigationFreeDriveEvent.startTimestamp = TelemetrySystemUtils.generateCreateDateFormatted(sessionMetadata.c)
                // Only the null check uses d; appMetadata is set to null either way.
                if (ve.q_2.d == null) {
                    throw UninitializedPropertyAccessException("lateinit property navigationOptions has not been initialized")
                }
                navigationFreeDriveEvent.appMetadata = null
                ve.q_2.j(navigationFreeDriveEvent)
                Unit
            }
            // Copies the request with its first field set to null and the other four kept, passes
            // the copy to a, and returns field a of the result.
            14 -> {
                val request = input as w1.t_2
                (captured as w1.f_2).a(
                    w1.t_2(
                        null,
                        request.b,
                        request.c,
                        request.d,
                        request.e,
                    ),
                ).a
            }
            15 -> {
                // A collection that contains itself prints a placeholder instead of recursing into
                // its own toString; null prints as "null".
                if (input === captured) "(this Collection)" else input.toString()
            }
            16 -> {
                // Builds "key=value", replacing the map itself with a placeholder on either side
                // so a self-containing map does not recurse.
                val entry = input as Map.Entry<*, *>
                val map = captured as wf.e_2<*, *>
                val sb = StringBuilder()
                val key = entry.key
                sb.append(if (key === map) "(this Map)" else key.toString())
                sb.append('=')
                val value = entry.value
                sb.append(if (value === map) "(this Map)" else value.toString())
                sb.toString()
            }
            17 -> {
                y0.A_2.b.removeFrameCallback(captured as app.platform.Z_2)
                Unit
            }
            18 -> {
                // The shutdown cancellation carries a message and the job's throwable, which may
                // be null.
                val throwable = input as Throwable?
                val cancellation = Tf.E_2.a("Recomposer effect job completed", throwable)
                val recomposer = captured as y0.q0
                val lock = recomposer.b
                // The lock keeps the state change and the effect job handling together. With an
                // effect job, the state becomes ShuttingDown, the job gets the cancellation, and o
                // is cleared. Without one, the cancellation is kept in d and the state becomes
                // ShutDown directly.
                synchronized(lock) {
                    val effectJob = recomposer.c
                    if (effectJob != null) {
                        recomposer.r.n(null, y0.l0_2.ShuttingDown)
                        effectJob.f(cancellation)
                        recomposer.o = null
                        effectJob.I(pc.d_2(17, recomposer, throwable))
                    } else {
                        recomposer.d = cancellation
                        recomposer.r.n(null, y0.l0_2.ShutDown)
                    }
                    Unit
                }
                Unit
            }
            else -> {
                (captured as y0.t_2).w(input)
                Unit
            }
        }
    }
}
