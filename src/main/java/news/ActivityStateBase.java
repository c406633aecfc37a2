/*
 * An abstract BaseComponent holding an Activity and its int id as public fields.
 */
package news;

import android.app.Activity;
import base.BaseComponent;

public abstract class ActivityStateBase extends BaseComponent {
  public Activity activity;
  public int activityId;
}
