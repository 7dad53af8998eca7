// Stands in for androidx.credentials' GetCredentialCustomException (shrunk name): a failure of a type the library doesn't know.
package n2

class c_2(type: String, errorMessage: CharSequence?) : d_2(type, errorMessage)
