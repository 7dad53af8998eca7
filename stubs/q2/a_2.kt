// Stands in for androidx.credentials' FrameworkClassParsingException (shrunk name): an exception type string that
// names no known exception.
package q2

class a_2 : Exception()
