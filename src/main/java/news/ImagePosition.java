package news;

/** Where a creative's image is anchored on its page ("bIP"/"oIP"). */
public enum ImagePosition {
    TOP, CENTER, BOTTOM
}
