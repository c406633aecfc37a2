package app.crashlog

/**
 * Kind of a manual report sent through [CrashReporter.notify]. The engine passes the name as text
 * (ReportType.valueOf), and Bugsnag maps the upper-cased name onto its BreadcrumbType.
 */
enum class ReportType {
	Error,
	Log,
	Manual,
	Navigation,
	Process,
	Request,
	State,
	User,
}
