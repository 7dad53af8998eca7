/*
 * Collects standalone helpers and Compose screens. handshakeOf turns an SSLSession into an ng.s_2
 * after rejecting sessions without a usable cipher suite or protocol. toCanonicalHost normalizes a
 * host name or IP literal, with parseIpv6Address doing the IPv6 parsing, and obtainRenderBitmap
 * renders into a bitmap cached in m2.m_2 fields shared across calls. ProfileScreen wraps
 * ProfileForm (image header, five text fields, vehicle info) and an edit-only SaveButton, which
 * share one onDone callback. VehicleSettingScreen waits for a loaded UI state before showing its
 * scaffold, SliderSettingContent stacks a slider, an optional message, a description and a save
 * button, and TextSelectionHandle picks a handle direction and hands it to HandlePopup.
 */
package app.ui.common

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import avatar.ProfileAvatar
import button.AppButton
import com.valberex.core.app.data.remote.dto.user.UserDto
import details.InfoList
import input.AppTextField
import java.io.IOException
import java.net.IDN
import java.net.InetAddress
import java.nio.BufferUnderflowException
import java.security.cert.Certificate
import java.util.Arrays
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.math.ceil
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import placeholder.PlaceholderContainer
import profile.ProfileEvent
import profile.ProfileState
import profile.ProfileTopBar
import scaffold.AppScaffold
import slider.SliderSettingState
import style.ButtonStyle
import text.DescriptionText
import theme.Dimens
import app.model.User
import util.rememberSnackbarState
import util.verticalScrollable
import u0.d
import vehicle.VehicleSettingContent
import vehicle.VehicleSettingTopBar
import vehicle.VehicleSettingViewModel
import vehicle.handleSettingResult

@Throws(IOException::class)
fun handshakeOf(session: SSLSession): ng.s_2 {
    val cipherSuiteString = session.cipherSuite
        ?:throw IllegalStateException("cipherSuite == null")

    // A null cipher suite means no encryption was negotiated.
    if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL"
        || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
        throw IOException("cipherSuite == $cipherSuiteString")
    }
    // Parsed only after the null-suite names were rejected, so ng.i.b.c never receives them.
    val cipherSuite = ng.i.b.c(cipherSuiteString)

    val tlsVersionString = session.protocol
        ?:throw IllegalStateException("tlsVersion == null")
    // NONE is compared as an exact string before m7.c_2.p parses the protocol, so a session with
    // no negotiated protocol fails with IOException rather than reaching the parser.
    if ("NONE" == tlsVersionString)
        throw IOException("tlsVersion == NONE")
    val tlsVersion = m7.c_2.p(tlsVersionString)

    // An unverified peer raises SSLPeerUnverifiedException from peerCertificates; catching it
    // yields an empty list, so an unauthenticated session still produces a result instead of
    // failing.
    val peerCertificates: List<Certificate> = try {
        val certificates = session.peerCertificates
        if (certificates != null) {
            og.b_2.l(*certificates)
        } else {
            listOf<Certificate>()
        }
    } catch (_: SSLPeerUnverifiedException) {
        listOf<Certificate>()
    }

    // Local certificates can be null when this side sent none; unlike the peer chain, no exception
    // is caught here, only null is handled.
    val localCertificates = session.localCertificates
    val localCertificatesList: List<Certificate>
        = if (localCertificates != null) {
        og.b_2.l(*localCertificates)
    } else {
        listOf<Certificate>()
    }
    // The peer list is computed before construction, so the trailing lambda only returns that list
    // and any SSLPeerUnverifiedException has already been handled.
    return ng.s_2(
        tlsVersion,
        cipherSuite,
        localCertificatesList
    ) { peerCertificates }
}

/**
 * Reads FLASH_INFO_AVAILABLE from the characteristics and turns every failure into false: a
 * BufferUnderflowException while reading and an absent key both give false, so callers always get
 * a plain Boolean.
 */
