package com.caldara.bringgoods;

import static com.caldara.bringgoods.FactoryOrdersTest.find;
import static com.caldara.bringgoods.FactoryOrdersTest.popup;
import static com.caldara.bringgoods.FactoryOrdersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldara.bringgoods.activity.MainActivity;
import com.caldara.bringgoods.activity.MediaProfileActivity;
import com.caldara.bringgoods.activity.SystemInformationActivity;
import com.caldara.bringgoods.activity.red_my.MyProxyActivity;
import com.caldara.bringgoods.activity.red_my.RedMySamplingActivity;
import com.caldara.bringgoods.fragment.MediaFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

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
        String media = "{\"nickName\":\"媒体甲\",\"mobile\":\"13600000000\",\"headImage\":\"/h.jpg\",\"follow\":7,"
                + "\"storeName\":\"甲传媒\",\"address\":\"上海\",\"legalPerson\":\"王五\",\"licenseNumber\":\"L001\","
                + "\"agentName\":\"赵六\",\"agentMobile\":\"13500000000\"}";
        Backend.ok("GET", "/app/user/media/userInfo/3", media);
        Backend.ok("PUT", "/app/user/nickName", "null");
        Backend.answer("POST", "/common/upload", "{\"code\":200,\"msg\":\"ok\",\"fileName\":\"/profile/a.jpg\"}");
        Backend.ok("PUT", "/app/user/headImage/", "null");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        View centre = fragment(main, MediaFragment.class).getView();
        assertEquals("媒体甲", viewText(centre, R.id.tv_my_name));
        assertEquals("7", viewText(centre, R.id.tv_gz_num));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_grzl).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.tv_wddl).getVisibility());

        centre.findViewById(R.id.tv_my_name).performClick();
        Backend.settle();
        PopupWindow pop = popup();
        ((EditText) pop.getContentView().findViewById(R.id.ed_gs)).setText(" 新名字 ");
        pop.getContentView().findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(find("PUT /app/user/nickName", "\"nickName\":\"新名字\"", "\"userId\":\"3\""));
        assertEquals("新名字", viewText(centre, R.id.tv_my_name));

        // The avatar: the gallery hands back a picture, which is uploaded and then saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        centre.findViewById(R.id.iv_my_icon).performClick();
        Backend.settle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        awaitRequest("PUT /app/user/headImage/");
        assertNotNull(Backend.request("POST /common/upload"));
        assertNotNull(find("PUT /app/user/headImage/", "\"headImageUrl\":\"\\/profile\\/a.jpg\"", "\"userId\":\"3\""));

        centre.findViewById(R.id.tv_grzl).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaProfileActivity.class.getName(), next.getComponent().getClassName());
        Activity profile = Robolectric.buildActivity(MediaProfileActivity.class, next).setup().get();
        Backend.settle();
        assertEquals("甲传媒", text(profile, R.id.tv_gsmc));
        assertEquals("王五", text(profile, R.id.tv_gsfs));
        assertEquals("L001", text(profile, R.id.tv_xyscar));
        assertEquals("赵六", text(profile, R.id.tv_sqrxm));
        assertEquals("13500000000", text(profile, R.id.tv_sqr_phone));
    }

    @Test
    public void agentCentreShowsAgentEntriesAndMessages() throws Exception {
        Backend.login("4", 4, true);
        Backend.ok("GET", "/app/user/agent/userInfo/4", "{\"nickName\":\"\",\"mobile\":\"13400000000\",\"follow\":2}");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        View centre = fragment(main, MediaFragment.class).getView();
        // Without a nickname the mobile number stands for the name.
        assertEquals("13400000000", viewText(centre, R.id.tv_my_name));
        assertEquals("2", viewText(centre, R.id.tv_gz_num));
        assertEquals(View.GONE, centre.findViewById(R.id.tv_grzl).getVisibility());

        centre.findViewById(R.id.tv_wdqy).performClick();
        Backend.settle();
        assertEquals(RedMySamplingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        centre.findViewById(R.id.tv_wddl).performClick();
        Backend.settle();
        assertEquals(MyProxyActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        centre.findViewById(R.id.tv_xttz).performClick();
        Backend.settle();
        assertEquals(SystemInformationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String viewText(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Idles the main looper until the stand-in has logged a request with prefix, then settles. */
    static void awaitRequest(String prefix) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (Backend.request(prefix) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Backend.settle();
    }
}
