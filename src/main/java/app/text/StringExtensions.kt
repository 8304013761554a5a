package app.text

/** The text, or [fallback] when there is none. */
fun String?.orDefault(fallback: String): String = StringUtils.orDefault(this, fallback)
