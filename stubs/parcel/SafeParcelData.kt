// Stands in for Play services' SafeParcelable (the parcelables its creators read back from bytes)
// under the shrunk name `parcel.SafeParcelData`.
package parcel

typealias SafeParcelData = com.google.android.gms.common.internal.safeparcel.SafeParcelable
