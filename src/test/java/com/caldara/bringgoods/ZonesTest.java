/*
 * Robolectric tests for the brand zone, brand more and brand info screens and for the goods zone
 * screens, checking the JSON each one sends and the texts each one shows. Each test registers
 * answers with Backend.ok before start, since the first page is asked for on launch, and a later
 * Backend.ok changes what the following requests get. Screen helpers drive clicks, row taps,
 * pull-ups and the filter popup, while last and requests read back request lines by their "VERB
 * path" key. The shared helpers categories and range cover the category strips and the popups' min
 * and max fields.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Backend.last;
import static com.caldara.bringgoods.Backend.requests;
import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.clickRow;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.popup;
import static com.caldara.bringgoods.Screen.popupWindow;
import static com.caldara.bringgoods.Screen.pullUp;
import static com.caldara.bringgoods.Screen.shown;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.tap;
import static com.caldara.bringgoods.Screen.text;
import static com.caldara.bringgoods.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.activity.AgentGoodsActivity;
import com.caldara.bringgoods.activity.ApplicationAgentSuccessActivity;
import com.caldara.bringgoods.activity.BigCoffeeActivity;
import com.caldara.bringgoods.activity.BkzqActivity;
import com.caldara.bringgoods.activity.BrandInfoActivity;
import com.caldara.bringgoods.activity.BrandMoreActivity;
import com.caldara.bringgoods.activity.BrandZoneActivity;
import com.caldara.bringgoods.activity.BringGoodsIntoSaleActivity;
import com.caldara.bringgoods.activity.FarmersHomeActivity;
import com.caldara.bringgoods.activity.HelpFarmersActivity;
import com.caldara.bringgoods.activity.HighAreaActivity;
import com.caldara.bringgoods.activity.InventoryDirectSalesActivity;
import com.caldara.bringgoods.activity.ProductDetailsActivity;
import com.caldara.bringgoods.activity.SearchDetailsActivity;
import com.caldara.bringgoods.utlis.SpUtlis;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


/** Job 10 (brand zone, more, info), job 11 (the goods zones) and the filter popups' range checks. */
@RunWith(RobolectricTestRunner.class)
public class ZonesTest {
    /**
     * Two top categories: c1 with the single child c11, and c2 with none. categories taps by these
     * labels and expects these ids as typeId.
     */
    private static final String TYPES = "[{\"id\":\"c1\",\"label\":\"美妆\",\"children\":[{\"id\":\"c11\",\"label\":\"口红\"}]},"
            + "{\"id\":\"c2\",\"label\":\"食品\",\"children\":[]}]";

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Backend.login("1", 1, true);
        // The region list fills the brand rows of the filter popups: row 0 goes out as brandId 31
        // and row 1 as brandId 32.
        Backend.ok("GET", "/app/brand/region/all", "[{\"id\":31,\"name\":\"五常大米\"},{\"id\":32,\"name\":\"赣南脐橙\"}]");
        // The type list fills each screen's category strip; the help-farmers test serves the same
        // list from its own endpoint.
        Backend.ok("GET", "/app/shop/type/all", TYPES);
    }

    /** Job 10: brand zone, a category's brands, a brand's goods with sort, filter and load-more. */
    @Test
    public void brandZoneMoreInfo() throws Exception {
        // One home section, typeId 3 labelled 美妆 with brand 11; the zone is expected to show its
        // header, the 更多 link and the brand name, in that order.
        Backend.ok("GET", "/app/brand/region/home", "[{\"typeId\":3,\"typeName\":\"美妆\",\"brands\":[{\"id\":11,\"name\":\"兰蔻\"}]}]");
        // The trailing 3 in this path is the typeId of the section whose 更多 is tapped, carried on
        // through the intent captured after that tap.
        Backend.ok("GET", "/app/brand/region/home/second/3", "[{\"id\":12,\"name\":\"雅诗兰黛\",\"iconUrl\":\"/y.png\"}]");
        // Row g1 is kind 1 and a2 is kind 2, and the two kinds render with different labels. Price
        // strings are shown with two decimals, so "199" becomes 199.00元, and bonds "50" and "80"
        // become 50.00-80.00元.
        String rows = "{\"rows\":[{\"id\":\"g1\",\"name\":\"精华水\",\"kind\":1,\"price\":\"199\","
                + "\"secondPrice\":\"20\",\"minBond\":\"50\",\"maxBond\":\"80\",\"sellNum\":7},{\"id\":\"a2\",\"name\":\"代理面霜\","
                + "\"kind\":2,\"price\":\"300\",\"secondPrice\":\"120\",\"minBond\":\"1000\",\"maxBond\":\"2000\",\"sellNum\":2}]}";
        Backend.ok("POST", "/app/brand/region/home/detail", rows);
        Activity zone = start(BrandZoneActivity.class);
        assertEquals("美妆|更多|兰蔻", shown(zone.findViewById(R.id.ll_brand_content)));
        clickRow(zone.findViewById(R.id.gridView), 0);
        // Row 0 of the zone's grid is brand 11, which goes out as brandId.
        assertEquals(11, next(BrandInfoActivity.class).getIntExtra("brandId", 0));
        zone.findViewById(R.id.base_search).performClick();
        assertEquals(1, next(SearchDetailsActivity.class).getIntExtra("type", 0));
        tap(zone.findViewById(R.id.ll_brand_content), "更多");
        Intent toMore = next(BrandMoreActivity.class);

        // The captured intent is replayed, so BrandMoreActivity receives the section's extras and
        // titles itself 美妆.
        Activity more = start(BrandMoreActivity.class, toMore);
        assertEquals("美妆", text(more, R.id.base_title));
        assertEquals("雅诗兰黛", shown(more.findViewById(R.id.gridView)));
        clickRow(more.findViewById(R.id.gridView), 0);
        Intent toInfo = next(BrandInfoActivity.class);
        // These four extras are what BrandInfoActivity is started with from a tapped brand row.
        assertEquals("美妆", toInfo.getStringExtra("typeName"));
        assertEquals(3, toInfo.getIntExtra("typeId", 0));
        assertEquals(12, toInfo.getIntExtra("brandId", 0));
        assertEquals("/y.png", toInfo.getStringExtra("brandUrl"));

        Activity info = start(BrandInfoActivity.class, toInfo);
        assertEquals("雅诗兰黛", text(info, R.id.tv_logo_name));
        // The first page request joins typeId 3 and brandId 12 from the intent with bondSort desc,
        // pageNum 1 and pageSize 5.
        assertEquals("{\"typeId\":3,\"bondSort\":\"desc\",\"brandId\":12,\"pageNum\":1,\"pageSize\":5}",
                last("POST /app/brand/region/home/detail"));
        assertEquals("精华水|带货价格：199.00元|佣金金额：20.00元|保证金：50.00-80.00元|销量：7|代理面霜|市场指导价：300.00元"
                + "|代理金额：120.00元|保证金：1000.00-2000.00元|销量：2", shown(info.findViewById(R.id.gridView)));
        // Tapping the kind 2 row opens AgentGoodsActivity with that row's id.
        tap(info.findViewById(R.id.gridView), "代理面霜");
        assertEquals("a2", next(AgentGoodsActivity.class).getStringExtra("id"));
        // The first tap on tv_up1 replaces bondSort with sort desc; a later tap in this test flips
        // it to asc.
        click(info.findViewById(R.id.tv_up1));
        assertEquals("{\"typeId\":3,\"brandId\":12,\"pageNum\":1,\"pageSize\":5,\"sort\":\"desc\"}",
                last("POST /app/brand/region/home/detail"));

        click(info.findViewById(R.id.tv_sx));
        // Row 1 of gridView_sp goes out as kind 2 and the two bond fields as bondMin 100 and
        // bondMax 500. The sort desc chosen before is kept, and the page restarts at 1.
        clickRow(popup().findViewById(R.id.gridView_sp), 1);
        range(popup(), R.id.ed_dj, "100", R.id.ed_gj, "500");
        click(popup().findViewById(R.id.tv_ok));
        assertEquals("{\"bondMin\":100,\"bondMax\":500,\"kind\":2,\"typeId\":3,\"brandId\":12,\"sort\":\"desc\",\"pageNum\":1,"
                + "\"pageSize\":5}",
                last("POST /app/brand/region/home/detail"));

        // From here each page comes back empty. The opening load, the sort tap, the filter and the
        // first pull-up make 4 requests. The second pull-up, after an empty page, sends nothing,
        // and the grid keeps its earlier rows.
        Backend.ok("POST", "/app/brand/region/home/detail", "{\"rows\":[]}");
        pullUp(info.findViewById(R.id.refreshLayout));
        pullUp(info.findViewById(R.id.refreshLayout));
        assertEquals(4, requests("POST /app/brand/region/home/detail").size());
        assertTrue(last("POST /app/brand/region/home/detail").contains("\"pageNum\":2"));
        assertTrue(shown(info.findViewById(R.id.gridView)).startsWith("精华水"));
        // A new sort whose first page has rows lets load-more ask again.
        Backend.ok("POST", "/app/brand/region/home/detail", rows);
        // Rows are served again, so the re-sort to asc fills page 1 and the next pull-up asks for
        // page 2 once more.
        click(info.findViewById(R.id.tv_up1));
        Backend.settle();
        pullUp(info.findViewById(R.id.refreshLayout));
        assertTrue(last("POST /app/brand/region/home/detail").matches(".*\"sort\":\"asc\".*\"pageNum\":2.*"));
    }

    /** Job 11: help farmers with its category, sort and filter, then the home town's goods. */
    @Test
    public void helpFarmersAndHomeTown() throws Exception {
        // The farmers screen takes its categories from its own endpoint, here served the same
        // list.
        Backend.ok("GET", "/app/shop/type/farmer", TYPES);
        Backend.ok("POST", "/app/farmer/region/home", "{\"rows\":[{\"id\":\"g1\",\"name\":\"五常米\",\"kind\":1,\"price\":\"59\","
                + "\"secondPrice\":\"6\",\"minBond\":\"10\",\"maxBond\":\"20\",\"sellNum\":3}]}");
        HelpFarmersActivity farmers = start(HelpFarmersActivity.class);
        // The opening farmers request sorts by brandSort asc; after tv_up1 the body carries sort
        // asc in its place.
        assertEquals("{\"pageSize\":5,\"pageNum\":1,\"brandSort\":\"asc\"}", last("POST /app/farmer/region/home"));
        assertEquals("五常米|带货价格：59.00元|佣金金额：6.00元|保证金：10.00-20.00元|销量：3", shown(farmers.findViewById(R.id.gridView)));
        // categories leaves the screen on 全部, so the sort and filter that follow carry no typeId.
        categories(farmers, "POST /app/farmer/region/home");
        click(farmers.findViewById(R.id.tv_up1));
        assertEquals("{\"pageSize\":5,\"pageNum\":1,\"sort\":\"asc\"}", last("POST /app/farmer/region/home"));

        click(farmers.findViewById(R.id.tv_sx));
        // Row 0 of gridView_sp is kind 1 and row 1 of gridView_pp is region 32. Both go out with
        // bondMin 1, bondMax 9 and the sort asc chosen before.
        clickRow(popup().findViewById(R.id.gridView_sp), 0);
        clickRow(popup().findViewById(R.id.gridView_pp), 1);
        range(popup(), R.id.ed_dj, "1", R.id.ed_gj, "9");
        click(popup().findViewById(R.id.tv_ok));
        assertEquals("{\"bondMin\":1,\"bondMax\":9,\"kind\":1,\"brandId\":32,\"pageSize\":5,\"pageNum\":1,\"sort\":\"asc\"}",
                last("POST /app/farmer/region/home"));

        // No home town yet: the dialog asks for one, the picked city is stored and its goods open.
        click(farmers.findViewById(R.id.tv_ccjx));
        // getLatestDialog gives the Dialog itself; the root view of its tv_msg is kept so that
        // later lookups search the whole dialog layout.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg).getRootView();
        assertEquals("您还未设置你的家乡", text(dialog, R.id.tv_msg));
        click(dialog.findViewById(R.id.tv_btn));
        Intent toPicker = next(CityPickerActivity1.class);
        // The picker's result comes back as RESULT_OK with city 五常, and the screen is expected to
        // store it and then open FarmersHomeActivity.
        shadowOf(farmers).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("city", "五常"));
        assertEquals("五常", new SpUtlis(farmers).getFarmersLoaction());
        Intent toHome = next(FarmersHomeActivity.class);
        // With a home town now stored, a second tap on tv_ccjx is expected to open
        // FarmersHomeActivity without the dialog.
        click(farmers.findViewById(R.id.tv_ccjx));
        next(FarmersHomeActivity.class);

        // The home screen titles itself with the city and asks the farmer endpoint with city in
        // place of a sort or category.
        Activity home = start(FarmersHomeActivity.class, toHome);
        assertEquals("五常", text(home, R.id.base_title));
        assertEquals("{\"pageSize\":5,\"pageNum\":1,\"city\":\"五常\"}", last("POST /app/farmer/region/home"));
        assertTrue(shown(home.findViewById(R.id.gridView)).startsWith("五常米|带货价格：59.00元"));
    }

    /** Job 11: the stock and purchase zones, each with its category, sort and filter. */
    @Test
    public void stockAndPurchase() throws Exception {
        // The agent row carries agencyPrice but no kind or secondPrice; the purchase list shows it
        // as 代理价格.
        Backend.ok("POST", "/app/stock/region/home", "{\"rows\":[{\"id\":\"g2\",\"name\":\"库存T恤\",\"kind\":1,\"price\":\"30\","
                + "\"secondPrice\":\"3\",\"minBond\":\"5\",\"maxBond\":\"8\",\"sellNum\":40}]}");
        Backend.ok("POST", "/app/agent/region/home", "{\"rows\":[{\"id\":\"a3\",\"name\":\"代理茶叶\",\"price\":\"200\","
                + "\"agencyPrice\":\"150\",\"minBond\":\"100\",\"maxBond\":\"300\",\"sellNum\":9}]}");
        Activity stock = start(InventoryDirectSalesActivity.class);
        assertEquals("库存T恤|带货价格：30.00元|佣金金额：3.00元|保证金：5.00-8.00元|销量：40", shown(stock.findViewById(R.id.gridView)));
        categories(stock, "POST /app/stock/region/home");
        // The stock screen sorts with tv_up, not tv_up1, and its first tap gives sort asc.
        click(stock.findViewById(R.id.tv_up));
        assertEquals("{\"pageSize\":5,\"pageNum\":1,\"sort\":\"asc\"}", last("POST /app/stock/region/home"));
        click(stock.findViewById(R.id.tv_sx));
        clickRow(popup().findViewById(R.id.gridView_sp), 1);
        // Only the kind row is chosen, so the body carries kind 2 and no bond fields.
        click(popup().findViewById(R.id.tv_ok));
        assertEquals("{\"kind\":2,\"pageSize\":5,\"pageNum\":1,\"sort\":\"asc\"}", last("POST /app/stock/region/home"));
        // A kind 1 row opens ProductDetailsActivity with its id.
        tap(stock.findViewById(R.id.gridView), "库存T恤");
        assertEquals("g2", next(ProductDetailsActivity.class).getStringExtra("id"));

        Activity purchase = start(BringGoodsIntoSaleActivity.class);
        // The purchase screen opens with two sort keys, priceSort desc and agencyPriceSort asc,
        // and tv_up1 flips only priceSort.
        assertEquals("{\"pageSize\":5,\"pageNum\":1,\"priceSort\":\"desc\",\"agencyPriceSort\":\"asc\"}", last("POST /app/agent/region/home"));
        assertEquals("代理茶叶|市场指导价格：200.00元|代理价格：150.00元|保证金：100.00-300.00元|销量：9",
                shown(purchase.findViewById(R.id.gridView)));
        categories(purchase, "POST /app/agent/region/home");
        click(purchase.findViewById(R.id.tv_up1));
        assertTrue(last("POST /app/agent/region/home").contains("\"priceSort\":\"asc\",\"agencyPriceSort\":\"asc\""));
        click(purchase.findViewById(R.id.tv_sx));
        // The shared popup relabels its two range rows per screen: ed_dhjg_* is the first row and
        // ed_* the second, sent here as priceMin/priceMax and agencyPriceMin/agencyPriceMax.
        assertEquals("市场指导价区间", text(popup(), R.id.tv_dhjg_desc));
        assertEquals("代理价格区间", text(popup(), R.id.tv_bzqj_desc));
        range(popup(), R.id.ed_dhjg_dj, "100", R.id.ed_dhjg_gj, "300");
        range(popup(), R.id.ed_dj, "50", R.id.ed_gj, "200");
        // Row 0 of gridView_pp is region 31.
        clickRow(popup().findViewById(R.id.gridView_pp), 0);
        click(popup().findViewById(R.id.tv_ok));
        assertEquals("{\"priceMin\":100,\"priceMax\":300,\"agencyPriceMin\":50,\"agencyPriceMax\":200,\"brandId\":31,"
                + "\"pageSize\":5,\"pageNum\":1,\"priceSort\":\"asc\",\"agencyPriceSort\":\"asc\"}", last("POST /app/agent/region/home"));
        tap(purchase.findViewById(R.id.gridView), "代理茶叶");
        assertEquals("a3", next(AgentGoodsActivity.class).getStringExtra("id"));
    }

    /** Job 11: high commission, hot goods and big celebrities, each with its sort and filter. */
    @Test
    public void highCommissionHotGoodsBigCelebrities() throws Exception {
        Backend.ok("POST", "/app/commission/region/home", "{\"rows\":[{\"id\":\"g4\",\"name\":\"高佣洗发水\",\"price\":\"80\","
                + "\"commission\":\"24\",\"commissionPercent\":\"0.3\",\"sellNum\":12}]}");
        Backend.ok("POST", "/app/hot/region/home", "{\"rows\":[{\"id\":\"a5\",\"name\":\"爆款零食\",\"kind\":2,\"price\":\"20\","
                + "\"secondPrice\":\"15\",\"sellNum\":999}]}");
        Backend.ok("POST", "/app/celebrity/region/home", "{\"rows\":[{\"id\":\"u5\",\"nickName\":\"小红\",\"sex\":1,\"age\":20}]}");
        Activity high = start(HighAreaActivity.class);
        // commissionPercent "0.3" is shown as 30.00%, beside the commission of 24.00元.
        assertEquals("高佣洗发水|带货价格：80.00元|佣金金额：24.00元|佣金比例：30.00%|销量：12", shown(high.findViewById(R.id.gridView)));
        click(high.findViewById(R.id.tv_up));
        assertEquals("{\"pageSize\":5,\"pageNum\":1,\"sort\":\"asc\"}", last("POST /app/commission/region/home"));
        click(high.findViewById(R.id.tv_sx));
        assertEquals("带货价格区间", text(popup(), R.id.tv_dhjg_desc));
        assertEquals("佣金金额区间", text(popup(), R.id.tv_bzqj_desc));
        // On this screen ed_dhjg_* maps to priceMin/priceMax and ed_* to
        // commissionMin/commissionMax.
        range(popup(), R.id.ed_dhjg_dj, "10", R.id.ed_dhjg_gj, "100");
        range(popup(), R.id.ed_dj, "1", R.id.ed_gj, "30");
        // The empty answer is set before tv_ok, so the filtered reload is expected to clear the
        // grid, not append to it.
        Backend.ok("POST", "/app/commission/region/home", "{\"rows\":[]}");
        click(popup().findViewById(R.id.tv_ok));
        assertEquals("{\"priceMin\":10,\"priceMax\":100,\"commissionMin\":1,\"commissionMax\":30,\"pageSize\":5,\"pageNum\":1,"
                + "\"sort\":\"asc\"}", last("POST /app/commission/region/home"));
        assertEquals("", shown(high.findViewById(R.id.gridView)));

        Activity hot = start(BkzqActivity.class);
        assertEquals("爆款零食|市场指导价：20.00元|代理价格：15.00元|销量：999", shown(hot.findViewById(R.id.listview)));
        click(hot.findViewById(R.id.tv_up));
        assertEquals("{\"pageSize\":5,\"pageNum\":1,\"sort\":\"asc\"}", last("POST /app/hot/region/home"));
        click(hot.findViewById(R.id.tv_sx));
        // A lower bound of 0 is accepted and sent as bondMin 0.
        range(popup(), R.id.ed_dj, "0", R.id.ed_gj, "50");
        click(popup().findViewById(R.id.tv_ok));
        assertEquals("{\"bondMin\":0,\"bondMax\":50,\"pageSize\":5,\"pageNum\":1,\"sort\":\"asc\"}", last("POST /app/hot/region/home"));
        tap(hot.findViewById(R.id.listview), "爆款零食");
        assertEquals("a5", next(AgentGoodsActivity.class).getStringExtra("id"));

        // Big celebrities: one page per category, each with its own sort and filter.
        FragmentActivity big = start(BigCoffeeActivity.class);
        // The category strip puts 全部 before the two labels from TYPES.
        assertEquals("全部|美妆|食品", shown(big.findViewById(R.id.recycle)));
        // The first request belongs to the 全部 page: no typeId, and sort desc.
        assertEquals("POST /app/celebrity/region/home {\"pageSize\":5,\"pageNum\":1,\"sort\":\"desc\"}",
                requests("POST /app/celebrity/region/home").get(0));
        // The 美妆 request is found with contains because the other pages' requests sit in the same
        // list.
        tap(big.findViewById(R.id.recycle), "美妆");
        Backend.settle();
        assertTrue(requests("POST /app/celebrity/region/home").contains(
                "POST /app/celebrity/region/home {\"typeId\":\"c1\",\"pageSize\":5,\"pageNum\":1,\"sort\":\"desc\"}"));
        // Fragment 1 is the 美妆 page; sex 1 and age 20 are expected as 女 and 20岁.
        View beauty = big.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(shown(beauty).contains("小红|女  20岁"));
        click(beauty.findViewById(R.id.tv_up));
        assertEquals("{\"typeId\":\"c1\",\"pageSize\":5,\"pageNum\":1,\"sort\":\"asc\"}", last("POST /app/celebrity/region/home"));
        click(beauty.findViewById(R.id.tv_sx));
        // Row 1 of gridView_sex goes out as sex 1 and the range as fansMin and fansMax, along with
        // this page's typeId and sort.
        clickRow(popup().findViewById(R.id.gridView_sex), 1);
        range(popup(), R.id.ed_dj, "1000", R.id.ed_gj, "9000");
        click(popup().findViewById(R.id.tv_ok));
        assertEquals("{\"fansMin\":1000,\"fansMax\":9000,\"sex\":1,\"typeId\":\"c1\",\"pageSize\":5,\"pageNum\":1,\"sort\":\"asc\"}",
                last("POST /app/celebrity/region/home"));
    }

    /** A pull-up that fails in transport ends its spinner and steps the page back: the next one asks for page 2 again. */
    @Test
    @SuppressWarnings("unchecked")
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // Each screen is paired with its list endpoint. One row carries every price field, so each
        // screen's list can fill from it.
        Object[][] cases = {
            {HelpFarmersActivity.class, "/app/farmer/region/home"},
            {InventoryDirectSalesActivity.class, "/app/stock/region/home"},
            {BringGoodsIntoSaleActivity.class, "/app/agent/region/home"},
            {BrandInfoActivity.class, "/app/brand/region/home/detail"},
            {ApplicationAgentSuccessActivity.class, "/app/home/feature/goods"},
        };
        // The endpoints differ, so counting by path gives each screen its own two requests, though
        // Backend is not reset between cases.
        for (Object[] c : cases) {
            Backend.ok("POST", (String) c[1], "{\"rows\":[{\"id\":\"g1\",\"name\":\"米\",\"kind\":1,\"price\":\"1\","
                    + "\"secondPrice\":\"1\",\"agencyPrice\":\"1\",\"minBond\":\"1\",\"maxBond\":\"1\",\"sellNum\":1}]}");
            Activity screen = start((Class<? extends Activity>) c[0], new Intent().putExtra("type", 1));
            View layout = screen.findViewById(R.id.refreshLayout);
            // The first pull-up runs inside Backend.offline and the second runs online. The second
            // is expected to ask for page 2, and the failed try leaves no recorded line, so the
            // list holds exactly the first load and this retry.
            Backend.offline(() -> pullUp(layout));
            pullUp(layout);
            List<String> sent = requests("POST " + c[1]);
            assertEquals(c[0] + " " + sent, 2, sent.size());
            assertTrue(sent.get(1), sent.get(1).contains("\"pageNum\":2"));
        }
    }


    /** Big celebrities: a load-more that fails is asked again, for the same page, on the next pull. */
    @Test
    public void bigCelebritiesLoadMoreFails() throws Exception {
        Backend.ok("POST", "/app/celebrity/region/home", "{\"rows\":[{\"id\":\"u5\",\"nickName\":\"小红\",\"sex\":1,\"age\":20}]}");
        FragmentActivity big = start(BigCoffeeActivity.class);
        View all = big.getSupportFragmentManager().getFragments().get(0).getView();
        // Code 500 comes back over a working connection; the next pull still asks for page 2, so
        // this reply also counts as a failed load.
        Backend.answer("POST", "/app/celebrity/region/home", "{\"code\":500,\"msg\":\"busy\"}");
        pullUp(all.findViewById(R.id.refreshLayout));
        Backend.ok("POST", "/app/celebrity/region/home", "{\"rows\":[{\"id\":\"u6\",\"nickName\":\"大刘\",\"age\":33}]}");
        pullUp(all.findViewById(R.id.refreshLayout));
        // The retry sends pageNum 2 again, and its rows follow the first page's: 小红, with her
        // missing counts shown as 0, then 大刘.
        assertEquals("{\"pageSize\":5,\"pageNum\":2,\"sort\":\"desc\"}", last("POST /app/celebrity/region/home"));
        assertTrue(shown(all).contains("小红|女  20岁|抖音0|火山0|快手0|大刘"));
    }

    /** Half-filled or inverted ranges in each filter popup: a toast, the popup stays, nothing is sent. */
    @Test
    @SuppressWarnings("unchecked")
    public void popupRangeChecks() throws Exception {
        Backend.ok("POST", "/app/brand/region/home/detail", "{\"rows\":[]}");
        Object[][] cases = {
            // screen, request, popup's min/max fields, its message
            {BrandInfoActivity.class, "POST /app/brand/region/home/detail", R.id.ed_dj, R.id.ed_gj, "保证金区间输入错误"},
            {BkzqActivity.class, "POST /app/hot/region/home", R.id.ed_dj, R.id.ed_gj, "保证金区间输入错误"},
            {HighAreaActivity.class, "POST /app/commission/region/home", R.id.ed_dhjg_dj, R.id.ed_dhjg_gj, "带货价格区间输入错误"},
            {HighAreaActivity.class, "POST /app/commission/region/home", R.id.ed_dj, R.id.ed_gj, "佣金金额区间输入错误"},
            {BringGoodsIntoSaleActivity.class, "POST /app/agent/region/home", R.id.ed_dhjg_dj, R.id.ed_dhjg_gj, "市场指导价区间输入错误"},
            {BringGoodsIntoSaleActivity.class, "POST /app/agent/region/home", R.id.ed_dj, R.id.ed_gj, "代理价格区间输入错误"},
        };
        for (Object[] c : cases) {
            // Every screen gets brandId 12. The request count taken before the popup opens is the
            // baseline that no rejected range may change.
            Activity screen = start((Class<? extends Activity>) c[0], new Intent().putExtra("brandId", 12));
            int sent = requests((String) c[1]).size();
            click(screen.findViewById(R.id.tv_sx));
            View pop = popup();
            // A min alone, a max alone, and a min above the max (9 over 5) must each be rejected.
            String[][] ranges = {{"5", ""}, {"", "5"}, {"9", "5"}};
            for (String[] r : ranges) {
                // Toasts are reset before each try, so the message read belongs to that click.
                ShadowToast.reset();
                range(pop, (int) c[2], r[0], (int) c[3], r[1]);
                click(pop.findViewById(R.id.tv_ok));
                Backend.settle();
                assertEquals(c[4], ShadowToast.getTextOfLatestToast());
                assertTrue(popupWindow().isShowing());
                assertEquals(sent, requests((String) c[1]).size());
            }
            // Equal bounds pass: 5 to 5 sends one request and closes the popup.
            range(pop, (int) c[2], "5", (int) c[3], "5");
            click(pop.findViewById(R.id.tv_ok));
            Backend.settle();
            assertEquals(sent + 1, requests((String) c[1]).size());
            assertFalse(popupWindow().isShowing());
        }
    }

    /** A decimal or too large bound in a filter popup is no crash: the popup closes and sends no bounds. */
    @Test
    @SuppressWarnings("unchecked")
    public void popupRangeBadNumbers() throws Exception {
        Backend.ok("POST", "/app/brand/region/home/detail", "{\"rows\":[]}");
        Object[][] cases = {
            // screen, request, popup's min/max fields
            {BrandInfoActivity.class, "POST /app/brand/region/home/detail", R.id.ed_dj, R.id.ed_gj},
            {BkzqActivity.class, "POST /app/hot/region/home", R.id.ed_dj, R.id.ed_gj},
            {HighAreaActivity.class, "POST /app/commission/region/home", R.id.ed_dhjg_dj, R.id.ed_dhjg_gj},
            {HighAreaActivity.class, "POST /app/commission/region/home", R.id.ed_dj, R.id.ed_gj},
        };
        for (Object[] c : cases) {
            Activity screen = start((Class<? extends Activity>) c[0], new Intent().putExtra("brandId", 12));
            int sent = requests((String) c[1]).size();
            click(screen.findViewById(R.id.tv_sx));
            // "9.5" is not an integer, and 99999999999 is above Integer.MAX_VALUE (2147483647).
            // Both are expected to be dropped rather than fail the click.
            range(popup(), (int) c[2], "9.5", (int) c[3], "99999999999");
            click(popup().findViewById(R.id.tv_ok));
            Backend.settle();
            assertEquals(sent + 1, requests((String) c[1]).size());
            // No part of the sent body may contain Min, so neither bound goes out.
            assertFalse(last((String) c[1]), last((String) c[1]).contains("Min"));
            assertFalse(popupWindow().isShowing());
        }
    }

    /** Category, then its sub-category, then 全部: each reloads page 1 with the matching typeId. */
    private static void categories(Activity screen, String request) {
        // The taps follow settle, with the strip built from the type list expected in place.
        Backend.settle();
        // 美妆 is c1 and opens the sub-category row; 口红 is its child c11; 全部 drops typeId and hides
        // that row again.
        tap(screen.findViewById(R.id.recycle), "美妆");
        assertTrue(last(request).contains("\"typeId\":\"c1\""));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recycle1).getVisibility());
        tap(screen.findViewById(R.id.recycle1), "口红");
        assertTrue(last(request).contains("\"typeId\":\"c11\""));
        tap(screen.findViewById(R.id.recycle), "全部");
        assertFalse(last(request).contains("typeId"));
        assertEquals(View.GONE, screen.findViewById(R.id.recycle1).getVisibility());
    }

    /**
     * from goes into the min field and to into the max field; an empty string leaves that side
     * blank in the range checks.
     */
    private static void range(View pop, int min, String from, int max, String to) {
        type(pop, min, from);
        type(pop, max, to);
    }
}
