package A6

import androidx.compose.runtime.Composer

// A content slot (scaffold or card content, called with its padding or scope, the composer and
// the flags) with two captured values; kind selects the content. Its callers build it with the
// kind first or last. Kinds seen: 1 the paywall, 5 the settings screen, 8 the destination screen,
// 14 the map-cache screen, 21 infoCard, 28 ClickableRowList (6 and 25 in DurationUtils); no file
// shows any of their bodies yet, so each throws until it is written.
class l_2(val kind: Int, val a: Any?, val b: Any?) : (Any?, Composer, Int) -> Unit {
    constructor(a: Any?, b: Any?, kind: Int) : this(kind, a, b)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
