/*
 * Drives a celebrity's Douyin authorisation under Robolectric, with user 1 logged in with role 1
 * before the test. The profile offers the authorisation and a confirmation dialog is closed; then
 * DouYinEntryActivity is started twice with simulated Douyin answers. A refused answer must leave
 * the backend unasked. An accepted one must post the returned code and relabel the profile's
 * authorisation views.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.douyinResponse;
import static com.caldara.bringgoods.Screen.fragment;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.caldara.bringgoods.activity.red_my.InfoActivity;
import com.caldara.bringgoods.douyinapi.DouYinEntryActivity;
import com.caldara.bringgoods.fragment.red_my_info.MyBasicInFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Douyin authorisation from the celebrity's profile: the Douyin app answers through
 * DouYinEntryActivity, whose response the profile sends to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class DouyinAuthTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Backend.login("1", 1, true);
    }

    @Test
    public void profileAuthorisesDouyinWithTheReturnedCode() throws Exception {
        // douyinAuth 0 is the unauthorised state, and it gives the button the starting label
        // checked just below.
        Backend.ok("GET", "/app/user/userInfo/1", "{\"id\":\"1\",\"nickName\":\"小红\",\"sex\":1,\"age\":22,\"level\":1,"
                + "\"douyinAuth\":0,\"douyinFans\":\"0\",\"huoshanFans\":\"0\",\"kuaishouFans\":\"0\",\"goodsTypes\":[]}");
        Backend.ok("POST", "/app/user/celebrity/douyin/auth", "null");
        Activity info = start(InfoActivity.class);
        View basic = fragment(info, MyBasicInFragment.class).getView();
        assertEquals("授权", text(basic, R.id.tv_sq_dy));

        basic.findViewById(R.id.tv_sq_dy).performClick();
        Backend.settle();
        // After the tap is settled, the confirmation dialog must be showing, and it must be gone
        // once its tv_btn is tapped.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tv_btn).performClick();
        assertFalse(ask.isShowing());

        // A refused authorisation only tells the user.
        Activity entry = start(DouYinEntryActivity.class, douyinResponse(-2, null));
        assertTrue(entry.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("授权失败"));
        assertNull(Backend.request("POST /app/user/celebrity/douyin/auth"));

        // Code 0 with dy-code is the accepted case: the POST must carry user 1 and that code.
        // Afterwards tv_sq_dy and tv_sq_hs both read as authorised and tv_sq_dy is disabled, so
        // the profile that is already open is updated without a restart.
        entry = start(DouYinEntryActivity.class, douyinResponse(0, "dy-code"));
        assertTrue(entry.isFinishing());
        assertNotNull(Backend.request("POST /app/user/celebrity/douyin/auth", "\"userId\":\"1\"",
                "\"code\":\"dy-code\""));
        assertEquals("已授权", text(basic, R.id.tv_sq_dy));
        assertEquals("已授权", text(basic, R.id.tv_sq_hs));
        assertFalse(basic.findViewById(R.id.tv_sq_dy).isEnabled());
    }
}
