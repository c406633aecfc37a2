package ui.theme;

import android.content.Context;
import android.util.TypedValue;

import com.ixtenix.talkingtomfriendsworld.cc.R;

import com.google.android.material.resources.MaterialAttributes;

/** Holds the theme values used for elevation overlays. */
public final class ElevationOverlayProvider {

  /** Whether elevation overlays are enabled. */
  public final boolean enabled;

  /** The color used for elevation overlays. */
  public final int overlayColor;

  /** The color of the surface used. */
  public final int surfaceColor;

  /** Display density of the current device's screen. */
  public final float displayDensity;

  /**
   * Reads the three theme attributes once. A missing attribute leaves overlays disabled and that
   * color at 0.
   */
  public ElevationOverlayProvider(Context context) {
    TypedValue typedValue =
        MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
    // Only a boolean attribute set to true enables overlays. Any other value type counts as
    // disabled.
    this.enabled =
        typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN && typedValue.data != 0;
    TypedValue overlayColorValue =
        MaterialAttributes.resolve(context, R.attr.elevationOverlayColor);
    this.overlayColor = overlayColorValue != null ? overlayColorValue.data : 0;
    TypedValue surfaceColorValue =
        MaterialAttributes.resolve(context, R.attr.colorSurface);
    this.surfaceColor = surfaceColorValue != null ? surfaceColorValue.data : 0;
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

}
