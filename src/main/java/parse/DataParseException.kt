package parse

/**
 * A reply whose data could not be read into the expected bean.
 */
class DataParseException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
