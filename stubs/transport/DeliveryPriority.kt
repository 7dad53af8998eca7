// Stands in for nothing of its own: Firebase datatransport's event priority under the name the merged task holder uses.
package transport

typealias DeliveryPriority = com.google.android.datatransport.Priority
