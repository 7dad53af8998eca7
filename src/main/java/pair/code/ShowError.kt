/*
 * Event carrying an API error to show in a snackbar.
 */
package pair.code

import app.session.ApiError

public data class ShowError(
  public val error: ApiError,
) : RouteEvent
