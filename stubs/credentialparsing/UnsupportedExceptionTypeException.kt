// androidx.credentials' FrameworkClassParsingException under another shrunk name.
package credentialparsing

typealias UnsupportedExceptionTypeException = parsing.UnknownTypeException
