package com.garnorio.ccpay.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ccpay.server.CcPayServer;

import com.garnorio.ccpay.sdk.CcPayLoginJobTest;
import com.garnorio.ccpay.utils.router.CommunityRouter;
import com.garnorio.pay.sdk.community.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The native community pages after a real SMS login: a plate lists the subjects posted to it, and a subject shows its comments. */
@RunWith(RobolectricTestRunner.class)
public class CcPayCommunityPagesTest {
    private CcPayServer server;
    private FragmentActivity game;

    @Before
    public void logIn() throws Exception {
        server = new CcPayServer();
        server.start(0);
        game = CcPayLoginJobTest.startSdk(server);
        CcPayLoginJobTest.smsLogin(server, game);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static boolean shows(Activity page, String text) {
        return CcPayPagesTest.findText(page.getWindow().getDecorView(), text) != null;
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("page opened", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void plateListsItsSubjectWhoseDetailShowsItsComment() throws Exception {
        server.addContent("v3.forum.subjectList", new JSONObject().put("subjectId", "501").put("plateId", "7")
                .put("title", "新手入门攻略").put("content", "先做主线任务，把等级升到二十级。"));
        server.addContent("v3.forum.subjectList", new JSONObject().put("subjectId", "502").put("plateId", "8")
                .put("title", "别的版块的帖子").put("content", "不在这里"));
        server.addContent("v3.forum.commentList", new JSONObject().put("commentId", "601").put("subjectId", "501")
                .put("floorNum", 1).put("user", new JSONObject().put("userId", "9").put("displayName", "老玩家阿强")));

        server.addContent("v3.forum.topSubjectList", new JSONObject().put("plateId", "7")
                .put("title", "版块公告").put("url", "http://127.0.0.1/notice"));

        CommunityRouter.openPlate(game, "攻略", "7");
        Activity plate = next(game);
        assertTrue("subject listed", CcPayLoginJobTest.waitFor(() -> shows(plate, "新手入门攻略")));
        assertTrue("pinned notice listed", shows(plate, "版块公告"));
        assertTrue("only this plate's subjects", !shows(plate, "别的版块的帖子"));

        View row = CcPayPagesTest.findText(plate.getWindow().getDecorView(), "新手入门攻略");
        while (!(row.getParent() instanceof android.widget.ListView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity subject = next(plate);
        assertTrue("subject shown", CcPayLoginJobTest.waitFor(() -> shows(subject, "先做主线任务")));
        assertTrue("comment shown", CcPayLoginJobTest.waitFor(() -> shows(subject, "老玩家阿强")));
    }

    @Test
    public void tappingACommentOpensItsFloorListingItsReply() throws Exception {
        server.addContent("v3.forum.subjectList", new JSONObject().put("subjectId", "501").put("plateId", "7")
                .put("title", "新手入门攻略").put("content", "先做主线任务"));
        server.addContent("v3.forum.commentList", new JSONObject().put("commentId", "601").put("subjectId", "501")
                .put("floorNum", 1).put("user", new JSONObject().put("userId", "9").put("displayName", "老玩家阿强")));
        // A reply lists under its floor: the server's commentList answers entity_id from the same field.
        server.addContent("v3.forum.commentList", new JSONObject().put("commentId", "602").put("subjectId", "601")
                .put("userId", "10").put("userName", "路过的萌新").put("content", "谢谢楼主指点"));

        CommunityRouter.openSubject(game, "新手入门攻略", "501");
        Activity subject = next(game);
        assertTrue("comment shown", CcPayLoginJobTest.waitFor(() -> shows(subject, "老玩家阿强")));
        View row = CcPayPagesTest.findText(subject.getWindow().getDecorView(), "老玩家阿强");
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity floor = next(subject);
        assertTrue("reply listed", CcPayLoginJobTest.waitFor(() -> shows(floor, "谢谢楼主指点")));
        View reply = CcPayPagesTest.findText(floor.getWindow().getDecorView(), "谢谢楼主指点");
        while (!(reply.getParent() instanceof ListView)) {
            reply = (View) reply.getParent();
        }
        ListView list = (ListView) reply.getParent();
        assertFalse("reply listed once", CcPayLoginJobTest.waitFor(
                () -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() > 1));
    }

    @Test
    public void commentSentFromTheSubjectsReplyBarBecomesItsNewFloor() throws Exception {
        server.addContent("v3.forum.subjectList", new JSONObject().put("subjectId", "501").put("plateId", "7")
                .put("title", "新手入门攻略").put("content", "先做主线任务"));

        CommunityRouter.openSubject(game, "新手入门攻略", "501");
        Activity subject = next(game);
        assertTrue("subject shown", CcPayLoginJobTest.waitFor(() -> shows(subject, "先做主线任务")));
        TextView input = subject.findViewById(R.id.lion_fragment_reply_content);
        input.setText("楼主说得对");
        subject.findViewById(R.id.lion_fragment_reply_send).performClick();
        assertTrue("sent", CcPayLoginJobTest.waitFor(() -> input.getText().length() == 0));
        assertTrue("new floor listed", shows(subject, "Floor 1"));
    }
}
