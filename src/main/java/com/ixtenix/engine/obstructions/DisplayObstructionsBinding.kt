package com.ixtenix.engine.obstructions

/**
 * The engine's view of the display cut-outs and other obstructed areas.
 */
interface DisplayObstructionsBinding {
    /** The current obstructions as JSON. */
    val displayObstructionsInfo: String
}
