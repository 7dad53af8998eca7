/*
 * Constant link entry for the terms and conditions, with fixed address, icon and title. Instances
 * carry no state, so all of them are equal and share one constant hash code.
 */
package app.links;

public final class TermsLink implements LinkItem {

    @Override // app.links.LinkItem
    public final String getUrl() {
        return "https://www.iubenda.com/terms-and-conditions/00000000";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality rests on the runtime type alone.
        if (!(o instanceof TermsLink)) {
            return false;
        }
        return true;
    }

    @Override // app.links.LinkItem
    public final int getIcon() {
        return 2131230920;
    }

    @Override // app.links.LinkItem
    public final int getTitle() {
        return 2131886695;
    }

    @Override
    public final int hashCode() {
        return -399245672;
    }

    @Override
    public final String toString() {
        return "TermsConditions(url=https://www.iubenda.com/terms-and-conditions/00000000)";
    }
}
