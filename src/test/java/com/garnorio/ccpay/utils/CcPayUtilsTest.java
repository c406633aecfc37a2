package com.garnorio.ccpay.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Locale;

/** Rules of the CCPay SDK's utilities that its forms, requests and lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class CcPayUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The rebate form's contact check: 1 and ten more digits, nothing around them. */
    @Test
    public void mobilePhoneRule() {
        assertTrue(RegexUtils.isMobilePhone("13800138000"));
        assertFalse(RegexUtils.isMobilePhone("1380013800"));
        assertFalse(RegexUtils.isMobilePhone("23800138000"));
        assertFalse(RegexUtils.isMobilePhone(" 13800138000"));
        assertFalse(RegexUtils.isMobilePhone(null));
        assertTrue(RegexUtils.containsDigit("abc1"));
        assertFalse(RegexUtils.containsDigit("abc"));
    }

    /**
     * Request tokens and upload keys are MD5 in 32 lowercase hex digits; md5("a") starts with a
     * 0x0c byte, so a dropped leading zero shows.
     */
    @Test
    public void md5KeepsLeadingZeros() throws Exception {
        String md5OfA = "0cc175b9c0f1b6a831c399e269772661";
        assertEquals(md5OfA, Md5Utils.getStringMd5("a"));
        File file = tmp.newFile("a.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write('a');
        }
        assertEquals(md5OfA, Md5Utils.getFileMd5(file));
        assertNull(Md5Utils.getFileMd5(tmp.getRoot()));
    }

    /** Age from an 18-digit ID counts the birthday as reached on the day itself, not before. */
    @Test
    public void ageByBirthdayTurnsOnTheBirthday() {
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = (Calendar) today.clone();
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(18, IdCardUtils.getAgeByBirthday(idBornEighteenYearsBefore(today)));
        assertEquals(17, IdCardUtils.getAgeByBirthday(idBornEighteenYearsBefore(tomorrow)));
    }

    private static String idBornEighteenYearsBefore(Calendar day) {
        return String.format(Locale.US, "110101%04d%02d%02d123X", day.get(Calendar.YEAR) - 18,
                day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE));
    }

    /** Screenshot and video lists: bytes below 1 KB, then KB and MB to one decimal. */
    @Test
    public void fileSizeUnits() {
        assertEquals("1023B", FormatUtils.formatFileSize(1023));
        assertEquals("1.5KB", FormatUtils.formatFileSize(1536));
        assertEquals("2.0MB", FormatUtils.formatFileSize(2 * 1024 * 1024));
        assertEquals("clip.v1", FormatUtils.stripExtension("clip.v1.mp4"));
        assertEquals("clip", FormatUtils.stripExtension("clip"));
    }

    /** Coupon and activity countdowns: 90061 s is 1 day, 1 hour, 1 minute and 1 second. */
    @Test
    public void countdownFormats() {
        assertEquals("1天01时01分01秒", DateUtils2.formatDuration(90061));
        assertEquals("1天01时01分", FormatUtils.formatDuration(90061));
        assertEquals("0天00时00分59秒", DateUtils2.formatDuration(59));
    }

    /** Server fields may carry the text "null"; it counts as empty and the next key is tried. */
    @Test
    public void firstNonEmptyJsonValue() throws Exception {
        JSONObject json = new JSONObject("{\"nick\":\"null\",\"name\":\"\",\"account\":\"cc1\",\"a\":0,\"b\":7}");
        assertEquals("cc1", JsonUtils.getFirstNonEmptyString(json, "nick", "name", "missing", "account"));
        assertEquals("", JsonUtils.getFirstNonEmptyString(json, "nick", "name"));
        assertEquals(7, JsonUtils.getFirstNonZeroInt(json, "a", "missing", "b"));
    }

    /** Nicknames are cut to the limit with "..." added; shorter ones stay as they are. */
    @Test
    public void ellipsize() {
        assertEquals("abcdef...", StringUtils.ellipsize("abcdefg", 6));
        assertEquals("abcdef", StringUtils.ellipsize("abcdef", 6));
    }

    /** Requests and H5 pages follow the server setting; a trailing slash is dropped. */
    @Test
    public void serverSettingMovesApiAndPages() {
        String before = UrlConfig.server;
        try {
            UrlConfig.setServer("http://127.0.0.1:1234/");
            assertEquals("http://127.0.0.1:1234/api?method=%s&token=%s", UrlConfig.getBusApiUrl());
            assertEquals("http://127.0.0.1:1234/h5/privacy.html", UrlConfig.privacyUrl);
            UrlConfig.refreshUrls("http://127.0.0.1:1234/pages/");
            assertEquals("http://127.0.0.1:1234/pages/order.html", UrlConfig.orderDetailsUrl);
        } finally {
            UrlConfig.setServer(before);
        }
    }

    /** Today's receivable welfare items: the server's items are kept, and the remaining count is added last. */
    @Test
    public void todaysReceivableItemsKeepTheServersItems() throws Exception {
        JSONObject results = new JSONObject().put("totalCount", 2).put("receivableCount", 1)
                .put("items", new org.json.JSONArray().put(new JSONObject().put("type", 1).put("value", "10")));
        JSONObject answer = new JSONObject().put("user.welfareCard.canReceiveByToday",
                new JSONObject().put("msg", "").put("isSuccess", true).put("results", results));
        com.garnorio.ccpay.bean.CanReceiveInfo info = (com.garnorio.ccpay.bean.CanReceiveInfo)
                ((com.garnorio.ccpay.net.MutablePair) new com.garnorio.ccpay.welfare.card.WelfareCardCanReceiveToday(
                        org.robolectric.RuntimeEnvironment.getApplication(), null).parseResult(answer)).second;
        assertEquals(2, info.items.size());
        assertEquals("10", info.items.get(0).value);
        assertEquals("1", info.items.get(1).value);
    }

    /** The camera writes the photo through a content URI, as another app may not be handed a file URI. */
    @Test
    public void cameraGetsAContentUri() {
        org.robolectric.shadows.ShadowEnvironment.setIsExternalStorageEmulated(true);
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PhotoManager.getInstance().startCamera(activity);
        android.net.Uri output = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra("output");
        assertEquals("content", output.getScheme());
    }
}
