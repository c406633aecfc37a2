package app.loadingscreen.text

import com.ixtenix.felis.loadingscreen.core.ui.OutlineTextView

/** Shows the engine's progress text in its fill colour with its outline colour. */
object OutlineTextHelper {
    fun setText(view: OutlineTextView, text: String, color: Int, outline: Int) {
        view.text = text
        view.setTextColor(color)
        view.setOutlineColor(outline)
        view.invalidate()
    }
}