fun isFlashAvailable(characteristics: com.mapbox.maps.e_2): Boolean {
    // Null here means the read worked but the key was absent; the catch branch yields false
    // directly, so only the absent-key case reaches the null check below.
    val flashAvailable: Boolean? = try {
        (characteristics.b as t.f_2).a(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean?
    } catch (e: BufferUnderflowException) {
        // Reading the key failed; the flash is reported as unavailable.
        if (v.j_2.a.b(v.o_2::class.java) != null) {
            // The two branches differ in which m8.k_2 member receives the message and in whether
            // the exception e is passed on; the lookup of v.o_2 through v.j_2.a.b decides which
            // one runs.
            m8.k_2.j(
                "FlashAvailability",
                String.format(
                    "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                    Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                )
            )
        } else {
            m8.k_2.l(
                "FlashAvailability",
                String.format(
                    "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                    Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                ),
                e
            )
        }
        // The catch block's value is false, not null, so the absent-key message below is skipped
        // after an exception.
        false
    }
    if (flashAvailable == null) {
        m8.k_2.w(
            "FlashAvailability",
            "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
        )
    }
    // Example: characteristics returning true yield true; an absent key yields null here and
    // therefore false.
    return flashAvailable ?: false
}

/**
 * Returns a lowercase ASCII host name or a canonical IP string, or null if the input cannot be
 * used as a host. Anything containing a colon is treated as an IPv6 literal; everything else goes
 * through IDN conversion and a character check.
 */
fun toCanonicalHost(host: String): String? {
    if (host.contains(":")) {
        // IPv6 address, optionally enclosed in brackets.
        val ip: InetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
            // Brackets are stripped by narrowing the parsed range rather than taking a substring:
            // for [::1] parsing covers indexes 1 until 4, the text ::1.
            parseIpv6Address(1, host.length - 1, host)
        } else {
            parseIpv6Address(0, host.length, host)
        }) ?: return null
        // InetAddress.getByAddress returns a 4-byte Inet4Address for an IPv4-mapped IPv6 address,
        // so this array may be 4 or 16 bytes long.
        val address = ip.address

        // Canonical text form: the longest run of at least two zero words becomes ::, and every
        // other word is written in lowercase hex without leading zeros.
        if (address.size == 16) {
            val output = StringBuilder()

            // The longest sequence of zeroed 16-bit words (2+ words).
            var compressStart = -1
            var compressLength = 0

            var i = 0
            // First pass walks one 16-bit word at a time, with j extending over consecutive zero
            // words that start at i. A run replaces the best only when strictly longer, so among
            // equal runs the first one wins.
            while (i < address.size) {
                var j: Int = i
                // j stays even, so j + 1 is at most 15 whenever j < 16.
                while (j < 16 && address[j] == 0.toByte() && address[j + 1] == 0.toByte()) {
                    j += 2
                }
                val compressableLength = j - i
                if (compressableLength > compressLength
                    && compressableLength >= 4) { // 4 bytes = 2 words.
                    compressStart = i
                    compressLength = compressableLength
                }
                // Skips past the zero run plus the non-zero word that ended it; when i started on
                // a non-zero word, j equals i and this advances exactly one word.
                i = j + 2
            }
            // Second pass writes the words. Example: 2001:db8:0:0:0:0:0:1 has a zero run at byte 4
            // of length 10, so the output is 2001, then :db8, then a ':' at i == 4 that jumps to i
            // = 14, then :1, giving 2001:db8::1.
            i = 0
            while (i < address.size) {
                // At the run start a single ':' is written; together with the ':' written before
                // the next word it forms ::. A run at byte 0 gives ::1 for the loopback address,
                // and a run covering all 16 bytes adds the trailing ':' to give ::.
                if (i == compressStart) {
                    output.append(':')
                    // Skip all 0x00 bytes up to compressLength.
                    i += compressLength
                    // Did we compress the entire address? If so, add a trailing :
                    if (i == 16) output.append(':')
                    continue
                }
                if (i > 0) output.append(':')
                // Joins two bytes into an unsigned 16-bit word; masking with 0xff stops negative
                // bytes from sign-extending, so bytes 0x0d and 0xb8 give 0xdb8, printed as db8.
                val group = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
                output.append(group.toString(16))
                i += 2
            }
            return output.toString()
        }
        if (address.size != 4) {
            throw AssertionError("Invalid IPv6 address: '$host'")
        }
        return ip.hostAddress
    }

    try {
        // IDN.toASCII converts internationalized labels and throws IllegalArgumentException for
        // invalid input, which becomes null below. Lowercasing with Locale.US avoids
        // locale-specific case rules; Example.COM becomes example.com.
        val prepared = IDN.toASCII(host).lowercase(Locale.US)
        if (prepared.isEmpty()) return null

        // Check for invalid characters.
        for (i in 0 until prepared.length) {
            val c = prepared[i]
            // Rejects control characters, DEL and anything beyond ASCII, plus space and the listed
            // characters that would split a host inside a URL; for example a b or host/x give
            // null.
            if (c <= '\u001F'
                || c >= '\u007F'
                || " #%/:?@[\\]".indexOf(c) != -1
            ) {
                return null
            }
        }
        return prepared
    } catch (_: IllegalArgumentException) {
        return null
    }
}

/**
 * Parses the IPv6 text between pos and limit into a 16-byte address, or returns null on any
 * malformed input. Groups are written left to right; groups after :: are shifted to the end once
 * parsing finishes, and a dotted IPv4 part may fill the last four bytes.
 */
fun parseIpv6Address(pos: Int, limit: Int, input: String): InetAddress? {
    val address = ByteArray(16)
    var b = 0
    // compress holds the byte offset just after ::, or -1 if none; groupOffset holds the input
    // index where the latest hex group began, so that group can be re-read as IPv4.
    var compress = -1
    var groupOffset = -1

    var i = pos
    while (i < limit) {
        // b counts bytes written, two per group, so reaching 16 with input left means more than
        // eight groups.
        if (b == address.size) return null // Too many groups.

        // Read a delimiter.
        if (i + 2 <= limit && input.startsWith("::", i, ignoreCase = false)) {
            // Compression "::" delimiter, which is anywhere in the input, including its prefix.
            if (compress != -1) return null // Multiple "::" delimiters.
            // b advances by 2 so :: always stands for at least one zero group; compress marks the
            // position after it, where the final shift starts copying.
            i += 2
            b += 2
            compress = b
            if (i == limit) break
        } else if (b != 0) {
            // Group separator ":" delimiter.
            if (input.startsWith(":", i, ignoreCase = false)) {
                i++
            } else if (input.startsWith(".", i, ignoreCase = false)) {
                // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                var addressOffset = b - 2
                val addressOffsetStart = addressOffset
                var j = groupOffset
                while (j < limit) {
                    if (addressOffset == address.size) return null // Too many groups.

                    // Read a '.' separator between octets.
                    if (addressOffset != addressOffsetStart) {
                        if (input[j] != '.') return null
                        j++
                    }

                    // Read one to three decimal digits.
                    var value = 0
                    val groupStart = j
                    while (j < limit) {
                        val c = input[j]
                        if (c < '0' || c > '9') break
                        // A zero value after the first digit means the octet began with 0, as in
                        // 01, which is rejected; a lone 0 passes because groupStart equals j on
                        // its only digit.
                        if (value == 0 && groupStart != j) return null // Leading zero.
                        value = value * 10 + c.code - '0'.code
                        if (value > 255) return null
                        j++
                    }
                    if (j - groupStart == 0) return null // No digits.

                    // Each octet takes one byte; a fifth octet either meets the 16-byte check
                    // above or makes the four-byte check below fail.
                    address[addressOffset++] = value.toByte()
                }
                // The IPv4 part must be exactly four bytes.
                if (addressOffset != b + 2) return null
                // In the example, b becomes 8 and the loop ends, since the IPv4 part must come
                // last; with compress at 2, the shift below moves bytes 2 to 7 into bytes 10 to
                // 15.
                b += 2 // We rewound two bytes and then added four.
                break
            } else {
                return null // Wrong delimiter.
            }
        }

        // Read a group, one to four hex digits.
        var value = 0
        // Recorded before reading digits so that a following '.' can restart parsing from here.
        groupOffset = i
        while (i < limit) {
            // A result of -1 ends the group; otherwise the value is shifted left by four bits and
            // the digit added.
            val hexDigit = og.b_2.r(input[i])
            if (hexDigit == -1) break
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        // The size check runs after reading, so a five-digit group such as 12345 is read in full
        // and then rejected; an empty group is rejected as well.
        if (groupLength == 0 || groupLength > 4)  return null // Group is the wrong size.

        // We've successfully read a group. Assign its value to our byte array.
        address[b++] = ((value ushr 8) and 0xff).toByte()
        // Groups are stored high byte first, so 0xdb8 becomes 0x0d then 0xb8.
        address[b++] = (value and 0xff).toByte()
    }

    // All done. If compression happened, we need to move bytes to the right place here. Otherwise,
    // the array must be 16 bytes long.
    if (b != address.size) {
        // Fewer than 16 bytes without :: means too few groups, as in 1:2:3.
        if (compress == -1) return null // Address didn't have compression or enough groups.
        // Moves the groups written after :: to the end of the array, then zero-fills the gap they
        // left. Example: for 1::2, compress is 4 and b is 6, so bytes 4 and 5 are copied to 14 and
        // 15 and bytes 4 to 13 are zeroed.
        System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
        Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
    }
    // getByAddress with a raw byte array does no name lookup; an IPv4-mapped result comes back as
    // a 4-byte address, which toCanonicalHost handles.
    return InetAddress.getByAddress(address)
}

/**
 * Returns an R0.f_2 bitmap at least twice the rounded-up size on each side, filled through a stage
 * object. The bitmap, its canvas and the stage live in m2.m_2 fields and are reused across calls,
 * so the returned bitmap is the shared one and a later call draws into it again.
 */
fun obtainRenderBitmap(
    density: O0.c_2,
    size: Float
) : R0.f_2 {
    // Example: size 10.3 rounds up to 11, requesting 22 pixels per side.
    val bitmapSize = ceil(size).toInt() * 2
    var bitmap = m2.m_2.a_3
    var canvas = m2.m_2.b
    var stage = m2.m_2.c
    // The cached bitmap is reused only while it is large enough.
    if (bitmap == null || canvas == null ||
        bitmapSize > bitmap.a.width || bitmapSize > bitmap.a.height) {
        // Replaced only when missing or too small in either dimension; a larger cached bitmap
        // stays, so a 40-pixel bitmap is kept for a 22-pixel request. The canvas is rebuilt
        // alongside because it is made from the bitmap.
        bitmap = R0.H_2.f(bitmapSize, bitmapSize, 1, 24)
        m2.m_2.a_3 = bitmap
        canvas = R0.H_2.a(bitmap)
        m2.m_2.b = canvas
    }
    if (stage == null) {
        stage = T0.b_2()
        m2.m_2.c = stage
    }
    val layoutDirection = density.a.layoutDirection
    // Uses the bitmap's actual dimensions, which exceed bitmapSize when a larger cached bitmap is
    // reused.
    val bitmapSizeVec = zf.h_2.p(bitmap.a.width.toFloat(), bitmap.a.height.toFloat())

    // The four stage.a fields are saved and put back after drawing; the stage is shared through
    // m2.m_2, and leaving this bitmap's canvas in it would carry over to its next use.
    val prevDensity = stage.a.a
    val prevLayoutDirection = stage.a.b
    val prevCanvas = stage.a.c
    val prevSize = stage.a.d

    // Draw into the bitmap-backed canvas, then restore the previous draw parameters.
    stage.a.a = density
    stage.a.b = layoutDirection
    stage.a.c = canvas
    stage.a.d = bitmapSizeVec

    canvas.q()

    // These three calls run while stage.a carries the bitmap's canvas, density, layout direction
    // and size, between canvas.q and canvas.o.
    T0.d_2.k0(stage, R0.r_2.b, stage.f(), 0.0f, null, null, 58)
    T0.d_2.k0(stage, R0.H_2.d(4278190080L), zf.h_2.p(size, size), 0.0f, null, null, 120)
    T0.d_2.x(stage, R0.H_2.d(4278190080L), size, Ra.b_2.s(size, size), null, 120)

    canvas.o()

    stage.a.a = prevDensity
    stage.a.b = prevLayoutDirection
    stage.a.c = prevCanvas
    stage.a.d = prevSize

    return bitmap
}

/**
 * Maps positionally, so the argument order must match the parameter order of User's constructor;
 * the values pass through unchanged here.
 */
fun UserDto.toUserModel(): User = User(
    id,
    email,
    name,
    stravaUserId,
    marketingConsent
)

/**
 * Its disabled content color is the enabled content color at 38% alpha, and the icon has no
 * content description, so screen readers get no label from the icon.
 */
@Composable
fun ProfileImageEditButton(modifier: Modifier, onClick: () -> Unit) {
    val colorScheme = MaterialTheme.colorScheme
    val contentColor = colorScheme.d
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = colorScheme.c,
            contentColor = contentColor,
            disabledContainerColor = R0.r_2.h,
            disabledContentColor = contentColor.copy(alpha = 0.38f)
        )
    ) {
        Icon(imageVector = Icons.Default.Edit, contentDescription = null)
    }
}

