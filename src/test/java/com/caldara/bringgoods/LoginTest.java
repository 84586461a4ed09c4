/*
 * Covers the entry and authentication flows. LoginActivity either stays on screen or forwards to
 * MainActivity when already logged in. The other flows are phone code login, registration with an
 * invitation code for numbers the server marks as unverified, Douyin login with optional phone
 * binding, and the certification application. Backend.ok registers successful answers, while
 * Backend.answer registers whole envelopes carrying the error codes 10100 and 10105. Each flow is
 * chained by taking the intent one screen started, via next or getNextStartedActivityForResult,
 * and building the next activity from it.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.douyinResponse;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.popup;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.text;
import static com.caldara.bringgoods.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caldara.bringgoods.activity.ApplyInfoActivity;
import com.caldara.bringgoods.activity.BindPhoneActivity;
import com.caldara.bringgoods.activity.InvitationCodeActivity;
import com.caldara.bringgoods.activity.LoginActivity;
import com.caldara.bringgoods.activity.MainActivity;
import com.caldara.bringgoods.activity.UserAgreementActivity;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.douyinapi.DouYinEntryActivity;
import com.caldara.bringgoods.fragment.FactoryFragment;
import com.caldara.bringgoods.fragment.MediaFragment;
import com.caldara.bringgoods.fragment.MyNetRedFragment;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.view.MyViewPage;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Start, phone login, the unverified phone's invitation code, Douyin login and the application
 * for certification.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The canned login result: token tk9, userId "9", role 1, finishData true. Mobile login,
     * invitation registration and phone binding all return it.
     */
    private static final String USER = "{\"token\":\"tk9\",\"userId\":\"9\",\"roleType\":1,\"finishData\":true}";

    @Before
    public void setUp() throws Exception {
        // No login is stored here; only the role loop in the first test logs in.
        Backend.reset();
    }

    @Test
    public void startShowsLoginOrTheRolesFourthTab() {
        // With nothing stored, LoginActivity shows its own form and starts nothing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("登录", text(login, R.id.base_title));
        assertEquals("请输入手机号", ((TextView) login.findViewById(R.id.ed_phone)).getHint().toString());
        assertNull(shadowOf(login).getNextStartedActivity());

        // fourth[role - 1] is the fragment expected at tab index 3 for roles 1 to 3.
        Class<?>[] fourth = {MyNetRedFragment.class, FactoryFragment.class, MediaFragment.class};
        for (int role = 1; role <= 3; role++) {
            Backend.login("5", role, true);
            // Once logged in, LoginActivity forwards to MainActivity and finishes itself.
            LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
            Intent next = next(MainActivity.class);
            assertTrue(again.isFinishing());
            MainActivity main = start(MainActivity.class, next);
            TabLayout tabs = main.findViewById(R.id.tab_layout);
            // Selecting tab 3 must move the custom pager to page 3, where the adapter holds the
            // role's fragment, already added and titled 个人中心.
            tabs.getTabAt(3).select();
            MyViewPage page = main.findViewById(R.id.my_view_page);
            assertEquals(3, page.getCurrentItem());
            Fragment shown = ((ViewPagerAdapter) page.getAdapter()).getItem(3);
            assertEquals(fourth[role - 1], shown.getClass());
            assertTrue(shown.isAdded());
            assertEquals("个人中心", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.textview))
                    .getText().toString());
        }
    }

    @Test
    public void phoneLoginRequestsCodeThenLogsIn() throws Exception {
        // A null answer to the code request counts as success and shows the 验证码已发送 toast.
        Backend.ok("GET", "/app/auth/code/13800000000", "null");
        Backend.ok("POST", "/app/auth/mobile/login", USER);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The number has to be typed first, because it forms the last path segment of the code
        // request.
        type(login, R.id.ed_phone, "13800000000");
        click(login.findViewById(R.id.tv_get_code));
        Backend.settle();
        assertTrue(Backend.requests().contains("GET /app/auth/code/13800000000"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        type(login, R.id.ed_code, "1234");
        click(login.findViewById(R.id.tv_login));
        Backend.settle();
        String body = Backend.request("POST /app/auth/mobile/login");
        assertTrue(body, body.contains("\"mobile\":\"13800000000\"") && body.contains("\"verifyCode\":\"1234\""));
        next(MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void unverifiedPhoneRegistersWithAnInvitationCode() throws Exception {
        // Error 10100 on the code request makes the screen show an invitation prompt instead of
        // the success toast.
        Backend.answer("GET", "/app/auth/code/13900000000", "{\"code\":10100,\"msg\":\"未认证用户\"}");
        Backend.ok("GET", "/app/auth/invite/ABC123", "null");
        Backend.ok("POST", "/app/auth/register/inviteCode", USER);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_phone, "13900000000");
        click(login.findViewById(R.id.tv_get_code));
        Backend.settle();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("您是未认证用户，请输入邀请码\n或申请认证", text(prompt, R.id.tv_msg));
        // tv_right closes the prompt and starts InvitationCodeActivity for result with request
        // code 1352, carrying the phone number.
        click(prompt.findViewById(R.id.tv_right));
        assertFalse(prompt.isShowing());
        ShadowActivity.IntentForResult forCode = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1352, forCode.requestCode);
        assertEquals(InvitationCodeActivity.class.getName(), forCode.intent.getComponent().getClassName());
        assertEquals("13900000000", forCode.intent.getStringExtra("phone"));

        InvitationCodeActivity invite = Robolectric.buildActivity(InvitationCodeActivity.class, forCode.intent)
                .setup().get();
        // The surrounding spaces are trimmed, which is why the check request's path ends in
        // ABC123.
        type(invite, R.id.ed_code, " ABC123 ");
        click(invite.findViewById(R.id.tv_tj));
        Backend.settle();
        assertTrue(Backend.requests().contains("GET /app/auth/invite/ABC123"));
        Dialog valid = ShadowDialog.getLatestDialog();
        assertEquals("有效邀请码", text(valid, R.id.tv_msg));
        // Confirming the valid-code dialog sets result code 1325 and finishes the invitation
        // screen.
        click(valid.findViewById(R.id.tv_btn));
        assertEquals(1325, shadowOf(invite).getResultCode());
        assertTrue(invite.isFinishing());

        // This is registered before the result is delivered, because receiving the result
        // immediately requests a registration code instead of a login code.
        Backend.ok("GET", "/app/auth/register/code/13900000000", "null");
        shadowOf(login).receiveResult(forCode.intent, 1325, shadowOf(invite).getResultIntent());
        Backend.settle();
        assertTrue(Backend.requests().contains("GET /app/auth/register/code/13900000000"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The registration body is sent only when tv_login is clicked, not when the result
        // arrives.
        assertNull(Backend.request("POST /app/auth/register/inviteCode"));
        type(login, R.id.ed_code, "5678");
        click(login.findViewById(R.id.tv_login));
        Backend.settle();
        // This body uses checkCode rather than verifyCode, and it carries the invitation code from
        // the result along with the phone number.
        String body = Backend.request("POST /app/auth/register/inviteCode");
        assertTrue(body, body.contains("\"checkCode\":\"5678\"") && body.contains("\"inviteCode\":\"ABC123\"")
                && body.contains("\"mobile\":\"13900000000\""));
        next(MainActivity.class);
        assertTrue(new SpUtlis(login).isLogin());
    }

    @Test
    public void douyinLoginBindsAPhoneOrGoesToMain() throws Exception {
        // Error 10105 from the third-party login sends the user to BindPhoneActivity, and
        // LoginActivity stays open.
        Backend.answer("POST", "/app/auth/third/login", "{\"code\":10105,\"msg\":\"未绑定手机号\"}");
        Backend.ok("POST", "/app/auth/third/mobile", USER);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_dy));
        // The Douyin entry screen receives an auth response holding "dy-1". Its creation makes the
        // login post thirdCode "dy-1" with type 3.
        Robolectric.buildActivity(DouYinEntryActivity.class, douyinResponse(0, "dy-1")).create();
        Backend.settle();
        String body = Backend.request("POST /app/auth/third/login");
        assertTrue(body, body.contains("\"thirdCode\":\"dy-1\"") && body.contains("\"type\":3"));
        Intent bindIntent = next(BindPhoneActivity.class);
        assertFalse(login.isFinishing());

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, bindIntent).setup().get();
        type(bind, R.id.ed_phone, "13600000000");
        // Both a POST and a GET code answer are registered, but only the GET is asserted as sent.
        Backend.ok("POST", "/app/auth/code/13600000000", "true");
        Backend.ok("GET", "/app/auth/code/13600000000", "null");
        click(bind.findViewById(R.id.tv_get_code));
        Backend.settle();
        assertTrue(Backend.requests().contains("GET /app/auth/code/13600000000"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.ed_code, "2222");
        click(bind.findViewById(R.id.tv_bind));
        Backend.settle();
        body = Backend.request("POST /app/auth/third/mobile");
        // The bind body combines the typed phone number and code with the earlier thirdCode and
        // type.
        assertTrue(body, body.contains("\"mobile\":\"13600000000\"") && body.contains("\"verifyCode\":\"2222\"")
                && body.contains("\"thirdCode\":\"dy-1\"") && body.contains("\"type\":3"));
        next(MainActivity.class);

        // A bound Douyin account goes straight to main.
        Backend.ok("POST", "/app/auth/third/login", USER);
        Robolectric.buildActivity(DouYinEntryActivity.class, douyinResponse(0, "dy-2")).create();
        Backend.settle();
        assertTrue(Backend.requests().toString(), Backend.requests().toString().contains("\"thirdCode\":\"dy-2\""));
        next(MainActivity.class);
        // LoginActivity finishes only after this successful third-party login.
        assertTrue(login.isFinishing());
    }

    @Test
    public void applyForCertificationWithTheUserAgreement() throws Exception {
        // The agreement content is HTML; the screen shows it as plain text, compared after
        // trimming.
        Backend.ok("GET", "/config/user/agreement", "{\"title\":\"用户服务协议\",\"content\":\"<p>第一条 诚信</p>\"}");
        Backend.ok("POST", "/app/auth/register/celebrity", "null");
        ApplyInfoActivity apply = Robolectric.buildActivity(ApplyInfoActivity.class).setup().get();

        click(apply.findViewById(R.id.tv_yhxy));
        Intent agreementIntent = next(UserAgreementActivity.class);
        UserAgreementActivity agreement = start(UserAgreementActivity.class, agreementIntent);
        assertEquals("用户服务协议", text(agreement, R.id.tv_title));
        assertEquals("第一条 诚信", text(agreement, R.id.tv_content).trim());

        type(apply, R.id.ed_lc, "小明");
        type(apply, R.id.ed_age, "25");
        click(apply.findViewById(R.id.ed_sex));
        // Choosing 男 in the popup fills ed_sex and is later sent as sex 0.
        click(popup().findViewById(R.id.tv_nan));
        assertEquals("男", text(apply, R.id.ed_sex));
        type(apply, R.id.ed_phone, "13700000000");
        click(apply.findViewById(R.id.tv_send_code));
        Backend.settle();
        assertTrue(Backend.requests().contains("GET /app/auth/register/code/13700000000"));
        // After the code is sent, the button counts down from 60 seconds and is disabled.
        assertEquals("60秒后重发", text(apply, R.id.tv_send_code));
        assertFalse(apply.findViewById(R.id.tv_send_code).isEnabled());
        type(apply, R.id.ed_code, "4321");

        click(apply.findViewById(R.id.tv_join));
        // Without the agreement checkbox ticked, joining only shows a toast and sends no request.
        assertEquals("请勾选《用户服务协议》", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.request("POST /app/auth/register/celebrity"));

        ((CheckBox) apply.findViewById(R.id.ed_check)).setChecked(true);
        click(apply.findViewById(R.id.tv_join));
        Backend.settle();
        String body = Backend.request("POST /app/auth/register/celebrity");
        // The body uses the lowercase key nickname and sends the age as the number 25, not a
        // string.
        assertTrue(body, body.contains("\"checkCode\":\"4321\"") && body.contains("\"nickname\":\"小明\"")
                && body.contains("\"mobile\":\"13700000000\"") && body.contains("\"age\":25")
                && body.contains("\"sex\":0"));
        Dialog done = ShadowDialog.getLatestDialog();
        // The success dialog reports 待平台审核, and its tv_ok closes the application screen.
        assertEquals("待平台审核", text(done, R.id.tv_date));
        click(done.findViewById(R.id.tv_ok));
        assertTrue(apply.isFinishing());
    }
}
