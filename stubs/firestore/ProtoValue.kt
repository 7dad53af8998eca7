// Stands in for Cloud Firestore's protocol value under the name firestore.ProtoValue: the served
// proto class com.google.firestore.v1.Value itself.
package firestore

typealias ProtoValue = com.google.firestore.v1.Value
