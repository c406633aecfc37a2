package app.compliance

import java.io.IOException

/** The compliance server answered with an error status. */
class NetworkingException(val code: Int, message: String) : IOException(message)
