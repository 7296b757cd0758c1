/*
 * Inserts the items of a received clip into a TextView's editable text. The first item with text
 * replaces the current selection, and each later one is added at the caret after a newline. Flag
 * bit 1 chooses plain text over styled text. Content from source 2 is returned unchanged, and any
 * other content is consumed, with null returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class TextViewContentReceiver implements ContentReceiveListener {

    @Override
    public final ContentPayload onReceive(View view, ContentPayload payload) {
        // The payload is logged only when the "ReceiveContent" tag is enabled at debug level.
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        ContentData content = payload.data;
        // Content from source 2 is handed back unhandled
        if (content.getSource() == 2) {
            return payload;
        }
        ClipData clip = content.getClip();
        int flags = content.getFlags();
        // The view must be a TextView whose text is Editable, otherwise one of these casts fails.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        // Tracks whether an item has replaced the selection yet. Items whose text is null leave it
        // false, so a later item takes the replace path instead.
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            // Flag bit 1 asks for plain text instead of styled text
            if ((flags & 1) != 0) {
                CharSequence text = item.coerceToText(context);
                // Spanned text is turned into a String so that its styling is dropped.
                text = text instanceof Spanned
                        ? ((Spanned) text).toString()
                        : text;
                if (text != null) {
                    if (!didFirst) {
                        // The selection ends may come in either order or be -1. Taking the min and
                        // max and clamping at 0 gives a valid range. For example, start 5 and end
                        // 2 replaces 2 to 5, and both -1 inserts at 0.
                        int selStart = Math.max(0, Math.min(
                                Selection.getSelectionStart(editable), Selection.getSelectionEnd(
                                        editable)));
                        int selEnd = Math.max(0, Math.max(
                                Selection.getSelectionStart(editable), Selection.getSelectionEnd(
                                        editable)));
                        // The caret is placed at the end of the replaced range, and the
                        // replacement moves it past the new text, so later items go after the
                        // first item.
                        Selection.setSelection(editable, selEnd);
                        editable.replace(selStart, selEnd, text);
                        didFirst = true;
                    } else {
                        // Each insert at the caret moves the caret past what was inserted, so each
                        // item follows its own newline.
                        editable.insert(Selection.getSelectionEnd(editable), "\n");
                        editable.insert(Selection.getSelectionEnd(editable), text);
                    }
                }
            } else {
                // Styled text keeps its spans. Apart from that, this path works the same way as
                // the plain-text path.
                CharSequence text = item.coerceToStyledText(context);
                if (text != null) {
                    if (!didFirst) {
                        int selStart = Math.max(0, Math.min(
                                Selection.getSelectionStart(editable), Selection.getSelectionEnd(
                                        editable)));
                        int selEnd = Math.max(0, Math.max(
                                Selection.getSelectionStart(editable), Selection.getSelectionEnd(
                                        editable)));
                        Selection.setSelection(editable, selEnd);
                        editable.replace(selStart, selEnd, text);
                        didFirst = true;
                    } else {
                        editable.insert(Selection.getSelectionEnd(editable), "\n");
                        editable.insert(Selection.getSelectionEnd(editable), text);
                    }
                }
            }
        }
        // Returning null tells the caller that nothing is left to handle, unlike the source-2
        // path, which returns the payload.
        return null;
    }
}
