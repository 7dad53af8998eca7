/*
 * Fixed link entry whose address, icon and title are constants. It has no fields, so all instances
 * are equal and hashCode returns one constant, which keeps equals and hashCode consistent.
 */
package app.links;

public final class FacebookLink implements LinkItem {

    @Override // app.links.LinkItem
    public final String getUrl() {
        return "https://www.facebook.com/examplevendor";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The type check alone decides equality.
        if (!(o instanceof FacebookLink)) {
            return false;
        }
        return true;
    }

    @Override // app.links.LinkItem
    public final int getIcon() {
        return 2131230940;
    }

    @Override // app.links.LinkItem
    public final int getTitle() {
        return 2131886692;
    }

    @Override
    public final int hashCode() {
        return 836788604;
    }

    @Override
    public final String toString() {
        return "Facebook(url=https://www.facebook.com/examplevendor)";
    }
}
