/*
 * Feeds a RecyclerView in one of two modes, chosen by which constructor runs. In mode 0, built for
 * TrainingCompletedActivity, the constructor picks one of five fixed three-id sequences and
 * advances it through shared preferences when the stored change date calls for it. It turns the
 * ids into DayInfo rows that all use one card layout. In mode 1 there are eight rows, each with
 * its own view type: a personal-programs strip backed by an AwardGroup, six category blocks of
 * fixed program tiles, and a native ad slot. onCreateViewHolder inflates a layout for a view type
 * and onBindViewHolder fills it, both branching on mode first; items changes type with the mode,
 * so the casts in binding hold only for the matching constructor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.nativead.NativeAdViewNewsFeed;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import taltelin.mpilates.R;
import taltelin.mpilates.TrainingCompletedActivity;

/**
 * Holder types are raw, and every holder made in onCreateViewHolder is cast back to its concrete
 * class in onBindViewHolder. A view type and its holder class must therefore stay paired between
 * the two methods; changing one side alone breaks the cast or the instanceof chain.
 */
public final class ProgramsAdapter extends RecyclerView.Adapter {
    /**
     * Holds an ArrayList of DayInfo in mode 0 and an AwardGroup in mode 1. onBindViewHolder casts
     * it according to mode, so assigning the other kind would fail at bind time.
     */
    public Object items;
    /**
     * 0 for the training-completed list, 1 for the programs screen. It is fixed at construction
     * and is the first thing each overridden method switches on.
     */
    public final int mode;
    /**
     * Supplies resources, shared preferences and the Glide context. In mode 0 it is the
     * TrainingCompletedActivity passed in, which the mode 0 bind path casts it back to.
     */
    public final FragmentHostActivity context;

