/*
 * Exercises the factory side of orders under Robolectric. It lists and opens sample orders,
 * after-sale requests and agency applications, then approves, refuses, ships and confirms receipt
 * from their detail screens; it also covers the bring-goods sales ranking with its per-goods
 * celebrity data. Each test logs in as user 2 with role 2 and registers the answers it needs. The
 * screens' requests are then checked by path and by fragments of their JSON bodies. Detail screens
 * are started with the intent taken from the list tap, and the status number put into the ORDER
 * template decides which labels and buttons a detail screen shows. The private helpers find a
 * pager page by its pos argument, lay out its list, and run the refusal popup.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.popup;
import static com.caldara.bringgoods.Screen.pullDown;
import static com.caldara.bringgoods.Screen.pullUp;
import static com.caldara.bringgoods.Screen.rowText;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.text;
import static com.caldara.bringgoods.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldara.bringgoods.activity.cs_my.AfterSaleDspActivity;
import com.caldara.bringgoods.activity.cs_my.AfterSaleOrderActivity;
import com.caldara.bringgoods.activity.cs_my.AgentManagementActivity;
import com.caldara.bringgoods.activity.cs_my.AgentManagmentDspActivity;
import com.caldara.bringgoods.activity.cs_my.CargoDataActivity;
import com.caldara.bringgoods.activity.cs_my.OrderManagementActivity;
import com.caldara.bringgoods.activity.cs_my.SamplingOrderActivity;
import com.caldara.bringgoods.activity.cs_my.SmplingDspActivity;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.fragment.factory.AgentManagmentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * The factory's order screens: sample orders, after-sale requests, agency applications and the
 * bring-goods orders with their per-goods data.
 */
@RunWith(RobolectricTestRunner.class)
public class FactoryOrdersTest {

