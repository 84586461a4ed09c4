/*
 * Drives the factory's own screens under Robolectric against the scripted Backend. Each test first
 * registers canned JSON answers for the endpoints a screen calls. It then starts the activity,
 * taps through it and checks both the rendered views and the request bodies the screen sent. Every
 * test runs logged in as user "2" with role 2, so the userId in request bodies and the path
 * segments ending in /2 come from that login. Backend.settle() follows the clicks that send a
 * request, before the assertions that depend on the answer.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.rowText;
import static com.caldara.bringgoods.Screen.shown;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.tap;
import static com.caldara.bringgoods.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.caldara.bringgoods.activity.cs_my.ManufacturerGradeActivity;
import com.caldara.bringgoods.activity.cs_my.VendorSelfMatchActivity;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.mode.CsSmartMatching;
import com.caldara.bringgoods.utlis.SpUtlis;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The factory's own tools: vendor self-match and the manufacturer grade.
 */
@RunWith(RobolectricTestRunner.class)
public class FactoryToolsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before the login so that no answers or recorded requests from another test affect
        // the request counts asserted below.
        Backend.reset();
        // User id "2" is the value the match request's userId and the /2 paths below are checked
        // against.
        Backend.login("2", 2, true);
    }

    @Test
    public void vendorSelfMatchSendsTheFiltersAndSortsByMatch() throws Exception {
        // A type tree with one parent and one child. Tapping the child later is what makes its id
        // "11" the typeId that gets sent.
        Backend.ok("GET", "/app/shop/type/all", "[{\"id\":\"1\",\"label\":\"服装\","
                + "\"children\":[{\"id\":\"11\",\"label\":\"女装\"}]}]");
        // The remaining daily count, "5", is formatted into the search button's text before any
        // search runs.
        Backend.ok("GET", "/app/user/match/count/2", "\"5\"");
        // Two results arrive out of order by matchPercent (60, then 90), so the screen's own
        // sorting is what puts 90 first.
        Backend.ok("POST", "/app/smart/match/store", "[{\"id\":\"c1\",\"nickName\":\"小红\",\"sex\":1,\"age\":22,"
                + "\"level\":2,\"matchPercent\":60,\"douyinFans\":12000},{\"id\":\"c2\",\"nickName\":\"小蓝\","
                + "\"sex\":1,\"age\":25,\"level\":1,\"matchPercent\":90,\"douyinFans\":800}]");
        Activity activity = start(VendorSelfMatchActivity.class);
        assertEquals("一键匹配（今日剩余5次）", text(activity, R.id.tv_search));

        // Picks the parent and child category, the platform and the sex. The request assertion
        // below shows what each choice sends: the child id "11" as typeId, 抖音 as platform 1 and 女
        // as sex 1.
        tap(activity.findViewById(R.id.recycle), "服装");
        tap(activity.findViewById(R.id.recycle1), "女装");
        tap(activity.findViewById(R.id.recycle_sx), "抖音");
        tap(activity.findViewById(R.id.recycle_hl_type), "女");
        activity.findViewById(R.id.tv_search).performClick();
        Backend.settle();
        // One recorded body has to hold all four fields at once.
        assertNotNull(Backend.request("POST /app/smart/match/store", "\"sex\":1", "\"platform\":1", "\"typeId\":\"11\"",
                "\"userId\":\"2\""));
        // The remaining count is fetched once when the screen starts and again after the search.
        assertEquals(2, Backend.requests("GET /app/user/match/count/2").size());

        ListView list = activity.findViewById(R.id.listview);
        // populateItems makes the ListView build its rows so that rowText can read their views.
        shadowOf(list).populateItems();
        // Results come sorted by match, highest first; tv_ppd turns the order round.
        assertEquals("小蓝", rowText(list, 0, R.id.tv_sj_name));
        assertEquals("匹配度：90%", rowText(list, 0, R.id.tv_type));
        activity.findViewById(R.id.tv_ppd).performClick();
        shadowOf(list).populateItems();
        assertEquals("小红", rowText(list, 0, R.id.tv_sj_name));
        // 12000 fans render as 1.2万, because 12000 / 10000 = 1.2.
        assertEquals("抖音1.2万", rowText(list, 0, R.id.tv_dy_fs));

        // After the order is reversed, row 0 is c1. Tapping it opens MyInfoActivity with that id
        // as userId.
        list.getChildAt(0).performClick();
        Intent next = next(MyInfoActivity.class);
        assertEquals("c1", next.getStringExtra("userId"));
    }

    @Test
    public void vendorSelfMatchSortsManyEqualMatches() throws Exception {
        // 32 results with only two match values: each sort keeps its order without breaking.
        StringBuilder rows = new StringBuilder();
        // Builds 32 entries with ids c0..c31: even i gets matchPercent 50 and odd i gets 60, so 16
        // rows share each value.
        for (int i = 0; i < 32; i++) {
            // Entry 0 opens the array with "[" and every later entry is prefixed with ","; the
            // closing "]" is added when the answer is registered.
            rows.append(i == 0 ? "[" : ",").append("{\"id\":\"c").append(i).append("\",\"matchPercent\":")
                    .append(i % 2 == 0 ? 50 : 60).append("}");
        }
        Backend.ok("POST", "/app/smart/match/store", rows + "]");
        Activity activity = start(VendorSelfMatchActivity.class);
        activity.findViewById(R.id.tv_search).performClick();
        Backend.settle();
        ListView list = activity.findViewById(R.id.listview);
        // With the default order (highest first), the first item has 60 and the last (index 31)
        // has 50.
        assertEquals(60, ((CsSmartMatching) list.getAdapter().getItem(0)).getMatchPercent());
        assertEquals(50, ((CsSmartMatching) list.getAdapter().getItem(31)).getMatchPercent());
        // The first tv_ppd click puts 50 first, and the second click puts 60 back in front.
        click(activity.findViewById(R.id.tv_ppd));
        assertEquals(50, ((CsSmartMatching) list.getAdapter().getItem(0)).getMatchPercent());
        click(activity.findViewById(R.id.tv_ppd));
        assertEquals(60, ((CsSmartMatching) list.getAdapter().getItem(0)).getMatchPercent());
    }

    @Test
    public void manufacturerGradeShowsBenefitsAppliesAndCallsService() throws Exception {
        // The factory profile is stored in preferences before start. The screen shows the nickName
        // from it, and its level 1 matches the /1 at the end of the benefit path.
        new SpUtlis(RuntimeEnvironment.getApplication())
                .setFactoryInfo("{\"nickName\":\"一号厂\",\"headImage\":\"/h.jpg\",\"level\":1}");
        Backend.ok("GET", "/config/store/level/benefit/1", "{\"bringGoodsCount\":5,\"stockCount\":100,"
                + "\"celebrityLevel\":2,\"matchingCount\":3,\"levelExplain\":\"等级越高权益越多\","
                + "\"examineExplain\":\"审核说明\",\"agentGoodsCount\":4}");
        // One pending application for level 2 with status 1, which the pager renders as 申请等级：LV2
        // and 待审批.
        Backend.ok("GET", "/app/bring/level/level/list/2/0", "[{\"level\":2,\"createTime\":0,\"status\":1}]");
        // The apply endpoint answers true. That answer leads to the success toast and a reload of
        // the application list.
        Backend.ok("POST", "/app/bring/level/celebrity/level/2/1", "true");
        Backend.ok("GET", "/config/platform/contact", "{\"mobile\":\"4000000000\",\"wxAccount\":\"kf\","
                + "\"qqAccount\":\"10000\"}");
        Activity activity = start(ManufacturerGradeActivity.class);
        assertEquals("一号厂", text(activity, R.id.tv_name));
        assertEquals("1、可上传5个带货单品（库存100件起/每个单品）", text(activity, R.id.tv_qx1));
        assertEquals("2、可上传4个代理单品（库存100件起/每个单品）", text(activity, R.id.tv_qx2));
        assertEquals("3、无限次查看LV2红人联系方式", text(activity, R.id.tv_qx3));
        assertEquals("6、每日智能匹配3次", text(activity, R.id.tv_qx6));
        String page = shown(activity.findViewById(R.id.viewpage));
        assertTrue(page, page.contains("申请等级：LV2") && page.contains("待审批"));

        // Tapping the title opens a dialog that shows the benefit answer's levelExplain.
        activity.findViewById(R.id.base_title).performClick();
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(explain.isShowing());
        assertEquals("等级越高权益越多", text(explain, R.id.tv_msg));

        // Submitting the application must post to the level path and then fetch the application
        // list a second time.
        activity.findViewById(R.id.btn_dj).performClick();
        Backend.settle();
        assertNotNull(Backend.request("POST /app/bring/level/celebrity/level/2/1"));
        assertEquals("提交成功，等待后台审核", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Backend.requests("GET /app/bring/level/level/list/2/0").size());

        // The right-hand title text fetches the platform contact and shows its mobile in a dialog.
        activity.findViewById(R.id.base_right_str).performClick();
        Backend.settle();
        Dialog service = ShadowDialog.getLatestDialog();
        assertEquals("4000000000", text(service, R.id.tv_phone));
    }
}
