// androidx.credentials' CreatePublicKeyCredentialDomException under its shrunk name.
package domexception

typealias CreateDomException = app.credentials.errors.CreatePublicKeyCredentialDomException
