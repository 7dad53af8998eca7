// Stands in for Crashlytics' StackTraceTrimmingStrategy under its shrunk name.
package Rb

interface a_2 {
    fun i(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
