/*
 * Robolectric tests of the main screen's toolbar icon and drawer, the drawer menu's intents,
 * three-stage Back handling, the ad container and the icon-state mapping, plus the library's
 * PromotionalApps tab screen. settle stands in for drawn frames, and pick drives one menu item and
 * returns the start it recorded. Each test sets up its own activity, so no state passes between
 * them.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import com.evvevo.parallel.apps.fake.call.from.talking.tom.R;
import com.google.android.gms.ads.NativeExpressAdView;
import com.miritra.the.it.solution.market.library.activity.PromotionalApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.concurrent.TimeUnit;

/** The main screen's drawer, drawer menu, Back and ad, and the promotional apps screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The app's package name; the store links and the shared text end with it.
     */
    static final String APP = "com.evvevo.parallel.apps.fake.call.from.talking.tom";
    /**
     * Web store prefix, expected in the share text and whenever no installed app handles a market:
     * link.
     */
    static final String WEB = "https://play.google.com/store/apps/details?id=";

    /** Robolectric does not draw: the drawer slides only as computeScroll runs. */
    private static void settle(DrawerLayout drawer) {
        // 100 steps of 16 ms give 1.6 s of simulated time, with a computeScroll after each so the
        // drawer's slide can advance and finish.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    /**
     * The navigation button is found by type, as the first ImageButton among the toolbar's
     * children; a toolbar without one fails the test.
     */
    private static View navigationButton(MainActivity activity) {
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                return activity.toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void toolbarIconTogglesTheDrawer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Progress 0 shows the burger and 1 the arrow; the icon is read straight off the toolbar.
        com.a.a.a icon = MainActivity.navigationIcon(activity.toolbar);

        navigationButton(activity).performClick();
        // Right after the click the drawer has not moved, so progress is unchanged: the icon
        // follows the slide instead of jumping, and after settling it must be within 0.01 of the
        // other end.
        assertEquals(0f, icon.getProgress(), 0f);
        settle(activity.drawerLayout);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        // The activity's own drawerOpened flag must follow the drawer each way.
        assertTrue(activity.drawerOpened);
        assertEquals(1f, icon.getProgress(), 0.01f);

        navigationButton(activity).performClick();
        assertEquals(1f, icon.getProgress(), 0f);
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(activity.drawerOpened);
        assertEquals(0f, icon.getProgress(), 0.01f);
    }

    /** Picks a drawer item with the drawer open; checks it is shut after; returns what started. */
    private static Intent pick(MainActivity activity, int item) {
        // Opening without animation makes the menu usable at once, with no settling first.
        activity.drawerLayout.openDrawer(Gravity.START, false);
        NavigationView navigation = activity.findViewById(R.id.nav_view1);
        // performIdentifierAction returns true when the menu finds the item and runs it.
        assertTrue(navigation.getMenu().performIdentifierAction(item, 0));
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerMenuOpensLinksSharesAndExits() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // By default Robolectric records every start without resolving it, so the market: links
        // come back as the app built them.
        assertEquals("market://details?id=" + APP, pick(activity, R.id.nav_rate_us).getDataString());
        assertEquals("http://policy.example/privacy.html", pick(activity, R.id.privacy_policy).getDataString());
        assertEquals("market://search?q=Sample+Studio+Dev", pick(activity, R.id.nav_more).getDataString());

        // Sharing goes through a chooser titled "Share via" that wraps a plain-text SEND carrying
        // the web store link.
        Intent chooser = pick(activity, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(WEB + APP, send.getStringExtra(Intent.EXTRA_TEXT));

        // No store app: only a browser handles the links, so the web links are opened.
        shadowOf(activity.getApplication()).checkActivities(true);
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // A browser is registered for https VIEW intents; the filter needs CATEGORY_DEFAULT
        // because implicit starts carry it.
        ComponentName browser = new ComponentName("browser.example", "browser.example.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        assertEquals(WEB + APP, pick(activity, R.id.nav_rate_us).getDataString());
        assertEquals("https://play.google.com/store/search?q=Sample+Studio+Dev", pick(activity, R.id.nav_more).getDataString());

        assertFalse(activity.isFinishing());
        // Exit starts nothing and finishes the main screen.
        assertNull(pick(activity, R.id.nav_exit));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShutsTheDrawerThenOpensPromotionalAppsThenExits() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.drawerLayout.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        // Shutting the drawer must not also start another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onBackPressed();
        assertEquals(PromotionalApps.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void promotionalAppsShowsFourTabs() {
        PromotionalApps activity = Robolectric.setupActivity(PromotionalApps.class);
        // The screen sets a support action bar and colors the status bar with the library's dark
        // promotional color.
        assertNotNull(activity.getSupportActionBar());
        assertEquals(activity.getResources().getColor(
                com.miritra.the.it.solution.market.library.R.color.colorlibraryPrimaryDarkpromotional),
                activity.getWindow().getStatusBarColor());
        TabLayout tabs = activity.findViewById(com.miritra.the.it.solution.market.library.R.id.tabs);
        // Tabs are checked in order against these titles, and the pager's adapter must hold one
        // page per tab.
        String[] titles = {"Hot", "New", "Tool", "Games"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        ViewPager pager = activity.findViewById(com.miritra.the.it.solution.market.library.R.id.viewpager);
        assertEquals(titles.length, pager.getAdapter().getCount());
    }

    @Test
    public void adContainerShowsOnceTheAdHasLoaded() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        NativeExpressAdView adView = activity.findViewById(R.id.adView);
        // Setup requests an ad at once, so the view is loading while the container is still
        // hidden.
        assertTrue(adView.isLoading());
        assertEquals(View.GONE, activity.findViewById(R.id.adlayout).getVisibility());
        // No ad server answers here, so the test calls the listener as the SDK does on a load.
        adView.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adlayout).getVisibility());
    }

    @Test
    public void iconStateForMapsZeroToThreeAndRefusesOthers() {
        // 0 to 3 map to BURGER, ARROW, X and CHECK in that order; -1 and 4 sit just outside that
        // range and must both throw IllegalArgumentException.
        assertEquals(com.a.a.f.BURGER, MainActivity.iconStateFor(0));
        assertEquals(com.a.a.f.ARROW, MainActivity.iconStateFor(1));
        assertEquals(com.a.a.f.X, MainActivity.iconStateFor(2));
        assertEquals(com.a.a.f.CHECK, MainActivity.iconStateFor(3));
        for (int other : new int[] {-1, 4}) {
            try {
                MainActivity.iconStateFor(other);
                fail("accepted " + other);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
