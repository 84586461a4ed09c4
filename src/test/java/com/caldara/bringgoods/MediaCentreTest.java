/*
 * Tests the personal centre fragment on MainActivity for logins 3 and 4: the name and follow count
 * read from each role's user info answer, which entries are visible, and where the entries lead.
 * setUp only resets Backend, so each test logs in and answers its own role's user info path before
 * starting the main screen. The role 3 test also renames through a popup, picks an avatar that is
 * uploaded and then saved, and opens the profile screen, which reads the same info answer.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.fragment;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.pickPicture;
import static com.caldara.bringgoods.Screen.popup;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.text;
import static com.caldara.bringgoods.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.caldara.bringgoods.activity.MainActivity;
import com.caldara.bringgoods.activity.MediaProfileActivity;
import com.caldara.bringgoods.activity.SystemInformationActivity;
import com.caldara.bringgoods.activity.red_my.MyProxyActivity;
import com.caldara.bringgoods.activity.red_my.RedMySamplingActivity;
import com.caldara.bringgoods.fragment.MediaFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The personal centre tab of media (role 3) and agent (role 4) users.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaCentreTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
    }

    @Test
    public void mediaCentreChangesNameAndAvatarAndOpensProfile() throws Exception {
        Backend.login("3", 3, true);
        // The profile screen reads storeName, legalPerson, licenseNumber, agentName and
        // agentMobile into tv_gsmc, tv_gsfs, tv_xyscar, tv_sqrxm and tv_sqr_phone, in that order.
        String media = "{\"nickName\":\"媒体甲\",\"mobile\":\"13600000000\",\"headImage\":\"/h.jpg\",\"follow\":7,"
                + "\"storeName\":\"甲传媒\",\"address\":\"上海\",\"legalPerson\":\"王五\",\"licenseNumber\":\"L001\","
                + "\"agentName\":\"赵六\",\"agentMobile\":\"13500000000\"}";
        // The info path ends with the logged-in user id, here 3; role 4 reads
        // /app/user/agent/userInfo/ instead.
        Backend.ok("GET", "/app/user/media/userInfo/3", media);
        Backend.ok("PUT", "/app/user/nickName", "null");
        // The upload answer is given whole, with code, msg and fileName; that fileName is what the
        // head image save sends.
        Backend.answer("POST", "/common/upload", "{\"code\":200,\"msg\":\"ok\",\"fileName\":\"/profile/a.jpg\"}");
        Backend.ok("PUT", "/app/user/headImage/", "null");
        Activity main = start(MainActivity.class);
        View centre = fragment(main, MediaFragment.class).getView();
        assertEquals("媒体甲", text(centre, R.id.tv_my_name));
        assertEquals("7", text(centre, R.id.tv_gz_num));
        // Role 3 shows tv_grzl and hides tv_wddl; the role 4 test expects tv_grzl hidden.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_grzl).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.tv_wddl).getVisibility());

        centre.findViewById(R.id.tv_my_name).performClick();
        Backend.settle();
        View pop = popup();
        // The name is typed with spaces around it; both the request and the label carry it
        // trimmed.
        type(pop, R.id.ed_gs, " 新名字 ");
        pop.findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        // The rename request must carry the trimmed nickName together with the userId.
        assertNotNull(Backend.request("PUT /app/user/nickName", "\"nickName\":\"新名字\"", "\"userId\":\"3\""));
        assertEquals("新名字", text(centre, R.id.tv_my_name));

        // The avatar: the gallery hands back a picture, which is uploaded and then saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The read permission is granted just before this click. pickPicture then hands the
        // picture back through the main activity, which hosts the fragment.
        centre.findViewById(R.id.iv_my_icon).performClick();
        Backend.settle();
        pickPicture(main, "avatar.jpg");
        // Waits for the save that follows the upload. The saved headImageUrl is the upload's
        // fileName, with each slash escaped as \/ in the JSON body.
        Backend.awaitRequest("PUT /app/user/headImage/");
        assertNotNull(Backend.request("POST /common/upload"));
        assertNotNull(Backend.request("PUT /app/user/headImage/", "\"headImageUrl\":\"\\/profile\\/a.jpg\"",
                "\"userId\":\"3\""));

        // tv_grzl's intent is taken and the profile screen is started from it, so the screen reads
        // the info answer given above.
        centre.findViewById(R.id.tv_grzl).performClick();
        Intent next = next(MediaProfileActivity.class);
        Activity profile = start(MediaProfileActivity.class, next);
        assertEquals("甲传媒", text(profile, R.id.tv_gsmc));
        assertEquals("王五", text(profile, R.id.tv_gsfs));
        assertEquals("L001", text(profile, R.id.tv_xyscar));
        assertEquals("赵六", text(profile, R.id.tv_sqrxm));
        assertEquals("13500000000", text(profile, R.id.tv_sqr_phone));
    }

    @Test
    public void agentCentreShowsAgentEntriesAndMessages() throws Exception {
        Backend.login("4", 4, true);
        // An empty nickName, so the centre falls back to the mobile number.
        Backend.ok("GET", "/app/user/agent/userInfo/4", "{\"nickName\":\"\",\"mobile\":\"13400000000\",\"follow\":2}");
        Activity main = start(MainActivity.class);
        View centre = fragment(main, MediaFragment.class).getView();
        // Without a nickname the mobile number stands for the name.
        assertEquals("13400000000", text(centre, R.id.tv_my_name));
        assertEquals("2", text(centre, R.id.tv_gz_num));
        // Role 4 hides tv_grzl.
        assertEquals(View.GONE, centre.findViewById(R.id.tv_grzl).getVisibility());

        // Each entry click is settled before next reads the started activity.
        centre.findViewById(R.id.tv_wdqy).performClick();
        Backend.settle();
        next(RedMySamplingActivity.class);
        centre.findViewById(R.id.tv_wddl).performClick();
        Backend.settle();
        next(MyProxyActivity.class);
        centre.findViewById(R.id.tv_xttz).performClick();
        Backend.settle();
        next(SystemInformationActivity.class);
    }
}
