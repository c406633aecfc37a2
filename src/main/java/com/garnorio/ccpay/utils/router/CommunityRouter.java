package com.garnorio.ccpay.utils.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garnorio.ccpay.app.CommunityActivity;
import com.garnorio.ccpay.app.CommunityPostActivity;
import com.garnorio.ccpay.utils.ActivityLauncher;
import com.garnorio.ccpay.utils.l.ContextStarter;
import com.garnorio.ccpay.utils.UrlConfig;

/**
 * 社区页面跳转：帖子、版块与楼层回复是原生页面（CommunityActivity）；话题与公告在 SDK 网页中打开（社区 H5 位于 UrlConfig.h5Base/community）。
 */
public class CommunityRouter {
    /**
     * choosePhotos 打开系统相册的请求码。
     */
    public static final int REQUEST_CHOOSE_PHOTOS = 0x3101;
    /**
     * 一条回复最多可附带的图片数。
     */
    public static final int MAX_PHOTOS = 9;

    private static String page(String path, String query) {
        return UrlConfig.h5Base + "/community/" + path + "?" + query;
    }

    public static void openSubject(Context context, String title, String subjectId) {
        openCommunity(context, title, "subject_id", subjectId);
    }

    public static void openPlate(Context context, String name, String plateId) {
        openCommunity(context, name, "plate_id", plateId);
    }

    private static void openCommunity(Context context, String title, String key, String id) {
        Intent intent = new Intent(context, CommunityActivity.class);
        intent.putExtra("title", title);
        intent.putExtra(key, id);
        ContextStarter.startActivity(context, intent);
    }

    public static void openTopic(Context context, String label, String topicId) {
        ActivityLauncher.openWebPage(context, label, page("topic.html", "id=" + Uri.encode(topicId)));
    }

    public static void openForum(Context context, String title, String link) {
        ActivityLauncher.openWebPage(context, title, link);
    }

    public static void openNotice(Context context, String title, String url) {
        ActivityLauncher.openWebPage(context, title, url);
    }

    /**
     * 发帖页（原生编辑器），发到 plateId 版块。
     */
    public static void openPost(Context context, String plateId) {
        Intent intent = new Intent(context, CommunityPostActivity.class);
        intent.putExtra("plate_id", plateId);
        ContextStarter.startActivity(context, intent);
    }

    /**
     * 楼层页（CommentListFragment）：CommunityCommentAdapter 依次传来楼层标题与该楼评论的 id。
     */
    public static void openCommentDialog(Context context, String floorTitle, String floorId, String userId,
                                         String targetName, boolean cannotJumpUser) {
        openCommunity(context, floorTitle, "entity_id", floorId);
    }

    /**
     * 打开系统相册选图；已选 selected 张，达到上限时不再打开。结果回到 activity 的 onActivityResult。
     */
    public static void choosePhotos(Activity activity, int selected) {
        if (activity == null || selected >= MAX_PHOTOS) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(intent, REQUEST_CHOOSE_PHOTOS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
