/*
 * Binds photo entries from a PhotoGalleryFragment to list rows: each row shows an image loaded
 * from the photo's path, its formatted weight and its date without the year. Row views are reused
 * through a PhotoViewHolder kept in the view tag, and each row's parent layout is tagged with its
 * photo id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import taltelin.mpilates.R;

public final class PhotoGalleryAdapter extends ArrayAdapter {
    public final PhotoGalleryFragment data;
    public final Context context;
    public final WrapperHolder formatter;

    public PhotoGalleryAdapter(PhotoGalleryFragment data, Context context) {
        super(context, 0, data.photoIds);
        this.data = data;
        this.context = context;
        this.formatter = new WrapperHolder(context);
    }

    @Override
    public final int getCount() {
        // The count comes from photoIds while getView reads photos, so both lists must keep the
        // same length and order.
        return data.photoIds.size();
    }

    @Override
    public final Object getItem(int i) {
        return (Integer) data.photoIds.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The row position serves as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        PhotoViewHolder viewHolder = null;
        try {
            // A null recycled view throws here and a tag of another type fails the cast; either
            // way a fresh row is inflated below.
            viewHolder = (PhotoViewHolder) view.getTag();
        } catch (Exception e) {
            viewHolder = null;
        }
        Context context2 = this.context;
        if (viewHolder == null) {
            // Inflated without attaching; the parent is passed only so the row gets its layout
            // parameters.
            view = LayoutInflater.from(context2).inflate(R.layout.list_photo_gallery, viewGroup, false);
            PhotoViewHolder viewHolder2 = new PhotoViewHolder();
            view.setTag(viewHolder2);
            viewHolder2.weightView = (TextView) view.findViewById(R.id.lpgWeight);
            viewHolder2.dateView = (TextView) view.findViewById(R.id.lpgDate);
            viewHolder2.parentLayout = (LinearLayout) view.findViewById(R.id.lpgParent);
            viewHolder2.iconView = (ImageView) view.findViewById(R.id.lpgIcon);
            PhotoViewHolder viewHolder3 = (PhotoViewHolder) view.getTag();
            viewHolder = viewHolder3;
        }
        PhotoItem photoItem = (PhotoItem) this.data.photos.get(i);
        ImageRequestManager requestManager = com.bumptech.glide.a.e(context2);
        ImageRequestBuilder request = new ImageRequestBuilder(requestManager.loader, requestManager, Drawable.class, requestManager.context).load(photoItem.path);
        request.into(viewHolder.iconView);
        viewHolder.weightView.setText(this.formatter.formatWeight(photoItem.weight, true));
        String str = "";
        Calendar calendar = CalendarUtils.toCalendar(photoItem.date);
        try {
            // Medium date format of the current locale with the year part removed.
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) DateFormat.getDateInstance(2, Locale.getDefault());
            String pattern = simpleDateFormat.toPattern();
            // The regex removes a run of y letters together with adjoining separators or quoted
            // words, so "MMM d, y" becomes "MMM d"; if the default format is not a
            // SimpleDateFormat, the cast fails and the date stays blank.
            simpleDateFormat.applyPattern(Pattern.compile("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*").matcher(pattern).replaceAll(""));
            str = simpleDateFormat.format(calendar.getTime());
        } catch (Exception e2) {
        }
        viewHolder.dateView.setText(str);
        // The photo id is stored on the parent layout's tag, so that view carries which photo it
        // shows.
        viewHolder.parentLayout.setTag(Integer.valueOf(photoItem.id));
        return view;
    }
}
