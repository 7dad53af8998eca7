// Stands in for Firebase Cloud Messaging's entry point (com.google.firebase.messaging.FirebaseMessaging).
package messaging

typealias PushMessaging = com.google.firebase.messaging.FirebaseMessaging
