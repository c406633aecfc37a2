package lornetia

/** The start flow under the name the splash-ad callback uses. */
typealias LorneTiaController = app.lornetia.LorneTia

/** The start flow's log under the name the splash-ad callback uses. */
typealias LorneTiaLogger = app.lornetia.LorneTiaLog
