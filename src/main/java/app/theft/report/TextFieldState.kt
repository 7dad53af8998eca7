package app.theft.report

/** An edit event of the theft report's subscription form (FieldChanged). */
interface TextFieldState
