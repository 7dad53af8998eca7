package app.profile

/** Implemented by SaveCredentials, ShowError and the Java ProfileSource (so not sealed: javac can't extend a Kotlin sealed type). */
interface ProfileContract
