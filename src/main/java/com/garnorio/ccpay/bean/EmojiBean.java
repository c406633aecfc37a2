package com.garnorio.ccpay.bean;


/**
 * 表情。
 */
public class EmojiBean {
    public String id;
    public String code;
    public String key;

    public EmojiBean() {
    }

}
