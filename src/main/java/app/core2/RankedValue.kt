package app.core2

/** A value with its rank; a higher rank wins over a lower one whatever the values are. */
data class RankedValue(val rank: Int, val value: Any?)

/** Decides between two values of equal rank: true when [current] is preferred over [previous]. */
fun interface RankingRule {
    fun prefers(current: Any?, previous: Any?): Boolean
}

object RankComparison {
    /** Whether [current] is preferred over [previous] under [rule]; used only for equal ranks. */
    @JvmStatic
    fun prefers(current: Any?, previous: Any?, rule: RankingRule): Boolean = rule.prefers(current, previous)
}
