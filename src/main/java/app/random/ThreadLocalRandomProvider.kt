/*
 * Returns the calling thread's ThreadLocalRandom, so each thread uses its own generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randombase.RandomProvider

class ThreadLocalRandomProvider : RandomProvider() {

    override fun random(): Random {
        return ThreadLocalRandom.current();
    }
}
