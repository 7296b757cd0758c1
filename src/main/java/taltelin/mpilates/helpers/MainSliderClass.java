/*
 * Drives a ViewPager of program pages. The constructor installs the Tabs adapter with 8dp margins
 * and pages narrower than the pager. updateDB reloads per-program progress from SQLite into
 * complexesData and makes the adapter rebuild every page. setCurrentPosition then jumps to the
 * active program's page. Tabs reads complexesData directly, and before the first reload it shows a
 * single MainSliderNew page. needShowProBar is recomputed on each reload for callers to read.
 */
package taltelin.mpilates.helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import taltelin.mpilates.MainSlider;
import taltelin.mpilates.MainSliderNew;
import taltelin.mpilates.classes.money.Money;
import taltelin.mpilates.classes.program.Complex;
import taltelin.mpilates.db.PDBHelper;

public class MainSliderClass {
    private final ViewPager viewPager;
    private final Context context;
    private Tabs tabs;
    private boolean hasPro;
    /**
     * Reset and recomputed by every setComplexCompletedData call, so it is only meaningful after
     * updateDB.
     */
    public boolean needShowProBar = false;
    /**
     * Stays null until the first updateDB. While null, Tabs reports one page and getCurrentItem
     * returns 0.
     */
    private ArrayList<ComplexFData> complexesData = null;

    public MainSliderClass(ViewPager viewPager, Context context, FragmentManager fragmentManager) {
        this.viewPager = viewPager;
        this.context = context;
        tabs = new Tabs(fragmentManager);
        // Pro status is captured once here and used by every later reload of this instance.
        hasPro = Money.Companion.isProEnabled(context);
        viewPager.setClipToPadding(false);
        // Together with getPageWidth's 0.92, this margin leaves a strip of the neighbouring page
        // visible.
        viewPager.setPageMargin(Utils.dpToPx(8));
        viewPager.setAdapter(tabs);
    }

    /**
     * Scans for the entry whose id matches the active program and returns its index. It falls back
     * to 0 when there is no data or no match; the trailing -1 entry never matches a real id.
     */
    private int getCurrentItem() {
        if (complexesData != null) {
            for (int i = 0; i < complexesData.size(); i++)
                if (complexesData.get(i).id == Complex.getActiveComplex(context)) return i;
        }
        return 0;
    }

