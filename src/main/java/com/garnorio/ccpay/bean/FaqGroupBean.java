package com.garnorio.ccpay.bean;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * 帮助问题分类；items 为该分类下的问题。
 */
public class FaqGroupBean {
    public String groupId;
    public String groupName;
    public List<FaqItemBean> items = new ArrayList<>();

    public FaqGroupBean() {
    }

    public FaqGroupBean(JSONObject json) {
        if (json == null) {
            return;
        }
        groupId = json.optString("groupId", "");
        groupName = json.optString("groupName", "");
    }
}
