package com.garnorio.ccpay.bean;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 社区帖子。时间为毫秒；contentType 2 为视频。
 */
public class HeaderBean {
    public String subjectId;
    public String title;
    public String content;
    public int contentType;
    public int type;
    public String userId;
    public boolean essence;
    public boolean isEssence;
    public boolean praised;
    public int praiseCount;
    public int commentCount;
    public int viewCount;
    public long createTime;
    public long postTime;
    public long updateTime;
    public String videoCover;
    public UserInfoBean user;
    public Plate plate;
    public List<String> images = new ArrayList<>();
    public List<CommentItemBean> mediaList = new ArrayList<>();

    public HeaderBean() {
    }

    public HeaderBean(JSONObject json) {
        if (json == null) {
            return;
        }
        subjectId = json.optString("subjectId", "");
        title = json.optString("title", "");
        content = json.optString("content", "");
        contentType = json.optInt("contentType");
        type = json.optInt("type");
        userId = json.optString("userId", "");
        essence = json.optBoolean("essence");
        isEssence = json.optBoolean("isEssence");
        praised = json.optBoolean("praised");
        praiseCount = json.optInt("praiseCount");
        commentCount = json.optInt("commentCount");
        viewCount = json.optInt("viewCount");
        createTime = json.optLong("createTime");
        postTime = json.optLong("postTime");
        updateTime = json.optLong("updateTime");
        videoCover = json.optString("videoCover", "");
        user = new UserInfoBean(json.optJSONObject("user"));
        plate = new Plate(json.optJSONObject("plate"));
        JSONArray list = json.optJSONArray("images");
        for (int i = 0; list != null && i < list.length(); i++) {
            images.add(list.optString(i));
        }
        list = json.optJSONArray("mediaList");
        for (int i = 0; list != null && i < list.length(); i++) {
            mediaList.add(new CommentItemBean(list.optJSONObject(i)));
        }
    }

    /**
     * 帖子所在的版块。
     */
    public static class Plate {
        public String id;
        public String name;

        public Plate(JSONObject json) {
            if (json != null) {
                id = json.optString("id", "");
                name = json.optString("name", "");
            }
        }
    }
}
