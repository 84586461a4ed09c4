/*
 * Drives the search screens under Robolectric against replies stubbed in Backend, with no real
 * network. The first test follows one goods search from a hot word through the results to the
 * history that the search screen shows on resume, then switches to the brand tab. The second test
 * runs a table of cases through SearchDetailsActivity, one per result type, and checks the request
 * sent, the rows shown, the history key written and the screen a row opens. History is read back
 * through SpUtlis, the same store the screens write to.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Backend.requests;
import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.shown;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.tap;
import static com.caldara.bringgoods.Screen.text;
import static com.caldara.bringgoods.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.caldara.bringgoods.activity.BrandInfoActivity;
import com.caldara.bringgoods.activity.ProductDetailsActivity;
import com.caldara.bringgoods.activity.SearchActivity;
import com.caldara.bringgoods.activity.SearchDetailsActivity;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.utlis.SpUtlis;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job 9: the search screen's hot words and history, and the search results of each type. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts with no stubbed replies and no recorded requests, so nothing leaks from
        // an earlier test; the login goes after the reset.
        Backend.reset();
        Backend.login("1", 1, true);
    }

    /** Hot words and history per tab; a word opens the goods results, which are saved as history. */
    @Test
    public void hotWordsAndHistory() throws Exception {
        // Hot words come per tab: path /1 feeds the first tab and /2 the brand tab.
        Backend.ok("GET", "/config/hot/search/1", "[\"口红\",\"面膜\"]");
        Backend.ok("GET", "/config/hot/search/2", "[\"nike\"]");
        Backend.ok("POST", "/app/goods/search", "{\"rows\":[{\"id\":\"g1\",\"name\":\"口红礼盒\",\"kind\":1,\"price\":\"99\","
                + "\"secondPrice\":\"9\",\"minBond\":\"10\",\"maxBond\":\"20\",\"sellNum\":5}]}");
        // The controller is kept, rather than using Screen.start, so that a pause and resume can
        // later make the screen reread its history.
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = controller.get();
        Backend.settle();
        // The history block stays hidden while no word has been saved yet.
        assertEquals("口红|面膜", shown(search.findViewById(R.id.tag_flow_rm)));
        assertEquals(View.GONE, search.findViewById(R.id.ll_ls_all).getVisibility());

        tap(search.findViewById(R.id.tag_flow_rm), "口红");
        Intent toDetails = next(SearchDetailsActivity.class);
        // A hot word on the first tab opens the results as type 3, with allSearch set to 1.
        assertEquals(3, toDetails.getIntExtra("type", 0));
        assertEquals(1, toDetails.getIntExtra("allSearch", 0));
        assertEquals("口红", toDetails.getStringExtra("search"));
        Activity details = start(SearchDetailsActivity.class, toDetails);
        // Paging starts at page 1 with 10 rows, and the word from the extra becomes the keyword.
        assertEquals("POST /app/goods/search {\"keyword\":\"口红\",\"pageSize\":10,\"pageNum\":1}", Backend.request("POST /app/goods/search"));
        // The amounts are formatted with two decimals, so price "99" shows as 99.00元 and
        // secondPrice "9" as 9.00元; the bond shows as a minBond-maxBond range.
        assertEquals("口红礼盒|带货价格：99.00元|佣金金额：9.00元|保证金：10.00-20.00元|销量：5",
                shown(details.findViewById(R.id.gridView)));
        tap(details.findViewById(R.id.gridView), "口红礼盒");
        assertEquals("g1", next(ProductDetailsActivity.class).getStringExtra("id"));

        // Back on the search screen the word is in the goods history; a tap searches it again.
        controller.pause().resume();
        // The goods search from the results screen has saved "口红" under history key 1, which the
        // resume now shows.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_ls_all).getVisibility());
        assertEquals("口红", shown(search.findViewById(R.id.tag_flow_ls)));
        tap(search.findViewById(R.id.tag_flow_ls), "口红");
        assertEquals("口红", next(SearchDetailsActivity.class).getStringExtra("search"));
        click(search.findViewById(R.id.iv_detele));
        assertEquals(View.GONE, search.findViewById(R.id.ll_ls_all).getVisibility());
        // The delete icon empties history key 1 and hides the block again.
        assertTrue(new SpUtlis(search).getSearch(1).isEmpty());

        // The brand tab has its own hot words; the search field opens brand results with no word.
        click(search.findViewById(R.id.tv_pp));
        // Switching to the brand tab requests that tab's hot words, so the reply is settled before
        // the tags are read.
        Backend.settle();
        assertEquals("品牌", text(search, R.id.tv_type));
        assertEquals("nike", shown(search.findViewById(R.id.tag_flow_rm)));
        // Tapping the search field opens type 1 results without a "search" extra, rather than
        // searching a word.
        click(search.findViewById(R.id.ed_search));
        Intent empty = next(SearchDetailsActivity.class);
        assertEquals(1, empty.getIntExtra("type", 0));
        assertFalse(empty.hasExtra("search"));
    }

    /** Results of types 1 brands, 2 celebrities and 4 bring-goods ranking, searched in a category. */
    @Test
    public void searchDetailsTypes() throws Exception {
        // The brand search puts both the word and typeId 5 into the path, while the other two
        // types send them in the body.
        Backend.ok("GET", "/app/brand/region/home/search/nike/1", "[{\"id\":11,\"name\":\"耐克\",\"iconUrl\":\"/n.png\"}]");
        Backend.ok("POST", "/app/celebrity/region/home", "{\"rows\":[{\"id\":\"u5\",\"nickName\":\"小红\",\"sex\":1,\"age\":20}]}");
        Backend.ok("POST", "/app/home/ranking/bring", "[{\"id\":\"u6\",\"nickName\":\"阿强\",\"bringCount\":88}]");
        // type, request, rows shown, history tab, the opened screen's id extra
        String[][] cases = {
            {"1", "GET /app/brand/region/home/search/nike/1", "耐克", "2", "11"},
            {"2", "POST /app/celebrity/region/home {\"keyword\":\"nike\",\"pageSize\":10,\"pageNum\":1,\"typeId\":5}",
                "小红|女  20岁|抖音0|火山0|快手0", "3", "u5"},
            {"4", "POST /app/home/ranking/bring {\"keyword\":\"nike\",\"pageSize\":10,\"pageNum\":1,\"typeId\":5}",
                "阿强|男  0岁|带货量：88", "3", "u6"},
        };
        for (String[] c : cases) {
            // Each case gets a new results screen, so requests and rows from the case before it
            // are left behind.
            Activity details = start(SearchDetailsActivity.class,
                    new Intent().putExtra("type", Integer.parseInt(c[0])).putExtra("typeId", 5));
            click(details.findViewById(R.id.tv_search));
            // An empty field only shows a toast; the count check below confirms that no request
            // went out.
            assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
            // Strips the body from the expected request to get the key used to look it up, e.g.
            // "POST /app/home/ranking/bring {...}" becomes "POST /app/home/ranking/bring", and a
            // GET with no body stays as it is.
            String path = c[1].contains(" {") ? c[1].substring(0, c[1].indexOf(" {")) : c[1];
            assertEquals(0, requests(path).size());
            // The padded input comes back as plain "nike" in both the request and the history, so
            // it is trimmed first.
            type(details, R.id.ed_search, " nike ");
            click(details.findViewById(R.id.tv_search));
            Backend.settle();
            assertEquals(c[1], Backend.request(path));
            // sex 1 shows as 女, and a row without sex or age shows 男 and 0岁; missing platform
            // counts show 0.
            assertEquals(c[2], shown(details.findViewById(R.id.gridView)));
            // Brands save history under key 2, while celebrities and rankings share key 3.
            assertEquals(Arrays.asList("nike"), new SpUtlis(details).getSearch(Integer.parseInt(c[3])));
            // Taps the first text of the row, which is its name.
            tap(details.findViewById(R.id.gridView), c[2].split("\\|")[0]);
            if (c[0].equals("1")) {
                // A brand opens its info screen with an int brandId, while both kinds of person
                // open MyInfoActivity with a string userId.
                assertEquals(11, next(BrandInfoActivity.class).getIntExtra("brandId", 0));
            } else {
                assertEquals(c[4], next(MyInfoActivity.class).getStringExtra("userId"));
            }
        }
    }
}
