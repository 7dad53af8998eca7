package unnamed;

import java.util.List;

/**
 * getValue returns a raw List, so the element type is unchecked.
 */
public interface TripSource {
    FetchRoutesContinuation getState();

    String getName();

    List getValue();
}
