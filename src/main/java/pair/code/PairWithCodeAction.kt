package pair.code

/** Input from the pair-with-code screen (InvitationCodeValueChanged). */
interface PairWithCodeAction
