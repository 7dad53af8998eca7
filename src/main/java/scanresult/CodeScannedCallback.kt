package scanresult

/** Receives the text of a scanned code. */
interface CodeScannedCallback : (String) -> Unit
