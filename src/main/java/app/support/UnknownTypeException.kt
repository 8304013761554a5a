package app.support

/** Thrown when an insurance product form field's type picks no validator. */
class UnknownTypeException(message: String) : Exception(message)
