package com.syvira.android.jurassicpark;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvira.android.jurassicpark.dialog.PrivateDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Drives the app as a user does: starts it from the launcher, taps, and reads what it shows. */
class Driver {

    static MainActivity launch() {
        // The test clock starts near zero, where PrivateDialog takes the first half second for the
        // wait after a cancel; a device has been on far longer.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Starts the app and taps 同意 in the first-run dialog. */
    static MainActivity launchAccepted() {
        MainActivity activity = launch();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirg));
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The activity that the last tap started, built from its intent as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** The view of the tab page that shows the given fragment. */
    static View page(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at a position, scrolled into view. */
    static View row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of one view in every row, read as each row is shown. */
    static List<String> column(RecyclerView recycler, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            texts.add(text(row(recycler, i), id));
        }
        return texts;
    }

    /** The entries of an asset file, read apart from the app's own code. */
    static List<Map<String, String>> asset(String name) {
        try {
            String json = new String(Files.readAllBytes(Paths.get("src/main/assets", name)), StandardCharsets.UTF_8);
            return new Gson().fromJson(json, new TypeToken<List<Map<String, String>>>(){}.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<String> field(List<Map<String, String>> entries, String key) {
        List<String> values = new ArrayList<>();
        for (Map<String, String> entry : entries) {
            values.add(entry.get(key));
        }
        return values;
    }

    /** What a new process would hold: System.exit ends the old one and its PrivateDialog with it. */
    static void newProcess() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = PrivateDialog.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
