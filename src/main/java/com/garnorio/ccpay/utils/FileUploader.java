package com.garnorio.ccpay.utils;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * multipart 文件上传：表单字段 params 加上文件字段 "file"；进度与结果交给 listener（成功时为响应正文）。
 */
public class FileUploader {

    public static void upload(String url, HashMap params, File file, final EmptyRequestListener listener) {
        RequestParams requestParams = new RequestParams();
        for (Object o : params.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            requestParams.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        try {
            requestParams.put("file", file);
        } catch (Exception e) {
            listener.onFailure(-1, "文件不存在");
            listener.onFinish();
            return;
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(30000);
        listener.onStart();
        client.post(url, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                listener.onProgress((int) bytesWritten, (int) totalSize);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] body) {
                listener.onSuccess(body == null ? "" : new String(body));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
                listener.onFailure(statusCode, error != null ? String.valueOf(error.getMessage()) : "上传失败");
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        });
    }
}
