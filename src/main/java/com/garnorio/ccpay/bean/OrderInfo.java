package com.garnorio.ccpay.bean;


/**
 * 相册中的一张图片：Y 是否选中，cX 本地路径，uri 文件 uri，type 1 为拍照项，url 上传后的地址。
 */
public class OrderInfo {
    public boolean Y;
    public String cX;
    public String uri;
    public int type;
    public String url;

    public OrderInfo() {
    }

}
