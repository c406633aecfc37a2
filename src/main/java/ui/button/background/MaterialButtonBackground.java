/*
 * Holds the settings for a material button's background and builds that background as a
 * RippleDrawable. updateBackground puts together a two-layer stack (a surface-stroke layer under
 * the main background), wraps it in an InsetDrawable and adds a white mask. The getters then find
 * those layers by their position. setShapeAppearance and updateTint change the layers that already
 * exist, so they change nothing in the drawable until updateBackground has built it.
 * setPaddingInsets rebuilds the background itself when the button is not attached.
 */
package ui.button.background;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import com.google.android.material.color.MaterialColors;

import com.google.android.material.button.MaterialButton;
import com.ixtenix.talkingtomfriendsworld.cc.R;

import java.util.WeakHashMap;

import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class MaterialButtonBackground {

    public final MaterialButton button;
    /**
     * Shared by all three shape layers; setShapeAppearance keeps each of them in step with this
     * value.
     */
    public ShapeAppearanceModel shapeAppearance;

    /**
     * These insets are applied around the layer stack by the InsetDrawable, and changes to the top
     * and bottom values also shift the button's padding.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;

    /**
     * updateBackground passes this value to setElevation on the main background layer.
     */
    public int strokeWidth;
    /**
     * updateBackground and updateTint write this value into the stroke width of the background
     * layers.
     */
    public int cornerRadius;
    /**
     * When true, the surface layer's stroke uses the theme's colorSurface; otherwise the stroke is
     * transparent.
     */
    public boolean useSurfaceColor = false;
    public int elevation;
    public boolean hasOverlay;

    public ColorStateList backgroundTint;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    /**
     * Null until updateBackground runs, and all three layer getters read their layers from it by
     * index.
     */
    public RippleDrawable rippleDrawable;
    /**
     * Opaque white mask that limits the ripple to the outline of the shape.
     */
    public MaterialShapeDrawable rippleMask;

    public boolean isLoaded = false;
    /**
     * When true, setPaddingInsets updates the stored insets and the padding without rebuilding the
     * background.
     */
    public boolean isAttached = false;

    public MaterialButtonBackground(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Gets the last layer of the ripple, which holds the ripple mask.
     *
     * @return The layer as a {@link Shapeable} or null if the ripple has no such layer.
     */
    public final Shapeable getStrokeShape() {
        // updateBackground creates two layers, content and mask, so index 1 is the mask; index 2
        // is used when a third layer exists.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            return (Shapeable) rippleDrawable.getDrawable(rippleDrawable.getNumberOfLayers() > 2 ? 2 : 1);
        } else {
            return null;
        }

    }

    /**
     * Gets one of the background layers of the button as a shape.
     *
     * @param isForeground If the surface-coloured layer should be retrieved instead of the main background.
     * @return The layer as a shape or null if no background exists.
     */
    public final MaterialShapeDrawable getBackgroundShape(boolean isForeground) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            // Layer 0 is the InsetDrawable around the stack built in updateBackground, in which
            // index 0 is the surface-stroke layer and index 1 the main background. A background
            // built in another shape throws ClassCastException here.
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) rippleDrawable
                    .getDrawable(0)).getDrawable()).getDrawable(isForeground ? 0 : 1);
        } else {
            return null;
        }
    }

    /**
     * Updates to a new {@link ShapeAppearanceModel}.
     *
     * @param shapeAppearance The new {@link ShapeAppearanceModel}.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        // Stored first, so a later updateBackground also uses it even when no layers exist yet.
        this.shapeAppearance = shapeAppearance;
        if (getBackgroundShape(false) != null) {
            getBackgroundShape(false).setShapeAppearanceModel(shapeAppearance);
        }

        if (getBackgroundShape(true) != null) {
            getBackgroundShape(true).setShapeAppearanceModel(shapeAppearance);
        }

        if (getStrokeShape() != null) {
            getStrokeShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void setPaddingInsets(int insetTop, int insetBottom) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> viewProperties = ViewCompat.a;
        int paddingStart = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int paddingEnd = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();
        // Example: an old top inset of 6, a new one of 10 and a top padding of 12 give a new top
        // padding of 16, so the content keeps its place inside the larger inset.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;

        this.insetTop = insetTop;
        this.insetBottom = insetBottom;
        // The rebuild happens before the padding shift, so the new InsetDrawable already uses the
        // new insets.
        if (!isAttached) {
            updateBackground();
        }
        // Shift the padding by the change of the vertical insets.
        button.setPaddingRelative(paddingStart, paddingTop + insetTop - oldInsetTop, paddingEnd, paddingBottom + insetBottom - oldInsetBottom);
    }

    /**
     * Rebuilds the ripple background from the current shape, tint, stroke and insets.
     */
    public final void updateBackground() {
        // Every call creates new drawables instead of editing the old ones, so changes made
        // directly to the previous layers are lost.
        MaterialShapeDrawable backgroundShape = new MaterialShapeDrawable(shapeAppearance);
        backgroundShape.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(backgroundShape, backgroundTint);

        // A null tint mode leaves the drawable's default mode in place.
        if (tintMode != null) {
            DrawableCompat.setTintMode(backgroundShape, tintMode);
        }
        backgroundShape.drawableState.strokeWidth = cornerRadius;
        backgroundShape.invalidateSelf();
        MaterialShapeDrawable.MaterialShapeDrawableState backgroundState = backgroundShape.drawableState;
        // The colours are compared by reference, and on a change onStateChange recomputes the
        // stroke for the drawable's current state.
        if (backgroundState.strokeColor != strokeColor) {
            backgroundState.strokeColor = strokeColor;
            backgroundShape.onStateChange(backgroundShape.getState());
        }

        // This layer has a transparent fill and a stroke in the surface colour, or a transparent
        // stroke, and it is drawn beneath the main background.
        MaterialShapeDrawable insets = new MaterialShapeDrawable(shapeAppearance);
        insets.setTint(Color.TRANSPARENT);
        int surfaceColor = useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
        insets.drawableState.strokeWidth = cornerRadius;
        insets.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        MaterialShapeDrawable.MaterialShapeDrawableState insetsState = insets.drawableState;
        if (insetsState.strokeColor != surfaceStroke) {
            insetsState.strokeColor = surfaceStroke;
            insets.onStateChange(insets.getState());
        }

        rippleMask = new MaterialShapeDrawable(shapeAppearance);
        DrawableCompat.setTint(rippleMask, Color.WHITE);

        // This order fixes the indices that getBackgroundShape relies on: 0 is the surface-stroke
        // layer and 1 is the main background.
        LayerDrawable backgroundRipple = new LayerDrawable(new Drawable[]{insets, backgroundShape});
        Drawable rippleBackground =
                new InsetDrawable(backgroundRipple, insetLeft, insetTop, insetRight, insetBottom);

        // Passing rippleMask as the mask limits the ripple to the shape's outline, and the ripple
        // colour is first passed through RippleUtils.sanitizeRippleDrawableColor.
        rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(rippleColor), rippleBackground, rippleMask);
        button.setInternalBackground(rippleDrawable);

        // The layer is read back through the getter, so the elevation is applied to the main
        // background at index 1.
        MaterialShapeDrawable newMaterialDrawable = getBackgroundShape(false);
        if (newMaterialDrawable != null) {
            newMaterialDrawable.setElevation(strokeWidth);
        }
    }

    /**
     * Updates the existing layers in place instead of rebuilding them. Nothing happens when no
     * background has been built, and the surface layer is updated only when the main layer exists.
     */
    public final void updateTint() {
        MaterialShapeDrawable background = getBackgroundShape(false);
        MaterialShapeDrawable backgroundForeground = getBackgroundShape(true);
        if (background != null) {
            background.drawableState.strokeWidth = cornerRadius;
            background.invalidateSelf();
            MaterialShapeDrawable.MaterialShapeDrawableState backgroundState = background.drawableState;
            if (backgroundState.strokeColor != strokeColor) {
                backgroundState.strokeColor = strokeColor;
                background.onStateChange(background.getState());
            }
            if (backgroundForeground != null) {
                // colorSurface is looked up from the button's theme on every call, so a theme
                // change takes effect here.
                int surfaceColor = useSurfaceColor
                        ? MaterialColors.getColor(button, R.attr.colorSurface)
                        : Color.TRANSPARENT;
                backgroundForeground.drawableState.strokeWidth = cornerRadius;
                backgroundForeground.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                MaterialShapeDrawable.MaterialShapeDrawableState foregroundState = backgroundForeground.drawableState;
                if (foregroundState.strokeColor != surfaceStroke) {
                    foregroundState.strokeColor = surfaceStroke;
                    backgroundForeground.onStateChange(backgroundForeground.getState());
                }
            }
        }
    }
}
