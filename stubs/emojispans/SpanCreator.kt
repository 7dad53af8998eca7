// Stands in for emoji2's span factory (EmojiCompat.SpanFactory, package-private there): makes the span that
// draws one emoji.
package emojispans

import androidx.emoji2.text.EmojiSpan
import emoji.GlyphMetadata

fun interface SpanCreator {
    fun createSpan(metadata: GlyphMetadata): EmojiSpan
}
