// Stands in for Cloud Firestore's signed-in user (its uid; null when unauthenticated), which no
// registry serves.
package auth

class AccountUser(@JvmField val uid: String?)
