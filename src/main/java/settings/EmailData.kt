package settings

/** An email to send under the name the UI helpers import it by. */
typealias EmailData = app.support.Email
