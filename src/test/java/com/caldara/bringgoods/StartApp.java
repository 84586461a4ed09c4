/*
 * Starts BackendStub with answers from stubs/data and a log at target/requests.log. It launches
 * the app's launcher Activity, then follows each Activity the current screen starts until one
 * starts none. It prints that last screen's class name, each visible text or hint in its view
 * tree, and every request line the stub recorded. Backend.settle is called after each launch,
 * before the next started intent is read.
 */
package com.caldara.bringgoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import backend.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: runs the backend stand-in on stubs/data, launches the manifest's
 * launcher Activity and prints the visible texts of the screen it ends on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Integer.getInteger returns null when http.proxyPort is not set, and unboxing that into
        // start's int port throws NullPointerException, so the run needs that property.
        BackendStub stub = BackendStub.start(Integer.getInteger("http.proxyPort"), new File("stubs/data"),
                new File("target/requests.log"));
        // The stand-in stays up until the JVM ends, so that no late image load finds its proxy gone.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        Backend.settle();
        Intent next;
        // Only the newest Activity's started intents are read; the loop ends when
        // getNextStartedActivity finds none queued.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            Backend.settle();
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        for (String line : stub.requests()) {
            System.out.println("backend: " + line);
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE returns before the recursion, so its whole subtree is
        // skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins; an empty text falls back to the hint in brackets, and a result that is
            // only whitespace is not printed.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.trim().isEmpty()) {
                System.out.println(shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
