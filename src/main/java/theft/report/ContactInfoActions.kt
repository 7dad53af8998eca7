package theft.report

/** The theft report contact screen's navigation: back one step. */
data object ContactInfoBack : TheftContactInfo

/** The theft report contact screen's navigation: leave the report for the settings list. */
data object ContactInfoAll : TheftContactInfo
