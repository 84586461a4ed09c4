/*
 * Covers the agent-goods detail screen, the agency application form with its success and info
 * screens, and a refused application. It also covers the user's own applications listed by status
 * tab. Each test registers stub replies, starts a screen and takes the intent that screen asked to
 * start through next. It then starts the following screen from that intent, so ids such as id and
 * orderId pass along as extras. setUp empties the stub and logs in user "1" before every test.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.row;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.text;
import static com.caldara.bringgoods.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldara.bringgoods.activity.AgentGoodsActivity;
import com.caldara.bringgoods.activity.ApplicationAgentActivity;
import com.caldara.bringgoods.activity.ApplicationAgentInfoActivity;
import com.caldara.bringgoods.activity.ApplicationAgentSuccessActivity;
import com.caldara.bringgoods.activity.red_my.MyProxyActivity;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.mode.ProductDetails;
import com.caldara.bringgoods.utlis.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Agent goods and agency applications. */
@RunWith(RobolectricTestRunner.class)
public class AgencyTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Backend.login("1", 1, true);
    }

    /** Job 17: agent goods, the application form, its success screen and the application's info. */
    @Test
    public void applyForAgency() throws Exception {
        // Goods g2 with one spec. agencyPrice "60" is shown with two decimals at 188, and
        // storeName fills the form's factory name at 193.
        Backend.ok("GET", "/app/goods/agency/detail/g2", "{\"id\":\"g2\",\"storeId\":\"s9\",\"storeName\":\"好物工厂\","
                + "\"brandName\":\"茶叶\",\"price\":\"100\",\"agencyPrice\":\"60\",\"headImageUrls\":[],"
                + "\"specs\":[{\"id\":\"sp1\",\"name\":\"礼盒\",\"bond\":\"5\",\"stock\":9}]}");
        // The apply call answers with the new order id as a bare JSON string. It comes back at 208
        // as the success screen's orderId extra.
        Backend.ok("POST", "/app/agency/order/apply", "\"o7\"");
        // This detail's status 2 is what the info screen shows at 218. Its storeId s9 selects the
        // contact path registered next.
        Backend.ok("GET", "/app/agency/order/apply/detail/o7", "{\"orderId\":\"o7\",\"status\":2,\"storeId\":\"s9\","
                + "\"storeName\":\"好物工厂\",\"goodsName\":\"茶叶\",\"price\":\"100\",\"agencyPrice\":\"60\","
                + "\"applyUser\":\"王五\",\"applyUserMobile\":\"13912345678\",\"applyUserAddress\":\"广州路3号\","
                + "\"remark\":\"想代理\",\"createTime\":1600000000000,\"updateTime\":1600000000000}");
        // The contact lookup is a POST with the store id in the path. Its mobile is what the
        // dialog shows at 225.
        Backend.ok("POST", "/app/user/store/contact/s9", "{\"mobile\":\"02088888888\",\"wxAccount\":\"wx9\"}");

        Activity goods = start(AgentGoodsActivity.class, new Intent().putExtra("id", "g2"));
        assertEquals("代理价格：60.00元 ", text(goods, R.id.tv_yjbl));
        click(goods.findViewById(R.id.tv_dh));
        Intent toApply = next(ApplicationAgentActivity.class);

        Activity apply = Robolectric.buildActivity(ApplicationAgentActivity.class, toApply).setup().get();
        assertEquals("好物工厂", text(apply, R.id.tv_factory_name));
        type(apply, R.id.ed_name, "王五");
        // Seven digits fail the mobile check, so the click only shows a toast and nothing is
        // posted.
        type(apply, R.id.ed_phone, "1391234");
        click(apply.findViewById(R.id.tv_submit));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.ed_phone, "13912345678");
        type(apply, R.id.ed_location, "广州路3号");
        type(apply, R.id.ed_bz, "想代理");
        click(apply.findViewById(R.id.tv_submit));
        Backend.settle();
        String body = Backend.request("POST /app/agency/order/apply");
        // Checks each field with contains rather than one exact string, so key order and extra
        // fields do not matter. The message is the body itself, to show what was sent when the
        // check fails.
        assertTrue(body, body.contains("\"goodsId\":\"g2\"") && body.contains("\"applyUser\":\"王五\"")
                && body.contains("\"applyUserMobile\":\"13912345678\"") && body.contains("\"applyUserAddress\":\"广州路3号\"")
                && body.contains("\"remark\":\"想代理\"") && body.contains("\"userId\":\"1\""));
        // The success screen is reached only after the reply with "o7" is settled, because its
        // extra comes from that reply.
        Intent toSuccess = next(ApplicationAgentSuccessActivity.class);
        assertEquals("o7", toSuccess.getStringExtra("orderId"));

        Activity success = start(ApplicationAgentSuccessActivity.class, toSuccess);
        assertEquals("代理申请已成功提交至厂家，厂家审批后与您联系", text(success, R.id.tv_info_desc));
        click(success.findViewById(R.id.tv_chakan));
        Intent toInfo = next(ApplicationAgentInfoActivity.class);
        assertEquals("o7", toInfo.getStringExtra("orderId"));

        Activity info = start(ApplicationAgentInfoActivity.class, toInfo);
        View root = info.getWindow().getDecorView();
        assertEquals("已通过", text(root, R.id.tv_type));
        assertEquals("王五", text(root, R.id.ed_name));
        assertEquals("订单编号：o7", text(root, R.id.tv_ddbh));
        // The contact button is visible for this status-2 application; clicking it fetches the
        // store contact and opens a dialog.
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_lxhr).getVisibility());
        click(info.findViewById(R.id.tv_lxhr));
        Backend.settle();
        assertNotNull(Backend.request("POST /app/user/store/contact/s9"));
        assertEquals("02088888888", text(ShadowDialog.getLatestDialog(), R.id.tv_phone));
    }

    /** Agent goods: the detail HTML reaches the page whole; a product the server does not find leaves the screen empty. */
    @Test
    public void agentGoodsDetailHtmlAndMissingProduct() throws Exception {
        // The detail HTML holds '#' and '%'. The exact match at 238 shows the markup reaches the
        // WebView as given, not percent-encoded.
        Backend.ok("GET", "/app/goods/agency/detail/g2", "{\"id\":\"g2\",\"brandName\":\"茶叶\",\"price\":\"100\","
                + "\"agencyPrice\":\"60\",\"detail\":\"<p>礼盒 #1 省20%</p>\",\"headImageUrls\":[],"
                + "\"specs\":[{\"id\":\"sp1\",\"name\":\"礼盒\",\"bond\":\"5\",\"stock\":9}]}");
        // A success envelope whose data is null, standing for a product the server does not find.
        Backend.ok("GET", "/app/goods/agency/detail/g3", "null");

        Activity goods = start(AgentGoodsActivity.class, new Intent().putExtra("id", "g2"));
        // One entry in specs gives the spec-count line.
        assertEquals("共1种规格分类", text(goods, R.id.tv_info_type_num));
        assertEquals("<p>礼盒 #1 省20%</p>",
                shadowOf((WebView) goods.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
        Activity missing = start(AgentGoodsActivity.class, new Intent().putExtra("id", "g3"));
        // With null data, the count field keeps its empty text instead of being filled.
        assertEquals("", text(missing, R.id.tv_info_type_num));
    }

    /** A refused agency application shows the server's message and keeps the form open. */
    @Test
    public void refusedApplicationIsShown() throws Exception {
        // Uses answer rather than ok, so the raw envelope carries code 500. Its msg is the text
        // the form is expected to toast at 256.
        Backend.answer("POST", "/app/agency/order/apply", "{\"code\":500,\"msg\":\"已申请过该商品\"}");
        // Builds the product the form reads from its "p" extra directly from JSON. The form can
        // then start without the goods screen.
        ProductDetails product = GsonUtils.getBean("{\"id\":\"g2\",\"storeName\":\"好物工厂\",\"price\":\"100\","
                + "\"agencyPrice\":\"60\"}", ProductDetails.class);
        Activity apply = start(ApplicationAgentActivity.class, new Intent().putExtra("p", product));
        type(apply, R.id.ed_name, "王五");
        type(apply, R.id.ed_phone, "13912345678");
        type(apply, R.id.ed_location, "广州路3号");
        click(apply.findViewById(R.id.tv_submit));
        Backend.settle();
        assertEquals("已申请过该商品", ShadowToast.getTextOfLatestToast());
        // A refused application must not close the form, so the user can change it and retry.
        assertFalse(apply.isFinishing());
    }

    /** Job 20: my agency applications, by status tab, with a row's detail. */
    @Test
    public void myAgencyApplications() throws Exception {
        // A paged reply with one row of status 1, which the row shows as pending at 272.
        Backend.ok("POST", "/app/agency/order/agent/applies", "{\"rows\":[{\"orderId\":\"o7\",\"goodsId\":\"g2\","
                + "\"goodsName\":\"茶叶\",\"price\":\"100\",\"agencyPrice\":\"60\",\"status\":1}]}");

        Activity activity = start(MyProxyActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewpage);
        ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
        // Page 0 of the pager is the first tab; its fragment's view holds the list the first
        // request fills.
        ListView all = adapter.getItem(0).getView().findViewById(R.id.listview);
        assertEquals(1, all.getAdapter().getCount());
        View row = row(all, 0);
        assertEquals("代理商品：待审批", text(row, R.id.tv_type));
        assertEquals("茶叶", text(row, R.id.tv_cp_name));
        // The first tab asks for status 0, page 1 of size 10. The failure message lists every
        // logged request.
        assertTrue(Backend.requests().toString(), Backend.requests().contains(
                "POST /app/agency/order/agent/applies {\"pageNum\":1,\"pageSize\":10,\"status\":0,\"userId\":\"1\"}"));

        click(row.findViewById(R.id.tv_info));
        Intent toInfo = next(ApplicationAgentInfoActivity.class);
        assertEquals("o7", toInfo.getStringExtra("orderId"));
        // Registered after the row click but before the info screen starts, since starting it is
        // what fetches the detail.
        Backend.ok("GET", "/app/agency/order/apply/detail/o7", "{\"orderId\":\"o7\",\"status\":1,\"price\":\"100\","
                + "\"agencyPrice\":\"60\",\"createTime\":1600000000000,\"updateTime\":1600000000000}");
        assertEquals("待审批", text(start(ApplicationAgentInfoActivity.class, toInfo), R.id.tv_type));
        // The product area of the row opens the goods screen with the row's goodsId as its "id"
        // extra.
        click(row.findViewById(R.id.rl_sp));
        assertEquals("g2", next(AgentGoodsActivity.class).getStringExtra("id"));

        RecyclerView tabs = activity.findViewById(R.id.recycle);
        // Tapping the third tab moves the pager to index 2. That page then requests status 2, the
        // same number as its index, as the first tab's index 0 sent status 0.
        click(tabs.getChildAt(2));
        Backend.settle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(Backend.requests().toString(), Backend.requests().contains(
                "POST /app/agency/order/agent/applies {\"pageNum\":1,\"pageSize\":10,\"status\":2,\"userId\":\"1\"}"));
    }
}
