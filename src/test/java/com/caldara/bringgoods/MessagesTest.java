/*
 * Tests the messages screen for user 3. The notices list loads page 1 on start, a pull adds page 2
 * below it, and then tv_dd switches the same list to order messages from page 1. After each load
 * the test checks the request's pageNum and userId, and builds the ListView rows again before
 * counting and reading them.
 */
package com.caldara.bringgoods;

import static com.caldara.bringgoods.Screen.pullUp;
import static com.caldara.bringgoods.Screen.rowText;
import static com.caldara.bringgoods.Screen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.caldara.bringgoods.activity.SystemInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The messages screen: notices with load-more, then the order messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        Backend.login("3", 3, true);
    }

    @Test
    public void noticesPageOnAndOrderMessagesReplaceThem() throws Exception {
        Backend.ok("POST", "/app/message/my/notice", "{\"rows\":[{\"title\":\"认证通过\",\"content\":\"欢迎入驻\","
                + "\"createTime\":0}]}");
        Activity activity = start(SystemInformationActivity.class);
        // The first notices request goes out while the screen starts, with page 1 and the user id.
        assertNotNull(Backend.request("POST /app/message/my/notice", "\"pageNum\":1", "\"userId\":\"3\""));
        ListView list = activity.findViewById(R.id.listview);
        // Builds the row views so rowText can read the titles and contents.
        shadowOf(list).populateItems();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("认证通过", rowText(list, 0, R.id.tv_title));
        assertEquals("欢迎入驻", rowText(list, 0, R.id.tv_content));

        Backend.ok("POST", "/app/message/my/notice", "{\"rows\":[{\"title\":\"活动上线\",\"content\":\"新品\","
                + "\"createTime\":0}]}");
        // The pull sends page 2 and appends its row, so the list holds two rows with the new one
        // at index 1.
        pullUp(activity.findViewById(R.id.refreshLayout));
        assertNotNull(Backend.request("POST /app/message/my/notice", "\"pageNum\":2"));
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("活动上线", rowText(list, 1, R.id.tv_title));

        Backend.ok("POST", "/app/message/my/order", "{\"rows\":[{\"title\":\"新订单\",\"content\":\"小红申请样品\","
                + "\"createTime\":0}]}");
        // tv_dd starts again from page 1 on the order endpoint. The list then holds only the order
        // row, so the two notices are dropped rather than kept.
        activity.findViewById(R.id.tv_dd).performClick();
        Backend.settle();
        assertNotNull(Backend.request("POST /app/message/my/order", "\"pageNum\":1", "\"userId\":\"3\""));
        shadowOf(list).populateItems();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("小红申请样品", rowText(list, 0, R.id.tv_content));
    }
}
