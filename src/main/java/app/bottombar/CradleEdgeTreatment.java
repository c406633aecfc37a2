/*
 * Edge treatment that holds four public float settings and defines no behaviour of its own.
 */
package app.bottombar;

public final class CradleEdgeTreatment extends com.google.android.material.shape.EdgeTreatment implements Cloneable {
    public float cornerSize;
    public float cradleOffset;
    public float cradleRadius;
    public float fabMargin;
}
