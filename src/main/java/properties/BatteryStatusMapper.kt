package properties

/**
 * SwitchTask's battery status map stage (kind 2, "evStatusData"), after the combine. The combine
 * (BatteryStatusCombiner kind 5) already gives the battery level the dashboards take
 * (DashboardViewModel's Flow<BatteryLevel?>, MapMiniDashboardState.batteryLevel: DeviceInfo?), so
 * this stage hands each status on as it is.
 */
class BatteryStatusMapper(private val kind: Int, private val completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(status: Any?): Any? = when (kind) {
        2 -> status
        else -> throw IllegalArgumentException("battery status map $kind")
    }
}
