package pair.code

/** Navigation asked for by the pair-with-code screen (Next, Back). */
interface PairNavAction
