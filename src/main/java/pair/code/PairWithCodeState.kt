/*
 * Screen state: entered code, validation error if any, and loading flag.
 */
package pair.code

import app.pairing.InvitationCodeError

public data class PairWithCodeState(
  public val invitationCode: String,
  public val error: InvitationCodeError?,
  public val isLoadingVisible: Boolean,
)
