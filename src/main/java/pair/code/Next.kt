/*
 * Code-screen navigation action carrying the invitation code to continue with.
 */
package pair.code

public data class Next(
  public val invitationCode: String,
) : PairNavAction
