/*
 * Draws its text twice per frame through the superclass: first as a stroke in outlineColor at
 * outlineWidth, then as a fill in fillColor, on the same canvas. The constructor reads the outline
 * color and width from the styled attributes, and fillColor follows every setTextColor call. The
 * color swaps in onDraw go through super.setTextColor, and invalidate is blocked while they
 * happen.
 */
package com.ixtenix.felis.loadingscreen.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixtenix.talkingtomfriendsworld.cc.R

public class OutlineTextView : AppCompatTextView {
    private var outlineColor: Int = Color.BLACK
    private var outlineWidth: Float = 0f
    private var fillColor: Int = Color.BLACK
    private var drawingOutline: Boolean = false

    public constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val ta: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.OutlineTextView, 0, 0)
        // Indices 0 and 1 are the first two entries of R.styleable.OutlineTextView; with the
        // default width of 0 no outline shows.
        outlineColor = ta.getColor(0, Color.BLACK)
        outlineWidth = ta.getDimension(1, 0f)
        ta.recycle()
        // Read after the superclass has applied the XML attributes, so it holds the text color
        // from the layout.
        fillColor = currentTextColor
    }

    // Suppresses the redraw requests caused by the color swaps in onDraw
    public override fun invalidate() {
        if (drawingOutline) return
        super.invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        drawingOutline = true

        // The outline pass strokes the glyphs with the outline color; the fill pass below paints
        // over their inner part.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outlineWidth
        super.setTextColor(outlineColor)
        super.onDraw(canvas)

        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        super.setTextColor(fillColor)

        // Cleared before the fill pass, so an invalidate during that pass still gets through.
        drawingOutline = false

        super.onDraw(canvas)
    }

    /**
     * Measures with the same stroke settings and color that the outline pass uses; onDraw resets
     * them before the fill.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outlineWidth
        super.setTextColor(outlineColor)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Stores the value only, so the new color appears on the next draw.
     */
    public fun setOutlineColor(color: Int) {
        outlineColor = color
    }

    public fun setOutlineWidth(width: Float) {
        outlineWidth = width
    }

    /**
     * Keeps fillColor in step, so the fill pass uses this color and not the outline color left
     * over from the outline pass.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        fillColor = color
    }
}
