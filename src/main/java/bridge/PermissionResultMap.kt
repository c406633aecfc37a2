package bridge

/** The engine's permission result message: permission id to [app.permissions.PermissionState] ordinal. */
class PermissionResultMap : HashMap<String, Int>()
