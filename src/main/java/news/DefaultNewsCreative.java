/*
 * A concrete CreativeHandler with no members of its own; NewsInteraction casts request handlers to
 * this type.
 */
package news;


public final class DefaultNewsCreative extends CreativeHandler {
}
