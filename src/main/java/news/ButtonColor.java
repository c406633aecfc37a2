package news;

/**
 * Style of a news page's call-to-action button ("bTy" in the creative JSON). The order is the one
 * BitmapDecodeTask maps to button styles by ordinal; NO_BUTTON shows no button.
 */
public enum ButtonColor {
    YELLOW, LIME, GRASS, ORANGE, GOLD, ROSE, MAGENTA, RED, BURGUNDY, PURPLE, LIGHT_PURPLE, GRAY,
    BLACK, COBALT, CYAN, AZURE, LAVENDER, NO_BUTTON
}
