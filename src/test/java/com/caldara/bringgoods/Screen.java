package com.caldara.bringgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a user does and sees on a screen, shared by all the tests. */
final class Screen {

    private Screen() {
    }

    /**
     * Returns the first fragment of the type in the manager's order and fails with an
     * AssertionError when there is none; the activity must be a FragmentActivity or the cast
     * throws.
     */
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Starts the screen and runs it until its requests are answered. */
    static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /** The next started screen, which must be of the given class. */
    static Intent next(Class<?> type) {
        // Robolectric removes the intent it returns, so each call checks the next start in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        // Compares the full class name of the component; an intent without a component throws
        // here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A tap; the main looper then runs what it posted (ButterKnife takes no tap before that). */
    static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing text, through its nearest clickable ancestor. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text + " in " + shown(root), view);
        // If no ancestor has a click listener, the walk leaves the view tree and ends in a cast or
        // null exception instead of an assertion message.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static View find(View view, String text) {
        // Hidden and gone subtrees are skipped, so text on an invisible view never matches. The
        // first match in depth-first child order wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts under view, joined with "|". */
    static String shown(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out so the join has no empty fields: "a", "" and "b" give "a|b". A
        // text that itself holds "|" reads like two.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? "|" : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** The view the adapter makes for row position. */
    static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The text of view id in the laid-out row of a list. */
    static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** A tap on row position of a list or grid. */
    static void clickRow(AdapterView<?> list, int position) {
        // The position also serves as the row id, and the row view comes fresh from the adapter,
        // not from the laid-out list.
        list.performItemClick(row(list, position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup window shown last, showing or not. */
    static PopupWindow popupWindow() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The content of the popup window shown last, which must be showing. */
    static View popup() {
        PopupWindow window = popupWindow();
        assertNotNull(window);
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /** The last shown dialog of the given type. */
    static <T extends Dialog> T shownDialog(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so the latest dialog of the type wins over earlier
        // ones.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Measures and lays out the whole screen, so that adapter views make their rows. */
    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // A fixed 1080 by 1920 px with EXACTLY, so the size does not depend on the test device
        // configuration.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** A pull up of 80 dp on a refresh layout whose content is scrolled to its end, then the replies. */
    static void pullUp(View layout) {
        View content = ((ViewGroup) layout).getChildAt(0);
        // At most 50 scrolls of one content height each. Content that has not been laid out
        // scrolls by 0 and fails the assertion below.
        for (int i = 0; i < 50 && content.canScrollVertically(1); i++) {
            if (content instanceof AbsListView) {
                ((AbsListView) content).scrollListBy(content.getHeight());
            } else {
                content.scrollBy(0, content.getHeight());
            }
        }
        assertFalse(content.canScrollVertically(1));
        // A negative distance moves the finger up.
        drag(layout, -80);
    }

    /** A pull down of 120 dp on a refresh layout, then the replies. */
    static void pullDown(View layout) {
        drag(layout, 120);
    }

    private static void drag(View layout, float dp) {
        // For example, at density 1.5 a pull of 120 dp is 180 px.
        float px = dp * layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Only a down and an up 20 ms later are sent, with no moves between them, starting at
        // (-10, 400).
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, -10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, -10, 400 + px, 0));
        Backend.settle();
    }

    /** Idles the main looper until condition holds, for work done on other threads (10 s at most). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Uses wall-clock time and returns quietly when the time runs out, so the caller must
        // assert the condition itself.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Hands a new picture file back to the gallery pick that activity started. */
    static void pickPicture(Activity activity, String name) throws IOException {
        // Takes the next for-result start, which must be the gallery pick.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(tempFile(name))));
    }

    /** A new file of three bytes, as a picked image or video. */
    static File tempFile(String name) throws IOException {
        // Each call gets a new temporary directory, so the same name can be used again without
        // clashing.
        File file = new File(Files.createTempDirectory("pick").toFile(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    /** The intent with which the Douyin app hands its authorisation back to DouYinEntryActivity. */
    static Intent douyinResponse(int errorCode, String authCode) {
        Authorization.Response response = new Authorization.Response();
        response.errorCode = errorCode;
        response.authCode = authCode;
        Bundle extras = new Bundle();
        // The SDK's own serialisation fills the extras, so the receiving screen reads them as it
        // would from the app.
        response.toBundle(extras);
        return new Intent().putExtras(extras);
    }
}
