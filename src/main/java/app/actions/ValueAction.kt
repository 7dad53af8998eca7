package app.actions

import com.mapbox.bindgen.Expected

/**
 * The value callback NavigationCallback kind 1 hands the played announcement's key to, by kind:
 * kind 15 (DelegatingCallback kind 15's work) drops the speech holder's cached entry under that key
 * when it holds this announcement. [target] is the holder (holders.TaggedHolder, its payload the
 * cache), [argument] the played announcement.
 */
class ValueAction(private val kind: Int, private val target: Any?, private val argument: Any?) : Expected.Action<Any?> {
    override fun run(value: Any?) {
        when (kind) {
            15 -> {
                val entries = (target as holders.TaggedHolder).payload
                val entry = entries[value] as? AnnouncementEntry
                if (entry?.announcement == argument) {
                    entries.remove(value)
                }
            }
            else -> throw IllegalStateException("No value action of kind $kind")
        }
    }
}

/** A cached announcement under its key, as kind 15 reads it. */
class AnnouncementEntry(@JvmField val announcement: Any?)
