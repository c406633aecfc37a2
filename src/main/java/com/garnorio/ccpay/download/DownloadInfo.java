package com.garnorio.ccpay.download;

/**
 * 程序的下载信息
 */
public class DownloadInfo {

    // 程序下载地址
    public String url;
    // 程序图标下载地址
    public String iconUrl;
    // 程序ID
    public int id;
    // 程序包名
    public String packageName;
    // apk名称
    public String apkName;
    // 文件保存路径
    public String destinationPath;
    // 当前下载进度
    public int currentBytes;
    // 下载完成后文件大小
    public int totalBytes;
    // 下载状态
    public int state;
    // 开始时间
    public long startTime;
    // 完成时间
    public long completedTime;
    // 下载来自哪一个渠道
    public String downloadFrom;

}
