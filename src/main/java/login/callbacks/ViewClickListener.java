/*
 * Click callback that receives a Context alongside the clicked View.
 */
package login.callbacks;

import android.content.Context;
import android.view.View;

public interface ViewClickListener {
  void onClick(Context context, View view);
}
