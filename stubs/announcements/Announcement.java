// Stands in for the navigation SDK's voice announcement (not served): a plain value the voice player is handed.
package announcements;

public class Announcement {
}
