/*
 * Shows every exercise from mAData as a list with a checkbox on each row and collects the checked
 * ids in listAct. After each toggle, setProgress slides in a top bar with the selected count and a
 * start button when the selection becomes non-empty, and slides it out when the selection empties.
 * Tapping a row opens SwipeViewOfExercises over all exercises, starting at that position. The
 * start button opens DialogSetTrain with the selection, or shows a toast when nothing is checked.
 */
package taltelin.mpilates;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.mpilates.classes.DialogSetTrain;
import taltelin.mpilates.classes.mAData;
import taltelin.mpilates.helpers.AnimateHelper;
import taltelin.mpilates.helpers.Utils;

public class MActivitys extends Fragment {

    @BindView(R.id.stExer)
    Button stExer;
    @BindView(R.id.stList)
    ListView listView;
    @BindView(R.id.stExerNum)
    TextView stExerNum;
    @BindView(R.id.stTop)
    RelativeLayout stTop;
    Unbinder unbinder;

    /**
     * Exercise ids the user has checked, in the order they were checked; empty until a checkbox is
     * tapped.
     */
    ArrayList<Integer> listAct;
    /**
     * All exercise ids from 1 to mAData.aIM.length, so list position p shows id p+1.
     */
    ArrayList<Integer> exercises;

    Context cont;
    /**
     * Whether the bar is shown; it starts false to match the GONE state set in onCreateView, so
     * the first selection expands it.
     */
    boolean isVisible = false;

    static MActivitys init() {
        return new MActivitys();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mactivitys, container, false);
        unbinder = ButterKnife.bind(this, v);
        stExer.setVisibility(View.GONE);
        stTop.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cont = getContext();
        exercises = new ArrayList<>();
        for(int i = 1; i<= mAData.aIM.length; i++)
            exercises.add(i);
        listAct = new ArrayList<>();
        fillList();
        stExer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startTrain();
            }
        });
    }
    /**
     * Animates only when the state changes; for example, checking a second exercise keeps the bar
     * and updates the count to 2, while unchecking the last one collapses it.
     */
    void setProgress() {
        if (listAct == null || listAct.size() == 0){
            if(isVisible){
                AnimateHelper.collapse(stExer);
                AnimateHelper.collapse(stTop);
            }
            isVisible = false;
        } else {
            if(!isVisible) {
                AnimateHelper.expand(stExer);
                AnimateHelper.expand(stTop);
            }
            isVisible = true;
            stExerNum.setText(String.format("%s: %d", getString(R.string.stExerNum), listAct.size()));
        }
    }

    private void fillList(){
        listView.setAdapter(new CustomAdapter(cont));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Passes all ids as one space-separated string, such as "1 2 3", with the tapped
                // position as the starting page.
                SwipeViewOfExercises.Start(getActivity(), Utils.getStringFromList(exercises, " "), position, getString(R.string.allExercisses));
            }
        });
        setProgress();
    }
    private void startTrain() {
        if (listAct.isEmpty())
            Utils.toast(cont, cont.getString(R.string.st_toast_selectactivitys));
        else
            new DialogSetTrain(getActivity(), listAct);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private class CustomAdapter extends BaseAdapter {

        private Context mContext;
        CustomAdapter(Context c){
            this.mContext = c;
        }
        @Override
        public int getCount() {
            return exercises.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int pos, View vv, ViewGroup viewGroup) {
            // Ids are 1-based, so position 0 shows exercise 1.
            final int mCId = pos+1;

            if(vv == null){
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                vv= inflater.inflate(R.layout.list_of_activitys, null);
            }

            ((TextView)vv.findViewById(R.id.loaID)).setText(String.format(Locale.US, "%d", mCId));
            ((TextView)vv.findViewById(R.id.loaName)).setText(mAData.getName(cont, mCId));
            ((ImageView)vv.findViewById(R.id.loaIcon)).setImageResource((mCId>=1 && mCId <= mAData.aIM.length) ? mAData.aIM[mCId-1] : R.drawable.imp03);
            // The row is captured so the click reads the id this row currently shows, even after
            // recycling; for the same reason the checkbox state is reapplied from listAct above.
            final View rowView = vv;
            final ImageView chb = vv.findViewById(R.id.loaChb);
            chb.setSelected(listAct.contains(mCId));
            chb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chb.setSelected(!chb.isSelected());
                    final Integer id = Integer.valueOf(((TextView) rowView.findViewById(R.id.loaID)).getText().toString());
                    // remove gets an Integer, so it deletes that value and not the element at that
                    // index; for example, unchecking id 3 removes 3 wherever it sits in listAct.
                    if(chb.isSelected()) listAct.add(id); else listAct.remove(id);
                    setProgress();
                }
            });
            // Difficulty 2 and 3 get their own icons; every other value shows hard1.
            int mHard = mAData.getMHard(pos+1);
            ImageView hImg = vv.findViewById(R.id.loaHard);
            if(mHard == 2) {
                hImg.setImageResource(R.drawable.hard2);
            } else if (mHard == 3){
                hImg.setImageResource(R.drawable.hard3);
            } else {
                hImg.setImageResource(R.drawable.hard1);
            }

            return vv;
        }
    }
}
