/*
 * Constant link entry for the privacy policy: address, icon and title are fixed, every instance
 * equals every other, and hashCode returns a single constant so equal objects hash alike.
 */
package app.links;

public final class PrivacyPolicyLink implements LinkItem {

    @Override // app.links.LinkItem
    public final String getUrl() {
        return "https://www.iubenda.com/privacy-policy/00000000";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // There are no fields, so passing the type check is enough for equality.
        if (!(o instanceof PrivacyPolicyLink)) {
            return false;
        }
        return true;
    }

    @Override // app.links.LinkItem
    public final int getIcon() {
        return 2131230919;
    }

    @Override // app.links.LinkItem
    public final int getTitle() {
        return 2131886693;
    }

    @Override
    public final int hashCode() {
        return 1482477525;
    }

    @Override
    public final String toString() {
        return "PrivacyPolicy(url=https://www.iubenda.com/privacy-policy/00000000)";
    }
}
