/*
 * Exercises the celebrity user's own screens: the grade page with its apply button, and smart
 * matching with filters and sort. It also covers the session screen leading to the paged
 * bring-goods list, and the personal centre tab with its customer-service dialog and background
 * upload. setUp logs in user "7" with role 1, so every path and body below carries 7. Tests that
 * register no reply check that the screen stays empty, closes its loading dialog or sends nothing.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.fragment;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.pullUp;
import static com.caldara.bringgoods.Screen.rowText;
import static com.caldara.bringgoods.Screen.shown;
import static com.caldara.bringgoods.Screen.shownDialog;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.tempFile;
import static com.caldara.bringgoods.Screen.tap;
import static com.caldara.bringgoods.Screen.text;
import static com.caldara.bringgoods.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import com.caldara.bringgoods.activity.MainActivity;
import com.caldara.bringgoods.activity.ProductDetailsActivity;
import com.caldara.bringgoods.activity.TbkSqActivity;
import com.caldara.bringgoods.activity.red_my.BringGoodsGradeActivity;
import com.caldara.bringgoods.activity.red_my.InfoActivity;
import com.caldara.bringgoods.activity.red_my.MyBringGoodsActivity;
import com.caldara.bringgoods.activity.red_my.SmartMatchingActivity;
import com.caldara.bringgoods.dialog.CustomerServiceDialog;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.fragment.MyNetRedFragment;
import com.caldara.bringgoods.mode.SmartMatching;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The celebrity's own screens: bring-goods grade, smart matching, the Taobao session with the
 * bring-goods list, and the personal centre tab with customer service.
 */
@RunWith(RobolectricTestRunner.class)
public class CelebrityCentreTest {

    @Before
    public void setUp() throws Exception {
        // Clears replies, the request log, the click debounce and the event bus left by an earlier
        // test before logging in.
        Backend.reset();
        Backend.login("7", 1, true);
    }

