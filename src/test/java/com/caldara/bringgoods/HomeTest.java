/*
 * Tests the home tab inside MainActivity, the more-leaderboard screen and the city picker's
 * result, all against canned Backend answers while logged in as user "1" with role 1. Views are
 * read through shown(), which the assertions show joins visible texts with "|". Load-more is
 * triggered with pullUp, and each recorded request is checked as its method, path and JSON body.
 * The pick helper runs the city picker from the intent a screen launched and returns the picker's
 * result intent, which the test then feeds back with receiveResult.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Backend.requests;
import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.fragment;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.pullUp;
import static com.caldara.bringgoods.Screen.shown;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.tap;
import static com.caldara.bringgoods.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.activity.BigCoffeeActivity;
import com.caldara.bringgoods.activity.BkzqActivity;
import com.caldara.bringgoods.activity.BrandZoneActivity;
import com.caldara.bringgoods.activity.BringGoodsIntoSaleActivity;
import com.caldara.bringgoods.activity.HelpFarmersActivity;
import com.caldara.bringgoods.activity.HighAreaActivity;
import com.caldara.bringgoods.activity.InventoryDirectSalesActivity;
import com.caldara.bringgoods.activity.LeaderboardMoreActivity;
import com.caldara.bringgoods.activity.MainActivity;
import com.caldara.bringgoods.activity.ProductDetailsActivity;
import com.caldara.bringgoods.activity.SearchDetailsActivity;
import com.caldara.bringgoods.activity.WebViewActivity;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.fragment.HomeFragment;
import com.caldara.bringgoods.fragment.SupplyHallFragment;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Home tab (job 8), the leaderboard (job 12) and the city picker's result. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Backend.login("1", 1, true);
    }

    /** Job 8: banner and its taps, zone shortcuts, rankings, recommendations with load-more. */
    @Test
    public void home() throws Exception {
        // Two banners: sortNum 2 is a type 1 product whose content "g7" is its id, and sortNum 1
        // is a type 4 page whose content is a url.
        Backend.ok("GET", "/app/banner/home/data", "[{\"imageUrl\":\"/a.png\",\"content\":\"g7\",\"type\":1,\"sortNum\":2},"
                + "{\"imageUrl\":\"/b.png\",\"content\":\"/h5/news\",\"type\":4,\"sortNum\":1}]");
        Backend.ok("GET", "/app/home/ranking/celebrity", "[{\"id\":\"u5\",\"nickName\":\"小红\",\"sex\":1,\"age\":20,\"douyinFans\":12000}]");
        Backend.ok("POST", "/app/home/ranking/bring", "[{\"id\":\"u6\",\"nickName\":\"阿强\",\"sex\":0,\"age\":30,\"bringCount\":88}]");
        Backend.ok("POST", "/app/home/feature/celebrity", "{\"rows\":[{\"id\":\"u7\",\"nickName\":\"推荐甲\",\"age\":22}]}");
        MainActivity main = start(MainActivity.class);
        View home = fragment(main, HomeFragment.class).getView();

        // Banners are shown by sortNum: the first is the web page, the second (also looped in
        // front of it) the product.
        RecyclerView pages = (RecyclerView) ((Banner) home.findViewById(R.id.banner)).getViewPager2().getChildAt(0);
        // Adapter position 1 holds the web page banner, and its content becomes the url extra of
        // WebViewActivity.
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("/h5/news", next(WebViewActivity.class).getStringExtra("url"));
        // Position 0 holds the product banner, so its content "g7" arrives as the id extra.
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("g7", next(ProductDetailsActivity.class).getStringExtra("id"));

        // zones and names are parallel arrays: names[i] is the shortcut label that must start
        // zones[i].
        Class<?>[] zones = {BrandZoneActivity.class, HelpFarmersActivity.class, BigCoffeeActivity.class,
                BkzqActivity.class, HighAreaActivity.class, InventoryDirectSalesActivity.class,
                BringGoodsIntoSaleActivity.class};
        String[] names = {"品牌专区", "助农专区", "大咖专区", "爆款专区", "高佣专区", "库存专区", "采购专区"};
        RecyclerView shortcuts = home.findViewById(R.id.recycle_top);
        for (int i = 0; i < zones.length; i++) {
            // Scrolling and then idling the main looper lets the shortcut at position i be bound
            // and laid out before tap looks it up by its text.
            shortcuts.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            tap(shortcuts, names[i]);
            next(zones[i]);
        }

        // Rankings: celebrities first, the bring-goods ranking behind its header; "更多" opens the board.
        ViewPager ranking = home.findViewById(R.id.view_page);
        // A sex of 1 renders as 女, and 12000 Douyin fans render as 1.2万.
        assertTrue(shown(ranking.getChildAt(0)).contains("小红|女  20岁|抖音1.2万"));
        // The bring-goods ranking is requested on load with pageNum 1, even before its page is
        // shown.
        assertTrue(Backend.request("POST /app/home/ranking/bring").contains("\"pageNum\":1"));
        // The bring-goods header moves the pager to item 1 and swaps the underline: view_sl
        // becomes visible and view_hr is hidden.
        click(home.findViewById(R.id.rl_phb_sl));
        assertEquals(1, ranking.getCurrentItem());
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_sl).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.view_hr).getVisibility());
        // A sex of 0 renders as 男, followed by the bringCount.
        assertTrue(shown(ranking.getChildAt(1)).contains("阿强|男  30岁|带货量：88"));
        click(home.findViewById(R.id.tv_more));
        next(LeaderboardMoreActivity.class);

        // Recommendations: a pull-up asks for page 2 and appends it; an empty page ends load-more.
        View recommended = ((ViewPager) home.findViewById(R.id.view_page1)).getChildAt(0);
        assertTrue(shown(recommended).contains("推荐甲"));
        // This answer is queued before the pull-up, so it becomes page 2.
        Backend.ok("POST", "/app/home/feature/celebrity", "{\"rows\":[{\"id\":\"u8\",\"nickName\":\"推荐乙\",\"age\":23}]}");
        pullUp(home.findViewById(R.id.refreshLayout));
        // Rows that have no sex field render as 男. The second page is appended after the first
        // rather than replacing it.
        assertTrue(shown(recommended).contains("推荐甲|男  22岁|推荐乙|男  23岁"));
        assertEquals("POST /app/home/feature/celebrity {\"pageNum\":2,\"pageSize\":5}", requests("POST /app/home/feature/celebrity").get(1));
        tap(recommended, "推荐乙");
        assertEquals("u8", next(MyInfoActivity.class).getStringExtra("userId"));
        // After an empty page, the first pull-up still asks for page 3, but the second sends
        // nothing, so the total stays at 3.
        Backend.ok("POST", "/app/home/feature/celebrity", "{\"rows\":[]}");
        pullUp(home.findViewById(R.id.refreshLayout));
        pullUp(home.findViewById(R.id.refreshLayout));
        assertEquals(3, requests("POST /app/home/feature/celebrity").size());

        // Back from 品牌推荐 and 爆款推荐, 红人推荐 is the page it was: same rows, loaded no more.
        String rows = shown(recommended);
        // Page 1 is answered again, so any reload would show up as a fourth request.
        Backend.ok("POST", "/app/home/feature/celebrity", "{\"rows\":[{\"id\":\"u7\",\"nickName\":\"推荐甲\",\"age\":22}]}");
        click(home.findViewById(R.id.rl_ppjt));
        click(home.findViewById(R.id.re_bktj));
        click(home.findViewById(R.id.re_hrtj));
        Backend.settle();
        assertEquals(3, requests("POST /app/home/feature/celebrity").size());
        assertEquals(rows, shown(((ViewPager) home.findViewById(R.id.view_page1)).getChildAt(0)));
    }

    /** Job 12: the leaderboard's three boards, the sort, load-more and the search per board. */
    @Test
    public void leaderboard() throws Exception {
        // The fans board's answer lists only kuaishouFans. The Douyin and Huoshan counts that are
        // missing render as 0.
        Backend.ok("POST", "/app/celebrity/region/home", "{\"rows\":[{\"id\":\"u5\",\"nickName\":\"小红\",\"sex\":1,\"age\":20,\"kuaishouFans\":900}]}");
        Backend.ok("POST", "/app/home/ranking/bring", "[{\"id\":\"u6\",\"nickName\":\"阿强\",\"bringCount\":88}]");
        Backend.ok("POST", "/app/hot/region/home", "{\"rows\":[{\"id\":\"g3\",\"name\":\"爆款面膜\",\"kind\":1,\"price\":\"59\",\"secondPrice\":\"5\",\"sellNum\":300}]}");
        LeaderboardMoreActivity board = start(LeaderboardMoreActivity.class);
        List<Fragment> pages = board.getSupportFragmentManager().getFragments();
        View fans = pages.get(0).getView();
        assertTrue(shown(fans).contains("粉丝量|筛选|小红|女  20岁|抖音0|火山0|快手900"));
        // The first load asks for page 1 with pageSize 5 in descending order.
        assertEquals("POST /app/celebrity/region/home {\"pageSize\":5,\"pageNum\":1,\"sort\":\"desc\"}",
                requests("POST /app/celebrity/region/home").get(0));

        // tv_up reloads page 1 with the sort set to asc, which becomes the second recorded
        // request.
        click(fans.findViewById(R.id.tv_up));
        Backend.settle();
        assertEquals("POST /app/celebrity/region/home {\"pageSize\":5,\"pageNum\":1,\"sort\":\"asc\"}",
                requests("POST /app/celebrity/region/home").get(1));
        // An empty page: the first pull-up asks for page 2 and the second sends nothing. The row
        // already loaded stays on screen.
        Backend.ok("POST", "/app/celebrity/region/home", "{\"rows\":[]}");
        pullUp(fans.findViewById(R.id.refreshLayout));
        pullUp(fans.findViewById(R.id.refreshLayout));
        assertEquals(3, requests("POST /app/celebrity/region/home").size());
        assertTrue(requests("POST /app/celebrity/region/home").get(2).contains("\"pageNum\":2"));
        assertTrue(shown(fans).contains("小红"));
        board.findViewById(R.id.base_search).performClick();
        // Search from the fans board opens SearchDetailsActivity with type 2. The bring and goods
        // boards pass 4 and 3.
        assertEquals(2, next(SearchDetailsActivity.class).getIntExtra("type", 0));

        click(board.findViewById(R.id.rl_phb_sl));
        // A row without age or sex renders as 男 0岁. This board requests pageSize 4.
        assertTrue(shown(pages.get(1).getView()).contains("带货量|筛选|阿强|男  0岁|带货量：88"));
        assertTrue(Backend.request("POST /app/home/ranking/bring").contains("\"pageSize\":4"));
        board.findViewById(R.id.base_search).performClick();
        assertEquals(4, next(SearchDetailsActivity.class).getIntExtra("type", 0));

        click(board.findViewById(R.id.re_phb_sp));
        Backend.settle();
        View goods = ((ViewPager) board.findViewById(R.id.viewpage)).getChildAt(2);
        // The price "59" and the commission "5" are formatted to two decimals, as 59.00元 and
        // 5.00元.
        assertTrue(shown(goods).contains("销量|筛选|爆款面膜|带货价格：59.00元|佣金金额：5.00元|销量：300"));
        assertEquals(View.VISIBLE, board.findViewById(R.id.view_sp).getVisibility());
        board.findViewById(R.id.base_search).performClick();
        assertEquals(3, next(SearchDetailsActivity.class).getIntExtra("type", 0));
    }

    /** A celebrity ranking answered without a list leaves the board empty. */
    @Test
    public void rankingWithoutList() throws Exception {
        // A literal null body must leave the celebrity page with no text at all.
        Backend.ok("GET", "/app/home/ranking/celebrity", "null");
        MainActivity main = start(MainActivity.class);
        View home = fragment(main, HomeFragment.class).getView();
        assertEquals("", shown(((ViewPager) home.findViewById(R.id.view_page)).getChildAt(0)));
    }

    /** The city picker hands its city back; with type "home" it is also stored as the location. */
    @Test
    public void cityPickerResult() throws Exception {
        // Two cities: position 0 is 杭州 and position 1 is 成都.
        Backend.ok("GET", "/common/china/areas", "[{\"name\":\"杭州\"},{\"name\":\"成都\"}]");
        MainActivity main = start(MainActivity.class);
        View home = fragment(main, HomeFragment.class).getView();
        View hall = fragment(main, SupplyHallFragment.class).getView();

        click(home.findViewById(R.id.tv_location));
        Intent fromHome = next(CityPickerActivity1.class);
        assertEquals("home", fromHome.getStringExtra("type"));
        // Picking with type "home" stores 成都 as the location right away, before the result reaches
        // MainActivity.
        Intent result = pick(fromHome, 1);
        assertEquals("成都", new SpUtlis(main).getLocation());
        shadowOf(main).receiveResult(fromHome, Activity.RESULT_OK, result);
        // Only after receiveResult does the home tab's tv_location show the city.
        assertEquals("成都", text(home, R.id.tv_location));

        // From the supply hall the picker has no type: the city is shown, not stored.
        click(hall.findViewById(R.id.tv_location));
        Intent fromHall = next(CityPickerActivity1.class);
        // Without a type, the pick below leaves the stored location as 成都 while the hall shows 杭州.
        assertNull(fromHall.getStringExtra("type"));
        result = pick(fromHall, 0);
        assertEquals("成都", new SpUtlis(main).getLocation());
        shadowOf(main).receiveResult(fromHall, Activity.RESULT_OK, result);
        assertEquals("杭州", text(hall, R.id.tv_location));
    }

    /**
     * Starts the picker with the launch intent and checks that it lists both cities. It then
     * clicks the row at the given position and returns the result intent, which the picker has to
     * set with RESULT_OK before finishing.
     */
    private static Intent pick(Intent intent, int position) {
        Activity picker = start(CityPickerActivity1.class, intent);
        ListView list = picker.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        // The position is passed as both the position and the id of the item click.
        list.performItemClick(list.getChildAt(position), position, position);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }
}
