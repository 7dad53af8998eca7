// Stands in for Lottie's JSON reader (com.airbnb.lottie.parser.moshi.JsonReader) under its shrunk
// names g4.a_2 and g4.b_2.
package g4

typealias a_2 = com.airbnb.lottie.parser.moshi.JsonReader

typealias b_2 = com.airbnb.lottie.parser.moshi.JsonReader
