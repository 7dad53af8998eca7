/*
 * Immutable event holding a required payload, a priority and an optional productData. equals and
 * hashCode compare all three fields. toString prints them as well and always shows code and
 * eventContext as null.
 */
package app.transport.event;

public final class TransportEvent extends EventBase {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public TransportEvent(Object obj, Priority priority, ProductData productData) {
        // Only payload is checked for null here, so a null priority or productData gets through.
        if (obj == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = obj;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventBase)) {
            return false;
        }
        EventBase eventBase = (EventBase) obj;
        eventBase.getClass();
        if (this.payload.equals(((TransportEvent) eventBase).payload) && this.priority.equals(((TransportEvent) eventBase).priority)) {
            ProductData productData = ((TransportEvent) eventBase).productData;
            ProductData productData2 = this.productData;
            // A null productData equals only a null one, and a non-null productData is compared
            // with its equals.
            if (productData2 == null) {
                if (productData == null) {
                    return true;
                }
            } else if (productData2.equals(productData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 1000003 squared, wrapping on int overflow, and then alternately XORs in a
        // field hash and multiplies by 1000003. A null productData adds 0 before the last
        // multiply.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return ((productData == null ? 0 : productData.hashCode()) ^ hash) * 1000003;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
