package app.permissions

/**
 * The move of the permission values out of the legacy preferences into "FelisPermissions":
 * app.permissions2.PermissionsPreferencesProvider asks [ManagerProvider] for it before it opens the
 * store, and moves each permission's request count and granted flag once.
 */
interface PermissionMigration

/** The permissions' [PermissionMigration]; [ManagerProvider] makes one per call. */
class PermissionsManager : PermissionMigration
