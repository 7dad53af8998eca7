/*
 * Constant link entry: getUrl, getIcon and getTitle each return a fixed value, and any two
 * instances compare equal while sharing one constant hash code, as the equals and hashCode
 * contract requires.
 */
package app.links;

public final class InstagramLink implements LinkItem {

    @Override // app.links.LinkItem
    public final String getUrl() {
        return "https://www.instagram.com/examplevendor/";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the runtime type matters, because there is no state to compare.
        if (!(o instanceof InstagramLink)) {
            return false;
        }
        return true;
    }

    @Override // app.links.LinkItem
    public final int getIcon() {
        return 2131230941;
    }

    @Override // app.links.LinkItem
    public final int getTitle() {
        return 2131886689;
    }

    @Override
    public final int hashCode() {
        return -1544965693;
    }

    @Override
    public final String toString() {
        return "Instagram(url=https://www.instagram.com/examplevendor/)";
    }
}
