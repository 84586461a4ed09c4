/*
 * Drives the shipping-address list and its add/edit form through one scripted scenario against the
 * backend stub. Each step registers a canned reply first, then acts on the screen and settles the
 * pending HTTP calls. It then checks both the logged request line and what the screen or the
 * latest toast shows. While a form runs, the list controller is stopped. Afterwards it is
 * restarted, so the list reloads from whichever list reply is registered at that moment.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.click;
import static com.caldara.bringgoods.Screen.next;
import static com.caldara.bringgoods.Screen.row;
import static com.caldara.bringgoods.Screen.start;
import static com.caldara.bringgoods.Screen.text;
import static com.caldara.bringgoods.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import com.caldara.bringgoods.activity.AddNewAddressActivity;
import com.caldara.bringgoods.activity.red_my.ShippingAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Addresses: ShippingAddressActivity and AddNewAddressActivity. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * A server-shaped address record. Its id a1 reappears in the PUT body and the DELETE path;
     * TWO's id a2 is the one made default later.
     */
    private static final String ONE = "{\"id\":\"a1\",\"name\":\"张三\",\"mobile\":\"13800000001\",\"address\":\"北京路1号\"}";
    private static final String TWO = "{\"id\":\"a2\",\"name\":\"李四\",\"mobile\":\"13800000002\",\"address\":\"上海路2号\"}";

    @Before
    public void setUp() throws Exception {
        // Clears the previous test's canned replies and request log. Login then stores user "1",
        // which is why every list path ends in /1 and every body carries userId "1".
        Backend.reset();
        Backend.login("1", 1, true);
    }

    /** Runs the form that list started, and brings the list back to the front as the user returns. */
    private static Activity form(ActivityController<ShippingAddressActivity> list) {
        // Reads the intent the list asked to start, then pauses and stops the list as a covered
        // activity would be. This lets a later restart().resume() run the list's return path and
        // its reload.
        Intent intent = next(AddNewAddressActivity.class);
        list.pause().stop();
        return start(AddNewAddressActivity.class, intent);
    }

    /** Job 18: list, add (with the field checks), edit, default, delete. */
    @Test
    public void addresses() throws Exception {
        // All five replies are registered before the screen starts. The list reply is overwritten
        // later, at 86 and 114, to change what each reload returns.
        Backend.ok("GET", "/app/address/list/1", "[" + ONE + "]");
        Backend.ok("POST", "/app/address/record", "null");
        Backend.ok("PUT", "/app/address/record", "null");
        Backend.ok("PUT", "/app/address/default/a2/1", "null");
        Backend.ok("DELETE", "/app/address/record/a1", "null");

        ActivityController<ShippingAddressActivity> controller =
                Robolectric.buildActivity(ShippingAddressActivity.class).setup();
        Activity activity = controller.get();
        // setup() returns before the list request is answered; settling lets the reply fill the
        // adapter with one row.
        Backend.settle();
        ListView list = activity.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("北京路1号", text(row(list, 0), R.id.tv_address));

        // Add, with the default switch on.
        click(activity.findViewById(R.id.tv_add));
        Activity add = form(controller);
        assertEquals("新增收货地址", text(add, R.id.base_title));
        type(add, R.id.tv_name, "李四");
        // A five-digit number fails the phone check, so this click logs no POST and only shows a
        // toast. The next click then stops at the empty address.
        type(add, R.id.tv_phone, "12345");
        click(add.findViewById(R.id.btn_ok));
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tv_phone, "13800000002");
        click(add.findViewById(R.id.btn_ok));
        assertEquals("收货地址不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tv_address, "上海路2号");
        ((Switch) add.findViewById(R.id.switc)).setChecked(true);
        click(add.findViewById(R.id.btn_ok));
        Backend.settle();
        // The exact-string match pins the key order and shows userId is sent as the string "1"
        // from login.
        assertEquals("POST /app/address/record {\"name\":\"李四\",\"mobile\":\"13800000002\",\"address\":\"上海路2号\","
                + "\"userId\":\"1\",\"defaultChoose\":1}", Backend.request("POST /app/address/record"));
        assertTrue(add.isFinishing());
        // Registered before restarting the list, so the reload it triggers returns both records
        // and the adapter grows to two rows.
        Backend.ok("GET", "/app/address/list/1", "[" + ONE + "," + TWO + "]");
        controller.restart().resume();
        Backend.settle();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("李四", text(row(list, 1), R.id.tv_name));

        // Edit the first one.
        click(row(list, 0).findViewById(R.id.tv_edit));
        Activity edit = form(controller);
        assertEquals("张三", text(edit, R.id.tv_name));
        // In edit mode the default-setting row is hidden. The PUT body therefore has no
        // defaultChoose, but it carries the record's id a1.
        assertEquals(View.GONE, edit.findViewById(R.id.ll_setting_mr).getVisibility());
        type(edit, R.id.tv_address, "北京路100号");
        click(edit.findViewById(R.id.btn_ok));
        Backend.settle();
        assertEquals("PUT /app/address/record {\"name\":\"张三\",\"mobile\":\"13800000001\",\"address\":\"北京路100号\","
                + "\"userId\":\"1\",\"id\":\"a1\"}", Backend.request("PUT /app/address/record"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        controller.restart().resume();
        Backend.settle();

        // Make the second the default, then delete the first; each reloads the list.
        int loads = Backend.requests("GET /app/address/list/1").size();
        click(row(list, 1).findViewById(R.id.tv_mrdz));
        Backend.settle();
        // The path carries the chosen row's address id a2 followed by the user id 1.
        assertNotNull(Backend.request("PUT /app/address/default/a2/1"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(loads + 1, Backend.requests("GET /app/address/list/1").size());
        // After the delete, the reload returns only TWO, so the list shrinks to one row and its
        // first row shows that record.
        Backend.ok("GET", "/app/address/list/1", "[" + TWO + "]");
        click(row(list, 0).findViewById(R.id.tv_delete));
        Backend.settle();
        assertNotNull(Backend.request("DELETE /app/address/record/a1"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("李四", text(row(list, 0), R.id.tv_name));
    }
}
