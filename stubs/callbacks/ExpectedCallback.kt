// Stands in for the Mapbox Navigation SDK's Expected handlers of a voice request (not served on
// Maven Central), as the merged holder's requestVoiceInstructions passes them
// (app.collections.TaggedHolder): kind 19 is the parse result's getValueOrElse (a parse error is
// thrown, and the caller returns it as an error value); kinds 20 and 21 fold the load result:
// 20 keeps a load error as the error, 21 hands the loaded bytes on as the InputStream SwitchTask's
// voice file loader writes to a file.
package callbacks

import com.mapbox.bindgen.ExpectedFactory
import java.io.ByteArrayInputStream

class ExpectedCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(input: Any?): Any? = when (kind) {
        19 -> throw input as Throwable
        20 -> ExpectedFactory.createError<Throwable, Any>(input as Throwable)
        else -> ExpectedFactory.createValue<Throwable, Any>(ByteArrayInputStream(input as ByteArray))
    }
}
