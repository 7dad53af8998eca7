// Stands in for datatransport's com.google.android.datatransport.ProductData under the name the
// code uses.
package app.transport.event;

public abstract class ProductData extends com.google.android.datatransport.ProductData {
}
