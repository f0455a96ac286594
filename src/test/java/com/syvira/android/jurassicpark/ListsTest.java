/*
 * Robolectric tests that start the consented app, open each list page through its tab, and compare
 * the rows with entries read straight from the asset JSON. After a tap, Driver.next builds the
 * started activity from its intent. assertDetail and assertPicture hold the checks every detail
 * screen shares: its two texts, its back button and the drawable behind an image.
 */
package com.syvira.android.jurassicpark;

import static com.syvira.android.jurassicpark.Driver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syvira.android.jurassicpark.activity.ExploreActivity;
import com.syvira.android.jurassicpark.activity.ExploreDetailActivity;
import com.syvira.android.jurassicpark.activity.HomeDetailActivity;
import com.syvira.android.jurassicpark.activity.SortDetailActivity;
import com.syvira.android.jurassicpark.fragment.ExploreFragment;
import com.syvira.android.jurassicpark.fragment.HomeFragment;
import com.syvira.android.jurassicpark.fragment.ListFragment;
import com.syvira.android.jurassicpark.fragment.SortFragment;
import com.syvira.android.jurassicpark.view.MarqueeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The four list pages and the detail screens they open, with the asset files' entries. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void homeMarqueeCyclesExploreNamesAndListOpensDetails() {
        MainActivity activity = launchAccepted();
        View home = page(activity, HomeFragment.class);
        MarqueeView marquee = home.findViewById(R.id.marquee_txt);
        List<Map<String, String>> explore = asset("explore.json");

        // The marquee first shows the first explore.json name; idling the main looper for one flip
        // interval must advance it to the second.
        assertEquals(explore.get(0).get("name"), ((TextView) marquee.getCurrentView()).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(marquee.getFlipInterval()));
        assertEquals(explore.get(1).get("name"), ((TextView) marquee.getCurrentView()).getText().toString());
        // Tapping the text now shown must open ExploreDetailActivity for entry 1, the one on
        // screen, not entry 0.
        tap(marquee.getCurrentView());
        assertDetail(next(activity, ExploreDetailActivity.class), explore.get(1).get("name"), explore.get(1).get("describe"));

        Map<String, String> meat = asset("meatList.json").get(2);
        RecyclerView list = home.findViewById(R.id.recycler);
        // The home list holds all hot entries and then all meat entries. If hotList.json had 5
        // entries, for example, position 7 would be meatList.json entry 2.
        int position = asset("hotList.json").size() + 2;
        // The row image and the detail image must both come from mhkld_nine for this entry.
        assertPicture(R.mipmap.mhkld_nine, row(list, position).findViewById(R.id.item_img));
        tap(row(list, position));
        HomeDetailActivity detail = next(activity, HomeDetailActivity.class);
        assertPicture(R.mipmap.mhkld_nine, detail.findViewById(R.id.img));
        assertDetail(detail, meat.get("name"), meat.get("describe"));
    }

    @Test
    public void rankingNumbersRowsSwapsTabsAndOpensDetails() {
        MainActivity activity = launchAccepted();
        // rb_2 in the bottom tabs opens the ranking page; inside that page, rb_1 and rb_2 switch
        // between the hot list and the meat list.
        tap(activity.findViewById(R.id.rg_tab).findViewById(R.id.rb_2));
        View ranking = page(activity, ListFragment.class);
        RecyclerView list = ranking.findViewById(R.id.recycler);

        // Ranking rows are numbered from 1, as numbered builds them. After switching to meat and
        // back, the list must show the hot entries again.
        assertEquals(numbered(asset("hotList.json")), column(list, R.id.item_name));
        tap(ranking.findViewById(R.id.rb_2));
        List<Map<String, String>> meat = asset("meatList.json");
        assertEquals(numbered(meat), column(list, R.id.item_name));
        tap(ranking.findViewById(R.id.rb_1));
        assertEquals(numbered(asset("hotList.json")), column(list, R.id.item_name));

        tap(ranking.findViewById(R.id.rb_2));
        // Row 2 of the meat list is the same entry the home test reaches at hot size plus 2, so
        // the picture is the same.
        assertPicture(R.mipmap.mhkld_nine, row(list, 2).findViewById(R.id.item_img));
        tap(row(list, 2));
        assertDetail(next(activity, HomeDetailActivity.class), meat.get(2).get("name"), meat.get(2).get("describe"));
    }

    @Test
    public void sortRowOpensItsOrderAsGridWhoseTapOpensDetails() {
        MainActivity activity = launchAccepted();
        tap(activity.findViewById(R.id.rg_tab).findViewById(R.id.rb_panda));
        RecyclerView list = page(activity, SortFragment.class).findViewById(R.id.recycler);
        List<Map<String, String>> sort = asset("sort.json");
        List<String> orders = new ArrayList<>();
        for (String type : field(sort, "type")) {
            // Each sort row is titled with the first three characters of its type, the order name
            // such as 蜥臀目, and shows the entry's describe.
            orders.add(type.substring(0, 3));
        }
        assertEquals(orders, column(list, R.id.item_name));
        assertEquals(field(sort, "describe"), column(list, R.id.item_content));

        // The first 鸟臀目 row is tapped. Its detail screen must show the order name as title and
        // that row's full type as content, and it must hold a two-column grid of every 鸟臀目 name in
        // file order.
        int first = orders.indexOf("鸟臀目");
        tap(row(list, first));
        SortDetailActivity detail = next(activity, SortDetailActivity.class);
        assertEquals("鸟臀目", text(detail.getWindow().getDecorView(), R.id.detail_title));
        assertEquals(sort.get(first).get("type"), text(detail.getWindow().getDecorView(), R.id.detail_content));
        RecyclerView grid = detail.findViewById(R.id.recycler);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<String> names = new ArrayList<>();
        for (Map<String, String> entry : sort) {
            if (entry.get("type").startsWith("鸟臀目")) names.add(entry.get("name"));
        }
        assertEquals(names, column(grid, R.id.item_name));

        // The last grid row is matched with the last entry of sort.json, so this holds only while
        // the 鸟臀目 entries end the file.
        Map<String, String> last = sort.get(sort.size() - 1);
        tap(row(grid, names.size() - 1));
        HomeDetailActivity entry = next(detail, HomeDetailActivity.class);
        assertPicture(R.mipmap.mhkld_twenty_three, entry.findViewById(R.id.img));
        assertDetail(entry, last.get("name"), last.get("describe"));
        tap(detail.findViewById(R.id.img_back));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void exploreResearchAndFoundListTheirEntriesAndOpenThem() {
        MainActivity activity = launchAccepted();
        tap(activity.findViewById(R.id.rg_tab).findViewById(R.id.rb_3));
        View page = page(activity, ExploreFragment.class);
        String[] titles = {"研究", "发现"};
        int[] buttons = {R.id.research_txt, R.id.found_txt};

        for (int i = 0; i < titles.length; i++) {
            // Entries are filtered from explore.json by their sort value, so each screen's rows
            // must match only its own 研究 or 发现 entries, in file order.
            List<Map<String, String>> entries = new ArrayList<>();
            for (Map<String, String> entry : asset("explore.json")) {
                if (entry.get("sort").equals(titles[i])) entries.add(entry);
            }
            tap(page.findViewById(buttons[i]));
            ExploreActivity explore = next(activity, ExploreActivity.class);
            assertEquals(titles[i], text(explore.getWindow().getDecorView(), R.id.detail_title));
            RecyclerView list = explore.findViewById(R.id.recycler);
            assertEquals(field(entries, "name"), column(list, R.id.item_name));

            // Row 1 is tapped, so each sort needs at least two entries.
            tap(row(list, 1));
            assertDetail(next(explore, ExploreDetailActivity.class), entries.get(1).get("name"), entries.get(1).get("describe"));
            tap(explore.findViewById(R.id.img_back));
            assertTrue(explore.isFinishing());
        }
    }

    /**
     * An entry at index 0 named A, for example, becomes 1、A.
     */
    private static List<String> numbered(List<Map<String, String>> entries) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            rows.add((i + 1) + "、" + entries.get(i).get("name"));
        }
        return rows;
    }

    /** A detail screen shows the entry's name and text, and its back button closes it. */
    private static void assertDetail(Activity detail, String name, String describe) {
        View root = detail.getWindow().getDecorView();
        assertEquals(name, text(root, R.id.detail_title));
        assertEquals(describe, text(root, R.id.detail_content));
        tap(detail.findViewById(R.id.img_back));
        assertTrue(detail.isFinishing());
    }

    private static void assertPicture(int mipmap, View image) {
        // Compares the resource id that Robolectric records for the view's background drawable, so
        // the image must be set as a background, not as src.
        assertEquals(mipmap, shadowOf(image.getBackground()).getCreatedFromResId());
    }
}