/**
 * Full-width primary button with 16dp padding on the sides and bottom but none on top.
 */
@Composable
fun SaveButton(onClick: () -> Unit) {
    AppButton(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
        style = ButtonStyle.Primary,
        onClick = onClick,
        text = stringResource(2131886905)
    )
}

/**
 * As a ColumnScope extension it can use weight(1f), taking the space left over after the
 * SaveButton that follows it in ProfileScreen. Each callback is created inside remember(onEvent),
 * so the same lambda instance is kept until onEvent changes.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.ProfileForm(state: ProfileState, onEvent: (ProfileEvent) -> Unit, onDone: () -> Unit) {
    // rememberUpdatedState holds the latest IME visibility; vertical scrolling is turned off while
    // the keyboard shows.
    val isImeVisible = rememberUpdatedState(WindowInsets.isImeVisible)
    // Bottom padding is 0dp while editing, when SaveButton with its own 16dp bottom padding sits
    // directly below; otherwise the form keeps 16dp itself.
    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScrollable(enabled = !isImeVisible.value)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .padding(bottom = if (state.isEditing) 0.dp else 16.dp),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = K0.b_2.Y
    ) {
        ProfileImageHeader(
            state.imageUrl,
            remember(onEvent) { { onEvent(ProfileEvent.ImageClicked) } }
        )
        FirstNameField(
            state.firstName,
            state.isEditing,
            remember(onEvent) { { value: String -> onEvent(ProfileEvent.FirstNameChanged(value)) } }
        )
        LastNameField(
            state.lastName,
            state.isEditing,
            remember(onEvent) { { value: String -> onEvent(ProfileEvent.LastNameChanged(value)) } }
        )
        EmailField(
            state.email,
            state.isEditing,
            remember(onEvent) { { value: String -> onEvent(ProfileEvent.EmailChanged(value)) } }
        )
        PhoneField(
            state.phone,
            state.isEditing,
            remember(onEvent) { { value: String -> onEvent(ProfileEvent.PhoneChanged(value)) } }
        )
        // Only this last field receives onDone, so its keyboard action runs the same save path as
        // SaveButton.
        AddressField(
            state.address,
            state.isEditing,
            remember(onEvent) { { value: String -> onEvent(ProfileEvent.AddressChanged(value)) } },
            onDone
        )
        InfoSectionTitle()
        // Vehicle data is read-only and does not take isEditing.
        VehicleInfo(state.vehicleName, state.serialNumber, state.modelName, state.modelYear)
    }
}

@Composable
fun SettingDescription() {
    Text(
        text = stringResource(2131886699),
        color = MaterialTheme.colorScheme.s,
        style = MaterialTheme.typography.k
    )
}

/**
 * Resolves the given string resource id and centers the text across the full width.
 */
