// Stands in, under the shrunk name V2.F_2, for a source that listeners register with: d adds one.
package V2

interface F_2 {
    fun d(listener: P1_2)
}
