/*
 * Checks how screens react to reply codes other than success and to a failed connection, and that
 * login state persists across launches until the account is cancelled. Each test scripts replies
 * with Backend.answer, which takes a whole reply body including its code and msg, or with
 * Backend.ok, which takes only the reply data. It then drives an activity and checks toasts,
 * dialogs, started activities and what SpUtlis reports. Only the works test logs in; the others
 * start logged out, as the login, invitation and registration screens need.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.fragment;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.popup;
import static com.caldara.bringgoods.Screen.text;
import static com.caldara.bringgoods.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.caldara.bringgoods.activity.ApplyInfoActivity;
import com.caldara.bringgoods.activity.InvitationCodeActivity;
import com.caldara.bringgoods.activity.LoginActivity;
import com.caldara.bringgoods.activity.MainActivity;
import com.caldara.bringgoods.activity.SystemSettingActivity;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.fragment.red_my_info.RelatedWorksFragment;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.zhouyou.http.EasyHttp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The reply codes the presenters compare (other than 200, 10100 and 10105, which the login jobs
 * take), a transport error, and the login state kept in SpUtlis.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
    }

    @Test
    public void aCodeOtherThan200FailsTheLogin() throws Exception {
        // The login request is sent, but code 50000 with its msg must end in a 登录失败 toast, no
        // started activity and no saved login.
        Backend.answer("POST", "/app/auth/mobile/login", "{\"code\":50000,\"msg\":\"服务器错误\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_phone, "13800000000");
        type(login, R.id.ed_code, "1234");
        click(login.findViewById(R.id.tv_login));
        Backend.settle();
        assertTrue(Backend.request("POST /app/auth/mobile/login") != null);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A new SpUtlis on the same context reads the stored state, so false here shows the failed
        // attempt saved nothing.
        assertFalse(new SpUtlis(login).isLogin());
    }

    @Test
    public void code10103IsAnInvalidInvitationCode() throws Exception {
        // The invitation code typed below becomes the last path segment, so the typed BAD1 must
        // match this registered path.
        Backend.answer("GET", "/app/auth/invite/BAD1", "{\"code\":10103,\"msg\":\"无效邀请码\"}");
        InvitationCodeActivity invite = Robolectric.buildActivity(InvitationCodeActivity.class,
                new Intent().putExtra("phone", "13900000000")).setup().get();
        type(invite, R.id.ed_code, "BAD1");
        click(invite.findViewById(R.id.tv_tj));
        Backend.settle();
        assertTrue(Backend.requests().contains("GET /app/auth/invite/BAD1"));
        Dialog invalid = ShadowDialog.getLatestDialog();
        assertEquals("无效邀请码，请申请认证", text(invalid, R.id.tv_msg));
        // The dialog button opens ApplyInfoActivity and finishes the invitation screen with result
        // code 0, which is Activity.RESULT_CANCELED.
        click(invalid.findViewById(R.id.tv_btn));
        next(ApplyInfoActivity.class);
        assertTrue(invite.isFinishing());
        assertEquals(0, shadowOf(invite).getResultCode());
    }

    @Test
    public void code20200EmptiesTheWorksWhileOtherCodesKeepThem() throws Exception {
        Backend.login("1", 1, true);
        String works = "/app/user/look/opus/7/2";
        Backend.ok("GET", works, "[{\"id\":\"w1\",\"title\":\"开箱视频\",\"introduction\":\"新品\"}]");
        ActivityController<MyInfoActivity> controller = Robolectric.buildActivity(MyInfoActivity.class,
                new Intent().putExtra("userId", "7")).setup();
        Backend.settle();
        // The works list lives in a RelatedWorksFragment inside MyInfoActivity, so its view is
        // reached through that fragment.
        View page = fragment(controller.get(), RelatedWorksFragment.class).getView();
        ListView list = page.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        // With works present the add button reads 继续添加作品, and with none it reads 添加作品, which is
        // how the two code cases below are told apart.
        assertEquals("继续添加作品", text(page, R.id.add));

        // A generic failure code must leave the list loaded earlier and its label untouched.
        Backend.answer("GET", works, "{\"code\":50000,\"msg\":\"服务器错误\"}");
        // Pause followed by resume makes the fragment fetch the works again, so each new answer
        // lands in the same list.
        controller.pause().resume();
        Backend.settle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("继续添加作品", text(page, R.id.add));

        // Code 20200 is the case that empties the list and switches the label.
        Backend.answer("GET", works, "{\"code\":20200,\"msg\":\"no data\"}");
        controller.pause().resume();
        Backend.settle();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("添加作品", text(page, R.id.add));
    }

    @Test
    public void aTransportErrorReachesFail() throws Exception {
        ApplyInfoActivity apply = Robolectric.buildActivity(ApplyInfoActivity.class).setup().get();
        // Sex, phone, code and the agreement check box are all filled in, and the count checked
        // below shows the join click then opened a connection.
        click(apply.findViewById(R.id.ed_sex));
        click(popup().findViewById(R.id.tv_nv));
        type(apply, R.id.ed_phone, "13700000000");
        type(apply, R.id.ed_code, "4321");
        ((CheckBox) apply.findViewById(R.id.ed_check)).setChecked(true);

        // For this one request the proxy port names a local socket that hangs up on every
        // connection, so the request fails in transport and never reaches the stand-in.
        final ServerSocket hangUp = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // Accepted connections are counted on another thread, so an atomic counter is used and it
        // is read only after settle.
        final AtomicInteger hungUp = new AtomicInteger();
        // accept blocks until a connection arrives, and each connection is closed at once without
        // a reply. The loop ends when hangUp.close makes accept throw.
        Thread hangingUp = new Thread(() -> {
            try {
                while (true) {
                    Socket connection = hangUp.accept();
                    hungUp.incrementAndGet();
                    connection.close();
                }
            } catch (IOException e) {
                // closed at the end of the test
            }
        });
        // As a daemon, the thread cannot keep the test JVM alive if the socket stays open.
        hangingUp.setDaemon(true);
        hangingUp.start();
        // The previous port is kept so the finally block can restore it for the tests that follow.
        String port = System.getProperty("http.proxyPort");
        // Pooled OkHttp connections are evicted so the request opens a new connection on the
        // changed port instead of reusing one. The same eviction is done again after the port is
        // restored.
        EasyHttp.getOkHttpClient().connectionPool().evictAll();
        System.setProperty("http.proxyPort", String.valueOf(hangUp.getLocalPort()));
        try {
            click(apply.findViewById(R.id.tv_join));
            Backend.settle();
        } finally {
            System.setProperty("http.proxyPort", port);
            EasyHttp.getOkHttpClient().connectionPool().evictAll();
            hangUp.close();
        }
        // At least one connection reached the socket, yet no register request was recorded, the
        // loading dialog was dismissed and the screen stayed open, so the error went down the
        // failure path.
        assertTrue(hungUp.get() > 0);
        assertNull(Backend.request("POST /app/auth/register/celebrity"));
        Dialog last = ShadowDialog.getLatestDialog();
        assertTrue(last instanceof LoadingDialog);
        assertFalse(last.isShowing());
        assertFalse(apply.isFinishing());
    }

    @Test
    public void loginStateIsKeptInSpUtlisUntilTheAccountIsCancelled() throws Exception {
        // A login reply with token tk9 and user 9, which the assertions below expect to be stored
        // in SpUtlis.
        Backend.ok("POST", "/app/auth/mobile/login", "{\"token\":\"tk9\",\"userId\":\"9\",\"roleType\":1,\"finishData\":true}");
        Backend.ok("GET", "/app/auth/cancellation/code/9", "null");
        Backend.ok("POST", "/app/auth/cancellation/account/9/1111", "null");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_phone, "13800000000");
        type(login, R.id.ed_code, "1234");
        click(login.findViewById(R.id.tv_login));
        Backend.settle();
        SpUtlis sp = new SpUtlis(login);
        assertTrue(sp.isLogin());
        assertEquals("tk9", sp.getToken());
        assertEquals("9", sp.getUser().getUserId());
        next(MainActivity.class);

        // Relaunching while logged in must go to MainActivity without sending anything, so the
        // request count is the same before and after.
        int sent = Backend.requests().size();
        LoginActivity relaunch = Robolectric.buildActivity(LoginActivity.class).setup().get();
        next(MainActivity.class);
        assertEquals(sent, Backend.requests().size());

        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        // tv_zxzh asks for a cancellation code for user 9, and the typed code 1111 then becomes
        // the last segment of the account cancellation path.
        click(settings.findViewById(R.id.tv_zxzh));
        Backend.settle();
        type(settings, R.id.ed_code, "1111");
        click(settings.findViewById(R.id.tv_logout));
        Backend.settle();
        // Cancelling the account clears more than the login flag: the token becomes an empty
        // string and the user becomes null.
        assertFalse(sp.isLogin());
        assertEquals("", sp.getToken());
        assertNull(sp.getUser());
        next(LoginActivity.class);

        // Once logged out, a new login screen stays put: it starts nothing, keeps running and
        // shows its 登录 title.
        LoginActivity loggedOut = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(shadowOf(loggedOut).getNextStartedActivity());
        assertFalse(loggedOut.isFinishing());
        assertEquals("登录", text(loggedOut, R.id.base_title));
    }
}
