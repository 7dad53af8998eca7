package theme

/** How large the app logo is drawn: small in bars, large on the start screens. */
enum class LogoSize { Small, Large }
