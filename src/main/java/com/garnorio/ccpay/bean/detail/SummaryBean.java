/*
 * Plain holder of one header entry and an untyped record list that starts empty, not null.
 */
package com.garnorio.ccpay.bean.detail;

import com.garnorio.ccpay.bean.HeaderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 概要记录
 */
public class SummaryBean {

    public HeaderBean info;

    // 记录列表
    public List records = new ArrayList();

}
