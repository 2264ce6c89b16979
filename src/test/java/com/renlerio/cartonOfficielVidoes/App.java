package com.renlerio.cartonOfficielVidoes;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would: the launcher's intent, taps, and each activity that a tap starts.
 */
final class App {

    private App() {}

    /** The activity that the manifest gives the launcher. */
    static Activity launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
    }

    /** Starts the intent's activity and lets its background work and the main thread finish. */
    static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Taps a view by its id name, or a row of the video list by its position, and returns the
     * intent that the tap started, or null.
     */
    static Intent tap(Activity activity, String target) {
        View view;
        if (target.matches("\\d+")) {
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            view = list.findViewHolderForAdapterPosition(Integer.parseInt(target)).itemView;
        } else {
            view = activity.findViewById(activity.getResources().getIdentifier(target, "id", activity.getPackageName()));
        }
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
