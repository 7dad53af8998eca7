// Stands in for AndroidX AppCompat's AppCompatActivity under its shrunk name (the base of the
// app's Hilt-style activities).
package app.restore

typealias g_2 = androidx.appcompat.app.AppCompatActivity