    /**
     * Mode 0 constructor: chooses the three programs to show and wraps each id in a DayInfo. The
     * sequence index lives under getSequenceId1 and the last change date under getChangeDate2 in
     * the myprefs file. On a first run neither key exists, so the date is empty, the branch below
     * runs, the index -1 becomes 0 and sequence 0 is used.
     */
    public ProgramsAdapter(TrainingCompletedActivity trainingCompletedActivity) {
        this.mode = 0;
        this.context = trainingCompletedActivity;
        SharedPreferences sharedPreferences = trainingCompletedActivity.getSharedPreferences("myprefs", 0);
        String str = "";
        String changeDate = sharedPreferences.getString("getChangeDate2", str);
        // getString returns the stored value when the key is present, so the result is normalised
        // to an empty string to keep the length check below from failing on null.
        if (changeDate == null) {
            changeDate = str;
        }
        List ids;
        // Moves on to the next of the five sequences (wrapping to 0) and stores the change date
        if (changeDate.length() == 0 || CalendarUtils.compare(CalendarUtils.parseDate(changeDate), CalendarUtils.parseDate("")) > 0) {
            // Both keys are written with apply(), which saves to disk asynchronously but updates
            // the in-memory preferences at once, so a read later in the same process sees the new
            // values.
            String newChangeDate = CalendarUtils.format(CalendarUtils.parseDate(""), "-");
            sharedPreferences.edit().putString("getChangeDate2", newChangeDate).apply();
            // Worked values: with no stored index, -1 + 1 gives 0; with 3 stored the result is 4
            // and is kept; with 4 stored, 5 is above 4 and wraps to 0. Indices therefore cycle 0,
            // 1, 2, 3, 4, 0.
            int sequenceId = sharedPreferences.getInt("getSequenceId1", -1) + 1;
            if (sequenceId > 4) {
                sequenceId = 0;
            }
            sharedPreferences.edit().putInt("getSequenceId1", sequenceId).apply();
            // Uses the freshly advanced local value rather than reading the preference back.
            ids = idsForSequence(sequenceId);
        } else {
            // No switch is due, so the stored index is reused. If getChangeDate2 is set but
            // getSequenceId1 was never written, the default -1 reaches the default case of
            // idsForSequence, the same list as index 0.
            ids = idsForSequence(sharedPreferences.getInt("getSequenceId1", -1));
        }
        // Each Integer id becomes a DayInfo built against the activity; list order is the order of
        // the rows on screen.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            arrayList.add(new DayInfo(trainingCompletedActivity, ((Number) it.next()).intValue()));
        }
        // Kept as Object; the mode 0 branch of onBindViewHolder casts it back to ArrayList and
        // indexes it by position.
        this.items = arrayList;
    }

    /**
     * Mode 1 constructor: the AwardGroup built from the activity only feeds row 0. The category
     * blocks take fixed ids at bind time and do not read items.
     */
    public ProgramsAdapter(FragmentHostActivity calendarProgramsActivity) {
        this.mode = 1;
        this.context = calendarProgramsActivity;
        this.items = new AwardGroup(calendarProgramsActivity);
    }

    @Override
    public final int getItemCount() {
        // Mode 0 reports three rows rather than items.size(). Every list that idsForSequence
        // returns has three ids, so the count and the list agree while that stays true.
        switch (this.mode) {
            case 0:
                return 3;
        }
        // Mode 1 has eight fixed rows: the personal strip, six category blocks and the ad slot.
        return 8;
    }

    @Override
    public final int getItemViewType(int i) {
        // Mode 0 uses one view type for its single card layout.
        switch (this.mode) {
            case 0:
                return 0;
        }
        // Mode 1 returns the position itself, so rows 0 to 7 each get a distinct type and
        // RecyclerView only reuses a holder for the same row. The switch in onCreateViewHolder
        // relies on this numbering.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0: {
                // Mode 0 card: missingId is set before each lookup, so a failed lookup leaves it
                // naming the first missing child. For example, if atdAddName is absent the report
                // carries that resource name and no later child is searched.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.atd_add_item, viewGroup, false);
                int missingId = R.id.atdAddHard;
                ImageView hardView = (ImageView) ViewFinder.findChildViewById(R.id.atdAddHard, inflate);
                if (hardView != null) {
                    missingId = R.id.atdAddImg;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.atdAddImg, inflate);
                    if (imageView != null) {
                        missingId = R.id.atdAddName;
                        TextView nameView = (TextView) ViewFinder.findChildViewById(R.id.atdAddName, inflate);
                        if (nameView != null) {
                            missingId = R.id.atdAddParent;
                            ConstraintLayout parentView = (ConstraintLayout) ViewFinder.findChildViewById(R.id.atdAddParent, inflate);
                            if (parentView != null) {
                                missingId = R.id.atdAddStatus;
                                ImageView statusView = (ImageView) ViewFinder.findChildViewById(R.id.atdAddStatus, inflate);
                                if (statusView != null) {
                                    missingId = R.id.atdAddTime;
                                    TextView timeView = (TextView) ViewFinder.findChildViewById(R.id.atdAddTime, inflate);
                                    if (timeView != null) {
                                        // The root is cast to CardView, so atd_add_item has to
                                        // keep a CardView at its root.
                                        HardItemBinding hardItemBinding = new HardItemBinding((CardView) inflate, hardView, imageView, nameView, parentView, statusView, timeView);
                                        return new HardItemHolder(hardItemBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                // With a required child absent, the resource name of missingId is passed to l.g
                // and null is returned in place of a holder.
                io.sentry.android.replay.capture.l.g("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
            }
            default:
                // i is the position from getItemViewType: 0 personal programs, 1 and 7 four-tile
                // blocks on the item binding, 2 and 5 three-tile narrow blocks, 3 the ad slot, 4 a
                // four-tile block, 6 a three-tile block.
                switch (i) {
                    case 0: {
                        // Same first-missing-child reporting as the mode 0 card, over the five
                        // children of main_programs_personal.
                        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_programs_personal, viewGroup, false);
                        int missingId = R.id.mpPersonalCreate;
                        TextView createView = (TextView) ViewFinder.findChildViewById(R.id.mpPersonalCreate, inflate);
                        if (createView != null) {
                            missingId = R.id.mpPersonalGl;
                            Guideline guideline = (Guideline) ViewFinder.findChildViewById(R.id.mpPersonalGl, inflate);
                            if (guideline != null) {
                                missingId = R.id.mpPersonalNoneCard;
                                CardView noneCard = (CardView) ViewFinder.findChildViewById(R.id.mpPersonalNoneCard, inflate);
                                if (noneCard != null) {
                                    missingId = R.id.mpPersonalTitle;
                                    TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.mpPersonalTitle, inflate);
                                    if (titleView != null) {
                                        missingId = R.id.mpProgramsVP;
                                        RecyclerView programsList = (RecyclerView) ViewFinder.findChildViewById(R.id.mpProgramsVP, inflate);
                                        if (programsList != null) {
                                            // Only the root, create button, empty-state card and
                                            // list are passed on; the guideline and title are
                                            // looked up for presence alone. The trailing 9 goes to
                                            // MeasurementsFragmentBinding as given.
                                            MeasurementsFragmentBinding measurementsFragmentBinding = new MeasurementsFragmentBinding((LinearLayout) inflate, createView, noneCard, programsList, 9);
                                            return new PersonalProgramsHolder(measurementsFragmentBinding);
                                        }
                                    }
                                }
                            }
                        }
                        io.sentry.android.replay.capture.l.g("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                        return null;
                    }
                    case 1:
                        // The binding's view slots are read in onBindViewHolder as four award
                        // tiles plus two text views.
                        return new AddingCategoryOneHolder(HardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
                    case 2:
                        // Row 5 uses the same inflate call; onBindViewHolder reads its award slots
                        // as narrow tiles.
                        return new AddingCategoryTwoHolder(StretchProgramsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
                    case 3: {
                        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_programs_ads, viewGroup, false);
                        // The ad view is the only required child here, so a failure always reports
                        // mpaAds.
                        NativeAdViewNewsFeed nativeAdViewNewsFeed = (NativeAdViewNewsFeed) ViewFinder.findChildViewById(R.id.mpaAds, inflate);
                        if (nativeAdViewNewsFeed != null) {
                            Object sharedLock = WrapperHolder.sharedLock;
                            // The inflated root is cast to LinearLayout, so main_programs_ads has
                            // to keep that root type.
                            WrapperHolder wrapperHolder = new WrapperHolder((LinearLayout) inflate, nativeAdViewNewsFeed);
                            return new AdsHolder(wrapperHolder);
                        }
                        io.sentry.android.replay.capture.l.g("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.mpaAds)));
                        return null;
                    }
                    case 4: {
                        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_programs_back, viewGroup, false);
                        // The award ids are held in their own locals. Each else branch copies the
                        // id of the award whose lookup failed, and after award 4 missingId is set
                        // before the subtitle and title lookups, so the report always names the
                        // first missing child.
                        int missingId = R.id.mpbaAw1;
                        View award1View = ViewFinder.findChildViewById(R.id.mpbaAw1, inflate);
                        if (award1View != null) {
                            // Each award child is bound as its own AwardBackBinding as soon as it
                            // is found, before the next lookup.
                            AwardBackBinding award1 = AwardBackBinding.bind(award1View);
                            int award2Id = R.id.mpbaAw2;
                            View award2View = ViewFinder.findChildViewById(R.id.mpbaAw2, inflate);
                            if (award2View != null) {
                                AwardBackBinding award2 = AwardBackBinding.bind(award2View);
                                int award3Id = R.id.mpbaAw3;
                                View award3View = ViewFinder.findChildViewById(R.id.mpbaAw3, inflate);
                                if (award3View != null) {
                                    AwardBackBinding award3 = AwardBackBinding.bind(award3View);
                                    int award4Id = R.id.mpbaAw4;
                                    View award4View = ViewFinder.findChildViewById(R.id.mpbaAw4, inflate);
                                    if (award4View != null) {
                                        AwardBackBinding award4 = AwardBackBinding.bind(award4View);
                                        missingId = R.id.mpbaSubtitle;
                                        TextView subtitleView = (TextView) ViewFinder.findChildViewById(R.id.mpbaSubtitle, inflate);
                                        if (subtitleView != null) {
                                            missingId = R.id.mpbaTitle;
                                            TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.mpbaTitle, inflate);
                                            if (titleView != null) {
                                                // The root is cast to ConstraintLayout, so
                                                // main_programs_back must keep that root type.
                                                return new AddingCategoryThreeHolder(new SwitchHolder((ConstraintLayout) inflate, award1, award2, award3, award4, subtitleView, titleView));
                                            }
                                        }
                                    } else {
                                        missingId = award4Id;
                                    }
                                } else {
                                    missingId = award3Id;
                                }
                            } else {
                                missingId = award2Id;
                            }
                        }
                        io.sentry.android.replay.capture.l.g("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                        return null;
                    }
                    case 5:
                        // Shares the inflate path of row 2 but gets a different holder class,
                        // which picks category index 3 and its own ids at bind time.
                        return new AddingCategoryFourHolder(StretchProgramsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
                    case 6: {
                        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_programs_stretch, viewGroup, false);
                        // Only award 2 restores its id in an else branch; award 3, subtitle and
                        // title set missingId before their lookups, which gives the same
                        // first-missing result.
                        int missingId = R.id.mpsAw1;
                        View award1View = ViewFinder.findChildViewById(R.id.mpsAw1, inflate);
                        if (award1View != null) {
                            AwardTileBinding award1 = AwardTileBinding.bind(award1View);
                            int award2Id = R.id.mpsAw2;
                            View award2View = ViewFinder.findChildViewById(R.id.mpsAw2, inflate);
                            if (award2View != null) {
                                AwardTileBinding award2 = AwardTileBinding.bind(award2View);
                                missingId = R.id.mpsAw3;
                                View award3View = ViewFinder.findChildViewById(R.id.mpsAw3, inflate);
                                if (award3View != null) {
                                    AwardTileBinding award3 = AwardTileBinding.bind(award3View);
                                    missingId = R.id.mpsSubtitle;
                                    TextView subtitleView = (TextView) ViewFinder.findChildViewById(R.id.mpsSubtitle, inflate);
                                    if (subtitleView != null) {
                                        missingId = R.id.mpsTitle;
                                        TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.mpsTitle, inflate);
                                        if (titleView != null) {
                                            // Built with AwardTileBinding tiles, while rows 2 and
                                            // 5 get StretchProgramsBinding slots that bind reads
                                            // as narrow tiles.
                                            StretchProgramsBinding stretchProgramsBinding = new StretchProgramsBinding((ConstraintLayout) inflate, award1, award2, award3, subtitleView, titleView);
                                            return new AddingCategoryFiveHolder(stretchProgramsBinding);
                                        }
                                    }
                                }
                            } else {
                                missingId = award2Id;
                            }
                        }
                        io.sentry.android.replay.capture.l.g("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                        return null;
                    }
                    case 7:
                        // Same shape as row 1 but a separate holder class, so bind shows category
                        // index 5 here.
                        return new AddingCategorySixHolder(HardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
                    default:
                        // Any other type also gets the row 1 holder.
                        return new AddingCategoryOneHolder(HardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
                }
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder view, int i) {
        NativeAdViewNewsFeed nativeAdView;
        switch (this.mode) {
            case 0: {
                // Mode 0 only creates HardItemHolder, so the cast holds; i indexes the three
                // DayInfo rows built in the constructor.
                HardItemBinding hardItemBinding = ((HardItemHolder) view).binding;
                DayInfo dayInfo = (DayInfo) ((ArrayList) this.items).get(i);
                // This cast holds because only the TrainingCompletedActivity constructor sets mode
                // 0.
                TrainingCompletedActivity parentCtx = (TrainingCompletedActivity) this.context;

                // Glide gets the activity here, so the load follows that activity's lifecycle.
                Glide.with(parentCtx).load(dayInfo.getImage()).into((ImageView) hardItemBinding.imageView);
                ((TextView) hardItemBinding.nameView).setText(dayInfo.getName());
                ImageView hardView = (ImageView) hardItemBinding.hardView;

                // Difficulty picks the badge background: 2 and 3 have their own drawables, while 1
                // and any other value use hard_bg_1.
                switch (dayInfo.getDifficulty()) {
                    case 1:
                    default:
                        hardView.setImageResource(R.drawable.hard_bg_1);
                        break;
                    case 2:
                        hardView.setImageResource(R.drawable.hard_bg_2);
                        break;
                    case 3:
                        hardView.setImageResource(R.drawable.hard_bg_3);
                        break;
                }
                // The status icon, duration and click handler follow. The duration comes from
                // NumberListText for this DayInfo and is formatted by
                // CalendarUtils.formatDuration, and taps go to an ItemClickListener carrying the
                // adapter, 1 and this row's DayInfo.
                ImageView statusView = (ImageView) hardItemBinding.statusView;
                // Locked takes precedence over completed. When neither holds, no call is made and
                // the view keeps whatever image it already had.
                if (dayInfo.isLocked()) {
                    statusView.setImageResource(R.drawable.aw_locked);
                } else if (dayInfo.isCompleted()) {
                    statusView.setImageResource(R.drawable.aw_competed);
                }
                ((TextView) hardItemBinding.timeView).setText(
                        CalendarUtils.formatDuration(
                                parentCtx,
                                new NumberListText(
                                        parentCtx,
                                        dayInfo
                                ).getDuration()
                        )
                );
                ((ConstraintLayout) hardItemBinding.parentView).setOnClickListener(new ItemClickListener(this, 1, dayInfo));
                return;
            }

            default: {
                View cardView;
                // The row kind is found from the holder class rather than the position, so each
                // instanceof test must match the holder that onCreateViewHolder made for that view
                // type.
                if (view instanceof PersonalProgramsHolder) {

                    MeasurementsFragmentBinding measurementsFragmentBinding = ((PersonalProgramsHolder) view).binding;
                    // programs is an ArrayList inside the AwardGroup made by the mode 1
                    // constructor.
                    Object programs = ((AwardGroup) this.items).programs;

                    // The carousel needs at least two programs. With 0 or 1, the list is hidden
                    // and the empty-state card with its create button is shown; a single saved
                    // program therefore still shows the card.
                    if (((ArrayList) programs).size() > 1) {
                        cardView = (CardView) measurementsFragmentBinding.noneCard;
                        RecyclerView recyclerView = (RecyclerView) measurementsFragmentBinding.programsList;
                        // 8 and 0 are View.GONE and View.VISIBLE.
                        cardView.setVisibility(8);
                        recyclerView.setVisibility(0);
                        // A new InnerAwardAdapter over the same AwardGroup is set on each bind.
                        recyclerView.setAdapter(new InnerAwardAdapter(this.context, (AwardGroup) this.items));
                        // The 0 is passed to DividerDecoration as given. The drawable replaces the
                        // decoration's own only when the lookup returns one.
                        DividerDecoration dividerDecoration = new DividerDecoration(this.context, 0);
                        Drawable drawable = ResourcesHelper.getDrawable(this.context, R.drawable.list_divider_vertical16);
                        if (drawable != null) {
                            dividerDecoration.drawable = drawable;
                        }
                        // The loop keeps calling f0 while getItemDecorationCount is above zero, so
                        // once it ends the divider added next is the only decoration, however
                        // often the row is rebound.
                        while (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.f0();
                        }
                        recyclerView.addItemDecoration(dividerDecoration);
                        // Clears any fling listener left by an earlier bind before SnapAttacher
                        // attaches to the list.
                        recyclerView.setOnFlingListener(null);
                        new SnapAttacher().attach(recyclerView);
                        return;
                    }
                    ((RecyclerView) measurementsFragmentBinding.programsList).setVisibility(8);
                    ((CardView) measurementsFragmentBinding.noneCard).setVisibility(0);
                    ((TextView) measurementsFragmentBinding.createButton).setOnClickListener(new ClickListenerAdapter(9, this));
                    return;
                }

                if (view instanceof AddingCategoryOneHolder) {

                    // The category layout shares the item binding: title and description in the text slots, tiles in the others
                    HardItemBinding hardItemBinding = ((AddingCategoryOneHolder) view).binding;
                    ((TextView) hardItemBinding.timeView).setText(this.context.getResources().getStringArray(R.array.addingCatNames)[0]);
                    ((TextView) hardItemBinding.nameView).setText(this.context.getResources().getStringArray(R.array.addingCatDescr)[0]);
                    // Tiles and days are paired by index: tile k shows day k. Ids -1 to -4 fill
                    // this block, and mode 0 sequences 0 and 4 draw their ids from the same set.
                    List tiles = CollectionUtils2.listOf(
                            new AwardTileBinding[]{
                                    (AwardTileBinding) hardItemBinding.hardView,
                                    (AwardTileBinding) hardItemBinding.imageView,
                                    (AwardTileBinding) hardItemBinding.parentView,
                                    (AwardTileBinding) hardItemBinding.statusView
                            });

                    List days = CollectionUtils2.listOf(
                            new DayInfo[]{
                                    new DayInfo(this.context, -1),
                                    new DayInfo(this.context, -2),
                                    new DayInfo(this.context, -3),
                                    new DayInfo(this.context, -4)
                            });

                    // The bound of 4 matches both lists. The per-tile steps are the same in each
                    // category block; only the ids, tile binding type, background set and the
                    // index passed to ProgramClickListener differ.
                    for (int index = 0; index < 4; index++) {

                        AwardTileBinding awardTile = (AwardTileBinding) tiles.get(index);
                        ImageView statusView = awardTile.status;
                        DayInfo awardDayInfo = (DayInfo) days.get(index);
                        FragmentHostActivity parentCtx = this.context;

                        // The category blocks give Glide the application context, unlike mode 0,
                        // which passes the activity.
                        Glide.with(parentCtx.getApplicationContext()).load(awardDayInfo.getImage()).into(awardTile.image);

                        awardTile.name.setText(awardDayInfo.getName());
                        ImageView backgroundView = awardTile.background;

                        // Same difficulty-to-background mapping as mode 0, with 1 and unknown
                        // values sharing hard_bg_1.
                        switch (awardDayInfo.getDifficulty()) {
                            case 1:
                            default:
                                backgroundView.setImageResource(R.drawable.hard_bg_1);
                                break;
                            case 2:
                                backgroundView.setImageResource(R.drawable.hard_bg_2);
                                break;
                            case 3:
                                backgroundView.setImageResource(R.drawable.hard_bg_3);
                                break;
                        }

                        if (awardDayInfo.isLocked()) {
                            statusView.setImageResource(R.drawable.aw_locked);
                        } else if (awardDayInfo.isCompleted()) {
                            statusView.setImageResource(R.drawable.aw_competed);
                        }
                        TextView timeView = awardTile.time;
                        timeView.setText(CalendarUtils.formatDuration(parentCtx, new NumberListText(parentCtx, awardDayInfo).getDuration()));
                        // The last argument, 0 here, is this block's category index and matches
                        // the addingCatNames entry used for the title; the other blocks pass 1 to
                        // 5.
                        awardTile.container.setOnClickListener(new ProgramClickListener(this, awardDayInfo, 0));
                    }

                    return;
                }
                if (view instanceof AddingCategoryTwoHolder) {

                    // The title and description come from index 1 of addingCatNames and
                    // addingCatDescr. The six blocks read indices 0 to 5, so both arrays need at
                    // least six entries.
                    StretchProgramsBinding stretchProgramsBinding = ((AddingCategoryTwoHolder) view).binding;
                    ((TextView) stretchProgramsBinding.title).setText(this.context.getResources().getStringArray(R.array.addingCatNames)[1]);
                    ((TextView) stretchProgramsBinding.subtitle).setText(this.context.getResources().getStringArray(R.array.addingCatDescr)[1]);

                    List tiles = CollectionUtils2.listOf(new AwardTileNarrowBinding[]{(AwardTileNarrowBinding) stretchProgramsBinding.award1, (AwardTileNarrowBinding) stretchProgramsBinding.award2, (AwardTileNarrowBinding) stretchProgramsBinding.award3});
                    // Ids -5 to -7 fill the three narrow tiles of category index 1.
                    List days = CollectionUtils2.listOf(new DayInfo[]{new DayInfo(this.context, -5), new DayInfo(this.context, -6), new DayInfo(this.context, -7)});

                    for (int index = 0; index < 3; index++) {

                        AwardTileNarrowBinding awardTileNarrowBinding = (AwardTileNarrowBinding) tiles.get(index);
                        ImageView statusView = awardTileNarrowBinding.status;
                        DayInfo dayInfo = (DayInfo) days.get(index);
                        FragmentHostActivity parentCtx = this.context;

                        Glide.with(parentCtx.getApplicationContext()).load(dayInfo.getImage()).into(awardTileNarrowBinding.image);

                        awardTileNarrowBinding.name.setText(dayInfo.getName());
                        ImageView backgroundView = awardTileNarrowBinding.background;
                        // Narrow tiles use the hard_nbg_ backgrounds for the same difficulty
                        // values.
                        switch (dayInfo.getDifficulty()) {
                            case 1:
                            default:
                                backgroundView.setImageResource(R.drawable.hard_nbg_1);
                                break;
                            case 2:
                                backgroundView.setImageResource(R.drawable.hard_nbg_2);
                                break;
                            case 3:
                                backgroundView.setImageResource(R.drawable.hard_nbg_3);
                                break;
                        }
                        if (dayInfo.isLocked()) {
                            statusView.setImageResource(R.drawable.aw_locked);
                        } else if (dayInfo.isCompleted()) {
                            statusView.setImageResource(R.drawable.aw_competed);
                        }
                        TextView timeView = awardTileNarrowBinding.time;
                        timeView.setText(CalendarUtils.formatDuration(parentCtx, new NumberListText(parentCtx, dayInfo).getDuration()));
                        // Category index 1.
                        awardTileNarrowBinding.container.setOnClickListener(new ProgramClickListener(this, dayInfo, 1));
                    }

                    return;
                }
                if (view instanceof AddingCategoryThreeHolder) {

                    // Row 4's binding holds four AwardBackBinding tiles bound in
                    // onCreateViewHolder. They are filled with ids -14 to -17, and mode 0 sequence
                    // 3 shows the first three of them.
                    SwitchHolder switchHolder = ((AddingCategoryThreeHolder) view).binding;
                    ((TextView) switchHolder.title).setText(this.context.getResources().getStringArray(R.array.addingCatNames)[2]);
                    ((TextView) switchHolder.subtitle).setText(this.context.getResources().getStringArray(R.array.addingCatDescr)[2]);
                    List tiles = CollectionUtils2.listOf(
                            new AwardBackBinding[]{
                                    (AwardBackBinding) switchHolder.award1,
                                    (AwardBackBinding) switchHolder.award2,
                                    (AwardBackBinding) switchHolder.award3,
                                    (AwardBackBinding) switchHolder.award4
                            });
                    List days = CollectionUtils2.listOf(
                            new DayInfo[]{
                                    new DayInfo(this.context, -14),
                                    new DayInfo(this.context, -15),
                                    new DayInfo(this.context, -16),
                                    new DayInfo(this.context, -17)
                            });
                    for (int index = 0; index < 4; index++) {
                        AwardBackBinding awardBackBinding = (AwardBackBinding) tiles.get(index);
                        ImageView statusView = awardBackBinding.status;
                        DayInfo dayInfo = (DayInfo) days.get(index);
                        FragmentHostActivity parentCtx = this.context;

                        Glide.with(parentCtx.getApplicationContext()).load(dayInfo.getImage()).into(awardBackBinding.image);

                        awardBackBinding.name.setText(dayInfo.getName());
                        ImageView backgroundView = awardBackBinding.background;
                        switch (dayInfo.getDifficulty()) {
                            case 1:
                            default:
                                backgroundView.setImageResource(R.drawable.hard_bg_1);
                                break;
                            case 2:
                                backgroundView.setImageResource(R.drawable.hard_bg_2);
                                break;
                            case 3:
                                backgroundView.setImageResource(R.drawable.hard_bg_3);
                                break;
                        }
                        if (dayInfo.isLocked()) {
                            statusView.setImageResource(R.drawable.aw_locked);
                        } else if (dayInfo.isCompleted()) {
                            statusView.setImageResource(R.drawable.aw_competed);
                        }
                        TextView timeView = awardBackBinding.time;
                        timeView.setText(CalendarUtils.formatDuration(parentCtx, new NumberListText(parentCtx, dayInfo).getDuration()));
                        // Category index 2, matching the title read from index 2.
                        awardBackBinding.container.setOnClickListener(new ProgramClickListener(this, dayInfo, 2));
                    }

                    return;
                }
                if (view instanceof AddingCategoryFourHolder) {

                    // Row 5 is category index 3: narrow tiles with ids -20 to -22 and the
                    // hard_nbg_ backgrounds.
                    StretchProgramsBinding stretchProgramsBinding = ((AddingCategoryFourHolder) view).binding;
                    ((TextView) stretchProgramsBinding.title).setText(this.context.getResources().getStringArray(R.array.addingCatNames)[3]);
                    ((TextView) stretchProgramsBinding.subtitle).setText(this.context.getResources().getStringArray(R.array.addingCatDescr)[3]);
                    List tiles = CollectionUtils2.listOf(new AwardTileNarrowBinding[]{(AwardTileNarrowBinding) stretchProgramsBinding.award1, (AwardTileNarrowBinding) stretchProgramsBinding.award2, (AwardTileNarrowBinding) stretchProgramsBinding.award3});
                    List days = CollectionUtils2.listOf(new DayInfo[]{new DayInfo(this.context, -20), new DayInfo(this.context, -21), new DayInfo(this.context, -22)});
                    for (int index = 0; index < 3; index++) {
                        AwardTileNarrowBinding awardTileNarrowBinding = (AwardTileNarrowBinding) tiles.get(index);
                        ImageView statusView = awardTileNarrowBinding.status;
                        DayInfo dayInfo = (DayInfo) days.get(index);
                        FragmentHostActivity parentCtx = this.context;

                        Glide.with(parentCtx.getApplicationContext()).load(dayInfo.getImage()).into(awardTileNarrowBinding.image);

                        awardTileNarrowBinding.name.setText(dayInfo.getName());
                        ImageView backgroundView = awardTileNarrowBinding.background;
                        switch (dayInfo.getDifficulty()) {
                            case 1:
                            default:
                                backgroundView.setImageResource(R.drawable.hard_nbg_1);
                                break;
                            case 2:
                                backgroundView.setImageResource(R.drawable.hard_nbg_2);
                                break;
                            case 3:
                                backgroundView.setImageResource(R.drawable.hard_nbg_3);
                                break;
                        }
                        if (dayInfo.isLocked()) {
                            statusView.setImageResource(R.drawable.aw_locked);
                        } else if (dayInfo.isCompleted()) {
                            statusView.setImageResource(R.drawable.aw_competed);
                        }
                        TextView timeView = awardTileNarrowBinding.time;
                        timeView.setText(CalendarUtils.formatDuration(parentCtx, new NumberListText(parentCtx, dayInfo).getDuration()));
                        // Category index 3.
                        awardTileNarrowBinding.container.setOnClickListener(new ProgramClickListener(this, dayInfo, 3));
                    }

                    return;
                }
                if (view instanceof AddingCategoryFiveHolder) {

                    // Row 6 is category index 4, with ids -11 to -13, the same three ids mode 0
                    // shows for sequence 1.
                    StretchProgramsBinding stretchProgramsBinding = ((AddingCategoryFiveHolder) view).binding;
                    ((TextView) stretchProgramsBinding.title).setText(this.context.getResources().getStringArray(R.array.addingCatNames)[4]);
                    ((TextView) stretchProgramsBinding.subtitle).setText(this.context.getResources().getStringArray(R.array.addingCatDescr)[4]);
                    List tiles = CollectionUtils2.listOf(new AwardTileBinding[]{(AwardTileBinding) stretchProgramsBinding.award1, (AwardTileBinding) stretchProgramsBinding.award2, (AwardTileBinding) stretchProgramsBinding.award3});
                    List days = CollectionUtils2.listOf(new DayInfo[]{new DayInfo(this.context, -11), new DayInfo(this.context, -12), new DayInfo(this.context, -13)});
                    for (int index = 0; index < 3; index++) {
                        AwardTileBinding awardTileBinding = (AwardTileBinding) tiles.get(index);
                        ImageView statusView = awardTileBinding.status;
                        DayInfo dayInfo = (DayInfo) days.get(index);
                        FragmentHostActivity parentCtx = this.context;

                        Glide.with(parentCtx.getApplicationContext()).load(dayInfo.getImage()).into(awardTileBinding.image);

                        awardTileBinding.name.setText(dayInfo.getName());
                        ImageView backgroundView = awardTileBinding.background;
                        switch (dayInfo.getDifficulty()) {
                            case 1:
                            default:
                                backgroundView.setImageResource(R.drawable.hard_bg_1);
                                break;
                            case 2:
                                backgroundView.setImageResource(R.drawable.hard_bg_2);
                                break;
                            case 3:
                                backgroundView.setImageResource(R.drawable.hard_bg_3);
                                break;
                        }
                        if (dayInfo.isLocked()) {
                            statusView.setImageResource(R.drawable.aw_locked);
                        } else if (dayInfo.isCompleted()) {
                            statusView.setImageResource(R.drawable.aw_competed);
                        }
                        TextView timeView = awardTileBinding.time;
                        timeView.setText(CalendarUtils.formatDuration(parentCtx, new NumberListText(parentCtx, dayInfo).getDuration()));
                        // Category index 4.
                        awardTileBinding.container.setOnClickListener(new ProgramClickListener(this, dayInfo, 4));
                    }

                    return;
                }
                if (view instanceof AddingCategorySixHolder) {

                    // Row 7 is category index 5 on the item binding, like row 1, with ids -23 to
                    // -26. Mode 0 sequence 2 uses the first three of them.
                    HardItemBinding hardItemBinding = ((AddingCategorySixHolder) view).binding;

                    ((TextView) hardItemBinding.timeView).setText(this.context.getResources().getStringArray(R.array.addingCatNames)[5]);
                    ((TextView) hardItemBinding.nameView).setText(this.context.getResources().getStringArray(R.array.addingCatDescr)[5]);
                    List tiles = CollectionUtils2.listOf(new AwardTileBinding[]{(AwardTileBinding) hardItemBinding.hardView, (AwardTileBinding) hardItemBinding.imageView, (AwardTileBinding) hardItemBinding.parentView, (AwardTileBinding) hardItemBinding.statusView});
                    List days = CollectionUtils2.listOf(new DayInfo[]{new DayInfo(this.context, -23), new DayInfo(this.context, -24), new DayInfo(this.context, -25), new DayInfo(this.context, -26)});
                    for (int index = 0; index < 4; index++) {
                        AwardTileBinding awardTileBinding = (AwardTileBinding) tiles.get(index);
                        ImageView statusView = awardTileBinding.status;
                        DayInfo dayInfo = (DayInfo) days.get(index);
                        FragmentHostActivity parentCtx = this.context;

                        Glide.with(parentCtx.getApplicationContext()).load(dayInfo.getImage()).into(awardTileBinding.image);

                        awardTileBinding.name.setText(dayInfo.getName());
                        ImageView backgroundView = awardTileBinding.background;
                        switch (dayInfo.getDifficulty()) {
                            case 1:
                            default:
                                backgroundView.setImageResource(R.drawable.hard_bg_1);
                                break;
                            case 2:
                                backgroundView.setImageResource(R.drawable.hard_bg_2);
                                break;
                            case 3:
                                backgroundView.setImageResource(R.drawable.hard_bg_3);
                                break;
                        }
                        if (dayInfo.isLocked()) {
                            statusView.setImageResource(R.drawable.aw_locked);
                        } else if (dayInfo.isCompleted()) {
                            statusView.setImageResource(R.drawable.aw_competed);
                        }
                        TextView timeView = awardTileBinding.time;
                        timeView.setText(CalendarUtils.formatDuration(parentCtx, new NumberListText(parentCtx, dayInfo).getDuration()));
                        // Category index 5.
                        awardTileBinding.container.setOnClickListener(new ProgramClickListener(this, dayInfo, 5));
                    }

                    return;
                }
                if (view instanceof AdsHolder) {

                    WrapperHolder wrapperHolder = ((AdsHolder) view).binding;
                    // The ad view found in onCreateViewHolder goes to AdVisibility.showNativeAd,
                    // whose boolean result decides how the row is laid out.
                    nativeAdView = (NativeAdViewNewsFeed) wrapperHolder.adView;

                    if (AdVisibility.showNativeAd(this.context, nativeAdView)) {
                        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so a shown ad
                        // spans the width and takes its own height.
                        view.itemView.setVisibility(0);
                        view.itemView.setLayoutParams(new SizeLayoutParams(-1, -2));
                        return;
                    } else {
                        // GONE plus a 0 by 0 size keeps a hidden slot from leaving a gap between
                        // the rows around it.
                        view.itemView.setVisibility(8);
                        view.itemView.setLayoutParams(new SizeLayoutParams(0, 0));
                        return;
                    }

                }
            }
        }
    }

    /**
     * Maps a sequence index from the mode 0 constructor to three program ids. Indices 1 to 4 have
     * their own lists; 0, the -1 of a never-written preference and any other value reach the
     * default. Each list has three ids, which the fixed count of 3 in getItemCount depends on.
     */
    public static List idsForSequence(int i) {
        switch (i) {
            case 1:
                return CollectionUtils2.listOf(new Integer[]{-11, -12, -13});
            case 2:
                return CollectionUtils2.listOf(new Integer[]{-23, -24, -25});
            case 3:
                return CollectionUtils2.listOf(new Integer[]{-14, -15, -16});
            case 4:
                return CollectionUtils2.listOf(new Integer[]{-2, -3, -4});
            default:
                // The default is -1, -2, -4, while sequence 4 is -2, -3, -4, so the two overlap in
                // -2 and -4.
                return CollectionUtils2.listOf(new Integer[]{-1, -2, -4});
        }
    }

}
