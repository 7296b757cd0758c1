/*
 * Lists the scheduled reminders and lets the user open each one, or add a new one, in
 * NotificationDialog. The list holds only ids from NotificationClass.getNotif; each row loads its
 * own NotificationClass to show name, time and repeat text. Every dialog result calls update,
 * which reloads the ids and swaps in a new adapter. finish shows an ad banner and plays the
 * slide-back animation, matching the slide-in used by Start.
 */
package taltelin.mpilates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import taltelin.mpilates.classes.Ads;
import taltelin.mpilates.helpers.Utils;
import taltelin.mpilates.helpers.notif.NotificationClass;
import taltelin.mpilates.helpers.notif.NotificationDialog;

public class Notificationz extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_notificationz);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.not_label));
        // activity is used inside the listeners and the adapter, where this would point to the
        // anonymous class.
        activity = this;
        ads = new Ads(this);

        fnlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the id that getView stored as the tag of lnName. The cast assumes that tag
                // is always an Integer.
                int nid = (int)view.findViewById(R.id.lnName).getTag();
                NotificationDialog.init(activity, nid, new NotificationDialog.NotifResult() {
                    @Override
                    public void resultant() {
                        update();
                    }
                });
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 is passed in place of an id from the list.
                NotificationDialog.init(activity, -1, new NotificationDialog.NotifResult() {
                    @Override
                    public void resultant() {
                        update();
                    }
                });
            }
        });
        update();
    }
    /**
     * Builds a new adapter on every reload rather than changing the old one, so rows always
     * reflect the freshly read ids.
     */
    public void update(){
        notifs = NotificationClass.getNotif(activity);
        // When the list is empty, the list is hidden and the fnlND placeholder is shown instead.
        fnlList.setVisibility(notifs.size() == 0 ? View.GONE : View.VISIBLE);
        fnlND.setVisibility(notifs.size() == 0 ? View.VISIBLE : View.GONE);
        listCursorAdapter = new ListCursorAdapter(activity, notifs);
        fnlList.setAdapter(listCursorAdapter);
    }
    ArrayList<Integer> notifs;

    /**
     * Caches the three row TextViews in the row's tag, so recycled rows skip the lookups.
     */
    private void setViewHolder(View view){
        ViewHolder holder = new ViewHolder();
        holder.lnName = view.findViewById(R.id.lnName);
        holder.lnTime = view.findViewById(R.id.lnTime);
        holder.lnRepeat = view.findViewById(R.id.lnRepeat);
        view.setTag(holder);
    }
    private class ViewHolder {
        TextView lnName;
        TextView lnTime;
        TextView lnRepeat;
    }
    /**
     * Items are notification ids; all row text is resolved in getView.
     */
    private class ListCursorAdapter extends ArrayAdapter<Integer> {

        ListCursorAdapter(Context context, ArrayList<Integer> list) {
            super(context, 0, list);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
            // A recycled row is reused as is; only a null row is inflated.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                view = inflater.inflate(R.layout.list_notif, null);
            }
            // If the tag is not a ViewHolder, the cast exception is caught and holder stays null,
            // so a fresh holder is built below.
            ViewHolder holder = null;
            try{
                holder = (ViewHolder) view.getTag();
            }catch (Exception e){}
            if (holder == null){
                setViewHolder(view);
                holder = (ViewHolder) view.getTag();
            }
            NotificationClass nc = new NotificationClass(activity, getItem(position));
            // The item click listener reads this tag back to find which notification to open.
            holder.lnName.setTag(nc.nid);
            holder.lnName.setText(nc.name);
            holder.lnTime.setText(Utils.getDateLine(nc.time, "t"));
            // repeatType 1 shows a fixed string; every other type uses the text from
            // getRepeatName.
            if (nc.repeatType==1){
                holder.lnRepeat.setText(R.string.notifList1);
            }else {
                holder.lnRepeat.setText(nc.getRepeatName());
            }
            return view;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so only the home/up item reaches
        // onOptionsItemSelected.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    Ads ads;
    @Override
    public void finish() {
        // showBigBannerAlways(8) runs before the activity closes, whether leaving by back or by
        // the up arrow.
        ads.showBigBannerAlways(8);
        super.finish();
        // Set after super.finish() so the exit uses the slide-back animation.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @BindView(R.id.fnlList)
    ListView fnlList;

    @BindView(R.id.fnlND)
    LinearLayout fnlND;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    Activity activity;

    ListCursorAdapter listCursorAdapter;

    public static void Start(Activity cont){
        Intent intent = new Intent(cont, Notificationz.class);
        cont.startActivity(intent);
        cont.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
}
