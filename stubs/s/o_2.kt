// Stands in for the shrinker's unboxed-enum helpers under the shrunk name s.o_2: an enum held as its
// ordinal + 1; b compares two such values, i gives the ordinal; d joins three parts into a string;
// l gives the values of an enum of [count] constants (values(), each ordinal + 1); f starts a
// string builder with five parts (a concatenation the compiler split).
package s

object o_2 {
    @JvmStatic
    fun b(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun i(value: Int): Int = value - 1

    @JvmStatic
    fun d(first: String, middle: Any?, last: String): String = first + middle + last

    @JvmStatic
    fun l(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun f(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}
