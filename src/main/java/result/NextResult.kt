package result

/** Result of a step that hands on the id of the next request (pin check). */
interface NextResult : validation.Result
