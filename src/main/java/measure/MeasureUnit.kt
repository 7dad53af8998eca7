package measure

/** The unit a count is shown in; standard counts carry no symbol. */
enum class MeasureUnit(val symbol: String) {
    standard(""),
}
