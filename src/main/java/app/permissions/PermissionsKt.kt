package app.permissions

import ob.a_2
import ob.b_2

/**
 * Shared tag for the permissions package, created once by b_2.a.
 */
val permissionsTag: a_2 = b_2.a("Permissions")
