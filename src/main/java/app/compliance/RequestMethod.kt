package app.compliance

/** The HTTP methods the compliance core uses. */
enum class RequestMethod { GET, POST }
