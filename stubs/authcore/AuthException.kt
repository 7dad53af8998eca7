// Stands in for Firebase Auth's exception and reCAPTCHA client factory (firebase-auth, not served on
// Maven Central); the exception hands on to Firebase's FirebaseException.
package authcore

class AuthException(message: String) : com.google.firebase.FirebaseException(message)

class RecaptchaFactory
