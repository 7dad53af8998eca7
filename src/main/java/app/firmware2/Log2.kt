package app.firmware2

/** The type of PhaseSingleton's five fixed phases. */
interface Log2