@Composable
fun InfoMessage(messageRes: Int) {
    Text(
        text = stringResource(messageRes),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.s,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.l
    )
}

@Composable
fun PlaceholderItem() {
    PlaceholderContainer(modifier = Modifier.fillMaxWidth(), content = {})
}

@Composable
fun HandlePopup(
    positionProvider: n0.l_2,
    handleReferencePoint: Alignment,
    content: @Composable () -> Unit
) {
    // The position provider is rebuilt only when the reference point or the offset provider
    // changes.
    val popupPositionProvider = remember(handleReferencePoint, positionProvider) {
        n0.k_2(handleReferencePoint, positionProvider)
    }
    // focusable = false keeps focus with the content below; the popup closes on back or an outside
    // tap, can extend past the window since clipping is off, and inherits the secure flag of its
    // window.
    Popup(
        popupPositionProvider = popupPositionProvider,
        properties = PopupProperties(
            focusable = false,
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            securePolicy = SecureFlagPolicy.Inherit,
            excludeFromSystemGesture = true,
            clippingEnabled = false
        ),
        content = content
    )
}

/**
 * Always starts with the vehicle name, then year, model and serial number, each only when not
 * null. Example: with modelName null the list has three rows: name, year, serial.
 */
@Composable
fun VehicleInfo(vehicleName: String, serialNumber: String?, modelName: String?, modelYear: Int?) {
    val rows = buildList {
        add(Pair(stringResource(2131886906), vehicleName))
        if (modelYear != null) {
            add(Pair(stringResource(2131886902), modelYear.toString()))
        }
        if (modelName != null) {
            add(Pair(stringResource(2131886907), modelName))
        }
        if (serialNumber != null) {
            add(Pair(stringResource(2131886904), serialNumber))
        }
    }
    InfoList(rows)
}

