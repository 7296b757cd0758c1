package taltelin.mpilates.classes.notif

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import taltelin.mpilates.databinding.ListNotificationsBinding
import taltelin.mpilates.helpers.DTFormatter

/**
 * Rows of tnotif: name, time and how it repeats. The name view's tag is the row's _id, which the
 * list's click handler reads.
 */
class NotificationsListAdapter(context: Context, cursor: Cursor?) : CursorAdapter(context, cursor, 0) {

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        val binding = ListNotificationsBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.root.tag = binding
        return binding.root
    }

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        val binding = view.tag as ListNotificationsBinding
        val nc = NotificationClass(context, cursor.getInt(cursor.getColumnIndex("_id")))
        binding.lnName.tag = nc.nid
        binding.lnName.text = nc.name
        binding.lnTime.text = DTFormatter.getT(nc.time)
        binding.lnRepeat.text = nc.getRepeatName()
    }
}
