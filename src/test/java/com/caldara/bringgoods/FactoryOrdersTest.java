package com.caldara.bringgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The factory's order screens: sample orders, after-sale requests, agency applications and the
 * bring-goods orders with their per-goods data.
 */
@RunWith(RobolectricTestRunner.class)
public class FactoryOrdersTest {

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
        Activity list = Robolectric.buildActivity(SamplingOrderActivity.class).setup().get();
        Backend.settle();
        assertNotNull(find("POST /app/obtaining/order/store/list", "\"status\":-1", "\"userId\":\"2\""));
        ListView rows = listOf(list, 0);
        assertEquals("待审批", rowText(rows, 0, R.id.tv_type));
        assertEquals("茶叶", rowText(rows, 0, R.id.tv_cp_name));
        assertEquals("带货价格：10.00元", rowText(rows, 0, R.id.tv_dh_price));
        rows.getChildAt(0).findViewById(R.id.tv_info).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SmplingDspActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra("orderId"));

        Backend.ok("GET", "/app/obtaining/order/store/detail/o1", String.format(ORDER, 1));
        Backend.ok("POST", "/app/user/celebrity/contact", "{\"mobile\":\"13900000000\",\"wxAccount\":\"wx1\","
                + "\"qqAccount\":\"123\"}");
        Backend.ok("PUT", "/app/obtaining/order/agree/o1", "null");
        Activity detail = Robolectric.buildActivity(SmplingDspActivity.class, next).setup().get();
        Backend.settle();
        assertEquals("张三", text(detail, R.id.ed_name));
        assertEquals("实付：50.00元", text(detail, R.id.tv_sf_money));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_lxhr).getVisibility());

        detail.findViewById(R.id.tv_lxhr).performClick();
        Backend.settle();
        assertNotNull(find("POST /app/user/celebrity/contact", "\"celebrityId\":\"c1\"", "\"scene\":2"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13900000000", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());

        int loads = count("POST /app/obtaining/order/store/list");
        detail.findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(Backend.request("PUT /app/obtaining/order/agree/o1"));
        assertTrue(detail.isFinishing());
        // The OrderCl event makes every open tab load its list again.
        assertTrue(count("POST /app/obtaining/order/store/list") > loads);
    }

    @Test
    public void sampleOrderRefuseWithReasonAndShipWithLogistics() throws Exception {
        Backend.ok("GET", "/app/obtaining/order/store/detail/o1", String.format(ORDER, 1));
        Backend.ok("PUT", "/app/obtaining/order/disagree/", "null");
        Activity detail = Robolectric.buildActivity(SmplingDspActivity.class,
                new Intent().putExtra("orderId", "o1")).setup().get();
        Backend.settle();
        detail.findViewById(R.id.tv_no_pass).performClick();
        PopupWindow pop = popup();
        ((EditText) pop.getContentView().findViewById(R.id.ed_bz)).setText(" 资质不符 ");
        pop.getContentView().findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(find("PUT /app/obtaining/order/disagree/", "\"id\":\"o1\"", "\"name\":\"资质不符\""));
        assertTrue(detail.isFinishing());

        Backend.ok("GET", "/app/obtaining/order/store/detail/o1", String.format(ORDER, 3));
        Backend.ok("POST", "/app/obtaining/order/store/send", "null");
        detail = Robolectric.buildActivity(SmplingDspActivity.class,
                new Intent().putExtra("orderId", "o1")).setup().get();
        Backend.settle();
        assertEquals("待发货", text(detail, R.id.tv_type1));
        assertEquals("确认发货", text(detail, R.id.tv_pass));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_no_pass).getVisibility());
        detail.findViewById(R.id.tv_pass).performClick();
        pop = popup();
        ((EditText) pop.getContentView().findViewById(R.id.ed_gs)).setText("顺丰");
        ((EditText) pop.getContentView().findViewById(R.id.ed_dh)).setText("SF1001");
        pop.getContentView().findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(find("POST /app/obtaining/order/store/send", "\"companyName\":\"顺丰\"",
                "\"transportNum\":\"SF1001\"", "\"orderId\":\"o1\""));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void emptyFirstPageClearsTheFactoryOrderList() throws Exception {
        Backend.ok("POST", "/app/obtaining/order/store/list", "{\"rows\":[" + String.format(ORDER, 1) + "]}");
        Activity list = Robolectric.buildActivity(SamplingOrderActivity.class).setup().get();
        Backend.settle();
        assertEquals(1, listOf(list, 0).getAdapter().getCount());

        Backend.ok("POST", "/app/obtaining/order/store/list", "{\"rows\":[]}");
        drag(fragment(list, 0).getView().findViewById(R.id.refreshLayout), 120);
        Backend.settle();
        assertEquals(0, listOf(list, 0).getAdapter().getCount());
    }

    @Test
    public void afterSaleApproveRefuseAndReceipt() throws Exception {
        Backend.ok("POST", "/app/obtaining/order/store/list", "{\"rows\":[" + String.format(ORDER, 7) + "]}");
        Activity list = Robolectric.buildActivity(AfterSaleOrderActivity.class).setup().get();
        Backend.settle();
        assertNotNull(find("POST /app/obtaining/order/store/list", "\"status\":16"));
        ListView rows = listOf(list, 0);
        assertEquals("申请售后：待审批", rowText(rows, 0, R.id.tv_type));
        rows.getChildAt(0).findViewById(R.id.tv_info).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AfterSaleDspActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra("orderId"));

        Backend.ok("GET", "/app/obtaining/order/store/detail/o1", String.format(ORDER, 7));
        Backend.ok("PUT", "/app/obtaining/order/store/examine/service", "null");
        Activity detail = Robolectric.buildActivity(AfterSaleDspActivity.class, next).setup().get();
        Backend.settle();
        assertEquals("待审批", text(detail, R.id.tv_type1));
        assertEquals("仅退款", text(detail, R.id.tv_th_type));
        assertEquals("退货说明：破损", text(detail, R.id.tv_th_sm));
        detail.findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(find("PUT /app/obtaining/order/store/examine/service", "\"action\":1", "\"orderId\":\"o1\""));
        detail.findViewById(R.id.tv_no_pass).performClick();
        PopupWindow pop = popup();
        ((EditText) pop.getContentView().findViewById(R.id.ed_bz)).setText("超出期限");
        pop.getContentView().findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(find("PUT /app/obtaining/order/store/examine/service", "\"action\":2",
                "\"reason\":\"超出期限\""));

        // The returned goods arrive (status 11): the factory refuses, then confirms receipt.
        Backend.ok("GET", "/app/obtaining/order/store/detail/o1", String.format(ORDER, 11));
        Backend.ok("PUT", "/app/obtaining/order/store/take/disagree", "null");
        Backend.ok("POST", "/app/obtaining/order/store/confirm/o1", "null");
        detail = Robolectric.buildActivity(AfterSaleDspActivity.class, next).setup().get();
        Backend.settle();
        assertEquals("确定收货", text(detail, R.id.tv_pass));
        assertEquals("拒绝收货", text(detail, R.id.tv_no_pass));
        detail.findViewById(R.id.tv_no_pass).performClick();
        pop = popup();
        assertEquals("请填写拒绝收货原因", ((TextView) pop.getContentView().findViewById(R.id.title)).getText().toString());
        ((EditText) pop.getContentView().findViewById(R.id.ed_bz)).setText("货不对板");
        pop.getContentView().findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(find("PUT /app/obtaining/order/store/take/disagree", "\"action\":2",
                "\"orderId\":\"o1\"", "\"reason\":\"货不对板\""));
        detail.findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(Backend.request("POST /app/obtaining/order/store/confirm/o1"));
        assertEquals("保证金已原路退回至该用户账户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agencyAgreeAndDisagree() throws Exception {
        Backend.ok("POST", "/app/agency/order/store/applies", "{\"rows\":[{\"orderId\":\"a1\",\"status\":1,"
                + "\"roleType\":1,\"celebrityId\":\"c1\",\"celebrityName\":\"小红\",\"goodsName\":\"茶叶\","
                + "\"price\":\"30\",\"agencyPrice\":\"20\"}]}");
        Activity list = Robolectric.buildActivity(AgentManagementActivity.class).setup().get();
        Backend.settle();
        assertNotNull(find("POST /app/agency/order/store/applies", "\"status\":0", "\"userId\":\"2\""));
        ListView rows = listOf(list, 0);
        assertEquals("代理商品：待审批", rowText(rows, 0, R.id.tv_type));
        assertEquals("代理金额：20.00元", rowText(rows, 0, R.id.tv_yj_price));
        rows.getChildAt(0).findViewById(R.id.tv_info).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AgentManagmentDspActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("orderId"));

        String info = "{\"orderId\":\"a1\",\"status\":%d,\"goodsName\":\"茶叶\",\"price\":\"30\",\"agencyPrice\":\"20\","
                + "\"applyUser\":\"李四\",\"applyUserMobile\":\"13700000000\",\"applyUserAddress\":\"苏州\","
                + "\"refuseCause\":%s,\"roleType\":1,\"celebrityName\":\"小红\"}";
        Backend.ok("GET", "/app/agency/order/apply/detail/a1", String.format(info, 1, "null"));
        Backend.ok("PUT", "/app/agency/order/store/agree/a1", "null");
        Backend.ok("PUT", "/app/agency/order/store/disagree/", "null");
        Activity detail = Robolectric.buildActivity(AgentManagmentDspActivity.class, next).setup().get();
        Backend.settle();
        assertEquals("待审批", text(detail, R.id.tv_type));
        assertEquals("李四", text(detail, R.id.ed_name));
        assertEquals("代理价格：20.00元", text(detail, R.id.tv_product_price_dl));

        Backend.ok("GET", "/app/agency/order/apply/detail/a1", String.format(info, 2, "null"));
        detail.findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(Backend.request("PUT /app/agency/order/store/agree/a1"));
        assertEquals("已通过", text(detail, R.id.tv_type));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_pass).getVisibility());

        Backend.ok("GET", "/app/agency/order/apply/detail/a1", String.format(info, 1, "null"));
        detail = Robolectric.buildActivity(AgentManagmentDspActivity.class, next).setup().get();
        Backend.settle();
        Backend.ok("GET", "/app/agency/order/apply/detail/a1", String.format(info, 3, "\"价格不合适\""));
        detail.findViewById(R.id.tv_no_pass).performClick();
        PopupWindow pop = popup();
        ((EditText) pop.getContentView().findViewById(R.id.ed_bz)).setText("价格不合适");
        pop.getContentView().findViewById(R.id.tv_pass).performClick();
        Backend.settle();
        assertNotNull(find("PUT /app/agency/order/store/disagree/", "\"id\":\"a1\"", "\"name\":\"价格不合适\""));
        assertEquals("未通过", text(detail, R.id.tv_type));
        assertEquals("未通过原因：价格不合适", text(detail, R.id.tv_wtg_desc));
    }

    @Test
    public void bringGoodsOrdersSortAndOpenPerGoodsData() throws Exception {
        Backend.ok("POST", "/app/tbk/order/store/bring/index", "{\"rows\":[{\"goodsId\":\"g1\",\"goodsName\":\"茶叶\","
                + "\"price\":\"10\",\"commission\":\"1.5\",\"commissionPercent\":\"15\",\"celebrityNum\":3,"
                + "\"sellNum\":120}]}");
        Activity orders = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        Backend.settle();
        assertNotNull(find("POST /app/tbk/order/store/bring/index", "\"sellNumSort\":\"asc\"", "\"userId\":\"2\""));
        ListView rows = orders.findViewById(R.id.listview);
        shadowOf(rows).populateItems();
        assertEquals("茶叶", rowText(rows, 0, R.id.tv_cp_name));
        assertEquals("佣金比例：15.00%", rowText(rows, 0, R.id.tv_yjbl));
        assertEquals("累积销量：120", rowText(rows, 0, R.id.tv_lj_num));

        orders.findViewById(R.id.tv_up1).performClick();
        Backend.settle();
        String sorted = find("POST /app/tbk/order/store/bring/index", "\"celebrityNumSort\":\"desc\"");
        assertNotNull(sorted);
        assertTrue(sorted, !sorted.contains("sellNumSort"));

        rows.getChildAt(0).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(CargoDataActivity.class.getName(), next.getComponent().getClassName());
        Backend.ok("POST", "/app/tbk/order/store/bring/detail", "{\"rows\":[{\"celebrityId\":\"c1\","
                + "\"celebrityName\":\"小红\",\"sellNum\":40,\"commission\":\"60\"}]}");
        Activity data = Robolectric.buildActivity(CargoDataActivity.class, next).setup().get();
        Backend.settle();
        assertNotNull(find("POST /app/tbk/order/store/bring/detail", "\"pageNum\":1", "\"userId\":\"g1\""));
        assertEquals("茶叶", text(data, R.id.tv_cp_name));
        assertEquals("带货红人：3", text(data, R.id.tv_hr_num));
        ListView celebrities = data.findViewById(R.id.listview);
        shadowOf(celebrities).populateItems();
        assertEquals("带货销量：40", rowText(celebrities, 0, R.id.tv_xl));
        assertEquals("佣金金额：60.00元", rowText(celebrities, 0, R.id.tv_yj));
        celebrities.getChildAt(0).performClick();
        next = shadowOf(data).getNextStartedActivity();
        assertEquals(MyInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("userId"));
    }

    /** The list of the pager page whose fragment got the "pos" argument pos, laid out. */
    static ListView listOf(Activity activity, int pos) {
        ListView list = fragment(activity, pos).getView().findViewById(R.id.listview);
        shadowOf(list).populateItems();
        return list;
    }

    static Fragment fragment(Activity activity, int pos) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("pos", -1) == pos) {
                return f;
            }
        }
        throw new AssertionError("no page " + pos);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the visible TextViews under view, each followed by '|'. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('|');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    static PopupWindow popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(pop);
        assertTrue(pop.isShowing());
        return pop;
    }

    /** The first logged request with prefix whose line contains every part, or null. */
    static String find(String prefix, String... parts) {
        for (String line : Backend.requests()) {
            boolean all = line.startsWith(prefix);
            for (String part : parts) {
                all = all && line.contains(part);
            }
            if (all) {
                return line;
            }
        }
        return null;
    }

    static int count(String prefix) {
        int n = 0;
        for (String line : Backend.requests()) {
            if (line.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    /** A finger drag of dp over a SmartRefreshLayout: 120 pulls down to refresh, -80 pulls up to load more. */
    static void drag(View refreshLayout, float dp) {
        float dy = dp * refreshLayout.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 400, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 400 + dy, 0);
        refreshLayout.dispatchTouchEvent(down);
        refreshLayout.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