@Composable
fun InfoSectionTitle() {
    Text(
        text = stringResource(2131886903),
        color = MaterialTheme.colorScheme.q,
        style = MaterialTheme.typography.f
    )
}

/**
 * merge lets textStyle override only its specified values, so unset fields keep the surrounding
 * LocalTextStyle; content sees both the color and the merged style.
 */
@Composable
fun ProvideColorAndTextStyle(contentColor: Color, textStyle: TextStyle, content: @Composable () -> Unit) {
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
        content = content
    )
}

/**
 * Disabled while loading, so a save cannot be clicked again while one runs; isLoading is also
 * passed to AppButton.
 */
@Composable
fun SaveSettingButton(isLoading: Boolean, onClick: () -> Unit) {
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        style = ButtonStyle.Primary,
        onClick = onClick,
        text = stringResource(2131886310),
        enabled = !isLoading,
        isLoading = isLoading
    )
}

@Composable
fun TextSelectionHandle(
    offsetProvider: n0.l_2,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    minTouchTargetSize: DpSize = DpSize.Unspecified,
    modifier: Modifier
) {
    // A handle points left in left-to-right text when the handles are not crossed, and in
    // right-to-left text when they are. Example: Ltr with handlesCrossed false gives true for the
    // start handle and false for the end handle.
    val pointsLeft = direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
        direction == ResolvedTextDirection.Rtl && handlesCrossed
    // The start handle points left exactly when the end handle points right.
    val isLeft = if (isStartHandle) pointsLeft else !pointsLeft
    // isLeft alone selects which K0.a_2 value anchors the popup.
    val handleReferencePoint = if (isLeft) K0.a_2.b else K0.a_2.a
    // The semantics properties are remembered by the three values they are built from, and
    // descendants are not merged.
    val semanticsModifier = modifier.semantics(
        mergeDescendants = false,
        properties = remember(isStartHandle, offsetProvider, isLeft) {
            n0.e_2(offsetProvider, isStartHandle, isLeft)
        }
    )
    val viewConfiguration = LocalViewConfiguration.current
    // viewConfiguration is read in the caller's composition before the popup and handed to its
    // content.
    HandlePopup(offsetProvider, handleReferencePoint) {
        n0.c_2(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, offsetProvider)
            .invoke(currentComposer, 0)
    }
}

