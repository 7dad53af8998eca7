/*
 * Screen state holding the two optional dates and whether the loader is visible.
 */
package velvoria

import java.time.LocalDate

internal data class VelvoRiaLaterState(
    val validUntil: LocalDate?,
    val gracePeriodEnd: LocalDate?,
    val isLoadingVisible: Boolean,
)
