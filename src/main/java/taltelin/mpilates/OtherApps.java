/*
 * Shows a three-column grid of the publisher's other apps and opens a store page for the tapped
 * one. The adapter's items are just the indices 0 to 18, and each cell is filled by AppNm, which
 * reads the same index from the appsIcons array and from the otherNames and otherIds string
 * resources, so all three must stay in the same order and length. getView stores the id in the
 * cell's loParent tag, and the click listener reads it back to build the store link. In onCreate,
 * the activity field and the index list are set before the adapter is created because both AppNm
 * and the adapter's constructor depend on them.
 */
package taltelin.mpilates;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import taltelin.mpilates.helpers.LocaleHelper;

public class OtherApps extends AppCompatActivity {
    /**
     * Each index must line up with the same index in otherNames and otherIds; the loop in onCreate
     * assumes exactly 19 entries.
     */
    final private Integer[] appsIcons = new Integer[]{R.drawable.mstretch, R.drawable.mpress, R.drawable.mlhome, R.drawable.mfat, R.drawable.myogafat, R.drawable.mlplank,
            R.drawable.mback, R.drawable.mfitness, R.drawable.mrasminka, R.drawable.mmorningyoga, R.drawable.mpilates, R.drawable.melsevenabs,
            R.drawable.myogabegin, R.drawable.mchest, R.drawable.mcardio, R.drawable.mlegs, R.drawable.mneck, R.drawable.mpressure, R.drawable.msugar};
    @BindView(R.id.aoaList)
    GridView aoaList;
    Activity activity;
    /**
     * Backs the adapter; it holds positions, not app data, so getItem(3) returns 3.
     */
    ArrayList<Integer> ach = null;

    /**
     * Opens the screen with a slide-in transition; finish and back use the reverse animations.
     */
    public static void Start(Activity activity){
        activity.startActivity(new Intent(activity, OtherApps.class));
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context goes through LocaleHelper before it is attached, so resources such as
        // the title and app names are resolved from that wrapped context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_apps);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must follow setContentView, since binding looks up aoaList in the inflated layout.
        ButterKnife.bind(this);
        setTitle(getString(R.string.pr_others));
        aoaList.setNumColumns(3);
        aoaList.setVerticalSpacing(5);
        aoaList.setHorizontalSpacing(5);
        // AppNm reads resources through this field, so it must be set before the adapter's first
        // getView.
        activity = this;
        ach = new ArrayList<Integer>();
        // The count 19 matches appsIcons; if the string arrays held fewer entries, AppNm would
        // throw for the missing positions.
        for (int i = 0; i < 19; i++) {
            ach.add(i);
        }
        aoaList.setAdapter(new DataAdapter(this));

        aoaList.setOnItemClickListener((parent, view, position, id) -> {
            // The loParent tag holds the otherIds entry set in getView, appended to "taltelin."
            // to form the package id.
            String suf = (String)view.findViewById(R.id.loParent).getTag();
            // Tries the store app's market scheme first; when no activity handles it,
            // ActivityNotFoundException triggers the https fallback with the same id.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=taltelin." + suf)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=taltelin." + suf)));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; returning true still shows the bar, leaving only the up arrow
        // enabled in onCreate.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through finish, so it gets the same exit animation as back.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class AppNm {
        public String name;
        public Integer icon;
        String url;

        /**
         * Both string arrays are reloaded for every cell shown; pos indexes all three sources, so
         * position 0 takes names[0], appsIcons[0] and others[0].
         */
        AppNm(int pos) {
            String[] names = activity.getResources().getStringArray(R.array.otherNames);
            this.name = names[pos];
            this.icon = appsIcons[pos];
            String[] others = activity.getResources().getStringArray(R.array.otherIds);
            this.url = others[pos];
        }
    }

    public class DataAdapter extends ArrayAdapter<Integer> {

        Context mContext;

        DataAdapter(Context context) {
            // The resource id 0 is never used for inflation, because getView inflates list_other
            // itself.
            super(context, 0, ach);
            mContext = context;
        }

        private void setViewHolder(View view) {
            ViewHolder vh = new ViewHolder();
            vh.loName = (TextView) view.findViewById(R.id.loName);
            vh.loParent = (LinearLayout) view.findViewById(R.id.loParent);
            vh.loIcon = (ImageView) view.findViewById(R.id.loIcon);
            view.setTag(vh);
        }

        @Override
        public Integer getItem(int position) {
            return ach.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHolder vh = null;
            // convertView is null for a new cell, so getTag throws, the exception is swallowed and
            // vh stays null, which forces inflation below.
            try {
                vh = (ViewHolder) view.getTag();
            } catch (Exception ignored) {
            }
            if (vh == null) {
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.list_other, parent, false);
                setViewHolder(view);
                vh = (ViewHolder) view.getTag();
            }
            AppNm currentItem = new AppNm(getItem(position));
            vh.loName.setText(currentItem.name);
            // Glide loads the drawable resource id into the icon view.
            Glide.with(mContext).load(currentItem.icon).into(vh.loIcon);
            // The click listener in onCreate reads this tag as the package suffix, so it must be
            // set every time a view is reused.
            vh.loParent.setTag(currentItem.url);
            return view;
        }

        class ViewHolder {
            TextView loName;
            LinearLayout loParent;
            ImageView loIcon;
        }
    }
}
