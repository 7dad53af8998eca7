/*
 * Contract for a link entry: an address string plus integer icon and title values.
 */
package app.links;

public interface LinkItem {
    int getIcon();

    String getUrl();

    int getTitle();
}
