package coreutil

/** The parameters that can be sent: entries with a blank name or an empty value are left out. */
fun sanitize(params: Map<String, String>): Map<String, String> =
    params.filter { (name, value) -> name.isNotBlank() && value.isNotEmpty() }
