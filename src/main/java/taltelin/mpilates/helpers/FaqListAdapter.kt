/*
 * Feeds a RecyclerView with expandable question rows, taking titles and texts from one of two
 * pairs of string arrays chosen by mode. Each row starts collapsed, and a tap either opens an
 * external link, shows a review dialog, or toggles the answer text and its arrow icon. Both arrays
 * are read at the same position, so texts must be at least as long as titles.
 */
package taltelin.mpilates.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import taltelin.mpilates.R
import taltelin.mpilates.classes.rate.DialogReview

class FaqListAdapter(private val context: Activity, private val mode: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Mode 0 selects the first pair of arrays; every other value selects the second pair.
         */
        private val titles: Array<String> = context.resources.getStringArray(if (mode == 0) R.array.qTitle else R.array.proQuestionTitles)
        private val texts: Array<String> = context.resources.getStringArray(if (mode == 0) R.array.qText else R.array.proQuestionTexts)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.list_faq, parent, false)
                return HMain(view)
        }

        override fun getItemCount(): Int {
                return titles.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val mainHolder = holder as HMain
                mainHolder.flTitle.text = titles[position]
                mainHolder.flText.text = texts[position]
                // Expansion is not stored per item. Each bound view starts collapsed and the
                // arrow follows that visibility.
                mainHolder.flText.visibility = View.GONE
                mainHolder.flMore.setImageResource(R.drawable.arrow_next)
                // The listener captures position and mainHolder at bind time and is replaced on
                // each rebind. The checks run in order: an empty answer text opens the link first,
                // even on the last row, and only after that does the last row in mode 0 open
                // DialogReview instead of expanding.
                mainHolder.flParent.setOnClickListener {
                        if (texts[position] == "") {
                                val bIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
                                context.startActivity(bIntent)
                                return@setOnClickListener
                        }
                        if (mode == 0 && position == titles.size - 1) {
                                // DialogReview is built with check boxes off, no listener and the
                                // questMess title; this row never expands.
                                DialogReview(context, showCheckBoxes = false, listener = null, textTitle = context.getString(R.string.questMess))
                                return@setOnClickListener
                        }
                        // The toggle reads the current visibility, so it stays in step with the
                        // collapsed state set during binding.
                        if (mainHolder.flText.visibility == View.GONE) {
                                mainHolder.flText.visibility = View.VISIBLE
                                mainHolder.flMore.setImageResource(R.drawable.arrow_top)
                        } else {
                                mainHolder.flText.visibility = View.GONE
                                mainHolder.flMore.setImageResource(R.drawable.arrow_next)
                        }
                }
        }


        /**
         * Holds the row views, which are looked up once for each inflated layout.
         */
        inner class HMain(v: View) : RecyclerView.ViewHolder(v) {
                var flParent: LinearLayout = v.findViewById(R.id.flParent)
                var flTitle: TextView = v.findViewById(R.id.flTitle)
                var flText: TextView = v.findViewById(R.id.flText)
                var flMore: ImageView = v.findViewById(R.id.flMore)
        }


}
