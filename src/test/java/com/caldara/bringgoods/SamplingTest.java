/*
 * Walks the sample flow through its screens: product details, the spec pop-up, the application
 * form, address picking, the deposit payment, and the list and detail of my samples. In the main
 * tests each screen is started from the Intent the previous one produced. Replies are scripted per
 * path before the screen that sends the request opens, and Backend.settle lets them arrive before
 * views and recorded request bodies are checked. Other tests cover a reply that arrives after its
 * screen is destroyed, a tap before data loads, and server refusals whose msg is shown as a toast.
 * detailAction serves the order-state steps of the last test.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.clickRow;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.popup;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.tempFile;
import static com.caldara.bringgoods.Screen.text;
import static com.caldara.bringgoods.Screen.type;
import static com.caldara.bringgoods.Screen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldara.bringgoods.activity.ApplicationAgentSuccessActivity;
import com.caldara.bringgoods.activity.ApplyForAfterSalesActivity;
import com.caldara.bringgoods.activity.PayActivity;
import com.caldara.bringgoods.activity.ProductDetailsActivity;
import com.caldara.bringgoods.activity.ReturnInformationActivity;
import com.caldara.bringgoods.activity.SamplingActivity;
import com.caldara.bringgoods.activity.red_my.RedAgentDetailsActivity;
import com.caldara.bringgoods.activity.red_my.RedMySamplingActivity;
import com.caldara.bringgoods.activity.red_my.ShippingAddressActivity;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.mode.ProductDetails;
import com.caldara.bringgoods.utlis.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Sample applications: from product details to the deposit payment, and my samples. */
@RunWith(RobolectricTestRunner.class)
public class SamplingTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        // Logged in as user 1 with role 1; user 1 appears in the address list path and in the
        // samples list body.
        Backend.login("1", 1, true);
    }

    /** Job 16: product details, spec pop, sample application with a picked address, unpaid deposit. */
    @Test
    public void applyForSampleAndPayDeposit() throws Exception {
        // The two specs differ in bond and stock, and picking the second one (bond 20, stock 2)
        // sets the price, the quantity limit and the total checked below.
        Backend.ok("GET", "/app/goods/bring/detail/g1", "{\"id\":\"g1\",\"storeId\":\"s9\",\"storeName\":\"好物工厂\","
                + "\"brandName\":\"口红\",\"price\":\"99\",\"commission\":\"10\",\"commissionPercent\":\"0.1\","
                + "\"takeRule\":\"取样后发视频\",\"headImageUrls\":[],\"specs\":["
                + "{\"id\":\"sp1\",\"name\":\"红色\",\"bond\":\"10\",\"stock\":5},"
                + "{\"id\":\"sp2\",\"name\":\"蓝色\",\"bond\":\"20\",\"stock\":2}]}");
        Backend.ok("GET", "/app/address/list/1", "[{\"id\":\"a1\",\"name\":\"张三\",\"mobile\":\"13800000001\","
                + "\"address\":\"北京路1号\"},{\"id\":\"a2\",\"name\":\"李四\",\"mobile\":\"13800000002\","
                + "\"address\":\"上海路2号\"}]");
        // The create reply's data is the new order id o100, which the pay screen then receives as
        // orderId.
        Backend.ok("POST", "/app/obtaining/order/create", "\"o100\"");
        Backend.ok("POST", "/app/obtaining/order/waitPay/detail/o100", "{\"goodsName\":\"蓝色\",\"goodsNum\":2,"
                + "\"totalBond\":\"40\",\"expireTime\":0}");
        // The pre-pay data is handed to the Alipay step, which in this test ends with the 取消支付
        // toast checked below.
        Backend.ok("POST", "/app/pay/prePay", "\"alipay-order-info\"");

        // Product details: the spec pop, the second spec, its quantity kept between 1 and the stock of 2.
        Activity details = start(ProductDetailsActivity.class, new Intent().putExtra("id", "g1"));
        // Before any spec is picked, the price field reads 10.00元, formatted with two decimals and
        // the 元 unit.
        assertEquals("10.00元", text(details, R.id.tv_product_price));
        click(details.findViewById(R.id.tv_qy));
        View pop = popup();
        assertEquals("取样后发视频", text(pop, R.id.tv_gz));
        // Row 1 is the second spec, so the pop shows its bond of 20 as 20.00元.
        clickRow((ListView) pop.findViewById(R.id.listview), 1);
        assertEquals("20.00元", text(pop, R.id.tv_bzj));
        // Quantity is kept between 1 and the stock: minus at 1 stays 1, plus twice gives 2, and
        // the second plus would reach 3, which is over the stock of 2, so it stays 2.
        click(pop.findViewById(R.id.iv_jian));
        assertEquals("1", text(pop, R.id.tv_buy_num));
        click(pop.findViewById(R.id.iv_add));
        click(pop.findViewById(R.id.iv_add));
        assertEquals("2", text(pop, R.id.tv_buy_num));
        click(pop.findViewById(R.id.btn_hqlxfs));
        Intent toSampling = next(SamplingActivity.class);
        // The pop passes the spec index as pos and the quantity as the string num, not the spec
        // id.
        assertEquals(1, toSampling.getIntExtra("pos", -1));
        assertEquals("2", toSampling.getStringExtra("num"));

        // Sample application: the first address is filled in, another one is picked.
        Activity sampling = start(SamplingActivity.class, toSampling);
        assertEquals("张三", text(sampling, R.id.ed_name));
        // The total deposit is bond times quantity: 20 × 2 = 40, shown as 40.00元.
        assertEquals("40.00元", text(sampling, R.id.tv_price));
        click(sampling.findViewById(R.id.tv_bj_info));
        // The address list is started for a result with request code 1534, and that result is
        // delivered by hand with receiveResult below.
        assertEquals(1534, shadowOf(sampling).peekNextStartedActivityForResult().requestCode);
        Intent toAddresses = next(ShippingAddressActivity.class);
        Activity addresses = start(ShippingAddressActivity.class, toAddresses);
        // Picking row 1 finishes the address list with a result carrying the second address, 李四 at
        // 上海路2号.
        clickRow((ListView) addresses.findViewById(R.id.listview), 1);
        assertTrue(addresses.isFinishing());
        shadowOf(sampling).receiveResult(toAddresses, shadowOf(addresses).getResultCode(),
                shadowOf(addresses).getResultIntent());
        assertEquals("李四", text(sampling, R.id.ed_name));
        assertEquals("上海路2号", text(sampling, R.id.ed_location));

        click(sampling.findViewById(R.id.tv_qy));
        Backend.settle();
        String order = Backend.request("POST /app/obtaining/order/create");
        // Fields are checked with contains, so their order does not matter. goodsNum goes as the
        // string 2 and goodsKind as the number 1, while the name and mobile come from the picked
        // address.
        assertTrue(order, order.contains("\"goodsId\":\"g1\"") && order.contains("\"specId\":\"sp2\"")
                && order.contains("\"goodsNum\":\"2\"") && order.contains("\"goodsKind\":1")
                && order.contains("\"userName\":\"李四\"") && order.contains("\"userMobile\":\"13800000002\""));
        Intent toPay = next(PayActivity.class);
        assertEquals("o100", toPay.getStringExtra("orderId"));

        // Deposit payment: Alipay answers unpaid, so the order stays on the pay screen.
        Activity pay = start(PayActivity.class, toPay);
        // The pay screen figures come from the waitPay detail reply: totalBond 40 is shown as ¥
        // 40.00, and goodsNum 2 fills the quantity line.
        assertEquals("¥ 40.00", text(pay, R.id.tv_money));
        assertEquals("产品数量：2", text(pay, R.id.tv_buy_num));
        click(pay.findViewById(R.id.tv_zp));
        Backend.settle();
        String prePay = Backend.request("POST /app/pay/prePay");
        // The pre-pay body carries payType 2 and totalBond with two decimals, so 40 becomes 40.00.
        assertTrue(prePay, prePay.contains("\"orderId\":\"o100\"") && prePay.contains("\"payType\":2")
                && prePay.contains("\"totalBond\":\"40.00\""));
        // The payment outcome arrives asynchronously, so the test waits for the toast before
        // checking that the pay screen stays open and starts nothing.
        waitUntil(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    /** Product details: the detail HTML reaches the page whole; a product the server does not find leaves the screen empty. */
    @Test
    public void productDetailHtmlAndMissingProduct() throws Exception {
        // The detail HTML holds #, % and non-ASCII text to show that it reaches the WebView
        // unchanged.
        Backend.ok("GET", "/app/goods/bring/detail/g1", "{\"id\":\"g1\",\"brandName\":\"口红\",\"price\":\"99\","
                + "\"commission\":\"10\",\"commissionPercent\":\"0.1\",\"detail\":\"<p>红色 #1 省20%</p>\",\"headImageUrls\":[],"
                + "\"specs\":[{\"id\":\"sp1\",\"name\":\"红色\",\"bond\":\"10\",\"stock\":5}]}");
        // A null body is the case of a product the server does not find.
        Backend.ok("GET", "/app/goods/bring/detail/g3", "null");

        Activity details = start(ProductDetailsActivity.class, new Intent().putExtra("id", "g1"));
        assertEquals("共1种规格分类", text(details, R.id.tv_info_type_num));
        assertEquals("<p>红色 #1 省20%</p>",
                shadowOf((WebView) details.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
        Activity missing = start(ProductDetailsActivity.class, new Intent().putExtra("id", "g3"));
        // With no product, the spec count line stays empty.
        assertEquals("", text(missing, R.id.tv_info_type_num));
    }

    /** The deadline that arrives after the success screen is gone starts no countdown on it. */
    @Test
    public void deadlineAfterLeavingStartsNoCountdown() throws Exception {
        // expireTime is now plus 90,061,000 ms, which is 1 day, 1 hour, 1 minute and 1 second, so
        // any countdown that started would fill the text with non-zero parts.
        Backend.ok("GET", "/app/obtaining/order/success/time/o1", "{\"expireTime\":" + (System.currentTimeMillis() + 90061000L) + "}");
        // Only create runs before destroy, and settle comes after destroy, so the deadline reply
        // reaches an activity that is already destroyed.
        ActivityController<ApplicationAgentSuccessActivity> controller = Robolectric.buildActivity(
                ApplicationAgentSuccessActivity.class, new Intent().putExtra("type", 3).putExtra("orderId", "o1")).create();
        controller.destroy();
        Backend.settle();
        // The request was still sent, but the deadline text stays empty.
        assertNotNull(Backend.request("GET /app/obtaining/order/success/time/o1"));
        assertEquals("", text(controller.get(), R.id.tv_info_desc_data));
    }

    /** The server's refusal of a sample order, a deposit's pre-pay and a return is shown on each screen. */
    @Test
    public void refusedOrderPrePayAndReturnAreShown() throws Exception {
        Backend.ok("GET", "/app/address/list/1", "[{\"id\":\"a1\",\"name\":\"张三\",\"mobile\":\"13800000001\","
                + "\"address\":\"北京路1号\"}]");
        // Each refusal is answered with code 500 and a msg, and each screen is expected to show
        // that msg as a toast and stay where it is.
        Backend.answer("POST", "/app/obtaining/order/create", "{\"code\":500,\"msg\":\"库存不足\"}");
        // The product is built from JSON and passed as the extra p, and the single address reply
        // fills the form's address.
        ProductDetails product = GsonUtils.getBean("{\"id\":\"g1\",\"storeName\":\"好物工厂\","
                + "\"specs\":[{\"id\":\"sp1\",\"name\":\"红色\",\"bond\":\"10\",\"stock\":5}]}", ProductDetails.class);
        Activity sampling = start(SamplingActivity.class, new Intent().putExtra("p", product).putExtra("num", "1"));
        click(sampling.findViewById(R.id.tv_qy));
        Backend.settle();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sampling).getNextStartedActivity());

        Backend.ok("POST", "/app/obtaining/order/waitPay/detail/o100", "{\"goodsName\":\"红色\",\"goodsNum\":1,"
                + "\"totalBond\":\"10\",\"expireTime\":0}");
        Backend.answer("POST", "/app/pay/prePay", "{\"code\":500,\"msg\":\"订单已关闭\"}");
        Activity pay = start(PayActivity.class, new Intent().putExtra("orderId", "o100"));
        click(pay.findViewById(R.id.tv_zp));
        Backend.settle();
        assertEquals("订单已关闭", ShadowToast.getTextOfLatestToast());
        // The latest dialog is expected to be dismissed once the refusal has arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Backend.answer("POST", "/app/obtaining/order/celebrity/send", "{\"code\":500,\"msg\":\"物流单号有误\"}");
        // ScId s9 is the store whose return address is loaded, and orderId o1 goes into the send
        // body.
        Activity back = start(ReturnInformationActivity.class, new Intent().putExtra("ScId", "s9").putExtra("orderId", "o1"));
        type(back, R.id.ed_wlgs, "顺丰");
        type(back, R.id.ed_wlbh, "SF100");
        click(back.findViewById(R.id.tv_btn));
        Backend.settle();
        assertEquals("物流单号有误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(back).getNextStartedActivity());
    }

    /** Opens the detail of order o1 in state start, checks its label and action button and taps it. */
    private static void detailAction(int start, String state, String action) {
        // start carries the order state. The detail reply has no status field, so the state label
        // and the action button can only follow this extra.
        Activity detail = start(RedAgentDetailsActivity.class,
                new Intent().putExtra("id", "o1").putExtra("start", start));
        // 申请人 is the userName from the detail reply, so this shows the reply was applied before
        // the state is checked.
        assertEquals("申请人", text(detail, R.id.ed_name));
        assertEquals(state, text(detail, R.id.tv_type));
        assertEquals(action, text(detail, R.id.tv_pass));
        click(detail.findViewById(R.id.tv_pass));
        Backend.settle();
    }

    @Test
    public void orderInfoTapBeforeTheOrderLoadsDoesNothing() throws Exception {
        // No detail reply is registered in this test and nothing is settled, so the tap comes with
        // no order loaded and tv_date1 must stay empty.
        Activity detail = start(RedAgentDetailsActivity.class, new Intent().putExtra("id", "o1").putExtra("start", 7));
        click(detail.findViewById(R.id.tv_order_info));
        assertEquals("", text(detail, R.id.tv_date1));
    }

    /** Job 19: my samples, then cancel, confirm receipt, after-sale with an image, return logistics. */
    @Test
    public void mySamplesAndTheirActions() throws Exception {
        // There are two rows: o1 with status 6 and o2 with status 10, each shown with its own
        // state label.
        Backend.ok("POST", "/app/obtaining/order/celebrity/list", "{\"rows\":[{\"id\":\"o1\",\"goodsId\":\"g1\","
                + "\"goodsKind\":1,\"goodsName\":\"口红\",\"price\":\"99\",\"priceSecond\":\"10\","
                + "\"totalBond\":\"20\",\"status\":6},{\"id\":\"o2\",\"goodsKind\":1,\"price\":\"1\","
                + "\"priceSecond\":\"1\",\"totalBond\":\"1\",\"status\":10}]}");
        Backend.ok("GET", "/app/obtaining/order/celebrity/detail/o1", "{\"id\":\"o1\",\"storeId\":\"s9\","
                + "\"storeName\":\"好物工厂\",\"goodsName\":\"口红\",\"goodsNum\":2,\"price\":\"99\","
                + "\"priceSecond\":\"10\",\"bond\":\"10\",\"totalBond\":\"20\",\"createTime\":\"1600000000000\","
                + "\"userName\":\"申请人\",\"userMobile\":\"13800000002\",\"userAddress\":\"上海路2号\","
                + "\"orderInfos\":[]}");
        Backend.ok("POST", "/app/obtaining/order/celebrity/cancel/o1", "null");
        Backend.ok("PUT", "/app/obtaining/order/celebrity/confirm/o1", "null");
        // The upload reply is a whole body with code 200 and fileName at the top level, and that
        // fileName becomes the images value of the after-sale body.
        Backend.answer("POST", "/common/upload", "{\"code\":200,\"fileName\":\"/profile/u1.jpg\"}");
        Backend.ok("POST", "/app/obtaining/order/celebrity/service", "null");
        // Return addresses are listed by the store id s9, which is the storeId of the order
        // detail.
        Backend.ok("GET", "/app/address/list/s9", "[{\"id\":\"r1\",\"name\":\"退货仓\",\"mobile\":\"02088888888\","
                + "\"address\":\"广州路3号\"}]");
        Backend.ok("POST", "/app/obtaining/order/celebrity/send", "null");

        // The "all" tab lists the order; its detail opens in the order's state.
        ActivityController<RedMySamplingActivity> controller = Robolectric.buildActivity(RedMySamplingActivity.class).setup();
        Activity samples = controller.get();
        Backend.settle();
        // The all tab requests with status -1, pageNum 1 and pageSize 10. The full request list is
        // the failure message, so a mismatch shows what was actually sent.
        assertTrue(Backend.requests().toString(), Backend.requests().contains(
                "POST /app/obtaining/order/celebrity/list {\"pageNum\":1,\"pageSize\":10,\"userId\":\"1\",\"status\":-1}"));
        ViewPager pager = samples.findViewById(R.id.viewpage);
        // The list sits in the first page's fragment, which is reached through the pager's
        // adapter.
        ListView list = ((ViewPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.listview);
        // Rows are built straight from the adapter with getView, so no layout of the list is
        // needed.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("已收货", text(row, R.id.tv_type));
        assertEquals("退款退货：待退货", text(list.getAdapter().getView(1, null, list), R.id.tv_type));
        // 实付 shows the totalBond of 20 as 20.00元, not price or priceSecond.
        assertEquals("实付：20.00元", text(row, R.id.tv_sp));
        click(row.findViewById(R.id.tv_info));
        Intent toDetail = next(RedAgentDetailsActivity.class);
        assertEquals("o1", toDetail.getStringExtra("id"));
        // The detail opens with the row's status 6 passed as start.
        assertEquals(6, toDetail.getIntExtra("start", -1));
        controller.destroy(); // leaves EventBus for the next tests

        // Cancel while it awaits review; confirm receipt once it is sent.
        detailAction(1, "待审核", "取消申请");
        assertNotNull(Backend.request("POST /app/obtaining/order/celebrity/cancel/o1"));
        // Cancel and confirm both end on the success screen, and the two are told apart by its
        // title.
        assertEquals("取消成功", next(ApplicationAgentSuccessActivity.class).getStringExtra("title"));
        detailAction(5, "待收货", "确定收货");
        assertNotNull(Backend.request("PUT /app/obtaining/order/celebrity/confirm/o1"));
        assertEquals("交易成功", next(ApplicationAgentSuccessActivity.class).getStringExtra("title"));

        // After-sale: refund only, one picked image uploaded, an explanation.
        detailAction(6, "已收货", "申请售后");
        Intent toAfterSale = next(ApplyForAfterSalesActivity.class);
        Activity afterSale = Robolectric.buildActivity(ApplyForAfterSalesActivity.class, toAfterSale).setup().get();
        // The refund amount is the order's totalBond of 20.
        assertEquals("退款金额：20.00元", text(afterSale, R.id.tv_money));
        click(afterSale.findViewById(R.id.tv_type));
        // tv_nan in the type pop is the refund-only choice, which the body below sends as kind 1.
        click(popup().findViewById(R.id.tv_nan));
        assertEquals("仅退款", text(afterSale, R.id.tv_type));
        click(afterSale.findViewById(R.id.tv_add_image));
        Intent toPicker = shadowOf(afterSale).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        // A real temp file path is returned under select_result, so the upload has a file to send.
        paths.add(tempFile("picked.jpg").getPath());
        shadowOf(afterSale).receiveResult(toPicker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", paths));
        RecyclerView images = afterSale.findViewById(R.id.recycle);
        // The image row appears only after its upload reply, which arrives asynchronously, hence
        // the wait.
        waitUntil(() -> images.getAdapter().getItemCount() > 0);
        assertEquals(1, images.getAdapter().getItemCount());
        assertNotNull(Backend.request("POST /common/upload"));
        type(afterSale, R.id.ed_explain, "有破损");
        click(afterSale.findViewById(R.id.tv_submit));
        Backend.settle();
        // The whole body is compared: the explain typed above, images from the upload reply's
        // fileName, kind 1 and the order id.
        assertEquals("POST /app/obtaining/order/celebrity/service {\"explain\":\"有破损\",\"images\":\"/profile/u1.jpg\","
                + "\"kind\":1,\"orderId\":\"o1\"}", Backend.request("POST /app/obtaining/order/celebrity/service"));
        // The after-sale success screen receives type 3, while the return step below leads to type
        // 5.
        assertEquals(3, next(ApplicationAgentSuccessActivity.class).getIntExtra("type", 0));

        // Return logistics, sent to the factory's return address.
        detailAction(10, "退款退货：待退货", "提交退货信息");
        Intent toReturn = next(ReturnInformationActivity.class);
        // The ScId passed to the return screen is the storeId s9 from the order detail.
        assertEquals("s9", toReturn.getStringExtra("ScId"));
        Activity back = start(ReturnInformationActivity.class, toReturn);
        assertEquals("广州路3号", text(back, R.id.ed_location));
        type(back, R.id.ed_wlgs, "顺丰");
        type(back, R.id.ed_wlbh, "SF100");
        click(back.findViewById(R.id.tv_btn));
        Backend.settle();
        // The company and tracking number typed above, plus orderId o1, make up the send body in
        // this key order.
        assertEquals("POST /app/obtaining/order/celebrity/send {\"companyName\":\"顺丰\",\"transportNum\":\"SF100\","
                + "\"orderId\":\"o1\"}", Backend.request("POST /app/obtaining/order/celebrity/send"));
        assertEquals(5, next(ApplicationAgentSuccessActivity.class).getIntExtra("type", 0));
    }
}
