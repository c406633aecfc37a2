/*
 * A touch listener that returns true for every event, so the view's own onTouchEvent never runs.
 */
package news;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {
  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    return true;
  }
}
