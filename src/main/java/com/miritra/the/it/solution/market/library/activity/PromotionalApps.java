/*
 * Shows a tabbed screen of four fragment pages, Hot, New, Tool and Games, opened from
 * MainActivity's first Back press. onCreate inflates the layout, colours the status bar on
 * Lollipop and later, and makes the toolbar the action bar. It then fills the ViewPager through
 * PromotionalAppsAdapter and links the TabLayout, so each tab takes its page's title.
 */
package com.miritra.the.it.solution.market.library.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import com.miritra.the.it.solution.market.library.R;
import com.miritra.the.it.solution.market.library.fragment.GamesFragment;
import com.miritra.the.it.solution.market.library.fragment.HotFragment;
import com.miritra.the.it.solution.market.library.fragment.NewFragment;
import com.miritra.the.it.solution.market.library.fragment.ToolFragment;

public class PromotionalApps extends AppCompatActivity {

    private ViewPager viewPager;
    private Toolbar toolbar;
    private TabLayout tabLayout;

    /**
     * Pages appear in the order added, so index 0 is Hot and index 3 is Games.
     */
    private void setupViewPager(ViewPager viewPager) {
        PromotionalAppsAdapter adapter = new PromotionalAppsAdapter(this,getSupportFragmentManager());

        adapter.addFragment(new HotFragment(), "Hot");
        adapter.addFragment(new NewFragment(), "New");
        adapter.addFragment(new ToolFragment(), "Tool");
        adapter.addFragment(new GamesFragment(), "Games");

        viewPager.setAdapter(adapter);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple_tabs);

        // setStatusBarColor only shows when the window draws system bar backgrounds and the status
        // bar is not translucent, so both flags are set first.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorlibraryPrimaryDarkpromotional));
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

    }
}
