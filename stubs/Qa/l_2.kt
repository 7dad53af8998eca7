// Stands in for Firestore's query Filter under the shrunk name Qa.l_2 (Firestore is not served).
package Qa

abstract class l_2
