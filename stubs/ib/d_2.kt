// Stands in for a library's input stream under the shrunk name ib.d_2 (not identified): what
// MapComposablesKt.toByteArray reads whole.
package ib

abstract class d_2 : java.io.InputStream()
