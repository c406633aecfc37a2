/*
 * Shared logger for the permissions code, named Permissions.
 */
package app.permissions

import org.slf4j.Logger
import org.slf4j.LoggerFactory

val permissionsTag: Logger = LoggerFactory.getLogger("Permissions")
