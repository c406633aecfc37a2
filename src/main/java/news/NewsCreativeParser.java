/*
 * An abstract parser that copies one creative's JSON object into a CreativeData. It fills the
 * common fields first and then the news fields. The target must be a NewsCreativeData. Registered
 * callbacks are told when the Base64 button text fails to decode. validateCreative then checks the
 * fields that parseCreative must have set. Subclasses supply the empty creative through
 * createCreative.
 */
package news;

import android.util.Base64;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

public abstract class NewsCreativeParser {
  /**
   * A raw list of CreativeCallback instances; every access synchronizes on the list itself.
   */
  public final ArrayList callbacks = new ArrayList();
  /**
   * The color used when bTy is missing or not one of the listed names.
   */
  public final ButtonColor defaultButtonType;
  public abstract CreativeData createCreative();

  public NewsCreativeParser() {
    defaultButtonType = ButtonColor.LIGHT_PURPLE;
  }

  /**
   * The creative must be a NewsCreativeData, or the cast partway through throws
   * ClassCastException; index is stored exactly as given.
   */
  public void parseCreative(CreativeData creative, JSONObject json, int index) {
    String id = json.optString("id");
    long timestamp = json.optLong("ts");
    String bgImgUrl = json.optString("bIU");
    String bgImagePositionStr = json.optString("bIP");
    String overlayImgUrl = json.optString("oIU");
    String overlayImagePositionStr = json.optString("oIP");
    String clickUrl = json.optString("cU");
    String imgClickUrl = json.optString("iU");
    String vidClickUrl = json.optString("aU");
    // Only vU falls back to null when absent, so a creative with no video keeps videoUrl null and
    // validateCreative then requires a background image.
    String videoUrl = json.optString("vU", null);
    // Any value other than exactly "bottom" or "center" gives TOP, including a missing key; for
    // example, "Bottom" gives TOP because the match is case-sensitive.
    ImagePosition backgroundImagePosition = ImagePosition.TOP;
    if (bgImagePositionStr != null) {
      if (bgImagePositionStr.equals("bottom")) {
        backgroundImagePosition = ImagePosition.BOTTOM;
      } else if (bgImagePositionStr.equals("center")) {
        backgroundImagePosition = ImagePosition.CENTER;
      }
    }
    ImagePosition overlayImagePosition = ImagePosition.TOP;
    if (overlayImagePositionStr != null) {
      if (overlayImagePositionStr.equals("bottom")) {
        overlayImagePosition = ImagePosition.BOTTOM;
      } else if (overlayImagePositionStr.equals("center")) {
        overlayImagePosition = ImagePosition.CENTER;
      }
    }
    creative.id = id;
    creative.index = index;
    // A missing ts reads as 0 and leaves timestamp unassigned, so validateCreative fails for a new
    // creative.
    if (timestamp != 0L) {
      creative.timestamp = new Date(timestamp);
    }
    creative.backgroundImageUrl = bgImgUrl;
    creative.backgroundImagePosition = backgroundImagePosition;
    creative.overlayImageUrl = overlayImgUrl;
    creative.overlayImagePosition = overlayImagePosition;
    // iU is stored as the impression URL and aU as the action URL, whatever the local names say.
    creative.impressionUrl = imgClickUrl;
    creative.clickUrl = clickUrl;
    creative.actionUrl = vidClickUrl;
    creative.videoUrl = videoUrl;
    NewsCreativeData newsCreativeData = (NewsCreativeData) creative;
    int newsId = json.optInt("nID");
    String advertisedAppId = json.optString("aAId");
    ButtonColor buttonType = defaultButtonType;
    boolean panoramicView = false;
    String encodedButtonText = json.optString("bT");
    String buttonTypeStr = json.optString("bTy");
    // A missing oBC means the whole creative, not only its button, is clickable.
    boolean onlyButtonClickable = json.optBoolean("oBC", false);
    String buttonText = null;
    if (CommonUtils.isNotEmpty(encodedButtonText)) {
      try {
        // Flag 0 is Base64.DEFAULT. Text that is not valid Base64 makes decode throw, which leads
        // to the catch below; the decoded bytes are read as UTF-8.
        byte[] decodedBytes = Base64.decode(encodedButtonText, 0);
        buttonText = new String(decodedBytes, Charset.forName("UTF-8"));
      } catch (Exception e) {
        ArrayList tempList = new ArrayList();
        // Copying under the lock and calling outside it lets a callback register or unregister
        // without a ConcurrentModificationException and without holding the lock.
        synchronized(callbacks) {
          tempList.addAll(callbacks);
        }
        Iterator iterator = tempList.iterator();
        while (iterator.hasNext()) {
          CreativeCallback callback = (CreativeCallback) iterator.next();
          callback.onDecodeFailed();
        }
        // A decode failure does not stop parsing; the creative simply has no button text.
        buttonText = null;
      }
    }
    if (buttonTypeStr != null) {
      // Names are matched exactly and case-sensitively; for example, "Red" or an empty value keeps
      // defaultButtonType (LIGHT_PURPLE).
      switch (buttonTypeStr) {
        case "lightpurple": buttonType = ButtonColor.LIGHT_PURPLE; break;
        case "purple": buttonType = ButtonColor.PURPLE; break;
        case "cobalt": buttonType = ButtonColor.COBALT; break;
        case "azure": buttonType = ButtonColor.AZURE; break;
        case "cyan": buttonType = ButtonColor.CYAN; break;
        case "grass": buttonType = ButtonColor.GRASS; break;
        case "lime": buttonType = ButtonColor.LIME; break;
        case "yellow": buttonType = ButtonColor.YELLOW; break;
        case "gold": buttonType = ButtonColor.GOLD; break;
        case "orange": buttonType = ButtonColor.ORANGE; break;
        case "red": buttonType = ButtonColor.RED; break;
        case "rose": buttonType = ButtonColor.ROSE; break;
        case "burgundy": buttonType = ButtonColor.BURGUNDY; break;
        case "black": buttonType = ButtonColor.BLACK; break;
        case "gray": buttonType = ButtonColor.GRAY; break;
        case "lavender": buttonType = ButtonColor.LAVENDER; break;
        case "magenta": buttonType = ButtonColor.MAGENTA; break;
        case "nobutton": buttonType = ButtonColor.NO_BUTTON; break;
      }
    }
    String panoramicViewStr = json.optString("cVM");
    if (panoramicViewStr != null) {
      // Only the exact string "panoramicView" turns it on; any other value, or a missing key,
      // leaves it false.
      panoramicView = panoramicViewStr.equals("panoramicView");
    }
    newsCreativeData.newsId = newsId;
    newsCreativeData.advertisedAppId = advertisedAppId;
    newsCreativeData.buttonText = buttonText;
    newsCreativeData.buttonType = buttonType;
    newsCreativeData.panoramicView = panoramicView;
    newsCreativeData.onlyButtonClickable = onlyButtonClickable;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException and checkArgument throws
   * IllegalArgumentException, each with the given message. A background image is required only
   * when there is no video URL, while id and clickUrl are always required.
   */
  public void validateCreative(CreativeData creative) {
    Preconditions.checkNotNull(creative.timestamp, "timestamp must be defined");
    if (creative.videoUrl == null) {
      Preconditions.checkArgument(!Strings.isNullOrEmpty(creative.backgroundImageUrl), "backgroundImageUrl must not be empty");
    }
    Preconditions.checkArgument(!Strings.isNullOrEmpty(creative.id), "id must not be empty");
    Preconditions.checkArgument(!Strings.isNullOrEmpty(creative.clickUrl), "clickUrl must not be empty");
  }
}
