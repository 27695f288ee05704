/*
 * Keeps one process-wide list of activities in a singleton: callers add an activity when it is
 * created and remove it when it goes away, and contains() tells whether a given activity is still
 * listed.
 */
package android.support.v4.car;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, in the order they were created.
 */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // List.remove(Object) drops only the first equal entry, so an activity added twice is
        // still listed once after one removal.
        activities.remove(activity);
    }

    public boolean contains(Activity activity) {
        return activities.contains(activity);
    }
}
