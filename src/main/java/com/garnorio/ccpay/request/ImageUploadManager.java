/*
 * Uploads a list of images one after another and reports each step to one listener. start stores
 * the context, list and listener, signals the start, and requests an upload token;
 * UploadTokenCallback then calls uploadAt(0). uploadAt either finishes or hands the entry to
 * uploadImage, which records http(s) addresses as they are and sends local files through
 * FileUploader. The success task records the key and calls uploadAt(index + 1), while a failure
 * only notifies the listener, so later images are not attempted. The one shared instance holds the
 * state of whichever run started last.
 */
package com.garnorio.ccpay.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garnorio.ccpay.utils.FileUploader;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.Md5Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 图片上传任务协调管理者：控制图片上传流程
 */
public class ImageUploadManager {

    private Context mContext;
    private ImageUploadListener listener;
    /**
     * The list passed to start, read by index as the run advances; the reference is kept as is, so
     * what it holds during the run decides what is uploaded.
     */
    private List imageList;
    /**
     * Maps each input path to its online form: the path itself for http(s) entries and the upload
     * key for local files. start does not clear this map, so mappings from earlier runs remain.
     */
    private HashMap uploadedUrls = new HashMap();

    private static volatile ImageUploadManager instance;

    private ImageUploadManager() {
    }

    private void notifyImageReady(String imageFilePath) {
        if (this.listener != null) {
            this.listener.onImageUploaded(imageFilePath);
        }
    }

    private void notifyImageFailed(String msg) {
        if (this.listener != null) {
            this.listener.onUploadFailed(msg);
        }
    }

    private void notifyProgress(String imageFilePath, long percent, long total) {
        if (this.listener != null) {
            this.listener.onUploadProgress(imageFilePath, percent, total);
        }
    }

    private void notifyUploadStart() {
        if (this.listener != null) {
            this.listener.onUploadStart();
        }
    }

    private void notifyUploadFinish() {
        if (this.listener != null) {
            this.listener.onUploadFinish();
        }
    }

    /**
     * For a local file, the key is the token request's path prefix followed by the file's MD5, so
     * identical content gives the same key, and that key is passed along as the online URL. An
     * http(s) entry is recorded as itself and the next index starts within the same call, so a run
     * of remote entries is walked recursively.
     */
    private void uploadImage(String imageFilePath, int index) {
        if (!imageFilePath.startsWith("http://") && !imageFilePath.startsWith("https://")) {
            File file = new File(imageFilePath);
            Logger.logVarargs("ProtocolUploadImg", "uploadQiNiu:" + imageFilePath);
            String key = ImageUploadTokenRequest.getPath(mContext) + Md5Utils.getFileMd5(file);
            String token = ImageUploadTokenRequest.getToken(mContext);
            android.os.Handler handler = new Handler(Looper.getMainLooper());
            HashMap params = new HashMap();
            params.put("key", key);
            params.put("token", token);

            FileUploader.upload(com.garnorio.ccpay.utils.UrlConfig.uploadUrl, params, file, new ImageUploadCallback(this, handler, imageFilePath, key, index));
        } else {
            uploadedUrls.put(imageFilePath, imageFilePath);
            notifyImageReady(imageFilePath);
            uploadAt(index + 1);
        }
    }

    /**
     * An index at or past the end finishes the run, so with an empty list the first call,
     * uploadAt(0), reports onUploadFinish straight away.
     */
    private void uploadAt(int index) {
        if (index >= imageList.size()) {
            notifyUploadFinish();
        } else {
            uploadImage((String) this.imageList.get(index), index);
        }
    }

    /**
     * 上传图片
     *
     * @param imageList 本地或网络路径列表
     */
    public void start(Context context, List imageList, ImageUploadListener listener) {
        this.mContext = context;
        this.listener = listener;
        this.imageList = imageList;
        this.notifyUploadStart();
        // No entry is touched until the token request succeeds. A token failure reaches the
        // listener as onUploadFailed, and nothing is uploaded.
        new ImageUploadTokenRequest(context, new UploadTokenCallback(this)).postRequest();
    }

    /**
     * 获取已上传的图片，该方法必须在{@link ImageUploadListener#onUploadFinish()}后才能调用
     *
     * @return 在线图片列表，不一定与imageList一致
     */
    public List getUploadedImages() {
        if (imageList == null) {
            return Collections.emptyList();
        } else {
            List onlineUrls = new ArrayList();

            for (int i = 0; i < this.imageList.size(); ++i) {
                if (this.uploadedUrls.containsKey(this.imageList.get(i))) {
                    onlineUrls.add(this.uploadedUrls.get(this.imageList.get(i)));
                }
            }

            return onlineUrls;
        }
    }

    // 获取单例对象
    public static ImageUploadManager getInstance() {
        // Double-checked locking on the class; the volatile field makes the unsynchronized outer
        // read see a fully built instance.
        if (instance == null) {
            synchronized (ImageUploadManager.class) {
                if (instance == null) {
                    instance = new ImageUploadManager();
                }
            }
        }

        return instance;
    }

    // 访问成员变量uploadedUrls的接口
    public static HashMap getUploadedUrls(ImageUploadManager modle) {
        // Returns the live map rather than a copy, so UploadSuccessTask's put lands directly in
        // this manager's state.
        return modle.uploadedUrls;
    }

    // 以下是以下组访问方法对应的接口方法：
    public static void dispatchImageReady(ImageUploadManager manager, String imageFilePath) {
        manager.notifyImageReady(imageFilePath);
    }

    public static void dispatchImageFailed(ImageUploadManager manager, String msg) {
        manager.notifyImageFailed(msg);
    }

    public static void dispatchProgress(ImageUploadManager manager, String imageFilePath, long percent, long total) {
        manager.notifyProgress(imageFilePath, percent, total);
    }


    public static void dispatchUploadAt(ImageUploadManager manager, int index) {
        manager.uploadAt(index);
    }

    /**
     * 只关心开始、失败与全部完成的监听：全部上传完成时交出在线地址列表（顺序同传入的图片）。
     */
    public abstract static class OnImageUploadListener implements ImageUploadListener {
        public abstract void onStart();

        public abstract void onFailure();

        public abstract void onSuccess(List<String> imgUrls);

        @Override
        public void onUploadStart() {
            onStart();
        }

        /**
         * Per-image and progress events are only logged, so subclasses see just the start, a
         * failure and the final list.
         */
        @Override
        public void onImageUploaded(String imageFilePath) {
            Logger.logVarargs("ProtocolUploadImg", "uploaded:" + imageFilePath);
        }

        @Override
        public void onUploadProgress(String imageFilePath, long current, long total) {
            Logger.logVarargs("ProtocolUploadImg", "progress:" + imageFilePath, current, total);
        }

        @Override
        public void onUploadFailed(String msg) {
            onFailure();
        }

        @Override
        public void onUploadFinish() {
            // Reads from getInstance() rather than from a stored manager; the private constructor
            // is called only there, so this is the manager that ran. The list follows the input
            // order and skips entries with no mapping.
            onSuccess(getInstance().getUploadedImages());
        }
    }
}
