// Stands in for the shrinker's string-building helpers under the shrunk name A.h_2: v joins three
// parts; l appends two parts to the given builder and returns its text.
package A

object h_2 {
    @JvmStatic
    fun v(first: String, middle: Any?, last: String): String = first + middle + last

    @JvmStatic
    fun l(first: String, second: String, builder: StringBuilder): String =
        builder.append(first).append(second).toString()
}