    /**
     * One order as JSON, with %d taking the status. totalBond 50 (2 goods at bond 25) is what the
     * detail shows as paid, 50.00. orderRefund feeds the after-sale fields, and currentExpireTime
     * 0 is replaced in one test to start a countdown.
     */
    private static final String ORDER = "{\"id\":\"o1\",\"status\":%d,\"roleType\":1,\"celebrityId\":\"c1\","
            + "\"celebrityName\":\"小红\",\"goodsId\":\"g1\",\"goodsName\":\"茶叶\",\"goodsKind\":1,\"goodsNum\":2,"
            + "\"price\":\"10\",\"priceSecond\":\"2\",\"bond\":\"25\",\"totalBond\":\"50\",\"remark\":\"尽快\","
            + "\"currentExpireTime\":0,\"userName\":\"张三\",\"userMobile\":\"13800000000\",\"userAddress\":\"杭州\","
            + "\"orderInfos\":[],\"orderRefund\":{\"kind\":1,\"explain\":\"破损\",\"images\":\"/a.jpg\"}}";

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Backend.login("2", 2, true);
    }

    @Test
    public void sampleOrderApproveAndContactCelebrity() throws Exception {
        Backend.ok("POST", "/app/obtaining/order/store/list", "{\"rows\":[" + String.format(ORDER, 1) + "]}");
        Activity list = start(SamplingOrderActivity.class);
        // The first load asks for status -1 for user 2. The order's status 1 shows on the row as
        // pending approval, and price 10 is shown with two decimals and the unit.
        assertNotNull(Backend.request("POST /app/obtaining/order/store/list", "\"status\":-1", "\"userId\":\"2\""));
        ListView rows = listOf(list, 0);
        assertEquals("待审批", rowText(rows, 0, R.id.tv_type));
        assertEquals("茶叶", rowText(rows, 0, R.id.tv_cp_name));
        assertEquals("带货价格：10.00元", rowText(rows, 0, R.id.tv_dh_price));
        // Tapping a row's tv_info must start SmplingDspActivity with order id o1, and that same
        // intent is reused to start the detail.
        rows.getChildAt(0).findViewById(R.id.tv_info).performClick();
        Intent next = next(SmplingDspActivity.class);
        assertEquals("o1", next.getStringExtra("orderId"));

        Backend.ok("GET", "/app/obtaining/order/store/detail/o1", String.format(ORDER, 1));
        Backend.ok("POST", "/app/user/celebrity/contact", "{\"mobile\":\"13900000000\",\"wxAccount\":\"wx1\","
                + "\"qqAccount\":\"123\"}");
        Backend.ok("PUT", "/app/obtaining/order/agree/o1", "null");
        Activity detail = start(SmplingDspActivity.class, next);
        assertEquals("待审批", text(detail, R.id.tv_type1));
        assertEquals("张三", text(detail, R.id.ed_name));
        assertEquals("实付：50.00元", text(detail, R.id.tv_sf_money));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_lxhr).getVisibility());

        // Contacting the celebrity posts celebrityId c1 with scene 2 and shows the returned mobile
        // in a dialog.
        detail.findViewById(R.id.tv_lxhr).performClick();
        Backend.settle();
        assertNotNull(Backend.request("POST /app/user/celebrity/contact", "\"celebrityId\":\"c1\"", "\"scene\":2"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13900000000", text(dialog, R.id.tv_phone));

        // Counted before approving, so the reloads that the approval causes show up as growth.
        int loads = Backend.requests("POST /app/obtaining/order/store/list").size();
        detail.findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(Backend.request("PUT /app/obtaining/order/agree/o1"));
        assertTrue(detail.isFinishing());
        // The OrderCl event makes every open tab load its list again.
        assertTrue(Backend.requests("POST /app/obtaining/order/store/list").size() > loads);
    }

    @Test
    public void sampleOrderRefuseWithReasonAndShipWithLogistics() throws Exception {
        Backend.ok("GET", "/app/obtaining/order/store/detail/o1", String.format(ORDER, 1));
        Backend.ok("PUT", "/app/obtaining/order/disagree/", "null");
        Activity detail = start(SmplingDspActivity.class, new Intent().putExtra("orderId", "o1"));
        // The reason is typed with spaces around it and must be sent trimmed, as name, alongside
        // the order id.
        refuse(detail, " 资质不符 ");
        assertNotNull(Backend.request("PUT /app/obtaining/order/disagree/", "\"id\":\"o1\"", "\"name\":\"资质不符\""));
        assertTrue(detail.isFinishing());

        // Status 3 puts the detail in its shipping state: tv_pass becomes the ship action,
        // tv_no_pass is hidden, and the popup asks for a carrier and a tracking number, both sent
        // with the order id.
        Backend.ok("GET", "/app/obtaining/order/store/detail/o1", String.format(ORDER, 3));
        Backend.ok("POST", "/app/obtaining/order/store/send", "null");
        detail = start(SmplingDspActivity.class, new Intent().putExtra("orderId", "o1"));
        assertEquals("待发货", text(detail, R.id.tv_type1));
        assertEquals("确认发货", text(detail, R.id.tv_pass));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_no_pass).getVisibility());
        detail.findViewById(R.id.tv_pass).performClick();
        View pop = popup();
        type(pop, R.id.ed_gs, "顺丰");
        type(pop, R.id.ed_dh, "SF1001");
        pop.findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(Backend.request("POST /app/obtaining/order/store/send", "\"companyName\":\"顺丰\"",
                "\"transportNum\":\"SF1001\"", "\"orderId\":\"o1\""));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void orderDetailsWaitForTheOrderAndStopTheirCountdownOnClose() throws Exception {
        // The order-info row does nothing before the order has loaded.
        Activity early = start(SmplingDspActivity.class, new Intent().putExtra("orderId", "o2"));
        // No answer is registered for o2, so that order never loads, and tapping tv_order_info
        // must leave tv_date1 empty.
        early.findViewById(R.id.tv_order_info).performClick();
        assertEquals("", text(early, R.id.tv_date1));

        // Expiry is set one day ahead: 86,400,000 ms is 24 hours. Because a little time passes
        // before display, the countdown reads 0 days and 23-odd hours, which the check matches as
        // 0天23时.
        Backend.ok("GET", "/app/obtaining/order/store/detail/o1", String.format(ORDER, 1).replace(
                "\"currentExpireTime\":0", "\"currentExpireTime\":" + (System.currentTimeMillis() + 86400000L)));
        for (Class<? extends Activity> type : Arrays.asList(SmplingDspActivity.class, AfterSaleDspActivity.class)) {
            // Both detail screens are built through a controller so they can be destroyed. The
            // date is then cleared and the clock moved on two seconds; a date that stays empty
            // proves that no countdown tick wrote to it after destroy.
            ActivityController<? extends Activity> detail = Robolectric.buildActivity(type,
                    new Intent().putExtra("orderId", "o1")).setup();
            Backend.settle();
            TextView date = detail.get().findViewById(R.id.tv_buy_date);
            assertTrue(date.getText().toString(), date.getText().toString().contains("0天23时"));
            detail.destroy();
            date.setText("");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(type.getSimpleName(), "", date.getText().toString());
        }
    }

    @Test
    public void emptyFirstPageClearsTheFactoryOrderList() throws Exception {
        Backend.ok("POST", "/app/obtaining/order/store/list", "{\"rows\":[" + String.format(ORDER, 1) + "]}");
        Activity list = start(SamplingOrderActivity.class);
        assertEquals(1, listOf(list, 0).getAdapter().getCount());

        // A one-row first page is followed by an empty page on pull-down, and the adapter must
        // drop to zero rows rather than keep the old order.
        Backend.ok("POST", "/app/obtaining/order/store/list", "{\"rows\":[]}");
        pullDown(page(list, 0).getView().findViewById(R.id.refreshLayout));
        assertEquals(0, listOf(list, 0).getAdapter().getCount());
    }

    @Test
    public void afterSaleApproveRefuseAndReceipt() throws Exception {
        Backend.ok("POST", "/app/obtaining/order/store/list", "{\"rows\":[" + String.format(ORDER, 7) + ","
                + String.format(ORDER, 8) + "]}");
        Activity list = start(AfterSaleOrderActivity.class);
        // After-sale lists ask for status 16. The orders with status 7 and 8 both show the same
        // pending after-sale label; the second row is built straight from the adapter.
        assertNotNull(Backend.request("POST /app/obtaining/order/store/list", "\"status\":16"));
        ListView rows = listOf(list, 0);
        assertEquals("申请售后：待审批", rowText(rows, 0, R.id.tv_type));
        assertEquals("申请售后：待审批", text(rows.getAdapter().getView(1, null, rows), R.id.tv_type));
        rows.getChildAt(0).findViewById(R.id.tv_info).performClick();
        Intent next = next(AfterSaleDspActivity.class);
        assertEquals("o1", next.getStringExtra("orderId"));

        Backend.ok("GET", "/app/obtaining/order/store/detail/o1", String.format(ORDER, 7));
        Backend.ok("PUT", "/app/obtaining/order/store/examine/service", "null");
        Activity detail = start(AfterSaleDspActivity.class, next);
        assertEquals("待审批", text(detail, R.id.tv_type1));
        // For status 7, tv_th_type and tv_th_sm show orderRefund kind 1 and its explain text.
        assertEquals("仅退款", text(detail, R.id.tv_th_type));
        assertEquals("退货说明：破损", text(detail, R.id.tv_th_sm));
        detail.findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        // Approving sends action 1 and refusing sends action 2 with the typed reason, both to the
        // same examine endpoint for order o1.
        assertNotNull(Backend.request("PUT /app/obtaining/order/store/examine/service", "\"action\":1",
                "\"orderId\":\"o1\""));
        refuse(detail, "超出期限");
        assertNotNull(Backend.request("PUT /app/obtaining/order/store/examine/service", "\"action\":2",
                "\"reason\":\"超出期限\""));

        // The returned goods arrive (status 11): the factory refuses, then confirms receipt.
        Backend.ok("GET", "/app/obtaining/order/store/detail/o1", String.format(ORDER, 11));
        Backend.ok("PUT", "/app/obtaining/order/store/take/disagree", "null");
        Backend.ok("POST", "/app/obtaining/order/store/confirm/o1", "null");
        // Restarting with the same intent picks up the status 11 answer, which relabels tv_pass
        // and tv_no_pass as confirm receipt and refuse receipt.
        detail = start(AfterSaleDspActivity.class, next);
        assertEquals("确定收货", text(detail, R.id.tv_pass));
        assertEquals("拒绝收货", text(detail, R.id.tv_no_pass));
        detail.findViewById(R.id.tv_no_pass).performClick();
        View pop = popup();
        assertEquals("请填写拒绝收货原因", text(pop, R.id.title));
        type(pop, R.id.ed_bz, "货不对板");
        pop.findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        // Refusing receipt sends action 2 with the reason; confirming posts to the confirm path
        // and shows the bond-refund toast.
        assertNotNull(Backend.request("PUT /app/obtaining/order/store/take/disagree", "\"action\":2",
                "\"orderId\":\"o1\"", "\"reason\":\"货不对板\""));
        detail.findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(Backend.request("POST /app/obtaining/order/store/confirm/o1"));
        assertEquals("保证金已原路退回至该用户账户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLoadMoreOfAfterSaleOrdersAsksForTheSamePageAgain() throws Exception {
        Backend.ok("POST", "/app/obtaining/order/store/list", "{\"rows\":[" + String.format(ORDER, 7) + "]}");
        Activity list = start(AfterSaleOrderActivity.class);
        View refresh = page(list, 0).getView().findViewById(R.id.refreshLayout);

        // While the backend is offline no page-2 request is recorded. The next pull-up must still
        // ask for page 2 with status 16, which shows the failed attempt did not move the page on.
        Backend.offline(() -> pullUp(refresh));
        assertNull(Backend.request("POST /app/obtaining/order/store/list", "\"pageNum\":2"));

        pullUp(refresh);
        assertNotNull(Backend.request("POST /app/obtaining/order/store/list", "\"pageNum\":2", "\"status\":16"));
    }

    /** A refused sample or after-sale order list shows the server's message and ends the refresh. */
    @Test
    public void refusedOrderListsEndTheirRefresh() throws Exception {
        // Every list load is refused with code 500, and the server's message must appear as a
        // toast on each screen.
        Backend.answer("POST", "/app/obtaining/order/store/list", "{\"code\":500,\"msg\":\"订单加载失败\"}");
        for (Class<? extends Activity> screen : Arrays.asList(SamplingOrderActivity.class, AfterSaleOrderActivity.class)) {
            Activity list = start(screen);
            assertEquals("订单加载失败", ShadowToast.getTextOfLatestToast());
            View refresh = page(list, 0).getView().findViewById(R.id.refreshLayout);
            int sent = Backend.requests("POST /app/obtaining/order/store/list").size();
            pullDown(refresh);
            pullDown(refresh);
            // Two pull-downs adding exactly two requests means each refused load ended its
            // refresh, so the next pull-down could load again.
            assertEquals(screen.getSimpleName(), sent + 2, Backend.requests("POST /app/obtaining/order/store/list").size());
        }
    }

    @Test
    public void agencyAgreeAndDisagree() throws Exception {
        Backend.ok("POST", "/app/agency/order/store/applies", "{\"rows\":[{\"orderId\":\"a1\",\"status\":1,"
                + "\"roleType\":1,\"celebrityId\":\"c1\",\"celebrityName\":\"小红\",\"goodsName\":\"茶叶\","
                + "\"price\":\"30\",\"agencyPrice\":\"20\"}]}");
        Activity list = start(AgentManagementActivity.class);
        // Agency applications load with status 0 for user 2. agencyPrice 20, not price 30, is
        // shown as the agency amount 20.00.
        assertNotNull(Backend.request("POST /app/agency/order/store/applies", "\"status\":0", "\"userId\":\"2\""));
        ListView rows = listOf(list, 0);
        assertEquals("代理商品：待审批", rowText(rows, 0, R.id.tv_type));
        assertEquals("代理金额：20.00元", rowText(rows, 0, R.id.tv_yj_price));
        rows.getChildAt(0).findViewById(R.id.tv_info).performClick();
        Intent next = next(AgentManagmentDspActivity.class);
        assertEquals("a1", next.getStringExtra("orderId"));

        // %d is the status and %s the raw refuseCause JSON, either null or a quoted string.
        String info = "{\"orderId\":\"a1\",\"status\":%d,\"goodsName\":\"茶叶\",\"price\":\"30\",\"agencyPrice\":\"20\","
                + "\"applyUser\":\"李四\",\"applyUserMobile\":\"13700000000\",\"applyUserAddress\":\"苏州\","
                + "\"refuseCause\":%s,\"roleType\":1,\"celebrityName\":\"小红\"}";
        Backend.ok("GET", "/app/agency/order/apply/detail/a1", String.format(info, 1, "null"));
        Backend.ok("PUT", "/app/agency/order/store/agree/a1", "null");
        Backend.ok("PUT", "/app/agency/order/store/disagree/", "null");
        Activity detail = start(AgentManagmentDspActivity.class, next);
        assertEquals("待审批", text(detail, R.id.tv_type));
        assertEquals("李四", text(detail, R.id.ed_name));
        assertEquals("代理价格：20.00元", text(detail, R.id.tv_product_price_dl));

        // The answer is switched to status 2 before agreeing. The approved label and the hidden
        // tv_pass therefore prove the screen fetches the detail again after the PUT.
        Backend.ok("GET", "/app/agency/order/apply/detail/a1", String.format(info, 2, "null"));
        detail.findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(Backend.request("PUT /app/agency/order/store/agree/a1"));
        assertEquals("已通过", text(detail, R.id.tv_type));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_pass).getVisibility());

        Backend.ok("GET", "/app/agency/order/apply/detail/a1", String.format(info, 1, "null"));
        detail = start(AgentManagmentDspActivity.class, next);
        // Same pattern for refusal: the status 3 answer with a refuseCause is registered after the
        // screen has shown status 1. The unapproved label and the reason text can only come from a
        // reload.
        Backend.ok("GET", "/app/agency/order/apply/detail/a1", String.format(info, 3, "\"价格不合适\""));
        refuse(detail, "价格不合适");
        assertNotNull(Backend.request("PUT /app/agency/order/store/disagree/", "\"id\":\"a1\"", "\"name\":\"价格不合适\""));
        assertEquals("未通过", text(detail, R.id.tv_type));
        assertEquals("未通过原因：价格不合适", text(detail, R.id.tv_wtg_desc));
    }

    /** A refused agency list and a refused contact request show the server's message. */
    @Test
    public void agencyListAndContactRefusalsAreShown() throws Exception {
        Backend.answer("POST", "/app/agency/order/store/applies", "{\"code\":500,\"msg\":\"列表加载失败\"}");
        Activity agency = start(AgentManagementActivity.class);
        assertEquals("列表加载失败", ShadowToast.getTextOfLatestToast());
        View list = Screen.fragment(agency, AgentManagmentFragment.class).getView().findViewById(R.id.refreshLayout);
        int sent = Backend.requests("POST /app/agency/order/store/applies").size();
        pullDown(list);
        pullDown(list);
        assertEquals(sent + 2, Backend.requests("POST /app/agency/order/store/applies").size());

        Backend.ok("GET", "/app/agency/order/apply/detail/a1", "{\"orderId\":\"a1\",\"status\":1,\"price\":\"30\","
                + "\"agencyPrice\":\"20\",\"roleType\":1,\"celebrityId\":\"c1\"}");
        Backend.answer("POST", "/app/user/celebrity/contact", "{\"code\":500,\"msg\":\"联系次数已用完\"}");
        Activity detail = start(AgentManagmentDspActivity.class, new Intent().putExtra("orderId", "a1"));
        detail.findViewById(R.id.tv_lxhr).performClick();
        Backend.settle();
        // The contact request is still sent with celebrityId c1, and its refusal message must be
        // shown as a toast.
        assertNotNull(Backend.request("POST /app/user/celebrity/contact", "\"celebrityId\":\"c1\""));
        assertEquals("联系次数已用完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bringGoodsOrdersSortAndOpenPerGoodsData() throws Exception {
        Backend.ok("POST", "/app/tbk/order/store/bring/index", "{\"rows\":[{\"goodsId\":\"g1\",\"goodsName\":\"茶叶\","
                + "\"price\":\"10\",\"commission\":\"1.5\",\"commissionPercent\":\"15\",\"celebrityNum\":3,"
                + "\"sellNum\":120}]}");
        Activity orders = start(OrderManagementActivity.class);
        // The first load sorts by sell number ascending. Tapping tv_up1 switches to celebrity
        // number descending and drops sellNumSort from the body, so only one sort key is sent.
        assertNotNull(Backend.request("POST /app/tbk/order/store/bring/index", "\"sellNumSort\":\"asc\"",
                "\"userId\":\"2\""));
        ListView rows = orders.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
        assertEquals("茶叶", rowText(rows, 0, R.id.tv_cp_name));
        // commissionPercent 15 is shown with two decimals and a percent sign; sellNum 120 is shown
        // as it is.
        assertEquals("佣金比例：15.00%", rowText(rows, 0, R.id.tv_yjbl));
        assertEquals("累积销量：120", rowText(rows, 0, R.id.tv_lj_num));

        orders.findViewById(R.id.tv_up1).performClick();
        Backend.settle();
        String sorted = Backend.request("POST /app/tbk/order/store/bring/index", "\"celebrityNumSort\":\"desc\"");
        assertNotNull(sorted);
        assertTrue(sorted, !sorted.contains("sellNumSort"));

        rows.getChildAt(0).performClick();
        Intent next = next(CargoDataActivity.class);
        Backend.ok("POST", "/app/tbk/order/store/bring/detail", "{\"rows\":[{\"celebrityId\":\"c1\","
                + "\"celebrityName\":\"小红\",\"sellNum\":40,\"commission\":\"60\"}]}");
        Activity data = start(CargoDataActivity.class, next);
        // The per-goods data loads page 1 keyed by the goods id g1. celebrityNum 3 is not in this
        // answer, so the header's 3 comes from the row that was tapped.
        assertNotNull(Backend.request("POST /app/tbk/order/store/bring/detail", "\"pageNum\":1", "\"userId\":\"g1\""));
        assertEquals("茶叶", text(data, R.id.tv_cp_name));
        assertEquals("带货红人：3", text(data, R.id.tv_hr_num));
        ListView celebrities = data.findViewById(R.id.listview);
        shadowOf(celebrities).populateItems();
        assertEquals("带货销量：40", rowText(celebrities, 0, R.id.tv_xl));
        assertEquals("佣金金额：60.00元", rowText(celebrities, 0, R.id.tv_yj));
        // Tapping a celebrity row opens MyInfoActivity with that celebrity's id c1 as userId.
        celebrities.getChildAt(0).performClick();
        next = next(MyInfoActivity.class);
        assertEquals("c1", next.getStringExtra("userId"));
    }

    /** Taps tv_no_pass, writes reason into the popup that asks for it and confirms. */
    private static void refuse(Activity detail, String reason) {
        // Shared by the sample, after-sale and agency refusals. The popup's tv_pass confirms, and
        // the result is settled before returning so callers can check the request straight away.
        detail.findViewById(R.id.tv_no_pass).performClick();
        View pop = popup();
        type(pop, R.id.ed_bz, reason);
        pop.findViewById(R.id.tv_pass).performClick();
        Backend.settle();
    }

    /** The list of the pager page whose fragment got the "pos" argument pos, laid out. */
    private static ListView listOf(Activity activity, int pos) {
        // populateItems lays out the rows so getChildAt returns row views.
        ListView list = page(activity, pos).getView().findViewById(R.id.listview);
        shadowOf(list).populateItems();
        return list;
    }

    private static Fragment page(Activity activity, int pos) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped. A missing pos key reads as -1, so a
            // fragment lacking it can match only a request for -1. When nothing matches, the test
            // fails with an AssertionError.
            if (f.getArguments() != null && f.getArguments().getInt("pos", -1) == pos) {
                return f;
            }
        }
        throw new AssertionError("no page " + pos);
    }
}
