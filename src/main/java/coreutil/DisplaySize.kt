/*
 * Immutable width and height pair with data-class equality and copy.
 */
package coreutil

data class DisplaySize(val width: Int, val height: Int)
