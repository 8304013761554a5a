package app.support

/** Thrown by an insurance product form field's validator for an input type it does not know. */
class UnknownInputTypeException(message: String) : Exception(message)