    private void setComplexCompletedData() {
        complexesData = new ArrayList<>();
        needShowProBar = false;
        final int activeComplex = Complex.getActiveComplex(context);
        PDBHelper myDB = new PDBHelper(context);
        SQLiteDatabase db = myDB.getReadableDatabase();
        // Left-joins every non-deleted program with per-program workout aggregates. The case
        // expressions turn the missing aggregates of a program with no workouts into 0.
        // totalDaysCompleted counts workouts with cdonet > 0, and ordering by cid makes page order
        // follow program id.
        String query_fullcomplex =
                "select " +
                        "   t1.cid as program_id," +
                        "   t1.name as name," +
                        "   t1.activetrain as activetrain," +
                        "   t1.payed as payed," +
                        "   case when t2.totalDays is null then 0 else t2.totalDays end as totalDays," +
                        "   case when t2.totalDaysCompleted is null then 0 else t2.totalDaysCompleted end as totalDaysCompleted," +
                        "   case when t2.minPayed is null then 0 else t2.minPayed end as minPayed," +
                        "   case when t2.workoutsOpenedFree is null then 0 else t2.workoutsOpenedFree end as workoutsOpenedFree" +
                        " from (" +
                        "select " +
                        "   cid," +
                        "   name," +
                        "   activetrain," +
                        "   payed" +
                        " from tcomplex where deleted = 0 or deleted is null" +
                        ") t1 " +
                        " left join (" +
                        "select " +
                        "   ccid," +
                        "   count(*) as totalDays," +
                        "   sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted," +
                        "  min(case when payed = 0 then 999 else _id end) as minPayed," +
                        "  sum(case when payed = 0 then 1 else 0 end) as workoutsOpenedFree" +
                        " from tcomplextrain group by ccid" +
                        ") t2 " +
                        " on t1.cid = t2.ccid order by t1.cid";
        Cursor c = db.rawQuery(query_fullcomplex, null);
        needShowProBar = false;
        // A null or empty cursor skips the loop, but the list still gets its trailing entry below,
        // so the pager always has at least one page after a reload.
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                int id = c.getInt(c.getColumnIndex("program_id"));
                String originalName = c.getString(c.getColumnIndex("name"));
                String name =Complex.getName(context, originalName, id);
                // completed and total come from the aggregate columns. isOpened is false only for
                // program 3. The display name is resolved from the stored name and the id.
                ComplexFData complexFData = new ComplexFData(
                        id,
                        c.getInt(c.getColumnIndex("totalDaysCompleted")),
                        c.getInt(c.getColumnIndex("totalDays")),
                        name,
                        id != 3,
                        c.getInt(c.getColumnIndex("activetrain")),
                        Complex.isCreateByNameForOldUser (originalName ,id));
                // For a non-pro user the bar is flagged when any row qualifies. If the active
                // program is 4, 5 or 6, that row needs at least one completed workout. If the
                // active program is 1 or 2, that row's completed count must reach the free-workout
                // count; for example, with a free count of 3, a row with 3 completed sets it and
                // one with 2 does not.
                if (!hasPro) {
                    if (activeComplex == 4 && complexFData.completed > 0 ||
                            activeComplex == 5 && complexFData.completed > 0 ||
                            activeComplex == 6 && complexFData.completed > 0 ||
                            activeComplex == 1 && Money.Companion.getFreeWorkoutsCount(hasPro, activeComplex) <= complexFData.completed ||
                            activeComplex == 2 && Money.Companion.getFreeWorkoutsCount(hasPro, activeComplex) <= complexFData.completed

                    )
                        needShowProBar = true;
                }
                complexesData.add(complexFData);
                c.moveToNext();
            }
        }
        if (c != null)
            c.close();
        // Trailing entry for the MainSliderNew page
        complexesData.add(new ComplexFData(-1, 0, 0, "", true, -1, true));
        // The cursor is already closed, so the database and then the helper can be released.
        db.close();
        myDB.close();
    }

    public void setCurrentPosition() {
        viewPager.setCurrentItem (getCurrentItem ());
    }

    /**
     * Data must be reloaded before notifying, because the adapter reads complexesData during the
     * rebuild.
     */
    public void updateDB() {
        setComplexCompletedData();
        if (tabs != null) tabs.notifyDataSetChanged();
        viewPager.invalidate();
    }

    class Tabs extends FragmentStatePagerAdapter {
        Tabs(@NonNull FragmentManager fm) {
            // Only the visible page's fragment is resumed; the others are kept no further than
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // One page before any data is loaded, which is the MainSliderNew placeholder.
            return complexesData == null
                    ? 1
                    : complexesData.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (complexesData == null) {
                return new MainSliderNew();
            } else {
                ComplexFData complexFData = complexesData.get(position);
                // The -1 sentinel appended after the real programs maps to the MainSliderNew page.
                if (complexFData.id == -1)
                    return new MainSliderNew();
                else
                    return MainSlider.init(complexFData.id, complexFData.completed, complexFData.total, complexFData.name, complexFData.isOpened, complexFData.isCreated);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every fragment as gone makes notifyDataSetChanged recreate all pages, so
            // reloaded counts always reach the fragments.
            return POSITION_NONE;
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no fragment state, so after a restore pages
            // are rebuilt through getItem.
            return null;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 92% of the pager width, leaving part of the next page visible.
            return (float) 0.92;
        }

    }

    /**
     * Per-page snapshot of one program row, or of the -1 placeholder entry, built during a reload
     * and read by Tabs.getItem.
     */
    private class ComplexFData {
        public int id;
        public int completed;
        public int total;
        public String name;
        public boolean isOpened;
        public int activetrain;
        public boolean isCreated = false;

        ComplexFData(int id, int completed, int total, String name, boolean isOpened, int activetrain, boolean isCreated) {
            this.id = id;
            this.completed = completed;
            this.total = total;
            this.name = name;
            this.isOpened = isOpened;
            this.activetrain = activetrain;
            this.isCreated = isCreated;
        }
    }
}
