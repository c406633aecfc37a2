/*
 * Extends CreativeData with news fields: news id, button text and color, the advertised app and
 * two display flags. toJson adds them under short keys to the base JSON. toJson and toString also
 * check whether the advertised app is installed.
 */
package news;

import org.json.JSONException;
import org.json.JSONObject;
import util.PackageUtils;

public class NewsCreativeData extends CreativeData {
  public int newsId;
  public String buttonText;
  public ButtonColor buttonType;
  public String advertisedAppId;
  public boolean panoramicView;
  public boolean onlyButtonClickable;

  @Override
  public JSONObject toJson() {
    JSONObject json = super.toJson();
    try {
      json.put("nwsId", newsId);
      json.put("btnTxt", buttonText);
      // buttonType must be non-null here, since toString() is called on it.
      json.put("btnTyp", buttonType.toString());
      json.put("advAppId", advertisedAppId);
      // advAppIdInst is written only when the app is installed, so readers see the key missing,
      // never false.
      if (isAdvertisedAppInstalled()) {
        json.put("advAppIdInst", true);
      }
      json.put("cVM", panoramicView);
      json.put("oBC", onlyButtonClickable);
      return json;
    } catch (JSONException e) {
      // JSONException is rethrown unchecked, so callers of toJson never have to handle it.
      throw new RuntimeException(e);
    }
  }

  public final boolean isAdvertisedAppInstalled() {
    // This asks PackageUtils through the core component's context on every call, so each toJson
    // and toString does a fresh lookup.
    return PackageUtils.isInstalled(((core.CoreComponentImpl) core.CoreComponent.Holder.get()).getContext(), advertisedAppId);
  }

  @Override
  public String toString() {
    return String.format("[NewsCreativeData: NewsId=%d, ButtonText=%s, ButtonType=%s, AdvertisedAppId=%s, IsAdvertisedAppInstalled=%b, PanoramicView=%b, OnlyButtonClickable:%b %s]", newsId, buttonText, buttonType, advertisedAppId, isAdvertisedAppInstalled(), panoramicView, onlyButtonClickable, super.toString());
  }
}
