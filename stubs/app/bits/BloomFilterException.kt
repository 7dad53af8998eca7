// Stands in for Cloud Firestore's bloom filter create exception (Firestore is not served): thrown
// by TaggedBuffer.create on invalid bloom filter arguments.
package app.bits

class BloomFilterException(message: String) : Exception(message)
