/*
 * Tests user 7's own profile: the header and basic info fragment, editing and saving them with
 * categories chosen in CargoFieldActivity, the works list and adding a video work, the avatar
 * upload, and the background image grid with its viewer, selector and delete mode. setUp logs in
 * user 7, answers INFO as the user info and grants both storage permissions; tests that need other
 * data answer again before starting screens. Results between screens are passed by hand: the
 * intent started for a result is taken from the shadow, the child screen is built from it, and the
 * child's result code and intent are fed back to the caller.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.fragment;
import static com.caldara.bringgoods.Screen.layout;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.pickPicture;
import static com.caldara.bringgoods.Screen.shown;
import static com.caldara.bringgoods.Screen.shownDialog;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.tempFile;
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
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caldara.bringgoods.activity.red_my.AddWorksActivity;
import com.caldara.bringgoods.activity.red_my.CargoFieldActivity;
import com.caldara.bringgoods.activity.red_my.InfoActivity;
import com.caldara.bringgoods.activity.red_my.MyViewImageActivity;
import com.caldara.bringgoods.activity.red_my.ShowImageActivity;
import com.caldara.bringgoods.dialog.AddSuccessWorkDialog;
import com.caldara.bringgoods.dialog.NoVerificationDialog;
import com.caldara.bringgoods.fragment.red_my_info.MyBasicInFragment;
import com.caldara.bringgoods.fragment.red_my_info.RelatedWorksFragment;
import com.caldara.bringgoods.imageSelect.MultiImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;

/** The celebrity's own profile (red_my.InfoActivity) and background images (MyViewImageActivity). */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    /**
     * Left without its closing brace so a test can add fields such as images before closing it.
     * douyinFans 123456 shows as 12.3万 in the header, and huoshanFans "0" is left out of the
     * header's fan line.
     */
    private static final String INFO = "{\"id\":\"7\",\"nickName\":\"小红\",\"sex\":1,\"age\":22,\"height\":165,"
            + "\"weight\":50,\"level\":2,\"city\":\"杭州\",\"mobile\":\"13800000007\",\"douyinAuth\":0,"
            + "\"douyinFans\":\"123456\",\"huoshanFans\":\"0\",\"kuaishouFans\":\"800\",\"follow\":\"5\","
            + "\"followMe\":\"12\",\"goodsTypes\":[{\"id\":\"11\",\"name\":\"女装\"}]";

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Backend.login("7", 1, true);
        Backend.ok("GET", "/app/user/userInfo/7", INFO + "}");
        // Granted for every test, since several of them pick a picture, video or image file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void editedInfoAndCategoriesAreSaved() throws Exception {
        Backend.ok("GET", "/app/shop/type/all", "[{\"id\":\"1\",\"label\":\"服装\",\"children\":["
                + "{\"id\":\"11\",\"label\":\"女装\"},{\"id\":\"12\",\"label\":\"男装\"}]}]");
        Backend.ok("PUT", "/app/user/base/userInfo", "null");
        Backend.ok("PUT", "/app/user/bring/area", "null");
        InfoActivity info = start(InfoActivity.class);
        assertEquals("小红", text(info, R.id.tv_my_name));
        // Sex 1 shows as 女, age 22 as 22岁 and level 2 as LV2, with three spaces between them.
        assertEquals("女   22岁   LV2", text(info, R.id.tv_my_info));
        assertEquals("粉丝    抖音12.3万   快手800   ", text(info, R.id.tv_my_fs_desc));
        View basic = fragment(info, MyBasicInFragment.class).getView();
        EditText name = basic.findViewById(R.id.tv_name);
        EditText age = basic.findViewById(R.id.tv_age);
        assertEquals("小红", name.getText().toString());
        assertEquals("22", age.getText().toString());
        // Each category name is followed by two spaces.
        assertEquals("女装  ", text(basic, R.id.tv_dhly));
        // The fields start read-only with save hidden; iv_setting turns editing on.
        assertFalse(age.isEnabled());
        assertEquals(View.GONE, basic.findViewById(R.id.tv_save).getVisibility());

        click(info.findViewById(R.id.iv_setting));
        assertTrue(age.isEnabled());
        assertEquals(View.VISIBLE, basic.findViewById(R.id.tv_save).getVisibility());
        // 120 is outside 0 to 100, so a toast appears and the field is cleared as soon as the text
        // is set. 23 is accepted.
        age.setText("120");
        assertEquals("请输入0-100以内的数字", ShadowToast.getTextOfLatestToast());
        assertEquals("", age.getText().toString());
        age.setText("23");
        name.setText("小红红");

        // Categories: CargoFieldActivity starts from the current ones and answers 303.
        click(basic.findViewById(R.id.tv_dhly1));
        // The picker is built from the very intent the profile started, so it gets the same
        // extras, including the current category.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(CargoFieldActivity.class.getName(), pick.intent.getComponent().getClassName());
        CargoFieldActivity field = start(CargoFieldActivity.class, pick.intent);
        layout(field);
        // The grid has one cell per top category. Cell 0's inner grid lists 女装 then 男装, so item 1
        // is 男装.
        GridView children = ((GridView) field.findViewById(R.id.gridView)).getChildAt(0).findViewById(R.id.grid_child);
        assertEquals("男装", ((TextView) children.getChildAt(1)).getText().toString());
        children.performItemClick(children.getChildAt(1), 1, 1);
        click(field.findViewById(R.id.base_right_str));
        assertEquals(303, shadowOf(field).getResultCode());
        // The 303 result goes back by hand; the profile then lists the old category first and the
        // new one after it.
        shadowOf(info).receiveResult(pick.intent, 303, shadowOf(field).getResultIntent());
        assertEquals("女装  男装  ", text(basic, R.id.tv_dhly));

        click(basic.findViewById(R.id.tv_save));
        Backend.settle();
        // The base save carries the edited name and age together with the unchanged sex and city;
        // age goes as a number.
        String user = Backend.request("PUT /app/user/base/userInfo");
        assertTrue(user, user.contains("\"id\":\"7\"") && user.contains("\"nickName\":\"小红红\"")
                && user.contains("\"age\":23") && user.contains("\"sex\":1") && user.contains("\"city\":\"杭州\""));
        String area = Backend.request("PUT /app/user/bring/area");
        // The area save carries the new category with id 12 and the user id.
        assertTrue(area, area.contains("\"userId\":\"7\"") && area.contains("{\"id\":\"12\",\"name\":\"男装\"}"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, basic.findViewById(R.id.tv_save).getVisibility());
        assertFalse(age.isEnabled());
        // Two info loads: one on start and one after the save.
        assertEquals(2, Backend.requests("GET /app/user/userInfo/7").size());
    }

    @Test
    public void emptyFanCountsShowAsNoFans() throws Exception {
        // douyinFans is empty and huoshanFans missing; the basic fragment shows both as 粉丝0.
        Backend.ok("GET", "/app/user/userInfo/7", "{\"id\":\"7\",\"nickName\":\"小红\",\"sex\":1,\"level\":2,"
                + "\"douyinAuth\":0,\"douyinFans\":\"\",\"kuaishouFans\":\"800\",\"goodsTypes\":[{\"id\":\"11\",\"name\":\"女装\"}]}");
        InfoActivity info = start(InfoActivity.class);
        View basic = fragment(info, MyBasicInFragment.class).getView();
        assertEquals("粉丝0", text(basic, R.id.tv_fs_num));
        assertEquals("粉丝800", text(basic, R.id.tv_fs_num_ks));
        assertEquals("粉丝0", text(basic, R.id.tv_fs_num_hs));
        assertEquals("女装  ", text(basic, R.id.tv_dhly));
    }

    @Test
    public void worksReloadedWithoutDataLeaveNoRows() throws Exception {
        Backend.ok("GET", "/app/user/look/opus/7/1", "[{\"id\":\"w1\",\"title\":\"旧作品\",\"introduction\":\"一\"}]");
        // Built through a kept controller so the same activity can be paused and resumed later.
        ActivityController<InfoActivity> controller = Robolectric.buildActivity(InfoActivity.class).setup();
        Backend.settle();
        View works = fragment(controller.get(), RelatedWorksFragment.class).getView();
        ListView list = works.findViewById(R.id.listview);
        shadowOf(list).populateItems();
        assertTrue(shown(list).contains("旧作品"));

        // The works are gone on the server; the list reloads on the next resume, then lays out again.
        Backend.answer("GET", "/app/user/look/opus/7/1", "{\"code\":20200,\"msg\":\"no data\"}");
        // The reload answers code 20200 instead of a list. The add button's text then changes from
        // 继续添加作品, shown while works exist, to 添加作品.
        controller.pause().resume();
        Backend.settle();
        // Laid out by hand so the child count reflects the adapter after the reload.
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        assertEquals(0, list.getChildCount());
        assertEquals("添加作品", text(works, R.id.add));
    }

    @Test
    public void avatarIsUploadedAndSaved() throws Exception {
        Backend.answer("POST", "/common/upload", "{\"code\":200,\"msg\":\"ok\",\"fileName\":\"/profile/a.jpg\"}");
        Backend.ok("PUT", "/app/user/headImage/", "null");
        InfoActivity info = start(InfoActivity.class);

        click(info.findViewById(R.id.iv_my_icon));
        pickPicture(info, "a.jpg");

        String put = Backend.awaitRequest("PUT /app/user/headImage/");
        assertTrue(put, put.contains("\"headImageUrl\":\"/profile/a.jpg\"") && put.contains("\"userId\":\"7\""));
        // The upload is a multipart body with a part named file; the saved headImageUrl is its
        // fileName.
        assertTrue(Backend.request("POST /common/upload").contains("name=\"file\""));
        assertEquals("修改头像成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addedVideoWorkIsPublishedAndListed() throws Exception {
        File video = tempFile("clip.mp4");
        ShadowContentResolver.registerProviderInternal("media", new VideoProvider(video.getPath()));
        Backend.ok("GET", "/app/user/look/opus/7/1", "[{\"id\":\"w1\",\"title\":\"旧作品\",\"introduction\":\"一\"}]");
        // The upload answer's fileName becomes videoUrl and its coverImage becomes videoImage in
        // the publish body.
        Backend.answer("POST", "/common/upload", "{\"code\":200,\"msg\":\"ok\",\"fileName\":\"/v/clip.mp4\","
                + "\"coverImage\":\"/v/clip.jpg\"}");
        Backend.ok("POST", "/app/user/publish/opus", "null");
        InfoActivity info = start(InfoActivity.class);
        View works = fragment(info, RelatedWorksFragment.class).getView();
        assertEquals("继续添加作品", text(works, R.id.add));

        click(works.findViewById(R.id.add));
        ShadowActivity.IntentForResult start = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(AddWorksActivity.class.getName(), start.intent.getComponent().getClassName());
        AddWorksActivity add = Robolectric.buildActivity(AddWorksActivity.class, start.intent).setup().get();
        type(add, R.id.ed_bt, "新作品");
        type(add, R.id.ed_jj, "两个");
        // The counter shows the introduction's length out of 50: 两个 is two characters.
        assertEquals("2/50", text(add, R.id.tv_num));
        click(add.findViewById(R.id.tj));
        // Submitting without a video is refused with a toast.
        assertEquals("请选择作品视频", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.iv_add));
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        // iv_add asks for a video with request code 66; the returned data URI is the one
        // VideoProvider answers.
        assertEquals(66, pick.requestCode);
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/video/media/5")));
        // Once the video is accepted, the add cell hides and the player shows.
        assertEquals(View.GONE, add.findViewById(R.id.iv_add).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.video_player).getVisibility());

        // The next works load adds w2; it is fetched on the reload after the result.
        Backend.ok("GET", "/app/user/look/opus/7/1", "[{\"id\":\"w1\",\"title\":\"旧作品\",\"introduction\":\"一\"},"
                + "{\"id\":\"w2\",\"title\":\"新作品\",\"introduction\":\"两个\"}]");
        click(add.findViewById(R.id.tj));
        String body = Backend.awaitRequest("POST /app/user/publish/opus");
        assertTrue(body, body.contains("\"title\":\"新作品\"") && body.contains("\"introduction\":\"两个\"")
                && body.contains("\"videoUrl\":\"/v/clip.mp4\"") && body.contains("\"videoImage\":\"/v/clip.jpg\"")
                && body.contains("\"userId\":\"7\""));
        Dialog done = shownDialog(AddSuccessWorkDialog.class);
        assertEquals("上传成功", text(done, R.id.tv_date));
        done.findViewById(R.id.tv_ok).performClick();
        // Confirming the dialog ends the screen with result code 5010, which the profile receives
        // below before reloading its works.
        assertEquals(5010, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());

        // The 5010 result is fed back by hand, and after the reload the list holds both works.
        shadowOf(info).receiveResult(start.intent, 5010, shadowOf(add).getResultIntent());
        Backend.settle();
        ListView list = works.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).populateItems();
        assertTrue(shown(list).contains("新作品|两个|"));
    }

    @Test
    public void oversizedVideoIsNotSubmitted() throws Exception {
        File video = tempFile("big.mp4");
        try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
            // 201 × 1024 × 1024 bytes, one MiB over the 200MB limit named in the toast.
            file.setLength(201L * 1024 * 1024);
        }
        ShadowContentResolver.registerProviderInternal("media", new VideoProvider(video.getPath()));
        AddWorksActivity add = start(AddWorksActivity.class);
        type(add, R.id.ed_bt, "新作品");
        click(add.findViewById(R.id.iv_add));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/video/media/5")));
        assertEquals("视频大小大于200MB请重新选择", ShadowToast.getTextOfLatestToast());
        // The oversized video is not kept, so submit still asks for a video.
        click(add.findViewById(R.id.tj));
        assertEquals("请选择作品视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutBackgroundImagesTheAddCellOpensTheSelector() throws Exception {
        // INFO has no images, so the grid holds only the add cell.
        MyViewImageActivity images = start(MyViewImageActivity.class);
        GridView grid = images.findViewById(R.id.gridView);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        assertEquals(MultiImageSelectorActivity.class.getName(),
                shadowOf(images).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void backgroundImagesAreViewedAddedAndDeleted() throws Exception {
        // Two images close INFO, giving three grid cells: the two photos, then the add cell last.
        Backend.ok("GET", "/app/user/userInfo/7", INFO + ",\"images\":[{\"id\":\"i1\",\"imageUrl\":\"/bg/1.jpg\"},"
                + "{\"id\":\"i2\",\"imageUrl\":\"/bg/2.jpg\"}]}");
        Backend.answer("POST", "/common/upload", "{\"code\":200,\"msg\":\"ok\",\"fileName\":\"/bg/3.jpg\"}");
        Backend.ok("POST", "/app/user/background/images", "null");
        Backend.ok("DELETE", "/app/user/background/images/i1", "null");
        MyViewImageActivity images = start(MyViewImageActivity.class);
        GridView grid = images.findViewById(R.id.gridView);
        assertEquals(3, grid.getAdapter().getCount());

        // View: a photo opens the viewer at its place; the "+" cell is no page there.
        grid.performItemClick(null, 1, 1);
        Intent show = next(ShowImageActivity.class);
        // The photo's grid position goes as pos; the viewer's pager holds only the two photos and
        // opens at that position.
        assertEquals(1, show.getIntExtra("pos", -1));
        ViewPager pager = Robolectric.buildActivity(ShowImageActivity.class, show).setup().get().findViewById(R.id.viewpage);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Add: the "+" cell opens the image selector; the uploaded names are saved together.
        grid.performItemClick(null, 2, 2);
        ShadowActivity.IntentForResult pick = shadowOf(images).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The selector answers with picked paths under select_result. One path here gives one
        // upload and one imageUrls entry.
        shadowOf(images).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "select_result", new ArrayList<>(Arrays.asList(tempFile("b.jpg").getPath()))));
        String saved = Backend.awaitRequest("POST /app/user/background/images");
        assertTrue(saved, saved.contains("{\"userId\":\"7\",\"imageUrls\":[\"/bg/3.jpg\"]}"));
        // The save is followed by a second info load.
        assertEquals(2, Backend.requests("GET /app/user/userInfo/7").size());

        // Delete: 编辑 shows the marks, a mark selects, 删除 asks and then deletes.
        click(images.findViewById(R.id.base_right_str));
        assertEquals("删除", text(images, R.id.base_right_str));
        // Pressing 删除 with nothing marked returns to 编辑 and sends no DELETE.
        click(images.findViewById(R.id.base_right_str));
        assertEquals("编辑", text(images, R.id.base_right_str));
        assertNull(Backend.request("DELETE"));
        click(images.findViewById(R.id.base_right_str));
        // Laid out so the grid cells exist; view_bg in cell 0 marks image i1.
        layout(images);
        click(grid.getChildAt(0).findViewById(R.id.view_bg));
        click(images.findViewById(R.id.base_right_str));
        // With a mark set, 删除 asks first, and tv_right confirms.
        Dialog ask = shownDialog(NoVerificationDialog.class);
        assertEquals("是否删除选中照片？", text(ask, R.id.tv_msg));
        click(ask.findViewById(R.id.tv_right));
        Backend.settle();
        assertEquals("DELETE /app/user/background/images/i1", Backend.request("DELETE"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("编辑", text(images, R.id.base_right_str));
        // A third info load follows the delete, and the button is back at 编辑.
        assertEquals(3, Backend.requests("GET /app/user/userInfo/7").size());
    }

    /** The media store's answer for one picked video: its file and a one-minute duration. */
    public static class VideoProvider extends ContentProvider {
        /**
         * The file path every query points at.
         */
        private final String path;

        VideoProvider(String path) {
            this.path = path;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores the URI and all query arguments and always returns one row: the path under
            // _data and 60000 as duration.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "duration"});
            cursor.addRow(new Object[]{path, 60000L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports video/mp4.
            return "video/mp4";
        }

        /**
         * Writes are not supported here: insert returns null, and delete and update report 0 rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