    @Test
    public void gradeShowsProgressAndAppliesForALevel() throws Exception {
        // Every count/target pair differs, so each progress field shows a distinct "count/target"
        // string. For example, loginCount 3 and targetLoginCount 20 give "3/20". sex, age and
        // level make up the info line at 559.
        Backend.ok("GET", "/app/bring/level/celebrity/data/7", "{\"nickName\":\"小红\",\"sex\":1,\"age\":22,"
                + "\"level\":1,\"loginCount\":3,\"targetLoginCount\":20,\"bringCount\":1,\"targetBringCount\":5,"
                + "\"douyinCount\":100,\"targetDouyinCount\":1000,\"huoshanCount\":0,\"targetHuoshanCount\":500,"
                + "\"kuaishouCount\":7,\"targetKuaishouCount\":800,\"examineTime\":0}");
        // The level list for user 7 with the trailing 0 the first page uses; it returns one
        // request for level 2 with status 1.
        Backend.ok("GET", "/app/bring/level/level/list/7/0", "[{\"level\":2,\"createTime\":0,\"status\":1}]");
        // The apply path ends in the user id and then 1, the level value the data reply gives.
        Backend.ok("POST", "/app/bring/level/celebrity/level/7/1", "true");
        Activity activity = start(BringGoodsGradeActivity.class);

        assertEquals("小红", text(activity, R.id.tv_name));
        assertEquals("女 22岁 LV1", text(activity, R.id.tv_info));
        assertEquals("3/20", text(activity, R.id.tv_dk_num));
        assertEquals("1/5", text(activity, R.id.tv_dk_allnum));
        assertEquals("100/1000", text(activity, R.id.tv_dyfs_num));
        assertEquals("7/800", text(activity, R.id.tv_ks_num));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_kh_date).getVisibility());
        // The pager's shown text must include the requested level and its pending state from the
        // list reply.
        String list = shown(activity.findViewById(R.id.viewpage));
        assertTrue(list, list.contains("申请等级：LV2") && list.contains("待审批"));

        // After a successful apply, the list path is requested a second time, which the count at
        // 573 checks.
        click(activity.findViewById(R.id.btn_dj));
        Backend.settle();
        assertNotNull(Backend.request("POST /app/bring/level/celebrity/level/7/1"));
        assertEquals("提交成功，等待后台审核", ShadowToast.getTextOfLatestToast());
        // The LevelSuccess event makes the "all" page load its list again.
        assertEquals(2, Backend.requests("GET /app/bring/level/level/list/7/0").size());
    }

    @Test
    public void gradeWithoutDataClosesItsLoadingDialog() throws Exception {
        Activity activity = start(BringGoodsGradeActivity.class);
        // 20200 is no 200: fail() closes the loading dialog and nothing is filled in.
        Dialog loading = shownDialog(LoadingDialog.class);
        // The loading dialog was created, but with no usable data it must end up closed rather
        // than left spinning.
        assertFalse(loading.isShowing());
        assertEquals("", text(activity, R.id.tv_name));
    }

    @Test
    public void gradeTapBeforeItsDataSendsNothing() throws Exception {
        Activity activity = start(BringGoodsGradeActivity.class);
        // With no data loaded, the tap must post nothing. The shorter prefix catches an apply
        // request to any level path.
        click(activity.findViewById(R.id.btn_dj));
        assertNull(Backend.request("POST /app/bring/level/celebrity/level"));
    }

    @Test
    public void smartMatchingSortsManyEqualMatches() throws Exception {
        // 32 results with only two match values: each sort keeps its order without breaking.
        StringBuilder rows = new StringBuilder();
        // Builds a 32-element JSON array alternating match 50 (even i) and 60 (odd i). 32 is the
        // size from which Java's list sort merges runs instead of only doing insertion sort. A
        // sort with many equal keys is therefore exercised through that path.
        for (int i = 0; i < 32; i++) {
            rows.append(i == 0 ? "[" : ",").append("{\"id\":\"g").append(i).append("\",\"kind\":1,\"matchPercent\":\"")
                    .append(i % 2 == 0 ? 50 : 60).append("\",\"price\":\"1\",\"secondPrice\":\"1\"}");
        }
        // Appending "]" closes the array the loop opened with "[" on its first pass.
        Backend.ok("POST", "/app/smart/match/celebrity", rows + "]");
        Activity activity = start(SmartMatchingActivity.class);
        click(activity.findViewById(R.id.tv_search));
        Backend.settle();
        ListView list = activity.findViewById(R.id.listview);
        // Sorted highest first, so item 0 is a 60 and the last item, 31, a 50.
        assertEquals("60", ((SmartMatching) list.getAdapter().getItem(0)).getMatchPercent());
        assertEquals("50", ((SmartMatching) list.getAdapter().getItem(31)).getMatchPercent());
        // Each tap on tv_ppd flips the order: one tap puts 50 first, a second returns to 60 first.
        click(activity.findViewById(R.id.tv_ppd));
        assertEquals("50", ((SmartMatching) list.getAdapter().getItem(0)).getMatchPercent());
        click(activity.findViewById(R.id.tv_ppd));
        assertEquals("60", ((SmartMatching) list.getAdapter().getItem(0)).getMatchPercent());
    }

    @Test
    public void smartMatchingSendsTheFilterAndSortsByMatch() throws Exception {
        // A two-level category tree. Tapping the child label later sends its id "11" as typeId.
        Backend.ok("GET", "/app/shop/type/all", "[{\"id\":\"1\",\"label\":\"服装\","
                + "\"children\":[{\"id\":\"11\",\"label\":\"女装\"}]}]");
        // The remaining match count "3" is shown inside the search button's text at 623.
        Backend.ok("GET", "/app/user/match/count/7", "\"3\"");
        // The results come in unsorted, 40 before 90, so the highest-first order puts g2 in row 0.
        Backend.ok("POST", "/app/smart/match/celebrity", "[{\"id\":\"g1\",\"goodsName\":\"连衣裙\",\"kind\":1,"
                + "\"storeName\":\"一号厂\",\"matchPercent\":\"40\",\"price\":\"99\",\"secondPrice\":\"10\"},"
                + "{\"id\":\"g2\",\"goodsName\":\"衬衫\",\"kind\":1,\"storeName\":\"二号厂\",\"matchPercent\":\"90\","
                + "\"price\":\"59.5\",\"secondPrice\":\"5\"}]");
        Activity activity = start(SmartMatchingActivity.class);
        assertEquals("一键匹配（今日剩余3次）", text(activity, R.id.tv_search));

        tap(activity.findViewById(R.id.recycle), "服装");
        tap(activity.findViewById(R.id.recycle1), "女装");
        // This filter choice is what makes the body carry kind 1.
        tap(activity.findViewById(R.id.recycle_sx), "带货商品");
        click(activity.findViewById(R.id.tv_search));
        Backend.settle();

        String body = Backend.request("POST /app/smart/match/celebrity");
        assertTrue(body, body.contains("\"kind\":1") && body.contains("\"typeId\":\"11\"")
                && body.contains("\"userId\":\"7\""));
        ListView list = activity.findViewById(R.id.listview);
        // The ListView creates its row views only when populated, so rowText can read them.
        shadowOf(list).populateItems();
        // Results arrive sorted by match, highest first; tv_ppd turns the order round.
        assertEquals("匹配度：90%", rowText(list, 0, R.id.tv_type));
        // The price "59.5" is shown with two decimals.
        assertEquals("带货价格：59.50元", rowText(list, 0, R.id.tv_dh_price));
        click(activity.findViewById(R.id.tv_ppd));
        shadowOf(list).populateItems();
        // After reversing, the 40% result g1 is first, and clicking row 0 at 643 opens its product
        // detail.
        assertEquals("连衣裙", rowText(list, 0, R.id.tv_name));

        list.getChildAt(0).performClick();
        Intent next = next(ProductDetailsActivity.class);
        assertEquals("g1", next.getStringExtra("id"));
    }

    @Test
    public void taobaoSessionOpensMyBringGoodsWithLoadMore() throws Exception {
        // 2026-01-01 12:00 UTC, the same calendar day in every zone from UTC-11 to UTC+11.
        Backend.ok("GET", "/app/user/celebrity/tbk/session/7", "{\"tbSessionId\":\"6100abc\",\"expireTime\":1767268800000}");
        // One order with tkStatus 3, shown as settled at 672. Its payment 99 and commission 8 are
        // shown with two decimals.
        Backend.ok("POST", "/app/tbk/order/celebrity/bring/list", "{\"rows\":[{\"sellerShopTitle\":\"一号厂\","
                + "\"itemTitle\":\"连衣裙\",\"alipayTotalPrice\":\"99\",\"pubShareFee\":\"9.9\","
                + "\"totalCommissionFee\":\"8\",\"tbPaidTime\":\"1767268800000\",\"tkStatus\":3}]}");
        Activity tbk = start(TbkSqActivity.class);
        assertEquals("6100abc", text(tbk, R.id.tv_session));
        assertEquals("2026-01-01  到期", text(tbk, R.id.tv_date));
        assertEquals("我的带货", text(tbk, R.id.tv_next));
        // tv_next leads to the bring-goods list, and the intent it starts is handed straight to
        // that screen.
        click(tbk.findViewById(R.id.tv_next));
        Intent next = next(MyBringGoodsActivity.class);

        Activity goods = start(MyBringGoodsActivity.class, next);
        String body = Backend.request("POST /app/tbk/order/celebrity/bring/list");
        assertTrue(body, body.contains("\"pageNum\":1") && body.contains("\"userId\":\"7\""));
        // With at least one order returned, the session panel is hidden and the order area is
        // shown.
        assertEquals(View.GONE, goods.findViewById(R.id.ll_tbk).getVisibility());
        assertEquals(View.VISIBLE, goods.findViewById(R.id.ll_dh_else).getVisibility());
        ListView list = goods.findViewById(R.id.listview);
        shadowOf(list).populateItems();
        assertEquals("连衣裙", rowText(list, 0, R.id.tv_product_name));
        assertEquals("付款金额：99.00", rowText(list, 0, R.id.tv_fk_money));
        assertEquals("实际佣金：8.00", rowText(list, 0, R.id.tv_sjyg_money));
        assertEquals("已结算", rowText(list, 0, R.id.tv_type));

        // The second page is empty. The pull-up must request pageNum 2, and the list keeps its
        // single row.
        Backend.ok("POST", "/app/tbk/order/celebrity/bring/list", "{\"rows\":[]}");
        pullUp(goods.findViewById(R.id.refreshLayout));
        assertTrue(Backend.requests().toString(), Backend.requests().get(Backend.requests().size() - 1)
                .contains("\"pageNum\":2"));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void myBringGoodsWithoutOrdersTakesTheTaobaoSession() throws Exception {
        // An empty first page means no orders, so the screen shows the session panel at 686.
        Backend.ok("POST", "/app/tbk/order/celebrity/bring/list", "{\"rows\":[]}");
        Backend.ok("POST", "/app/user/celebrity/tbk/session", "null");
        Activity goods = start(MyBringGoodsActivity.class);
        assertEquals(View.VISIBLE, goods.findViewById(R.id.ll_tbk).getVisibility());

        // With the session field empty, the tap only toasts and posts nothing.
        click(goods.findViewById(R.id.tv_sq));
        assertEquals("请输入淘宝客Session", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.request("POST /app/user/celebrity/tbk/session"));
        type(goods, R.id.ed_session, "6100xyz");
        click(goods.findViewById(R.id.tv_sq));
        Backend.settle();
        String body = Backend.request("POST /app/user/celebrity/tbk/session");
        // The body carries the typed session and the user id under the key "id".
        assertTrue(body, body.contains("\"tbSessionId\":\"6100xyz\"") && body.contains("\"id\":\"7\""));
        // A successful session post hides the panel and shows the order area, as when orders
        // exist.
        assertEquals(View.GONE, goods.findViewById(R.id.ll_tbk).getVisibility());
        assertEquals(View.VISIBLE, goods.findViewById(R.id.ll_dh_else).getVisibility());
    }

    @Test
    public void personalCentreShowsTheProfileOpensItsScreensAndCustomerService() throws Exception {
        // Fan counts chosen to show the formatting. 123456 becomes 12.3 with the ten-thousand
        // unit, 12000 becomes 1.2, and 800 stays as it is. The zero count is left out of the
        // summary at 711.
        Backend.ok("GET", "/app/user/userInfo/7", "{\"id\":\"7\",\"nickName\":\"小红\",\"sex\":1,\"age\":22,"
                + "\"level\":2,\"douyinFans\":\"123456\",\"huoshanFans\":\"0\",\"kuaishouFans\":\"800\","
                + "\"follow\":\"5\",\"followMe\":\"12000\"}");
        // Customer-service contact data; it is fetched only when tv_lxfu is tapped at 727.
        Backend.ok("GET", "/config/platform/contact", "{\"mobile\":\"4001234567\",\"qqAccount\":\"10001\","
                + "\"wxAccount\":\"bg_kf\"}");
        MainActivity main = start(MainActivity.class);
        // The centre is a fragment inside MainActivity, so its views are read through the
        // fragment's own view.
        View centre = fragment(main, MyNetRedFragment.class).getView();
        assertEquals("小红", text(centre, R.id.tv_my_name));
        assertEquals("女   22岁   LV2", text(centre, R.id.tv_my_info));
        assertEquals("粉丝    抖音12.3万   快手800   ", text(centre, R.id.tv_my_fs_desc));
        assertEquals("5", text(centre, R.id.tv_gz));
        assertEquals("1.2万", text(centre, R.id.tv_fs));
        // No background images: the add prompt shows instead of the banner.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_add).getVisibility());

        // Each entry is checked by the activity class its click asks to start. tv_wddh also passes
        // type 1 to the session screen.
        click(centre.findViewById(R.id.tv_dhdj));
        next(BringGoodsGradeActivity.class);
        click(centre.findViewById(R.id.rl_sx));
        next(SmartMatchingActivity.class);
        click(centre.findViewById(R.id.tv_grdj));
        next(InfoActivity.class);
        click(centre.findViewById(R.id.tv_wddh));
        Intent tbk = next(TbkSqActivity.class);
        assertEquals(1, tbk.getIntExtra("type", 0));

        click(centre.findViewById(R.id.tv_lxfu));
        Backend.settle();
        assertNotNull(Backend.request("GET /config/platform/contact"));
        Dialog kf = shownDialog(CustomerServiceDialog.class);
        assertTrue(kf.isShowing());
        assertEquals("4001234567", text(kf, R.id.tv_phone));
        assertEquals("10001", text(kf, R.id.tv_qq));
        // The copy button puts the contact's wxAccount on the clipboard and toasts.
        click(kf.findViewById(R.id.btn_wx_fz));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("bg_kf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Tapping the phone number starts a dial intent for that number and closes the dialog.
        click(kf.findViewById(R.id.tv_phone));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
        assertFalse(kf.isShowing());
    }

    @Test
    public void recreatedCentreClosesTheUploadDialogWhenTheUploadsFail() throws Exception {
        // An empty and a missing fan count are left out of the summary.
        Backend.ok("GET", "/app/user/userInfo/7", "{\"id\":\"7\",\"nickName\":\"小红\",\"sex\":1,\"level\":2,"
                + "\"douyinFans\":\"\",\"kuaishouFans\":\"800\",\"follow\":\"5\",\"followMe\":\"12\"}");
        // Grants read storage up front, as the tap on rl_add below is expected to start the picker
        // for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class);
        MyNetRedFragment centre = fragment(main, MyNetRedFragment.class);
        // Both the empty douyinFans and the missing huoshanFans are left out, so only the kuaishou
        // count remains.
        assertEquals("粉丝    快手800   ", text(centre.getView(), R.id.tv_my_fs_desc));

        // The pager drops the page's view and makes it again on the same fragment.
        FragmentManager fm = main.getSupportFragmentManager();
        // Detaching and attaching with commitNow destroys and recreates the fragment's view on the
        // same instance. The later clicks then reach the recreated view.
        fm.beginTransaction().detach(centre).commitNow();
        fm.beginTransaction().attach(centre).commitNow();
        Backend.settle();

        // Two pictures whose uploads the server refuses: the upload dialog closes, nothing is saved.
        click(centre.getView().findViewById(R.id.rl_add));
        // Takes the picker request, then feeds back two temporary image paths under
        // "select_result" as a successful result.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Arrays.asList(tempFile("a.jpg").getPath(), tempFile("b.jpg").getPath()))));
        Dialog loading = shownDialog(LoadingDialog.class);
        // The uploads run off the main thread, so this polls until both upload requests are logged
        // and the dialog has closed. No upload reply is registered, so both uploads fail.
        Screen.waitUntil(() -> Backend.requests("POST /common/upload").size() == 2 && !loading.isShowing());
        assertFalse(loading.isShowing());
        // Since both uploads failed, no background-images save is ever posted.
        assertNull(Backend.request("POST /app/user/background/images"));
    }
}
