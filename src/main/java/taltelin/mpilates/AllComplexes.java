/*
 * Lists the training complexes not marked deleted, with each row's difficulty icon, day count,
 * completed-day count and paid marker, and highlights the active one. The query is rerun and a new
 * adapter set on every onStart and whenever the active complex changes or the name dialog reports
 * an update. Tapping a row opens DialogViewProgram, whose start callback makes that complex
 * active; a long press opens ComplexAdd's name dialog for that complex, and the bottom button
 * opens it to create one. The helper, database and current cursor stay open while the fragment
 * lives and are closed in onDestroy.
 */
package taltelin.mpilates;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.Locale;

import taltelin.mpilates.classes.Complex;
import taltelin.mpilates.classes.ComplexAdd;
import taltelin.mpilates.classes.DialogViewProgram;
import taltelin.mpilates.db.PDBHelper;

public class AllComplexes extends Fragment {
    Activity cont;
    @BindView(R.id.acList)
    ListView listView;
    @BindView(R.id.acBottom)
    Button facAdd;
    Unbinder unbinder;
    PDBHelper helper;
    /**
     * Row position last painted as active; getView uses it together with activeComplex to decide
     * whether a recycled row must be reset to white.
     */
    int markedPos = -1;
    /**
     * Id of the active complex, read from Complex in onViewCreated and rewritten when the user
     * starts another complex.
     */
    int activeComplex;
    SQLiteDatabase sqlDB;
    Cursor cursor = null;
    static AllComplexes init() {
        return new AllComplexes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_all_complexes, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cont = getActivity();
        helper = new PDBHelper(cont);
        sqlDB = helper.getReadableDatabase();
        activeComplex = Complex.getActiveComplex(cont);
        facAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComplexAdd.createNameDialog(AllComplexes.this.getActivity());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The complex id comes from the row's lcID text, which getView fills, not from the
                // list position.
                showComplex(Integer.parseInt(((TextView)view.findViewById(R.id.lcID)).getText().toString()));
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                int complexId = Integer.parseInt(((TextView)view.findViewById(R.id.lcID)).getText().toString());
                // After the dialog reports an update, the active id is read again and the list
                // rebuilt so the rows show what the dialog changed.
                ComplexAdd.createNameDialog(cont, complexId, new ComplexAdd.ComplexUpdate() {
                    @Override
                    public void update() {
                        activeComplex = Complex.getActiveComplex(cont);
                        updateUI();
                    }
                });
                return true;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        updateUI();
    }
    private void updateUI(){
        // Left-joins each complex to per-complex counts from tcomplextrain: totalDays counts all
        // its rows and totalDaysCompleted those with cdonet > 0. A complex with no rows there gets
        // NULL from the join, which the CASE turns into 0; for example 10 rows with 4 done display
        // as 4/10.
        String mSqlTrains = "select t1._id as _id, cid, " +
                "name, icon, payed, hard," +
                "     case when totalDays IS NULL then 0 else totalDays end as totalDays,    case when totalDaysCompleted IS NULL then 0 else totalDaysCompleted end as totalDaysCompleted from tcomplex t1 " +
                "left join (" +
                "select ccid, count(*) as totalDays, sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted from tcomplextrain" +
                " group by ccid" +
                ") t2 on t1.cid=t2.ccid where deleted=0 order by cid";
        // The new cursor is attached through a fresh adapter before the old one is closed, so the
        // list never reads from a closed cursor.
        Cursor oldCursor = cursor;
        cursor = sqlDB.rawQuery(mSqlTrains, null);
        listView.setAdapter(new CustomAdapter(cont, cursor));
        if(oldCursor != null) oldCursor.close();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    public void showComplex(final Integer cid){
        DialogViewProgram.show(cont, new DialogViewProgram.DialogViewProgramI() {
            @Override
            public void start() {
                // Only a different complex is stored and the list redrawn; starting the already
                // active one changes nothing.
                if(cid != activeComplex) {
                    activeComplex = cid;
                    Complex.setActiveComplex(cont, activeComplex);
                    updateUI();
                }
            }
        }, cid, activeComplex);
    }
    private class CustomAdapter extends BaseAdapter {

        private Context mContext;
        private Cursor mCursor;
        CustomAdapter(Context c, Cursor cursor){
            this.mContext = c;
            this.mCursor = cursor;
        }
        @Override
        public int getCount() {
            return mCursor.getCount();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int pos, View vv, ViewGroup viewGroup) {
            // All rows share one cursor, so it is moved to pos before any column is read.
            mCursor.moveToPosition(pos);
            int mCId = mCursor.getInt(mCursor.getColumnIndex("cid"));

            if(vv == null){
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                vv= inflater.inflate(R.layout.list_complexes, null);
            }

                // Recycled rows may still carry the highlight color, so every row except the
                // active one is first reset to white; for example, with cid 5 active at pos 2, a
                // view reused for pos 3 turns white.
                if(markedPos != pos || mCId != activeComplex)
                    vv.findViewById(R.id.lcLL).setBackgroundColor(ContextCompat.getColor(cont, R.color.white));


                if(mCId==activeComplex) {
                    markedPos = pos;
                    vv.findViewById(R.id.lcLL).setBackgroundColor(ContextCompat.getColor(cont, R.color.colorPrimaryLight));
                }

                // Difficulty 1 to 3 pick matching icons, 4 reuses the level-3 icon, and any other
                // value shows hard0.
                switch (mCursor.getInt(mCursor.getColumnIndex("hard"))){
                    case 1: ((ImageView)vv.findViewById(R.id.lcHard)).setImageResource(R.drawable.hard1);
                        break;
                    case 2: ((ImageView)vv.findViewById(R.id.lcHard)).setImageResource(R.drawable.hard2);
                        break;
                    case 3: ((ImageView)vv.findViewById(R.id.lcHard)).setImageResource(R.drawable.hard3);
                        break;
                    case 4: ((ImageView)vv.findViewById(R.id.lcHard)).setImageResource(R.drawable.hard3);
                        break;
                    default: ((ImageView)vv.findViewById(R.id.lcHard)).setImageResource(R.drawable.hard0);
                        break;
                }

                ((TextView)vv.findViewById(R.id.lcID)).setText(String.format(Locale.US, "%d", mCId));
                Glide.with(mContext).load(Complex.getIconById(mCId)).into((ImageView)vv.findViewById(R.id.lcIcon));
                ((TextView)vv.findViewById(R.id.lcTrainCnt)).setText(String.format(Locale.US, "%s %d.", mContext.getString(R.string.lc_day) , mCursor.getInt(mCursor.getColumnIndex("totalDays"))));
                // Ids up to Complex.PROGRAMS_COUNT take their name from Complex.getName; higher
                // ids show the name stored in the row.
                if(mCId <= Complex.PROGRAMS_COUNT)
				        	((TextView)vv.findViewById(R.id.lcName)).setText(Complex.getName(mContext, mCId));
			        	else
				        	((TextView)vv.findViewById(R.id.lcName)).setText(mCursor.getString(mCursor.getColumnIndex("name")));
                ((TextView)vv.findViewById(R.id.lcDone)).setText(String.format(Locale.US, "%s: %d/%d.", cont.getString(R.string.ac_done_elem), mCursor.getInt(mCursor.getColumnIndex("totalDaysCompleted")), mCursor.getInt(mCursor.getColumnIndex("totalDays"))));
                // A positive payed value shows lcLocked; otherwise the view is INVISIBLE and still
                // takes up its space in the row.
                vv.findViewById(R.id.lcLocked).setVisibility(mCursor.getInt(mCursor.getColumnIndex("payed")) > 0 ? View.VISIBLE : View.INVISIBLE);
                ((TextView)vv.findViewById(R.id.lcISLocked)).setText(mCursor.getInt(mCursor.getColumnIndex("payed")) > 0 ? "1" : "0");// "1" for a paid program, "0" otherwise
            return vv;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cursor is closed in its own try, so an error there does not stop the database and
        // helper from closing; errors are ignored.
        try {if(cursor != null) cursor.close();}catch (Exception ex){}
        try {sqlDB.close();
            helper.close();}catch (Exception ex){}
    }
}
