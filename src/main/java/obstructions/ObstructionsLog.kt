/*
 * Shared logger tagged "DisplayObstructions" for the obstructions package.
 */
package obstructions

import logging.LoggerFactory

internal val logger = LoggerFactory.getLogger("DisplayObstructions")
