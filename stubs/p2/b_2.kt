// Stands in for androidx.credentials' GetPublicKeyCredentialDomException (shrunk name): a passkey request failed
// with a DOM error.
package p2

class b_2(val domError: o2.a_2, errorMessage: CharSequence?) :
    n2.d_2("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + domError.type, errorMessage)
