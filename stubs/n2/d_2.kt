// Stands in for androidx.credentials' GetCredentialException (shrunk name): a failed credential request, with its type.
package n2

open class d_2(val type: String, val errorMessage: CharSequence?) : Exception(errorMessage?.toString())
