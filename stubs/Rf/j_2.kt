// Stands in for the Kotlin standard library's MatcherMatchResult under the shrunk name Rf.j_2
// (private in kotlin.text, so written out): the current match of a java.util.regex.Matcher over
// input, as a MatchResult; next() finds the following match.
package Rf

import java.util.regex.Matcher

class j_2(private val matcher: Matcher, private val input: CharSequence) : MatchResult {
    override val range: IntRange get() = matcher.start() until matcher.end()

    override val value: String get() = matcher.group()

    override val groupValues: List<String> get() = (0..matcher.groupCount()).map { matcher.group(it) ?: "" }

    override val groups: MatchGroupCollection = object : MatchGroupCollection, AbstractCollection<MatchGroup?>() {
        override val size: Int get() = matcher.groupCount() + 1

        override fun iterator(): Iterator<MatchGroup?> = (0 until size).map { get(it) }.iterator()

        override fun get(index: Int): MatchGroup? =
            matcher.group(index)?.let { MatchGroup(it, matcher.start(index) until matcher.end(index)) }
    }

    override fun next(): MatchResult? {
        // An empty match moves on by one character, so the search always advances.
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        if (nextIndex > input.length) return null
        val nextMatcher = matcher.pattern().matcher(input)
        return if (nextMatcher.find(nextIndex)) j_2(nextMatcher, input) else null
    }
}
