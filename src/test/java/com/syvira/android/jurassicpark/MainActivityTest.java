/*
 * Robolectric tests of the launch screen. They cover the consent dialog and overlay on first
 * start, and what accepting or cancelling leaves for the next launch. They also check the dialog's
 * two links, the five bottom tabs with their titles, and the 我的 rows that open WebViewActivity.
 * Each test launches through Driver; launchAccepted also taps 同意, and next builds the activity a
 * tap started.
 */
package com.syvira.android.jurassicpark;

import static com.syvira.android.jurassicpark.Driver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.syvira.android.jurassicpark.activity.WebViewActivity;
import com.syvira.android.jurassicpark.constant.Constant;
import com.syvira.android.jurassicpark.fragment.ExploreFragment;
import com.syvira.android.jurassicpark.fragment.HomeFragment;
import com.syvira.android.jurassicpark.fragment.ListFragment;
import com.syvira.android.jurassicpark.fragment.MineFragment;
import com.syvira.android.jurassicpark.fragment.SortFragment;
import com.syvira.android.jurassicpark.view.NoScrollVP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

/** The launcher's screen: first-run consent, its links, the five tabs and the 我的 page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void freshStartShowsConsentOverHomeListOfHotThenMeat() {
        // On a fresh start the dialog must be showing and the frame_layout overlay visible. The
        // home page beneath already lists every hot describe, followed by every meat describe.
        MainActivity activity = launch();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_layout).getVisibility());
        List<String> expected = field(asset("hotList.json"), "describe");
        expected.addAll(field(asset("meatList.json"), "describe"));
        RecyclerView home = page(activity, HomeFragment.class).findViewById(R.id.recycler);
        assertEquals(expected, column(home, R.id.item_content));
    }

    @Test
    public void acceptHidesOverlayAndIsRemembered() {
        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();

        tap(dialog.findViewById(R.id.dialog_confirg));

        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.frame_layout).getVisibility());
        // A second launch in the same test sees the saved consent: the overlay is gone, and no new
        // dialog appears, since the latest dialog is still the first one.
        MainActivity again = launch();
        assertEquals(View.GONE, again.findViewById(R.id.frame_layout).getVisibility());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancelEndsTheProcessAndTheNextLaunchAsksAgain() throws Exception {
        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // System.exit would end the test JVM, so this security manager turns the exit call into a
        // SecurityException that carries its status. checkPermission is overridden empty so every
        // other check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog.findViewById(R.id.dialog_cancel).performClick();
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The finally block removes the manager and clears PrivateDialog's static instance
            // through newProcess, so later tests run normally even when an assertion fails.
            System.setSecurityManager(null);
            newProcess();
        }

        // After the exit, the dialog is closed and the activity is finishing. A fresh launch must
        // build a new dialog and show the overlay again.
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        MainActivity again = launch();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, again.findViewById(R.id.frame_layout).getVisibility());
    }

    @Test
    public void consentLinksOpenPrivacyAndTermsPages() {
        MainActivity activity = launch();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
        Spanned text = (Spanned) message.getText();

        // Offsets 42 and 50 are character positions inside the two links of the dialog message.
        // The asserts check that the spans found there cover 《隐私政策》 and 用户协议, so a change to the
        // message text must move these offsets.
        ClickableSpan privacy = text.getSpans(42, 43, ClickableSpan.class)[0];
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(privacy), text.getSpanEnd(privacy)).toString());
        // Calling onClick directly runs the link as a tap would; it must start WebViewActivity
        // with the privacy URL and flag 0.
        privacy.onClick(message);
        WebViewActivity privacyPage = next(activity, WebViewActivity.class);
        assertEquals(Constant.privacyUrl, privacyPage.getIntent().getStringExtra("webUrl"));
        assertEquals(0, privacyPage.getIntent().getIntExtra("flag", -1));

        ClickableSpan terms = text.getSpans(50, 51, ClickableSpan.class)[0];
        assertEquals("用户协议", text.subSequence(text.getSpanStart(terms), text.getSpanEnd(terms)).toString());
        terms.onClick(message);
        WebViewActivity termsPage = next(activity, WebViewActivity.class);
        assertEquals(Constant.serviceUrl, termsPage.getIntent().getStringExtra("webUrl"));
        assertEquals(1, termsPage.getIntent().getIntExtra("flag", -1));
    }

    @Test
    public void webPageLoadsItsUrlUnderItsTitleAndGoesBack() {
        MainActivity activity = launchAccepted();
        tap(activity.findViewById(R.id.rb_4));
        tap(activity.findViewById(R.id.privacy_txt));
        WebViewActivity page = next(activity, WebViewActivity.class);

        WebView webView = page.findViewById(R.id.web_view);
        // Robolectric's WebView shadow records the URL passed to loadUrl, and that URL must equal
        // the privacy URL.
        assertEquals(Constant.privacyUrl, shadowOf(webView).getLastLoadedUrl());
        assertEquals("隐私政策", text(page.getWindow().getDecorView(), R.id.detail_title));
        tap(page.findViewById(R.id.img_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void eachTabShowsItsPageAndTitleAndSwipesDoNothing() {
        MainActivity activity = launchAccepted();
        NoScrollVP pager = activity.findViewById(R.id.view_pager);
        View tabs = activity.findViewById(R.id.rg_tab);
        // Tabs are tapped out of order and end on rb_1, so every page, the start page included, is
        // reached by a tab change. Each tab's page index, fragment type and app bar title must
        // match.
        int[] buttons = {R.id.rb_2, R.id.rb_panda, R.id.rb_3, R.id.rb_4, R.id.rb_1};
        int[] pages = {1, 2, 3, 4, 0};
        Class<?>[] fragments = {ListFragment.class, SortFragment.class, ExploreFragment.class, MineFragment.class, HomeFragment.class};
        String[] titles = {"榜单", "分类", "探索", "我的", "首页"};

        for (int i = 0; i < buttons.length; i++) {
            tap(tabs.findViewById(buttons[i]));
            assertEquals(titles[i], pages[i], pager.getCurrentItem());
            assertTrue(titles[i], fragments[i].isInstance(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())));
            assertEquals(titles[i], text(activity.getWindow().getDecorView(), R.id.app_bar_title));
        }

        // Back on page 0, a left swipe must leave the pager where it is, because NoScrollVP
        // consumes no touches.
        swipeLeft(pager);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void mineRowsOpenPrivacyTermsAndFeedbackPages() {
        MainActivity activity = launchAccepted();
        tap(activity.findViewById(R.id.rb_4));
        int[] rows = {R.id.privacy_txt, R.id.service_txt, R.id.feedback_txt};
        String[] urls = {Constant.privacyUrl, Constant.serviceUrl, Constant.feedbackUrl};

        // The loop index doubles as the expected flag, so the rows must stay in privacy, terms,
        // feedback order to match openWeb's flags 0, 1 and 2.
        for (int flag = 0; flag < rows.length; flag++) {
            tap(activity.findViewById(rows[flag]));
            WebViewActivity page = next(activity, WebViewActivity.class);
            assertEquals(urls[flag], page.getIntent().getStringExtra("webUrl"));
            assertEquals(flag, page.getIntent().getIntExtra("flag", -1));
        }
    }

    /**
     * Builds a drag that starts 10 pixels inside the right edge and moves left. Ten moves 10 ms
     * apart each go one twelfth of the width further, then an up event lands at x 10 at 110 ms.
     * With a width of 1200, for example, the moves run from x 1090 to x 190.
     */
    private static void swipeLeft(View view) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        List<MotionEvent> events = new ArrayList<>();
        events.add(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, view.getWidth() - 10, y, 0));
        for (int step = 1; step <= 10; step++) {
            events.add(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, view.getWidth() - 10 - step * view.getWidth() / 12f, y, 0));
        }
        events.add(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, 10, y, 0));
        for (MotionEvent event : events) {
            view.dispatchTouchEvent(event);
        }
        idle();
    }
}
