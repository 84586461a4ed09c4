/*
 * Covers a factory user's personal centre under Robolectric: the improve-information prompt on
 * start, the labels and counts drawn from the store profile, the links to other factory screens,
 * the avatar upload, and viewing and editing the company profile. Every test shares the store
 * profile for user 8 answered in setUp, but each test logs in itself, so role and saved state
 * differ per test. The avatar case depends on the upload's returned file name reaching the later
 * head-image PUT. The edit case depends on the form switching between locked and editable.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.fragment;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.pickPicture;
import static com.caldara.bringgoods.Screen.shownDialog;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.text;
import static com.caldara.bringgoods.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.activity.MainActivity;
import com.caldara.bringgoods.activity.cs_my.PersonalInformationActivity;
import com.caldara.bringgoods.activity.cs_my.SamplingOrderActivity;
import com.caldara.bringgoods.activity.cs_my.VendorSelfMatchActivity;
import com.caldara.bringgoods.activity.red_my.InfoActivity;
import com.caldara.bringgoods.dialog.ImprovePersonalInformationDialog;
import com.caldara.bringgoods.fragment.FactoryFragment;
import com.caldara.bringgoods.utlis.SpUtlis;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The factory's personal centre tab, the improve-information prompt and the company profile. */
@RunWith(RobolectricTestRunner.class)
public class FactoryCentreTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        // Its values are what the centre and profile screens are checked against below: level 3
        // appears as LV3, follow 12 as the follow count, and the two goods type names form the tag
        // line.
        Backend.ok("GET", "/app/user/store/userInfo/8", "{\"nickName\":\"一号厂\",\"level\":3,\"follow\":12,"
                + "\"goodsTypes\":[{\"name\":\"服装\"},{\"name\":\"鞋帽\"}],\"mobile\":\"13900000008\",\"city\":\"广州\","
                + "\"wangwang\":\"ww1\",\"wxAccount\":\"wx8\",\"storeName\":\"一号服装厂\",\"address\":\"广州市白云区\","
                + "\"legalPerson\":\"张三\",\"licenseNumber\":\"91440101\",\"agentName\":\"李四\","
                + "\"agentMobile\":\"13700000000\"}");
    }

    @Test
    public void factoryCentreShowsTheCompanyPromptsOnceAndChangesTheAvatar() throws Exception {
        Backend.login("8", 2, true);
        // The data-finished check answering false is what makes the prompt appear for this
        // factory.
        Backend.ok("GET", "/app/user/data/finish/8", "false");
        Backend.answer("POST", "/common/upload", "{\"code\":200,\"msg\":\"ok\",\"fileName\":\"/profile/f.jpg\"}");
        Backend.ok("PUT", "/app/user/headImage/", "null");
        MainActivity main = start(MainActivity.class);

        // The server says the data is unfinished: the prompt opens the company profile.
        Dialog prompt = shownDialog(ImprovePersonalInformationDialog.class);
        assertTrue(prompt.isShowing());
        click(prompt.findViewById(R.id.btn_ok));
        next(PersonalInformationActivity.class);
        assertFalse(prompt.isShowing());
        // Once confirmed, the prompt is closed and the first-visit flag is saved, which is what
        // keeps the prompt to a single showing.
        assertTrue(new SpUtlis(main).isFistGOMain());

        View centre = fragment(main, FactoryFragment.class).getView();
        assertEquals("一号厂", text(centre, R.id.tv_my_name));
        assertEquals("LV3", text(centre, R.id.tv_my_info));
        // Each goods type name follows the label prefix with two spaces after it, the trailing
        // ones included.
        assertEquals("厂家标签：服装  鞋帽  ", text(centre, R.id.tv_my_fs_desc));
        assertEquals("12", text(centre, R.id.tv_gz_num));
        click(centre.findViewById(R.id.tv_yyddgl));
        next(SamplingOrderActivity.class);
        click(centre.findViewById(R.id.rl_pp));
        next(VendorSelfMatchActivity.class);
        click(centre.findViewById(R.id.tv_grdj));
        next(PersonalInformationActivity.class);

        // Read-storage permission is granted first so the avatar tap can reach the picture picker.
        // The upload answers fileName /profile/f.jpg, which must then appear as headImageUrl in
        // the PUT together with userId 8.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(centre.findViewById(R.id.iv_my_icon));
        pickPicture(main, "f.jpg");
        String put = Backend.awaitRequest("PUT /app/user/headImage/");
        assertTrue(put, put.contains("\"headImageUrl\":\"/profile/f.jpg\"") && put.contains("\"userId\":\"8\""));
    }

    @Test
    public void unfinishedCelebrityIsPromptedToTheirProfile() throws Exception {
        // User 7 logs in with role 1 and false, which this test treats as a celebrity with
        // unfinished information; no data-finish answer is registered.
        Backend.login("7", 1, false);
        MainActivity main = start(MainActivity.class);
        Dialog prompt = shownDialog(ImprovePersonalInformationDialog.class);
        assertTrue(prompt.isShowing());
        click(prompt.findViewById(R.id.btn_ok));
        next(InfoActivity.class);
        // Celebrities are judged by their saved login; the server is not asked.
        assertNull(Backend.request("GET /app/user/data/finish"));
    }

    @Test
    public void companyProfileIsShownAndEdited() throws Exception {
        Backend.login("8", 2, true);
        Backend.ok("PUT", "/app/user/base/store/userInfo", "null");
        PersonalInformationActivity profile = start(PersonalInformationActivity.class);
        assertEquals("一号厂", text(profile, R.id.ed_name));
        assertEquals("13900000008", text(profile, R.id.ed_phone));
        assertEquals("ww1", text(profile, R.id.ed_wwh));
        assertEquals("广州", text(profile, R.id.ed_location));
        assertEquals("LV3", text(profile, R.id.ed_dj));
        assertEquals("一号服装厂", text(profile, R.id.tv_gsmc));
        assertEquals("张三", text(profile, R.id.tv_gsfs));
        assertEquals("李四", text(profile, R.id.tv_sqrxm));
        EditText name = profile.findViewById(R.id.ed_name);
        EditText ww = profile.findViewById(R.id.ed_wwh);
        // The form starts locked: fields are not focusable until the right-hand title action
        // switches to editing.
        assertFalse(name.isFocusable());

        // A missing Wangwang number stops the save and locks the form again.
        click(profile.findViewById(R.id.base_right_str));
        assertTrue(name.isFocusable());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_ok).getVisibility());
        ww.setText("");
        // With ed_wwh emptied, the save is rejected before any request is sent. The screen then
        // returns to read-only, with tv_ok hidden and the action label reset.
        click(profile.findViewById(R.id.tv_ok));
        assertEquals("旺旺号不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.request("PUT"));
        assertEquals(View.GONE, profile.findViewById(R.id.tv_ok).getVisibility());
        assertEquals("编辑", text(profile, R.id.base_right_str));

        click(profile.findViewById(R.id.base_right_str));
        name.setText("一号服装");
        ww.setText("ww2");
        type(profile, R.id.ed_QQ, "8008");
        type(profile, R.id.ed_phone, "13900000009");
        // Tapping the location field starts CityPickerActivity1 for a result, and feeding back
        // RESULT_OK with a city must write that city into ed_location.
        click(profile.findViewById(R.id.ed_location));
        ShadowActivity.IntentForResult city = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(CityPickerActivity1.class.getName(), city.intent.getComponent().getClassName());
        shadowOf(profile).receiveResult(city.intent, Activity.RESULT_OK, new Intent().putExtra("city", "深圳"));
        assertEquals("深圳", text(profile, R.id.ed_location));
        click(profile.findViewById(R.id.tv_ok));
        Backend.settle();
        // The body is compared as one exact string, so field order matters. wxAccount wx8 comes
        // from the loaded profile because it was not edited, while nickName, wangwang, city,
        // qqAccount and mobile carry the new values.
        assertEquals("PUT /app/user/base/store/userInfo {\"id\":\"8\",\"nickName\":\"一号服装\",\"wangwang\":\"ww2\","
                + "\"city\":\"深圳\",\"qqAccount\":\"8008\",\"wxAccount\":\"wx8\",\"mobile\":\"13900000009\"}", Backend.request("PUT"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After the success toast the fields lock again.
        assertFalse(name.isFocusable());
        assertFalse(profile.findViewById(R.id.ed_phone).isFocusable());
    }
}