@Composable
fun HandleShape(modifier: Modifier, visible: () -> Boolean, isLeft: Boolean) {
    Spacer(
        K0.a_2.b(
            androidx.compose.foundation.layout.c_2.n(modifier, n0.z_2.a, n0.z_2.b),
            n0.i(visible, isLeft, 0)
        )
    )
}

/**
 * Values are converted to Float for Slider and back to Double for onValueChange, so callers get
 * Float precision.
 */
@Composable
fun RangeLabeledSlider(
    value: Double,
    range: ClosedRange<Double>,
    steps: Int,
    onValueChange: (Double) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.spacing),
        verticalArrangement = b0.n_2.c,
        horizontalAlignment = K0.b_2.Y
    ) {
        // In Slider, steps counts discrete positions between the two ends: 0..10 with 9 steps
        // snaps to whole numbers, and 0 means continuous.
        Slider(
            value = value.toFloat(),
            onValueChange = remember(onValueChange) { { newValue: Float -> onValueChange(newValue.toDouble()) } },
            valueRange = range.start.toFloat()..range.endInclusive.toFloat(),
            steps = steps
        )
        Row(
            horizontalArrangement = b0.n_2.a,
            verticalAlignment = K0.b_2.z
        ) {
            // Labels are truncated by toInt, not rounded: a range of 0.5..10.9 is labelled 0 and
            // 10.
            Text(
                text = range.start.toInt().toString(),
                color = MaterialTheme.colorScheme.q,
                style = MaterialTheme.typography.l
            )
            // The weighted Spacer pushes the two labels to opposite edges of the row.
            Spacer(Modifier.weight(1f))
            Text(
                text = range.endInclusive.toInt().toString(),
                color = MaterialTheme.colorScheme.q,
                style = MaterialTheme.typography.l
            )
        }
    }
}

