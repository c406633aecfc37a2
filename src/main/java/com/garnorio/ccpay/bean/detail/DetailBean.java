/*
 * Plain holder of one account entry and an untyped list of records; the list starts empty, not
 * null.
 */
package com.garnorio.ccpay.bean.detail;

import com.garnorio.ccpay.bean.CommentFloorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 详细信息的记录
 */
public class DetailBean {

    public CommentFloorBean account;

    // 记录列表
    public List items = new ArrayList();

}
