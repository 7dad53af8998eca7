// Stands in for Compose text's CharSequenceCharacterIterator (internal there): hands on to the JDK's StringCharacterIterator over [0, end).
package chars

import java.text.CharacterIterator
import java.text.StringCharacterIterator

fun CharSequenceCharacterIterator(text: CharSequence, end: Int): CharacterIterator =
    StringCharacterIterator(text.toString(), 0, end, 0)
