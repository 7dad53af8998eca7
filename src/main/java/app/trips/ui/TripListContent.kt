/*
 * Fills a lazy list from a paging state, with kind choosing the layout. Kind 0 groups the loaded
 * trips by calendar day, sorts the groups and renders each group through TripItemsContent over
 * that sorted list. Any other kind renders the paged items one by one, with keys derived from the
 * paging state. Both paths add a loading row when tripState.c().c is I_2.
 */
package app.trips.ui

import G0.e_2
import H1.b_2
import V2.I_2
import V2.c
import V2.e
import W2.b
import W2.c
import W2.c_2
import app.location.Trip
import app.trips.keys.ItemKeySelector
import app.trips.model.DayActivityGroup
import app.trips.sorting.DayGroupComparator
import app.ui.loading.LoadingItemContent
import c0.h_2
import unnamed.GroupFilter

internal class TripListContent(
    private val tripState: c_2<*>,
    private val itemContent: e_2,
    private val kind: Int
) : (h_2) -> Unit {

    override fun invoke(listRenderer: h_2) {
        when (kind) {
            0 -> {
                val rawList = tripState.b().c

                // Trips of the same day form one group
                val groupedMap = rawList.groupBy { (it as Trip).dateTime.toLocalDate() }
                val mappedGroups = groupedMap.map { (date, trips) ->
                    DayActivityGroup(date, trips)
                }

                val displayGroups = mappedGroups.sortedWith(DayGroupComparator(4))

                // The same sorted list drives the indexing, the count and the keys, so all three
                // stay aligned.
                val tripListRenderer = TripItemsContent(0, itemContent, displayGroups)
                h_2.M0(
                    listRenderer,
                    displayGroups.size,
                    GroupFilter(displayGroups, 1),
                    e_2(tripListRenderer, true, -779027569),
                    4
                )

                // Extra row while the next page is being appended
                if (tripState.c().c is I_2) {
                    h_2.L0(listRenderer, LoadingItemContent)
                }
            }
            else -> {
                val itemCount = tripState.b().e()
                val itemKey: (Int) -> Any = b_2(28, ItemKeySelector(28), tripState)
                val pagedRenderer = TripItemsContent(tripState, itemContent)
                h_2.M0(
                    listRenderer,
                    itemCount,
                    itemKey,
                    e_2(pagedRenderer, true, 1730937795),
                    4
                )

                if (tripState.c().c is I_2) {
                    h_2.L0(listRenderer, LoadingItemContent)
                }
            }
        }
    }
}
