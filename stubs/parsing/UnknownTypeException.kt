// Stands in for androidx.credentials' FrameworkClassParsingException (a type it cannot map).
package parsing

class UnknownTypeException : Exception()
