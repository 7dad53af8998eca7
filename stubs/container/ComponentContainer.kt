// Stands in for Firebase components' com.google.firebase.components.ComponentContainer under a
// shrunk name.
package container

typealias ComponentContainer = com.google.firebase.components.ComponentContainer