@Composable
fun VehicleSettingScreen(navigator: Navigator) {
    val viewModel = koinViewModel<VehicleSettingViewModel>()
    val context = LocalContext.current
    val snackbarHostState = rememberSnackbarState()
    // Keyed on the events object, so handleSettingResult starts once and restarts only if
    // viewModel.events changes; it is launched before the loaded check, so it also runs while
    // nothing is shown.
    LaunchedEffect(viewModel.events) {
        handleSettingResult(navigator, context, snackbarHostState)
    }
    val uiState = a1.c_2.k0(viewModel.uiState, currentComposer)
    // Nothing is shown until the setting has been loaded.
    if (!uiState.value.isLoaded) return
    // Each lambda reads uiState.value when it runs, so the top bar, loading flag and content use
    // the latest state.
    AppScaffold(
        topBar = { VehicleSettingTopBar(navigator) },
        snackbarHostState = snackbarHostState,
        isLoading = uiState.value.isLoading,
        content = { VehicleSettingContent(viewModel, uiState.value) }
    )
}

/**
 * The slider, optional message, description and save button appear only when state.value is not
 * null; otherwise the Column stays empty.
 */
@Composable
fun SliderSettingContent(
    modifier: Modifier,
    state: SliderSettingState,
    onValueChange: (Double) -> Unit,
    description: String,
    onSaveClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScrollable()
            .padding(Dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.largeSpacing),
        horizontalAlignment = K0.b_2.Z
    ) {
        val value = state.value
        if (value != null) {
            // Without a step count the slider cannot be shown.
            val steps = state.steps ?: return
            // onValueChange goes straight to the caller; saving is a separate click on the button
            // below.
            RangeLabeledSlider(value, state.range, steps, onValueChange)
            val messageRes = state.messageRes
            if (messageRes != null) {
                InfoMessage(messageRes)
            }
            DescriptionText(description)
            SaveSettingButton(state.isLoading, onSaveClick)
        }
    }
}

