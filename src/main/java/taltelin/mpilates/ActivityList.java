/*
 * Hosts a two-tab screen whose ViewPager shows SportList on the first tab and WeightList on the
 * second, with a TabLayout linked to it. Other activities open it through Start, which pairs the
 * launch with a slide-in animation, and both the back and up paths play the reverse slide. The
 * Tabs adapter reports every page as POSITION_NONE, so each onStart after the first calls
 * notifyDataSetChanged to rebuild both pages from current data. Leaving through finish also asks
 * Ads for its large banner.
 */
package taltelin.mpilates;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import taltelin.mpilates.classes.Ads;

public class ActivityList extends AppCompatActivity {

    @BindView(R.id.mainPokTabs)
    TabLayout tabLayout;
    @BindView(R.id.mainPokVP)
    ViewPager viewPager;
    /**
     * Set to false after the first onStart, so only later restarts refresh the pages.
     */
    boolean firstStart;
    Tabs tabs;
    Ads ads;

    /**
     * overridePendingTransition must follow startActivity to replace the default animation of this
     * launch.
     */
    public static void Start(Activity act){
        act.startActivity(new Intent(act, ActivityList.class));
        act.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabs = new Tabs(getSupportFragmentManager());
        viewPager.setAdapter(tabs);
        tabLayout.setupWithViewPager(viewPager);
        firstStart = true;
        ads = new Ads(this);

        // Both tab icons share this tint list; the overload that takes a Theme is only called from
        // API 23, where it exists.
        ColorStateList colorStateList;
        if(Build.VERSION.SDK_INT >=23)
            colorStateList = getResources().getColorStateList(R.color.tab_icon, getTheme());
        else
            colorStateList = getResources().getColorStateList(R.color.tab_icon);
        TabLayout.Tab tabCheck = tabLayout.getTabAt(0);
        if (tabCheck != null) {
            tabCheck.setIcon(R.drawable.main_tab2);
            // After the icon and custom view are set, the icon drawable is wrapped and tinted so
            // its color follows the tab_icon state list.
            tabCheck.setCustomView(R.layout.tab_icon);
            Drawable drawable = tabCheck.getIcon();
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTintList(drawable, colorStateList);
            }
        }
        TabLayout.Tab tabTrains = tabLayout.getTabAt(1);
        if (tabTrains != null) {
            tabTrains.setIcon(R.drawable.ic_action_measure);
            tabTrains.setCustomView(R.layout.tab_icon);
            Drawable drawable = tabTrains.getIcon();
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTintList(drawable, colorStateList);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the fragments were just created, so no refresh is done; on later
        // starts, such as returning from another screen, both pages are rebuilt.
        if(!firstStart)
            tabs.notifyDataSetChanged();
        firstStart = false;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void finish() {
        // The ad call runs before the activity finishes; the transition override must come after
        // super.finish to replace the closing animation.
        ads.showBigBannerAlways(3);
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }
        @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }
    /**
     * Fixed two-page adapter: position 0 is SportList and any other position WeightList, and the
     * page titles follow the same split.
     */
    public class Tabs extends FragmentStatePagerAdapter {
        Tabs(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int index) {
            if(index == 0)
                return SportList.init();
            else
                return WeightList.init();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? getString(R.string.aListTab1) : getString(R.string.aListTab2);
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * POSITION_NONE marks every page as stale, so notifyDataSetChanged discards and recreates
         * both fragments instead of keeping them.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }


}
