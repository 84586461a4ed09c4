/*
 * Keeps one shared stack of open activities, so that exitApp can finish them all at once.
 */
package com.caldara.bringgoods.utlis;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The open screens; BaseActivity adds and removes each one.
 */
public class AppManager {

    private static AppManager instance;
    private Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open screen.
     */
    public void exitApp() {
        // Iterates over a copy because finishing a screen can lead to removeActivity, which would
        // change the stack while it is being walked.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
