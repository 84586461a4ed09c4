/*
 * Tests the version prompt on the main screen and the settings entries, against replies stubbed in
 * Backend. Each test logs in itself, because the version test uses user 1 while the others use
 * user 8. The settings screen is built directly, so every tap that sends a request has to be
 * followed by Backend.settle before the test asserts on the reply. The open helper enters a
 * settings sub-screen and starts whatever screen the tap launched.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.clickRow;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.popupWindow;
import static com.caldara.bringgoods.Screen.row;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.text;
import static com.caldara.bringgoods.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.caldara.bringgoods.activity.FeedbackActivity;
import com.caldara.bringgoods.activity.LoginActivity;
import com.caldara.bringgoods.activity.MainActivity;
import com.caldara.bringgoods.activity.PlatformAgreementActivity;
import com.caldara.bringgoods.activity.QaActivity;
import com.caldara.bringgoods.activity.QaInfoActivity;
import com.caldara.bringgoods.activity.SystemSettingActivity;
import com.caldara.bringgoods.dialog.VersionDialog;
import com.caldara.bringgoods.utlis.SpUtlis;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The version prompt on main, and the settings: help centre, platform agreement, feedback and
 * account cancellation.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        // Only a reset happens here, since the login differs per test.
        Backend.reset();
    }

    /** A refused cancellation code shows the server's message and keeps the settings open. */
    @Test
    public void refusedCancellationCodeIsShown() throws Exception {
        Backend.login("8", 1, true);
        Backend.ok("GET", "/app/auth/cancellation/code/8", "null");
        // answer is used instead of ok so that the reply carries code 500 and a msg, which the
        // screen shows as a toast.
        Backend.answer("POST", "/app/auth/cancellation/account/8/1357", "{\"code\":500,\"msg\":\"验证码错误\"}");
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        click(settings.findViewById(R.id.tv_zxzh));
        Backend.settle();
        type(settings, R.id.ed_code, "1357");
        click(settings.findViewById(R.id.tv_logout));
        Backend.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After a refusal the screen stays open, unlike the success path, which finishes and goes
        // to login.
        assertFalse(settings.isFinishing());
    }

    @Test
    public void mainPromptsForANewVersionOnly() throws Exception {
        Backend.login("1", 1, true);
        // The server's version 1.0 does not count as new, so no VersionDialog may be among the
        // shown dialogs.
        Backend.ok("GET", "/app/version/last/1", "{\"versionNum\":\"1.0\",\"downloadUrl\":\"http://203.0.113.10:31096/a.apk\"}");
        start(MainActivity.class);
        assertTrue(Backend.requests().contains("GET /app/version/last/1"));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof VersionDialog);
        }

        // The stub is replaced with 2.0 before main starts a second time; only this start should
        // prompt.
        Backend.ok("GET", "/app/version/last/1", "{\"versionNum\":\"2.0\",\"downloadUrl\":\"http://203.0.113.10:31096/b.apk\"}");
        MainActivity main = start(MainActivity.class);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof VersionDialog);
        assertTrue(prompt.isShowing());
        assertEquals("版本更新", text(prompt, R.id.tv_version_title));
        // The message embeds the server's versionNum as "V2.0".
        assertEquals("检测到版本更新\n是否更新到最新版（V2.0)", text(prompt, R.id.tv_msg));
        // Accepting opens the download URL in an ACTION_VIEW intent and dismisses the prompt.
        click(prompt.findViewById(R.id.tv_right));
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("http://203.0.113.10:31096/b.apk"), download.getData());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void settingsHelpAgreementFeedbackAndCancellation() throws Exception {
        Backend.login("8", 1, true);
        Backend.ok("GET", "/config/qa/list", "[{\"question\":\"如何申请样品？\",\"answer\":\"<p>在商品详情页点击申请</p>\"}]");
        Backend.ok("GET", "/config/platform/agreement", "{\"title\":\"平台协议\",\"content\":\"<b>平台规则</b>\"}");
        Backend.ok("GET", "/config/feedback/type", "[\"功能建议\",\"问题反馈\"]");
        Backend.ok("POST", "/app/feedback/record", "null");
        Backend.ok("GET", "/app/auth/cancellation/code/8", "null");
        Backend.ok("POST", "/app/auth/cancellation/account/8/2468", "null");
        // All replies are stubbed before the screen is built, because each sub-screen requests its
        // data when it starts.
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();

        // Help centre, then one question's answer.
        QaActivity qa = open(settings, R.id.tv_qa, QaActivity.class);
        ListView questions = qa.findViewById(R.id.qa_list);
        assertEquals(1, questions.getAdapter().getCount());
        // The row is made through the adapter because the list has not been laid out, so it has no
        // children yet.
        View row = row(questions, 0);
        assertEquals("如何申请样品？", text(row, R.id.tv_title));
        questions.performItemClick(row, 0, 0);
        Intent answerIntent = next(QaInfoActivity.class);
        // The answer screen is built from the intent the question tap produced, so the title and
        // the HTML answer travel in its extras.
        QaInfoActivity answer = Robolectric.buildActivity(QaInfoActivity.class, answerIntent).setup().get();
        assertEquals("如何申请样品？", text(answer, R.id.qa_title));
        // The answer goes into the WebView unchanged, HTML tags included.
        assertEquals("<p>在商品详情页点击申请</p>",
                shadowOf((WebView) answer.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);

        PlatformAgreementActivity platform = open(settings, R.id.tv_ptxy, PlatformAgreementActivity.class);
        assertEquals("平台协议", text(platform, R.id.tv_title));
        // The agreement content is rendered as HTML, so "<b>平台规则</b>" shows as plain 平台规则.
        assertEquals("平台规则", text(platform, R.id.tv_content));

        // Feedback: pick a type from the pop, write, submit.
        FeedbackActivity feedback = open(settings, R.id.tv_yjfk, FeedbackActivity.class);
        click(feedback.findViewById(R.id.tv_type));
        PopupWindow types = popupWindow();
        assertTrue(types.isShowing());
        ListView typeList = types.getContentView().findViewById(R.id.list_view);
        assertEquals(2, typeList.getAdapter().getCount());
        // Row 1 is the second type; choosing it fills the type field and closes the popup.
        clickRow(typeList, 1);
        assertEquals("问题反馈", text(feedback, R.id.tv_type));
        assertFalse(types.isShowing());
        type(feedback, R.id.ed_content, "希望增加筛选");
        click(feedback.findViewById(R.id.tv_submit));
        Backend.settle();
        String body = Backend.request("POST /app/feedback/record");
        // The body is checked with substrings, so the order of its JSON fields does not matter.
        assertTrue(body, body.contains("\"type\":\"问题反馈\"") && body.contains("\"content\":\"希望增加筛选\"")
                && body.contains("\"userId\":\"8\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        // Account cancellation: a code, then the cancellation, then back to login.
        assertEquals(View.GONE, settings.findViewById(R.id.ll_code).getVisibility());
        // The code row stays hidden until a cancellation code has been requested.
        click(settings.findViewById(R.id.tv_zxzh));
        Backend.settle();
        assertTrue(Backend.requests().contains("GET /app/auth/cancellation/code/8"));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_code).getVisibility());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(settings, R.id.ed_code, "2468");
        // The cancellation puts the user id and the typed code into the path, here 8/2468.
        click(settings.findViewById(R.id.tv_logout));
        Backend.settle();
        assertTrue(Backend.requests().contains("POST /app/auth/cancellation/account/8/2468"));
        Intent toLogin = next(LoginActivity.class);
        // Login is opened with the task cleared, the settings finish and the saved login is
        // dropped.
        assertTrue((toLogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());
        assertFalse(new SpUtlis(settings).isLogin());
    }

    /** Taps an entry of the settings and shows the screen it starts, with its requests answered. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        click(from.findViewById(id));
        // The started screen is taken from the intent the tap produced, then its requests are
        // settled by Screen.start.
        T shown = start(screen, next(screen));
        // The tap must have started exactly one screen.
        assertNull(shadowOf(from).getNextStartedActivity());
        return shown;
    }
}
