/*
 * A Dialog whose show() runs ImmersiveModeUtils.enterImmersiveMode on its window and decor view
 * while the window is flagged not focusable. It then clears that flag once super.show() returns,
 * so the shown dialog can take focus and input.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import immersive.ImmersiveModeUtils;

public class WindowDialog extends Dialog {
  public WindowDialog(Context context) {
    super(context);
  }

  public WindowDialog(Context context, int themeId) {
    super(context, themeId);
  }

  @Override
  public final void show() {
    Window window = getWindow();
    // The window stays unfocusable until it is shown
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    ImmersiveModeUtils.enterImmersiveMode(window, window.getDecorView());
    super.show();
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
  }
}
