// androidx.credentials' DomError base class under another shrunk name: the app's CredentialType.
package domerrors

typealias DomError = app.credentials.errors.CredentialType
