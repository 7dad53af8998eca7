/*
 * Builds the plain-text body of a support email from app, device, network, user, vehicle and
 * firmware details. buildSupportEmail drives the flow: it calls buildReport, which itself reads
 * the user and vehicle lines from the DAOs, then adds the device description and firmware text.
 * Those two each take only the first value of their flows, so every email is a one-time snapshot.
 */
package app.flow3

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import app.firmware.AvailableFirmware
import app.firmware.UnavailableFirmware
import app.model.entity.VehicleEntity
import app.support.Email
import app.compose2.ComposeHelpers
import common.DependencyPair
import com.valberex.app.App
import dispatch.TrackerFormatter
import kotlinx.coroutines.flow.first
import unnamed.CmSdkComponents
import v4.UserDao
import v4.VehicleDao

class SupportReportBuilder(
    private val userDao: UserDao,
    private val vehicleDao: VehicleDao,
    private val bluetoothState: DependencyPair,
    private val cmSdk: CmSdkComponents,
    private val context: App
) {

    /**
     * Reads the package info and network state from the context passed in, not from the context
     * field.
     */
    suspend fun buildReport(context: App): String {
        val appVersionName: String = try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // A missing package or a null versionName both give "unknown", so the report never
            // fails on version lookup.
            pInfo.versionName ?: "unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "unknown"
        }
        val androidVersion = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER
        val smPhone = Build.MODEL
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network counts as available only when there is an active network and its
        // capabilities are also non-null.
        val networkAvailable = connectivityManager.activeNetwork != null && connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        ) != null
        val userId = getUserIdText()
        val vehicle = getVehicleText()
        // trimIndent strips the shared 12-space indent and the blank first and last lines. The
        // vehicle text's second line carries the same 12 spaces, so it lines up with the rest.
        val report = """
            
            ---
            App platform: ANDROID
            App version:  $appVersionName
            Operating system version:  $androidVersion
            Manufacturer:  $manufacturer
            Model:  $smPhone
            
            Network state:  $networkAvailable
            ---
            $userId
            $vehicle
            
        """.trimIndent()
        return report
    }

    suspend fun describeDevice(): String {
        // first() suspends until the UI state flow emits once, then stops collecting.
        val dispatchInfo = bluetoothState.createUiState().first()
        return StringBuilder().apply {
            // Null fields are left out, so a state with no known values yields an empty string.
            dispatchInfo.model?.let { append("Model: $it\n") }
            dispatchInfo.serialNumber?.let { append("Serial Number: $it\n") }
            dispatchInfo.controllerVersion?.let { append("Controller Version: $it\n") }
            dispatchInfo.batteryVersion?.let { append("Battery Version: $it\n") }
        }.toString()
    }

    suspend fun getUserIdText(): String {
        // A null current user id gives the fixed "User not logged in" line.
        return userDao.currentUserId()?.let { userId ->
            TrackerFormatter.format(userId, "User id: ")
        } ?: "User not logged in"
    }

    suspend fun getVehicleText(): String {
        val vehicle: VehicleEntity? = vehicleDao.pairedVehicle()
        return if (vehicle != null) {
            "Vehicle id: ${vehicle.id}\n" +
            "            Vehicle module id: ${vehicle.serial}"
        } else {
            "No paired vehicle"
        }
    }

    suspend fun getFirmwareText(): String? {
        val firmwareInfo = cmSdk.observeCmFirmwareInfo().first()
        return when (firmwareInfo) {
            is AvailableFirmware -> buildString {
                firmwareInfo.stmFirmwareVersion?.let { stmVersion: String -> append("STM Version: $stmVersion\n") }
                append("BLE Version: ${firmwareInfo.nrfBootloaderVersion}\n")
                val fwType = firmwareInfo.firmwareVariant
                // A variant of 0 prints the type alone, such as "3". A variant of 2 gives "3.2".
                val str = if (fwType == 0) "${firmwareInfo.firmwareType}" else "${firmwareInfo.firmwareType}.$fwType"
                append("FW Type: $str\n")
            }
            // A null here becomes an empty section in buildSupportEmail.
            UnavailableFirmware -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun buildSupportEmail(): Email {
        val deviceReport = buildReport(context)
        val description = describeDevice()
        val firmwareText = getFirmwareText() ?: ""
        // The sections are joined with newlines, and one blank line comes before the firmware
        // text.
        val bodyText = "$deviceReport\n$description\n\n$firmwareText\n"
        ComposeHelpers.getAppConfig()
        ComposeHelpers.getAppConfig()
        return Email(bodyText, address = "support@scootermaker.example", subject = "ScooterMaker support")
    }
}
