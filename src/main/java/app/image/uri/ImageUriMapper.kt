/*
 * Converts an image source into another form, with mappingKind choosing one of five conversions.
 * Kind 0 turns a file Uri into a File and kind 1 unwraps an HttpAddress to its url. Kind 2 turns a
 * resource ID into an android.resource Uri, kind 3 rewrites a named android.resource Uri into an
 * ID-based one, and any other kind parses a String. A null result means the input does not fit
 * that conversion.
 */
package app.image.uri

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import http.HttpAddress
import java.io.File
import lists.ListUtils
import request.MapperOptions
import text.StringTrimmer
import uris.UriChecks

class ImageUriMapper(val mappingKind: Int) {

    /**
     * The value is cast to the type the chosen kind expects, so a mismatched value throws
     * ClassCastException rather than returning null.
     */
    fun map(value: Any?, context: MapperOptions): Any? {
        when (mappingKind) {
            0 -> {
                return map0(value as Uri, /*ignored*/ context);
            }
            1 -> {
                return map1(value as HttpAddress, /*ignored*/ context);
            }
            2 -> {
                // Any Number is accepted and truncated by toInt.
                return map2((value as Number).toInt(), context);
            }
            3 -> {
                return map3(value as Uri, context);
            }
            else -> {
                return map4(value as String, /*ignored*/ context);
            }
        }
    }

    private fun map0(data: Uri, options: MapperOptions): File? {
        if (UriChecks.isSkippedUri(data)) {
            return null;
        }

        val scheme = data.scheme;
        if (scheme != null && scheme != "file") {
            return null;
        }
        if (StringTrimmer.startsWithChar(data.path ?: "", '/') && ListUtils.elementOrNull(data.pathSegments) != null) {
            return File(data.path!!);
        } else {
            return null;
        }
    }

    private fun map1(data: HttpAddress, options: MapperOptions): Any? {
        return data.url;
    }

    private fun map2(data: Int, options: MapperOptions): Uri? {
        val context: Context = options.context;
        val resourceEntryName: String?;
        return try {
            resourceEntryName = context.getResources().getResourceEntryName(data);
            if (resourceEntryName == null) {
                return null;
            }
            Uri.parse("android.resource://" + context.getPackageName() + "/" + data)
        } catch (e: Resources.NotFoundException) {
            return null;
        }
    }

    private fun map3(data: Uri, options: MapperOptions): Uri? {
        if (data.scheme != "android.resource") {
            return null;
        }
        if (data.authority == null || StringTrimmer.isBlankText(data.authority)) {
            return null;
        }
        if (data.pathSegments.size != 2) {
            return null;
        }
        val options = options.context;
        val authority = data.authority ?: "";
        // An authority naming an uninstalled package makes getResourcesForApplication throw, and
        // that exception is not caught here.
        val resources = options.getPackageManager().getResourcesForApplication(authority);
        val pathSegments = data.pathSegments;
        val id = resources.getIdentifier(pathSegments.get(1), pathSegments.get(0), authority);
        // getIdentifier returns 0 when no resource matches, and that case throws instead of
        // returning null.
        if (id != 0) {
            return Uri.parse("android.resource://" + authority + "/" + id);
        }
        throw IllegalStateException("Invalid android.resource URI: " + data);
    }

    private fun map4(data: String, options: MapperOptions): Uri? {
        return Uri.parse(data);
    }
}
