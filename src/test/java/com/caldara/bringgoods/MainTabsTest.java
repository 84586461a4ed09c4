/*
 * Drives the main screen's celebrities and supply hall tabs under Robolectric and checks what they
 * show, which list requests they record and which activity each tap starts. setUp resets Backend,
 * logs in user "1" and answers the category tree, which both tabs render behind a leading 全部
 * entry. Each tab test starts MainActivity, selects its tab through the tab helper, then works on
 * that fragment's views. The recorded requests are read back as method, path and JSON body.
 * tabViewsRecreated instead detaches and re-attaches every fragment of several screens, under
 * different logins, to check that each view is built again.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Backend.last;
import static com.caldara.bringgoods.Backend.requests;
import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.clickRow;
import static com.caldara.bringgoods.Screen.fragment;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.popup;
import static com.caldara.bringgoods.Screen.pullUp;
import static com.caldara.bringgoods.Screen.shown;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.tap;
import static com.caldara.bringgoods.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldara.bringgoods.activity.AgentGoodsActivity;
import com.caldara.bringgoods.activity.BigCoffeeActivity;
import com.caldara.bringgoods.activity.BkzqActivity;
import com.caldara.bringgoods.activity.BrandZoneActivity;
import com.caldara.bringgoods.activity.BringGoodsIntoSaleActivity;
import com.caldara.bringgoods.activity.HelpFarmersActivity;
import com.caldara.bringgoods.activity.HighAreaActivity;
import com.caldara.bringgoods.activity.InventoryDirectSalesActivity;
import com.caldara.bringgoods.activity.MainActivity;
import com.caldara.bringgoods.activity.ProductDetailsActivity;
import com.caldara.bringgoods.activity.SearchActivity;
import com.caldara.bringgoods.activity.SearchDetailsActivity;
import com.caldara.bringgoods.activity.cs_my.SamplingOrderActivity;
import com.caldara.bringgoods.activity.red_my.BringGoodsGradeActivity;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.activity.red_my.RedMySamplingActivity;
import com.caldara.bringgoods.fragment.CargoCelebritiesFragment;
import com.caldara.bringgoods.fragment.SupplyHallFragment;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The main screen's celebrities tab (job 13) and supply hall tab with its category pages (job 14). */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Request keys for the two list endpoints. requests(key) returns whole entries, each the key,
     * a space and the body. last(key) returns only the latest body, which is why the expected
     * strings below differ in form.
     */
    private static final String CELEBRITIES = "POST /app/celebrity/region/home";
    private static final String SUPPLY = "POST /app/home/feature/goods";

    @Before
    public void setUp() throws Exception {
        // Called before any login or answer so each test starts from Backend's reset state.
        Backend.reset();
        Backend.login("1", 1, true);
        // Two top categories: c1 with one child c11, and c2 with none. The category strips
        // therefore read 全部|美妆|食品, and only c1 has children to reveal in the second strip.
        Backend.ok("GET", "/app/shop/type/all", "[{\"id\":\"c1\",\"label\":\"美妆\",\"children\":[{\"id\":\"c11\",\"label\":\"口红\"}]},"
                + "{\"id\":\"c2\",\"label\":\"食品\",\"children\":[]}]");
    }

    /** Job 13: categories, sort, filter and load-more of the celebrities; a row opens the profile. */
    @Test
    public void celebritiesTab() throws Exception {
        // The row carries no other fan counts, so it shows 火山0 and 快手0. Sex 1 shows as 女, and
        // douyinFans 25000 shows as 2.5万, that is 25000 divided by 10000.
        Backend.ok("POST", "/app/celebrity/region/home", "{\"rows\":[{\"id\":\"u5\",\"nickName\":\"小红\",\"sex\":1,\"age\":20,\"douyinFans\":25000}]}");
        MainActivity main = start(MainActivity.class);
        // Index 1 is the celebrities tab; the helper also checks that the outer pager followed.
        tab(main, 1);
        View tab = fragment(main, CargoCelebritiesFragment.class).getView();
        assertEquals("全部|美妆|食品", shown(tab.findViewById(R.id.recycle)));
        assertEquals("小红|女  20岁|抖音2.5万|火山0|快手0", shown(tab.findViewById(R.id.listview)));
        // The first load asks for page 1 of five rows sorted desc, with no typeId, sex or fan
        // bounds, as the 全部 category requires.
        assertEquals(CELEBRITIES + " {\"pageSize\":5,\"pageNum\":1,\"sort\":\"desc\"}", requests(CELEBRITIES).get(0));

        // Picking a top category reloads page 1 with its id and makes recycle1 visible with that
        // category's children.
        tap(tab.findViewById(R.id.recycle), "美妆");
        assertEquals("{\"pageSize\":5,\"pageNum\":1,\"sort\":\"desc\",\"typeId\":\"c1\"}", last(CELEBRITIES));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.recycle1).getVisibility());
        // A child's id replaces the parent's typeId rather than being added beside it.
        tap(tab.findViewById(R.id.recycle1), "口红");
        assertEquals("{\"pageSize\":5,\"pageNum\":1,\"sort\":\"desc\",\"typeId\":\"c11\"}", last(CELEBRITIES));
        // Returning to 全部 drops typeId. tv_up then switches the sort to asc, and later requests
        // keep asc.
        tap(tab.findViewById(R.id.recycle), "全部");
        click(tab.findViewById(R.id.tv_up));
        assertEquals("{\"pageSize\":5,\"pageNum\":1,\"sort\":\"asc\"}", last(CELEBRITIES));

        // tv_sx opens the filter popup; its ll_pp section stays hidden on this tab.
        click(tab.findViewById(R.id.tv_sx));
        assertEquals(View.GONE, popup().findViewById(R.id.ll_pp).getVisibility());
        // Grid row 0 becomes sex 0, and the two fields become fansMin 100 and fansMax 200. The
        // filter keys lead the body, the page goes back to 1 and the sort stays asc.
        clickRow(popup().findViewById(R.id.gridView_sex), 0);
        type(popup(), R.id.ed_dj, "100");
        type(popup(), R.id.ed_gj, "200");
        click(popup().findViewById(R.id.tv_ok));
        assertEquals("{\"fansMin\":100,\"fansMax\":200,\"sex\":0,\"pageSize\":5,\"pageNum\":1,\"sort\":\"asc\"}", last(CELEBRITIES));

        // This row has neither sex nor fan counts; it renders as 男 and zeros, so a missing sex
        // shows the same as 0.
        Backend.ok("POST", "/app/celebrity/region/home", "{\"rows\":[{\"id\":\"u9\",\"nickName\":\"大刘\",\"age\":33}]}");
        // The pull asks for page 2 and appends its rows under the first page instead of replacing
        // them.
        pullUp(tab.findViewById(R.id.refreshLayout));
        assertTrue(last(CELEBRITIES).contains("\"pageNum\":2"));
        assertEquals("小红|女  20岁|抖音2.5万|火山0|快手0|大刘|男  33岁|抖音0|火山0|快手0", shown(tab.findViewById(R.id.listview)));
        // A row tap passes the row's id as userId to MyInfoActivity.
        tap(tab.findViewById(R.id.listview), "大刘");
        assertEquals("u9", next(MyInfoActivity.class).getStringExtra("userId"));
        // rl_right opens the search details screen with type 2.
        click(tab.findViewById(R.id.rl_right));
        assertEquals(2, next(SearchDetailsActivity.class).getIntExtra("type", 0));
    }

    /** Job 14: banner taps, zone shortcuts, one goods page per category and load-more on the shown one. */
    @Test
    public void supplyHallTab() throws Exception {
        // Two banners: the type 2 one carries a1, which opens AgentGoodsActivity as id, and the
        // type 3 one carries u3, which opens MyInfoActivity as userId.
        Backend.ok("GET", "/app/banner/agent/data", "[{\"imageUrl\":\"/c.png\",\"content\":\"a1\",\"type\":2,\"sortNum\":1},"
                + "{\"imageUrl\":\"/d.png\",\"content\":\"u3\",\"type\":3,\"sortNum\":2}]");
        // Price "10" is shown with two decimals as 10.00元 on the card.
        Backend.ok("POST", "/app/home/feature/goods", "{\"rows\":[{\"id\":\"g1\",\"name\":\"好物\",\"kind\":1,\"price\":\"10\","
                + "\"secondPrice\":\"1\",\"sellNum\":6}]}");
        MainActivity main = start(MainActivity.class);
        // Index 2 is the supply hall tab.
        tab(main, 2);
        View hall = fragment(main, SupplyHallFragment.class).getView();

        // The Banner's ViewPager2 keeps a RecyclerView as its first child, and its view holders
        // are clicked directly. Adapter position 1 holds the first banner (a1) and position 0 the
        // second (u3).
        RecyclerView banner = (RecyclerView) ((Banner) hall.findViewById(R.id.banner)).getViewPager2().getChildAt(0);
        banner.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("a1", next(AgentGoodsActivity.class).getStringExtra("id"));
        banner.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("u3", next(MyInfoActivity.class).getStringExtra("userId"));

        Class<?>[] zones = {BrandZoneActivity.class, HelpFarmersActivity.class, BkzqActivity.class,
                HighAreaActivity.class, InventoryDirectSalesActivity.class, BringGoodsIntoSaleActivity.class};
        String[] names = {"品牌专区", "助农专区", "爆款专区", "高佣专区", "库存专区", "采购专区"};
        RecyclerView shortcuts = hall.findViewById(R.id.recycle_top);
        // Each shortcut is scrolled to and the main looper idled so its row exists before tap
        // looks it up by text. The names must stay in the same order as zones.
        for (int i = 0; i < zones.length; i++) {
            shortcuts.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            tap(shortcuts, names[i]);
            next(zones[i]);
        }

        // The "全部" page lists every category; a category tab shows its own page.
        assertEquals("全部|美妆|食品", shown(hall.findViewById(R.id.recycle)));
        ViewPager pages = hall.findViewById(R.id.view_page);
        // The 全部 page asks for ten rows with no typeId.
        assertTrue(requests(SUPPLY).contains(SUPPLY + " {\"pageSize\":10,\"pageNum\":1}"));
        assertTrue(shown(pages.getChildAt(0)).startsWith("好物|带货价格：10.00元"));
        // Choosing 美妆 moves the inner pager to item 1, so pager items follow the strip order, with
        // 全部 at 0.
        tap(hall.findViewById(R.id.recycle), "美妆");
        Backend.settle();
        assertEquals(1, pages.getCurrentItem());
        // Both category pages have asked for their first page by now, each with its own typeId,
        // though only c1 is shown.
        assertTrue(requests(SUPPLY).contains(SUPPLY + " {\"typeId\":\"c1\",\"pageSize\":10,\"pageNum\":1}"));
        assertTrue(requests(SUPPLY).contains(SUPPLY + " {\"typeId\":\"c2\",\"pageSize\":10,\"pageNum\":1}"));

        // Only the shown page loads its next page; an empty one ends load-more.
        Backend.ok("POST", "/app/home/feature/goods", "{\"rows\":[]}");
        // The first pull sends page 2 for c1 and gets no rows. The second pull sends nothing,
        // which keeps the total at four: page 1 for 全部, c1 and c2, plus page 2 for c1.
        pullUp(hall.findViewById(R.id.refreshLayout));
        pullUp(hall.findViewById(R.id.refreshLayout));
        List<String> sent = requests(SUPPLY);
        assertEquals(SUPPLY + " {\"typeId\":\"c1\",\"pageSize\":10,\"pageNum\":2}", sent.get(sent.size() - 1));
        assertEquals(4, sent.size());
        // The shown c1 page still lists g1 from its first load, and tapping it passes that id to
        // the product details.
        tap(pages.getChildAt(1), "好物");
        assertEquals("g1", next(ProductDetailsActivity.class).getStringExtra("id"));
        // Clicking the search field opens SearchActivity instead of taking input.
        click(hall.findViewById(R.id.ed_search));
        next(SearchActivity.class);
    }

    /** A tab whose view is made again on the same fragment (detached, attached again) still shows. */
    @Test
    public void tabViewsRecreated() throws Exception {
        // The main screen is started again under logins 2 and 3. SamplingOrderActivity is started
        // under 2, and the last three screens under 1.
        Backend.login("2", 2, true);
        MainActivity main = start(MainActivity.class);
        recreateViews(main);
        // After the detach and attach, the supply hall's category strip is filled again on the
        // rebuilt view.
        assertEquals("全部|美妆|食品", shown(fragment(main, SupplyHallFragment.class).getView().findViewById(R.id.recycle)));
        recreateViews(start(SamplingOrderActivity.class));
        Backend.login("3", 3, true);
        recreateViews(start(MainActivity.class));
        Backend.login("1", 1, true);
        recreateViews(start(RedMySamplingActivity.class));
        recreateViews(start(BringGoodsGradeActivity.class));
        recreateViews(start(BigCoffeeActivity.class));
    }

    /**
     * For each fragment the activity holds, detaches it and attaches it again on the same manager,
     * so the same instance builds a new view. commitNow applies each step at once, so the
     * assertion sees the rebuilt view, not a pending one.
     */
    private static void recreateViews(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        for (Fragment tab : manager.getFragments()) {
            manager.beginTransaction().detach(tab).commitNow();
            manager.beginTransaction().attach(tab).commitNow();
            Backend.settle();
            assertNotNull(tab.getView());
        }
    }

    /**
     * Selects a tab by index and lets pending work run, then fails if the outer ViewPager did not
     * move to the same index.
     */
    private static void tab(MainActivity main, int position) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(position).select();
        Backend.settle();
        assertEquals(position, ((ViewPager) main.findViewById(R.id.my_view_page)).getCurrentItem());
    }
}
