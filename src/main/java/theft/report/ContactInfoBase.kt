package theft.report

/** A navigation action of the theft report contact screens. */
interface ContactInfoBase
