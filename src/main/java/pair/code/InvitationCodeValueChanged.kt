/*
 * Action carrying the invitation code text after the user edits it.
 */
package pair.code

public data class InvitationCodeValueChanged(
  public val `value`: String,
) : PairWithCodeAction