@Composable
fun SettingTitle() {
    Text(
        text = stringResource(2131886698),
        color = MaterialTheme.colorScheme.q,
        style = MaterialTheme.typography.f
    )
}

/**
 * Uses sentence capitalization and a Next IME action, as do the first name, email and phone
 * fields.
 */
@Composable
fun LastNameField(value: String, enabled: Boolean, onValueChange: (String) -> Unit) {
    AppTextField(
        value = value,
        label = stringResource(2131886908),
        onValueChange = onValueChange,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Next
        )
    )
}

@Composable
fun PhoneField(value: String, enabled: Boolean, onValueChange: (String) -> Unit) {
    AppTextField(
        value = value,
        label = stringResource(2131886909),
        onValueChange = onValueChange,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Next
        )
    )
}

/**
 * Unlike the other fields, it ends with ImeAction.Done, and onAny routes every IME action to
 * onDone; the lambda is remembered by onDone.
 */
@Composable
fun AddressField(value: String, enabled: Boolean, onValueChange: (String) -> Unit, onDone: () -> Unit) {
    val label = stringResource(2131886910)
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
        imeAction = ImeAction.Done
    )
    val onKeyboardAction: KeyboardActionScope.() -> Unit = remember(onDone) { { onDone() } }
    AppTextField(
        value = value,
        label = label,
        onValueChange = onValueChange,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onAny = onKeyboardAction)
    )
}

/**
 * The full-width outer Box centers an inner Box sized to the avatar, so the edit button aligns to
 * the avatar rather than the screen width; both the avatar and the button call onImageClick.
 */
@Composable
fun ProfileImageHeader(imageUrl: String, onImageClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = K0.b_2.e
    ) {
        Box(contentAlignment = K0.b_2.a) {
            ProfileAvatar(imageUrl, onImageClick)
            ProfileImageEditButton(Modifier.align(K0.b_2.y), onImageClick)
        }
    }
}

@Composable
fun EmailField(value: String, enabled: Boolean, onValueChange: (String) -> Unit) {
    AppTextField(
        value = value,
        label = stringResource(2131886911),
        onValueChange = onValueChange,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Next
        )
    )
}

@Composable
fun FirstNameField(value: String, enabled: Boolean, onValueChange: (String) -> Unit) {
    AppTextField(
        value = value,
        label = stringResource(2131886912),
        onValueChange = onValueChange,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Next
        )
    )
}

/**
 * onDone clears focus before sending SaveClicked; the address field's keyboard action and
 * SaveButton share it.
 */
@Composable
fun ProfileScreen(state: ProfileState, snackbarHostState: SnackbarHostState, onEvent: (ProfileEvent) -> Unit) {
    val focusManager = LocalFocusManager.current
    // The scroll behavior created here goes both to the top bar and, through its d value cast to
    // u0.C2_2, to nestedScroll on the scaffold.
    val scrollBehavior = u0.X3_2.a()
    val onDone: () -> Unit = {
        focusManager.clearFocus()
        onEvent(ProfileEvent.SaveClicked)
    }
    AppScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.d as u0.C2_2),
        topBar = { ProfileTopBar(scrollBehavior = scrollBehavior, onEvent = onEvent) },
        snackbarHostState = snackbarHostState,
        isLoading = state.isLoading,
        content = {
            Column {
                ProfileForm(state, onEvent, onDone)
                // The save button exists only in edit mode, matching ProfileForm's removal of its
                // bottom padding.
                if (state.isEditing) {
                    SaveButton(onDone)
                }
            }
        }
    )
}
