/*
 * Turns a Cursor of measurement records into list rows, each with a date, a photo marker, up to
 * four measurement tiles and an optional month header. getView moves the shared cursor to the row,
 * builds or reuses a view binding, and fills the tiles in a fixed order from the values that are
 * present. It also reads neighbouring records: the previous one to decide whether a month header
 * is shown, and the next one to show the weight change. Each of those reads moves the cursor back
 * to the current row before more columns are read. Month-header decisions are cached per position
 * in monthStartFlags.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import taltelin.mpilates.R;

public final class MeasurementHistoryAdapter extends BaseAdapter {
    /**
     * The cursor's position is shared state. getView moves it to the current row, its neighbours
     * and back again, so the columns are read only while it points at the intended row.
     */
    public final Cursor cursor;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Formats weight values and length values (chest, waist, hips) for display.
     */
    public final WrapperHolder holder;

    public MeasurementHistoryAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
        this.inflater = LayoutInflater.from(context);
        this.holder = new WrapperHolder(context);
        // One slot per row, sized from the cursor's count at construction. Every slot starts at 0,
        // which means not yet computed.
        this.monthStartFlags = new int[cursor.getCount()];
    }

    // Per position: 0 = not computed yet, 1 = first entry of its month, 2 = not the first
    public final int[] monthStartFlags;
    /**
     * Holds the binding of the row being filled. Every getView call assigns it, so it describes
     * the current row only for the length of that call.
     */
    public MeasurementHistoryBinding binding;

    /**
     * Returns the current row's binding. If no row has been bound yet, it fails through
     * RuntimeChecks.throwUninitialized.
     */
    public final MeasurementHistoryBinding getBinding() {
        MeasurementHistoryBinding current = this.binding;
        if (current == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        return current;
    }

    @Override
    public final int getCount() {
        return this.cursor.getCount();
    }

    @Override
    public final Object getItem(int position) {
        // Every position gives the same placeholder object. Row data is read straight from the
        // cursor in getView and never through getItem.
        return Unit.INSTANCE;
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so rows cannot be told apart by their id.
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // Calling getClass on parent makes a null parent fail here, with a NullPointerException.
        parent.getClass();
        // The cursor is moved to this row before any column is read. The reads of neighbouring
        // rows further down depend on moving back to this same position.
        this.cursor.moveToPosition(position);
        // id always holds the view that was looked up last, so when a lookup fails, the error
        // below names the first missing view.
        int id = R.id.lhmData1;
        bindingReady:
        {
            // There is no recycled view, so the row layout is inflated and each required child is
            // looked up in a fixed order. The first child that is missing leaves the nested checks
            // and reaches the error path.
            if (convertView == null) {
                View rootView = this.inflater.inflate(R.layout.list_history_measurement, parent, false);
                TextView lhmData1 = (TextView) ViewFinder.findChildViewById(R.id.lhmData1, rootView);
                if (lhmData1 != null) {
                    id = R.id.lhmData1Change;
                    TextView lhmData1Change = (TextView) ViewFinder.findChildViewById(R.id.lhmData1Change, rootView);
                    if (lhmData1Change != null) {
                        id = R.id.lhmData1ChangeIcon;
                        ImageView lhmData1ChangeIcon = (ImageView) ViewFinder.findChildViewById(R.id.lhmData1ChangeIcon, rootView);
                        if (lhmData1ChangeIcon != null) {
                            id = R.id.lhmData1Icon;
                            ImageView lhmData1Icon = (ImageView) ViewFinder.findChildViewById(R.id.lhmData1Icon, rootView);
                            if (lhmData1Icon != null) {
                                id = R.id.lhmData1L;
                                ConstraintLayout lhmData1L = (ConstraintLayout) ViewFinder.findChildViewById(R.id.lhmData1L, rootView);
                                if (lhmData1L != null) {
                                    id = R.id.lhmData1Text;
                                    TextView lhmData1Text = (TextView) ViewFinder.findChildViewById(R.id.lhmData1Text, rootView);
                                    if (lhmData1Text != null) {
                                        id = R.id.lhmData2;
                                        TextView lhmData2 = (TextView) ViewFinder.findChildViewById(R.id.lhmData2, rootView);
                                        if (lhmData2 != null) {
                                            id = R.id.lhmData2Change;
                                            TextView lhmData2Change = (TextView) ViewFinder.findChildViewById(R.id.lhmData2Change, rootView);
                                            if (lhmData2Change != null) {
                                                id = R.id.lhmData2ChangeIcon;
                                                ImageView lhmData2ChangeIcon = (ImageView) ViewFinder.findChildViewById(R.id.lhmData2ChangeIcon, rootView);
                                                if (lhmData2ChangeIcon != null) {
                                                    id = R.id.lhmData2Icon;
                                                    ImageView lhmData2Icon = (ImageView) ViewFinder.findChildViewById(R.id.lhmData2Icon, rootView);
                                                    if (lhmData2Icon != null) {
                                                        id = R.id.lhmData2L;
                                                        ConstraintLayout lhmData2L = (ConstraintLayout) ViewFinder.findChildViewById(R.id.lhmData2L, rootView);
                                                        if (lhmData2L != null) {
                                                            id = R.id.lhmData2Text;
                                                            TextView lhmData2Text = (TextView) ViewFinder.findChildViewById(R.id.lhmData2Text, rootView);
                                                            if (lhmData2Text != null) {
                                                                id = R.id.lhmData3;
                                                                TextView lhmData3 = (TextView) ViewFinder.findChildViewById(R.id.lhmData3, rootView);
                                                                if (lhmData3 != null) {
                                                                    id = R.id.lhmData3Change;
                                                                    TextView lhmData3Change = (TextView) ViewFinder.findChildViewById(R.id.lhmData3Change, rootView);
                                                                    if (lhmData3Change != null) {
                                                                        id = R.id.lhmData3ChangeIcon;
                                                                        ImageView lhmData3ChangeIcon = (ImageView) ViewFinder.findChildViewById(R.id.lhmData3ChangeIcon, rootView);
                                                                        if (lhmData3ChangeIcon != null) {
                                                                            id = R.id.lhmData3Icon;
                                                                            ImageView lhmData3Icon = (ImageView) ViewFinder.findChildViewById(R.id.lhmData3Icon, rootView);
                                                                            if (lhmData3Icon != null) {
                                                                                id = R.id.lhmData3L;
                                                                                ConstraintLayout lhmData3L = (ConstraintLayout) ViewFinder.findChildViewById(R.id.lhmData3L, rootView);
                                                                                if (lhmData3L != null) {
                                                                                    id = R.id.lhmData3Text;
                                                                                    TextView lhmData3Text = (TextView) ViewFinder.findChildViewById(R.id.lhmData3Text, rootView);
                                                                                    if (lhmData3Text != null) {
                                                                                        id = R.id.lhmData4;
                                                                                        TextView lhmData4 = (TextView) ViewFinder.findChildViewById(R.id.lhmData4, rootView);
                                                                                        if (lhmData4 != null) {
                                                                                            id = R.id.lhmData4Change;
                                                                                            TextView lhmData4Change = (TextView) ViewFinder.findChildViewById(R.id.lhmData4Change, rootView);
                                                                                            if (lhmData4Change != null) {
                                                                                                id = R.id.lhmData4ChangeIcon;
                                                                                                ImageView lhmData4ChangeIcon = (ImageView) ViewFinder.findChildViewById(R.id.lhmData4ChangeIcon, rootView);
                                                                                                if (lhmData4ChangeIcon != null) {
                                                                                                    id = R.id.lhmData4Icon;
                                                                                                    ImageView lhmData4Icon = (ImageView) ViewFinder.findChildViewById(R.id.lhmData4Icon, rootView);
                                                                                                    if (lhmData4Icon != null) {
                                                                                                        id = R.id.lhmData4L;
                                                                                                        ConstraintLayout lhmData4L = (ConstraintLayout) ViewFinder.findChildViewById(R.id.lhmData4L, rootView);
                                                                                                        if (lhmData4L != null) {
                                                                                                            id = R.id.lhmData4Text;
                                                                                                            TextView lhmData4Text = (TextView) ViewFinder.findChildViewById(R.id.lhmData4Text, rootView);
                                                                                                            if (lhmData4Text != null) {
                                                                                                                id = R.id.lhmDataRow1;
                                                                                                                // lhmDataRow1 and lhmDateIcon are checked for
                                                                                                                // presence only. Neither is kept in the binding.
                                                                                                                if ((LinearLayout) ViewFinder.findChildViewById(R.id.lhmDataRow1, rootView) != null) {
                                                                                                                    id = R.id.lhmDataRow2;
                                                                                                                    LinearLayout lhmDataRow2 = (LinearLayout) ViewFinder.findChildViewById(R.id.lhmDataRow2, rootView);
                                                                                                                    if (lhmDataRow2 != null) {
                                                                                                                        id = R.id.lhmDateIcon;
                                                                                                                        if ((ImageView) ViewFinder.findChildViewById(R.id.lhmDateIcon, rootView) != null) {
                                                                                                                            id = R.id.lwDate;
                                                                                                                            TextView lwDate = (TextView) ViewFinder.findChildViewById(R.id.lwDate, rootView);
                                                                                                                            if (lwDate != null) {
                                                                                                                                id = R.id.lwPhoto;
                                                                                                                                ImageView lwPhoto = (ImageView) ViewFinder.findChildViewById(R.id.lwPhoto, rootView);
                                                                                                                                if (lwPhoto != null) {
                                                                                                                                    id = R.id.lwSeparator;
                                                                                                                                    TextView lwSeparator = (TextView) ViewFinder.findChildViewById(R.id.lwSeparator, rootView);
                                                                                                                                    if (lwSeparator != null) {
                                                                                                                                        this.binding = new MeasurementHistoryBinding((LinearLayout) rootView, lhmData1,
                                                                                                                                                lhmData1Change, lhmData1ChangeIcon, lhmData1Icon, lhmData1L, lhmData1Text,
                                                                                                                                                lhmData2, lhmData2Change, lhmData2ChangeIcon, lhmData2Icon, lhmData2L,
                                                                                                                                                lhmData2Text, lhmData3, lhmData3Change, lhmData3ChangeIcon, lhmData3Icon,
                                                                                                                                                lhmData3L, lhmData3Text, lhmData4, lhmData4Change, lhmData4ChangeIcon,
                                                                                                                                                lhmData4Icon, lhmData4L, lhmData4Text, lhmDataRow2,
                                                                                                                                                lwDate, lwPhoto, lwSeparator);
                                                                                                                                        rowView = this.getBinding().root;
                                                                                                                                        // The binding is stored as a tag under the key
                                                                                                                                        // R.id.lhmData1, so that a recycled row can return
                                                                                                                                        // it at the reuse step further down.
                                                                                                                                        rowView.setTag(R.id.lhmData1, this.getBinding());
                                                                                                                                        break bindingReady;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The inflated layout lacks the view whose id was looked up last
                String resName = rootView.getResources().getResourceName(id);
                // The message names the resource that could not be found, for example "Missing
                // required view with ID: " followed by the full resource name of lwPhoto.
                String message = "Missing required view with ID: ".concat(resName);
                // The message is passed to l.g, and getView returns null for this row instead of a
                // view.
                io.sentry.android.replay.capture.l.g(message);
                return null;
            }

            // A recycled view must carry the binding tag set above. Calling getClass makes a view
            // without that tag fail with a NullPointerException.
            Object tag = convertView.getTag(R.id.lhmData1);
            tag.getClass();
            this.binding = (MeasurementHistoryBinding) tag;
        }

        // The "mdate" text is converted to a Calendar. That Calendar is used for the shown date,
        // the month header and the header caption.
        String dayString = this.cursor.getString(this.cursor.getColumnIndex("mdate"));
        Calendar cal = CalendarUtils.toCalendar(dayString);
        // The record's "_id" is stored as a tag on the date view, so the record that a row shows
        // can be found from its view.
        this.getBinding().lwDate.setTag(Integer.valueOf(this.cursor.getInt(this.cursor.getColumnIndex("_id"))));
        TextView dateView = this.getBinding().lwDate;
        String formattedDate = CalendarFormatter.formatDate(cal);
        dateView.setText(formattedDate);

        String photo = this.cursor.getString(this.cursor.getColumnIndex("photo"));
        // Any non-empty photo value shows the marker (0, visible). Null or empty hides it with 4
        // (invisible), which keeps its space, so the layout does not shift.
        if (photo != null && !photo.equals("")) {
            this.getBinding().lwPhoto.setVisibility(0);
        } else {
            this.getBinding().lwPhoto.setVisibility(4);
        }

        // Collects the measurements that are present, always in the order weight, chest, waist,
        // hips. A value counts only when it is above zero, so zero, negative or unparsed entries
        // produce no tile.
        ArrayList values = new ArrayList();

        float weight = WrapperHolder.parseFloatOrNegative(this.cursor.getString(this.cursor.getColumnIndex("weight")));
        if (weight > 0.0F) {
            values.add(new MeasurementValue(weight, MeasurementType.WEIGHT));
        }

        int chest = WrapperHolder.parseIntOrNegative(this.cursor.getString(this.cursor.getColumnIndex("gryd")));
        if (chest > 0) {
            values.add(new MeasurementValue(chest, MeasurementType.CHEST));
        }

        int waist = WrapperHolder.parseIntOrNegative(this.cursor.getString(this.cursor.getColumnIndex("talia")));
        if (waist > 0) {
            values.add(new MeasurementValue(waist, MeasurementType.WAIST));
        }

        // Hips are parsed as an int and then widened to float. Chest and waist are also ints, and
        // only weight keeps fractions.
        float hips = WrapperHolder.parseIntOrNegative(this.cursor.getString(this.cursor.getColumnIndex("bedra")));
        if (hips > 0.0F) {
            values.add(new MeasurementValue(hips, MeasurementType.HIPS));
        }

        // The four tile slots are indexed 0 to 3, in the same order in each list, so index i
        // addresses one tile's container, value, title and icon.
        List layouts = ListsKt.listOf(new ConstraintLayout[]{this.getBinding().lhmData1L, this.getBinding().lhmData2L, this.getBinding().lhmData3L, this.getBinding().lhmData4L});
        List valueViews = ListsKt.listOf(new TextView[]{this.getBinding().lhmData1, this.getBinding().lhmData2, this.getBinding().lhmData3, this.getBinding().lhmData4});
        List titleViews = ListsKt.listOf(new TextView[]{this.getBinding().lhmData1Text, this.getBinding().lhmData2Text, this.getBinding().lhmData3Text, this.getBinding().lhmData4Text});
        List iconViews = ListsKt.listOf(new ImageView[]{this.getBinding().lhmData1Icon, this.getBinding().lhmData2Icon, this.getBinding().lhmData3Icon, this.getBinding().lhmData4Icon});
        ListsKt.listOf(new TextView[]{this.getBinding().lhmData1Change, this.getBinding().lhmData2Change, this.getBinding().lhmData3Change, this.getBinding().lhmData4Change});
        ListsKt.listOf(new ImageView[]{this.getBinding().lhmData1ChangeIcon, this.getBinding().lhmData2ChangeIcon, this.getBinding().lhmData3ChangeIcon, this.getBinding().lhmData4ChangeIcon});

        // All four tiles are hidden first, so that tiles left over from a recycled row do not stay
        // visible when this row has fewer values.
        for (int i = 0; i < 4; ++i) {
            ((ConstraintLayout) layouts.get(i)).setVisibility(4);
        }

        // Values fill the slots from the front in the order they were collected. For example, with
        // only weight and waist present, slot 0 shows weight, slot 1 shows waist, and slots 2 and
        // 3 stay hidden.
        for (int i = 0, size = values.size(); i < size; ++i) {
            // Weight is formatted with formatWeight and keeps its fractional part. The other three
            // types are cast to int and formatted with formatHeight.
            if (((MeasurementValue) values.get(i)).type == MeasurementType.WEIGHT) {
                ((ConstraintLayout) layouts.get(i)).setBackgroundResource(R.drawable.home_meas_weight);
                ((ConstraintLayout) layouts.get(i)).setVisibility(0);

                ((TextView) valueViews.get(i)).setText(this.holder.formatWeight(((MeasurementValue) values.get(i)).value, true));

                ((TextView) titleViews.get(i)).setText(this.context.getString(R.string.weight));
                ((ImageView) iconViews.get(i)).setImageResource(R.drawable.body_weight);
            }

            if (((MeasurementValue) values.get(i)).type == MeasurementType.CHEST) {
                ((ConstraintLayout) layouts.get(i)).setBackgroundResource(R.drawable.home_meas_chest);
                ((ConstraintLayout) layouts.get(i)).setVisibility(0);

                ((TextView) valueViews.get(i)).setText(this.holder.formatHeight((int) ((MeasurementValue) values.get(i)).value, true));

                ((TextView) titleViews.get(i)).setText(this.context.getString(R.string.chest));
                ((ImageView) iconViews.get(i)).setImageResource(R.drawable.body_chest);
            }

            if (((MeasurementValue) values.get(i)).type == MeasurementType.WAIST) {
                ((ConstraintLayout) layouts.get(i)).setBackgroundResource(R.drawable.home_meas_waist);
                ((ConstraintLayout) layouts.get(i)).setVisibility(0);

                ((TextView) valueViews.get(i)).setText(this.holder.formatHeight((int) ((MeasurementValue) values.get(i)).value, true));

                ((TextView) titleViews.get(i)).setText(this.context.getString(R.string.waist));
                ((ImageView) iconViews.get(i)).setImageResource(R.drawable.body_waist);
            }

            if (((MeasurementValue) values.get(i)).type == MeasurementType.HIPS) {
                ((ConstraintLayout) layouts.get(i)).setBackgroundResource(R.drawable.home_meas_hips);
                ((ConstraintLayout) layouts.get(i)).setVisibility(0);

                ((TextView) valueViews.get(i)).setText(this.holder.formatHeight((int) ((MeasurementValue) values.get(i)).value, true));

                ((TextView) titleViews.get(i)).setText(this.context.getString(R.string.hips));
                ((ImageView) iconViews.get(i)).setImageResource(R.drawable.body_hips);
            }
        }

        View secondRow = this.getBinding().lhmDataRow2;
        int rowVisibility;
        // With two or fewer values only slots 0 and 1 are filled, so lhmDataRow2 is collapsed (8,
        // gone). With three or four values it is shown.
        if (values.size() <= 2) {
            rowVisibility = 8;
        } else {
            rowVisibility = 0;
        }

        secondRow.setVisibility(rowVisibility);
        int month = cal.get(Calendar.MONTH);

        boolean monthStart;
        // The cached flag is used when present. 0 triggers the calculation below, and its result
        // is stored as 1 (header) or 2 (no header).
        switch (this.monthStartFlags[position]) {
            case 1:
                monthStart = true;
                break;
            case 2:
                monthStart = false;
                break;
            default:
                // The first row always starts a month. Any other row starts one when the previous
                // record's month or year differs. For example, 3 March after 28 February gives a
                // header, and so does January 2024 after January 2023.
                if (position == 0) {
                    monthStart = true;
                } else {
                    this.cursor.moveToPosition(position - 1);
                    try {
                        Calendar previous = CalendarUtils.parseCalendar(this.cursor.getString(this.cursor.getColumnIndex("mdate")));
                        monthStart = month != previous.get(Calendar.MONTH)
                                || cal.get(Calendar.YEAR) != previous.get(Calendar.YEAR);
                    } catch (Exception e) {
                        // If the previous date cannot be read or parsed, this row is treated as
                        // the same month and gets no header.
                        monthStart = false;
                    }
                    this.cursor.moveToPosition(position);
                }
                // The cache is never cleared, so it stays correct only while the cursor's rows
                // keep the same order and dates.
                this.monthStartFlags[position] = monthStart ? 1 : 2;
        }

        TextView separator = this.getBinding().lwSeparator;
        int separatorVisibility;
        if (monthStart) {
            separatorVisibility = 0;
        } else {
            separatorVisibility = 8;
        }

        separator.setVisibility(separatorVisibility);

        // The weight change compares this row with the following one. The last row has no
        // following row and shows no change.
        int next = position + 1;
        // The change is shown only when both this weight and the next weight are above zero. For
        // example, 70.5 with 72.0 next gives -1.5, so "1.5" is shown with the down arrow. A change
        // of zero or more uses the up arrow.
        if (next < this.cursor.getCount()) {
            this.cursor.moveToPosition(next);
            float nextWeight = WrapperHolder.parseFloatOrNegative(this.cursor.getString(this.cursor.getColumnIndex("weight")));
            // The cursor moves back to this row before anything else reads it.
            this.cursor.moveToPosition(position);
            if (nextWeight > 0.0F && weight > 0.0F) {
                this.getBinding().lhmData1Change.setVisibility(0);
                this.getBinding().lhmData1ChangeIcon.setVisibility(0);
                float change = weight - nextWeight;
                TextView changeView = this.getBinding().lhmData1Change;
                String changeText = this.holder.formatWeight(Math.abs(change), true);
                changeView.setText(changeText);
                ImageView changeIcon = this.getBinding().lhmData1ChangeIcon;
                int arrow = change < 0.0F ? R.drawable.arrow_small_down : R.drawable.arrow_smll_up;
                changeIcon.setImageResource(arrow);
            } else {
                this.getBinding().lhmData1Change.setVisibility(4);
                this.getBinding().lhmData1ChangeIcon.setVisibility(4);
            }
        } else {
            this.getBinding().lhmData1Change.setVisibility(4);
            this.getBinding().lhmData1ChangeIcon.setVisibility(4);
        }

        if (monthStart) {
            TextView separatorText = this.getBinding().lwSeparator;
            // "LLLL, yyyy" gives the month name and the year in the default locale. Only the first
            // character is uppercased, so "march, 2024" becomes "March, 2024".
            SimpleDateFormat dayFormat = new SimpleDateFormat("LLLL, yyyy", Locale.getDefault());

            String monthTitle = dayFormat.format(cal.getTime());
            String caption;
            // An empty title is kept empty, because substring(0, 1) would fail on it.
            if (RuntimeChecks.areEqual(monthTitle, "")) {
                caption = "";
            } else {
                String first = monthTitle.substring(0, 1);
                Locale locale = Locale.getDefault();
                locale.getClass();
                String upper = first.toUpperCase(locale);
                caption = upper.concat(monthTitle.substring(1));
            }

            separatorText.setText(caption);
        }

        // The returned view is either the recycled convertView or the root of the newly inflated
        // layout.
        return rowView;
    }

}
