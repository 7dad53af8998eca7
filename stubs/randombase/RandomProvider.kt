// Stands in for the Kotlin standard library's platform random base (the internal class behind
// kotlin.random's JDK-backed Random), under the name the code uses: a kotlin.random.Random that
// draws every value from the java.util.Random that random() supplies.
package randombase

import java.util.Random

abstract class RandomProvider : kotlin.random.Random() {

    abstract fun random(): Random

    override fun nextBits(bitCount: Int): Int =
        random().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)

    override fun nextInt(): Int = random().nextInt()

    override fun nextLong(): Long = random().nextLong()

    override fun nextDouble(): Double = random().nextDouble()
}
