/*
 * Constant link entry for the website. getUrl returns a fixed address with query parameters, icon
 * and title are fixed integers, and the stateless instances all compare equal with one shared
 * constant hash.
 */
package app.links;

public final class WebsiteLink implements LinkItem {

    @Override // app.links.LinkItem
    public final String getUrl() {
        return "https://examplevendor.example/?utm_source=App&utm_medium=App-link&utm_campaign=App";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any WebsiteLink matches, since there is nothing else to compare.
        if (!(o instanceof WebsiteLink)) {
            return false;
        }
        return true;
    }

    @Override // app.links.LinkItem
    public final int getIcon() {
        return 2131230926;
    }

    @Override // app.links.LinkItem
    public final int getTitle() {
        return 2131886696;
    }

    @Override
    public final int hashCode() {
        return 820933842;
    }

    @Override
    public final String toString() {
        return "Website(url=https://examplevendor.example/?utm_source=App&utm_medium=App-link&utm_campaign=App)";
    }
}
