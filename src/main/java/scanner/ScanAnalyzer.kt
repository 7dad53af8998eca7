package scanner

/** The code scanner's analyzer; [onCodeScanned] receives the text of the first code found. */
class ScanAnalyzer(@JvmField val onCodeScanned: (String) -> Unit)
