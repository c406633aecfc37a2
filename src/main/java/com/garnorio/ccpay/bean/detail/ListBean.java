/*
 * Plain holder of two untyped lists, each of which starts empty, not null.
 */
package com.garnorio.ccpay.bean.detail;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表型记录
 */
public class ListBean {

    public List first = new ArrayList();

    public List second = new ArrayList();

}
