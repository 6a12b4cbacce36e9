/*
 * Hosts the home screen: a toolbar whose navigation icon toggles a start-side drawer, a native ad,
 * a navigation menu and five delay buttons that schedule TomCallingActivity. Helper listener
 * classes share its package-visible fields. NavigationToggleListener opens or closes drawerLayout,
 * MainDrawerListener records drawerOpened and drives arrowDrawable, MainAdListener reveals the ad
 * container, and the button listeners call scheduleCallFor. onCreate must run first, since every
 * listener reads fields it assigns. Back closes an open drawer, shows PromotionalApps once, and
 * finishes on the next press.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.miritra.the.it.solution.market.library.activity.PromotionalApps;
import com.evvevo.parallel.apps.fake.call.from.talking.tom.R;
import com.evvevo.parallel.apps.fake.call.from.talking.tom.util.Messages;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    /**
     * Created in onCreate and installed as the toolbar's navigation icon; navigationIcon casts
     * that icon back to this type.
     */
    com.a.a.a arrowDrawable;
    NativeExpressAdView adView;
    /**
     * Written only by MainDrawerListener: true after onDrawerOpened, false after onDrawerClosed.
     */
    boolean drawerOpened;
    /**
     * Set by the first Back press that finds the drawer closed. After that, Back with the drawer
     * closed finishes the activity.
     */
    boolean exitPrompted = false;

    /**
     * Same scheduling as in AlaramActivity: a wakeup alarm seconds × 1000 ms from now opens
     * TomCallingActivity once, so 120 gives 120,000 ms. Each call builds a matching PendingIntent,
     * with the same target and request code 0. AlarmManager.set cancels an earlier alarm for a
     * matching PendingIntent before setting the new one.
     */
    private void scheduleCall(int seconds, String message) {
        Intent intent = new Intent(this, TomCallingActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+(seconds*1000), pendingIntent);

        Messages.showToast(this, "Tom will call you after "+message);
    }

    static void scheduleCallFor(MainActivity activity, int seconds, String message) {
        activity.scheduleCall(seconds, message);
    }

    /**
     * Maps 0 to BURGER, 1 to ARROW, 2 to X and 3 to CHECK; any other value throws
     * IllegalArgumentException.
     */
    private static com.a.a.f arrowStateFor(int arrowState) {
        com.a.a.f outState;
        switch (arrowState) {
            case 0: {
                outState = com.a.a.f.BURGER;
                break;
            }
            case 1: {
                outState = com.a.a.f.ARROW;
                break;
            }
            case 2: {
                outState = com.a.a.f.X;
                break;
            }
            case 3: {
                outState = com.a.a.f.CHECK;
                break;
            }
            default: {
                throw new IllegalArgumentException("Must be a number [0,3)");
            }
        }
        return outState;
    }

    static com.a.a.f iconStateFor(int arrowState) {
        return arrowStateFor(arrowState);
    }

    /**
     * Casts without checking, so it relies on onCreate having set arrowDrawable as the navigation
     * icon; any other icon would throw ClassCastException.
     */
    static com.a.a.a navigationIcon(Toolbar toolbar) {
        return (com.a.a.a) toolbar.getNavigationIcon();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Tries the market: URI first. When no installed app handles it, startActivity throws
        // ActivityNotFoundException and the web store page is opened instead.
        if (id == R.id.nav_rate_us) {
            try{
                startActivity(new
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
            } catch ( ActivityNotFoundException e) {
                startActivity(new
                        Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
            }
        } else if (id == R.id.privacy_policy) {
            Uri uriUrl = Uri.parse("http://policy.example/privacy.html");
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW,uriUrl);
            startActivity(launchBrowser);
        } else if (id == R.id.nav_more) {
            try{
                startActivity(new
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=Sample+Studio+Dev")));
            } catch ( ActivityNotFoundException e) {
                startActivity(new
                        Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/search?q=" + "Sample+Studio+Dev")));
            }
        } else if (id == R.id.nav_share) {
            // Shares the web store link for this package as plain text through a system chooser;
            // the link is also written to the debug log.
            String appLink = "https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
            Messages.log(appLink);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, appLink);
            startActivity(Intent.createChooser(intent, "Share via"));
        } else if (id == R.id.nav_exit) {
            drawerLayout.closeDrawer(Gravity.START);
            finish();
        }

        // Runs after every branch, so the drawer is closed once an item is handled. Returning true
        // marks the item as handled.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            if(!exitPrompted) {
                exitPrompted = true;
                startActivity(new Intent(this, PromotionalApps.class));
            } else
                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        arrowDrawable = new com.a.a.a(this, Color.WHITE, com.a.a.h.THIN);
        toolbar.setNavigationIcon(arrowDrawable);
        toolbar.setNavigationOnClickListener(new NavigationToggleListener(this));

        drawerLayout = findViewById(R.id.drawer_layout);


        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Once an ad loads, MainAdListener makes the adlayout container visible.
        adView.setAdListener(new MainAdListener(this));

        NavigationView navigationView = findViewById(R.id.nav_view1);
        navigationView.setNavigationItemSelectedListener(this);

        drawerLayout.setDrawerListener(new MainDrawerListener(this));

        // Each delay button gets its own listener; together they call scheduleCallFor with 5, 15,
        // 45, 120 or 600 seconds.
        findViewById(R.id.five_sec_alaram).setOnClickListener(new MainFiveSecondListener(this));

        findViewById(R.id.fifteen_sec_alaram).setOnClickListener(new MainFifteenSecondListener(this));

        findViewById(R.id.forteyFive_sec_alaram).setOnClickListener(new MainFortyFiveSecondListener(this));

        findViewById(R.id.two_min_alaram).setOnClickListener(new MainTwoMinuteListener(this));

        findViewById(R.id.ten_min_alaram).setOnClickListener(new MainTenMinuteListener(this));
    }
}
