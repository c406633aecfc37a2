/*
 * An abstract BaseComponent holding a named boolean flag together with its Activity and activity
 * id.
 */
package news;

import android.app.Activity;
import base.BaseComponent;

public abstract class ActivityFlagState extends BaseComponent {
  public String name;
  public boolean isSet;
  public Activity activity;
  public int activityId;
}
