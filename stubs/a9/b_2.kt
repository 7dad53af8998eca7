// Stands in for Play services' SafeParcelReader.ParseException under the shrunk name a9.b_2: the
// message with the parcel's position and size appended.
package a9

import android.os.Parcel

class b_2(message: String, parcel: Parcel) :
    RuntimeException("$message Parcel: pos=${parcel.dataPosition()} size=${parcel.dataSize()}")
