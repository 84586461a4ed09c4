/*
 * Drives the profile screens under Robolectric against scripted server replies. Each test
 * registers replies by method and path, opens an activity and calls Backend.settle before checking
 * views and the exact requests recorded. Every test begins with Backend.reset and a login as user
 * 1, so 1 is the viewer in every path and body below. A recorded request reads as method, path and
 * JSON body in one string, which is why whole request lines are compared as text.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.clickRow;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.row;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.caldara.bringgoods.activity.red_my.MyFocusActivity;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.activity.red_my.MyScoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A user's public profile, my fans and my follows. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        // User 1 with role 2 is the viewer whose id appears in the follow, contact and list paths
        // and bodies below, such as /app/follow/relation/1/7.
        Backend.login("1", 2, true);
    }

    /** Job 15: user 7's profile and works; follow, unfollow, contact. */
    @Test
    public void publicProfile() throws Exception {
        // The relation reply false means user 1 does not yet follow user 7, so the follow button
        // starts as 关注.
        Backend.ok("GET", "/app/follow/relation/1/7", "false");
        // douyinFans of 20000 is expected in units of ten thousand: 20000 / 10000 gives 2.0, which
        // is read back below as 抖音2.0万.
        Backend.ok("GET", "/app/user/userInfo/7", "{\"id\":\"7\",\"nickName\":\"小红\",\"sex\":1,\"age\":25,"
                + "\"level\":1,\"city\":\"杭州\",\"douyinFans\":\"20000\",\"huoshanFans\":\"0\",\"kuaishouFans\":\"0\","
                + "\"douyinId\":\"dy7\",\"goodsTypes\":[{\"name\":\"美妆\"}]}");
        Backend.ok("GET", "/app/user/look/opus/7/2", "[{\"id\":\"w1\",\"title\":\"试色视频\",\"introduction\":\"口红\"}]");
        // Both follow replies are registered up front because the add and cancel requests are only
        // sent by the two clicks further down.
        Backend.ok("POST", "/app/follow/add/1/7", "null");
        Backend.ok("PUT", "/app/follow/cancel/1/7", "null");
        Backend.ok("POST", "/app/user/celebrity/contact",
                "{\"mobile\":\"13900000000\",\"wxAccount\":\"wx7\",\"qqAccount\":\"777\"}");

        ActivityController<MyInfoActivity> controller = Robolectric.buildActivity(MyInfoActivity.class,
                new Intent().putExtra("userId", "7")).setup();
        Activity activity = controller.get();
        // Settling after setup lets the user, relation and works replies reach the views before
        // any of them is read.
        Backend.settle();
        View root = activity.getWindow().getDecorView();
        assertEquals("小红", text(root, R.id.tv_my_name));
        assertTrue(text(root, R.id.tv_my_fs_desc), text(root, R.id.tv_my_fs_desc).contains("抖音2.0万"));
        assertEquals("杭州", text(root, R.id.tv_szd));
        // Each goods type name is followed by two spaces, so the single type 美妆 yields 美妆 with two
        // trailing spaces.
        assertEquals("美妆  ", text(root, R.id.tv_dhly));
        ListView works = root.findViewById(R.id.listview);
        assertEquals(1, works.getAdapter().getCount());
        View work = row(works, 0);
        assertEquals("试色视频", text(work, R.id.tv_title));
        // The works shown belong to user 7 while user 1 is logged in, and the row's delete control
        // is expected to be GONE.
        assertEquals(View.GONE, work.findViewById(R.id.tv_delete).getVisibility());

        TextView follow = root.findViewById(R.id.tv_gz);
        assertEquals("关注", follow.getText().toString());
        // The same button toggles on its current state: the first click sends the add as POST and
        // shows 已关注, the second sends the cancel as PUT, shows a toast and restores 关注.
        click(follow);
        Backend.settle();
        assertNotNull(Backend.request("POST /app/follow/add/1/7"));
        assertEquals("已关注", follow.getText().toString());
        click(follow);
        Backend.settle();
        assertNotNull(Backend.request("PUT /app/follow/cancel/1/7"));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals("关注", follow.getText().toString());

        click(activity.findViewById(R.id.tv_hqxxfs));
        Backend.settle();
        // The body must be exactly celebrityId 7, scene 2 and userId 1 in this key order, because
        // the whole request line is compared as text.
        assertEquals("POST /app/user/celebrity/contact {\"celebrityId\":\"7\",\"scene\":2,\"userId\":\"1\"}",
                Backend.request("POST /app/user/celebrity/contact"));
        // The contact reply's mobile and wxAccount fill the latest dialog; its qqAccount is not
        // checked.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("13900000000", text(dialog, R.id.tv_phone));
        assertEquals("wx7", text(dialog, R.id.tv_wx));
        controller.destroy(); // leaves EventBus for the next tests
    }

    /** Job 21: my fans (MyScoreActivity) and my follows (MyFocusActivity), each opening a profile. */
    @Test
    public void fansAndFollows() throws Exception {
        // The fans list mixes a roleType 1 row and a roleType 2 row so that the clicks below can
        // show that only one of them opens a profile.
        Backend.ok("POST", "/app/follow/me/list", "{\"rows\":[{\"id\":\"7\",\"roleType\":1,\"nickName\":\"小红\"},"
                + "{\"id\":\"8\",\"roleType\":2,\"nickName\":\"好物工厂\"}]}");
        Backend.ok("POST", "/app/follow/my/list", "{\"rows\":[{\"id\":\"9\",\"nickName\":\"小蓝\",\"sex\":0,\"age\":30,"
                + "\"level\":1,\"douyinFans\":500,\"huoshanFans\":0,\"kuaishouFans\":0}]}");

        Activity fans = start(MyScoreActivity.class);
        // The first page is requested with pageSize 10 and pageNum 1 for viewer 1.
        assertEquals("POST /app/follow/me/list {\"pageSize\":10,\"pageNum\":1,\"userId\":\"1\"}",
                Backend.request("POST /app/follow/me/list"));
        ListView fanList = fans.findViewById(R.id.listview);
        assertEquals(2, fanList.getAdapter().getCount());
        assertEquals("好物工厂", text(row(fanList, 1), R.id.tv_name));
        // Clicking the roleType 2 row at index 1 starts nothing, while the roleType 1 row at index
        // 0 opens MyInfoActivity for user 7.
        clickRow(fanList, 1);
        assertNull(shadowOf(fans).getNextStartedActivity());
        clickRow(fanList, 0);
        Intent profile = next(MyInfoActivity.class);
        assertEquals("7", profile.getStringExtra("userId"));

        Activity follows = start(MyFocusActivity.class);
        assertEquals("POST /app/follow/my/list {\"pageSize\":10,\"pageNum\":1,\"userId\":\"1\"}",
                Backend.request("POST /app/follow/my/list"));
        ListView followList = follows.findViewById(R.id.listview);
        View followed = row(followList, 0);
        assertEquals("小蓝", text(followed, R.id.tv_name));
        // Fan counts are labelled per platform and joined by two spaces, so 500, 0 and 0 read as
        // 抖音500  火山0  快手0.
        assertEquals("抖音500  火山0  快手0", text(followed, R.id.tv_fs));
        clickRow(followList, 0);
        // A follows row opens the profile with that row's id, 9, as userId.
        assertEquals("9", shadowOf(follows).getNextStartedActivity().getStringExtra("userId"));
    }
}
