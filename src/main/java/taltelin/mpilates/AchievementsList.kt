/*
 * Shows the user's achievements as a list. fillData reads every row of the tach table into
 * achData, keyed by aid, and counts the rows that have a non-empty mdate per category into
 * achCatData. It also builds an AchVerifier from the same readable database. setData hands both
 * collections to AchievementsListAdapter, whose view callback sends taps to viewAch, which opens
 * one AchViewer dialog at a time with the verifier's comment for that achievement. Because
 * onViewCreated calls setData, the data is reloaded each time the view is recreated.
 */
package taltelin.mpilates

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mpilates.classes.achievements.Ach
import taltelin.mpilates.classes.achievements.AchVerifier
import taltelin.mpilates.classes.achievements.AchViewer
import taltelin.mpilates.classes.achievements.AchievementsListAdapter
import taltelin.mpilates.databinding.FragmentFachievementsBinding
import taltelin.mpilates.db.PDBHelper

class AchievementsList : Fragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView, so reading binding outside
     * that span throws.
     */
    private var _binding: FragmentFachievementsBinding? = null
    private val binding get() = _binding!!
    /**
     * Maps a category index to its count of earned achievements, and fillData seeds keys 0 to 5
     * with zero.
     */
    private var achCatData = SparseIntArray()
    private var achData: SparseArray<Ach> = SparseArray()
    private var achVerifier: AchVerifier? = null
    /**
     * The achievement dialog that is open now, or null, which viewAch checks so that it does not
     * open a second one.
     */
    private var dAch: Dialog? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentFachievementsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }

    private fun setData(){
        fillData()
        binding.faList.adapter = AchievementsListAdapter(requireActivity(), achCatData, achData,
            object : AchievementsListAdapter.AchievementsListView {
                override fun view(achId: Int) {
                    viewAch(achId)
                }
            })

    }

    private fun viewAch(achId: Int){
        // A tap while the dialog is still showing is ignored, so repeated taps produce only one
        // dialog.
        if (dAch!=null && dAch!!.isShowing) return
        dAch = Dialog(requireActivity())
        // The result callback clears dAch so the next tap builds a fresh Dialog, and a missing
        // verifier yields an empty comment.
        AchViewer.init(dAch!!, requireActivity(), achId, achVerifier?.getAchComment(achId) ?: "", object : AchViewer.Resultant{
            override fun result() {
                dAch = null
            }
        })
    }

    fun fillData() {
        // Both collections are cleared and refilled in place, so arrays passed in earlier through
        // setAchCatData or setAchData are overwritten as well.
        achCatData.clear()
        achCatData.put(0, 0)
        achCatData.put(1, 0)
        achCatData.put(2, 0)
        achCatData.put(3, 0)
        achCatData.put(4, 0)
        achCatData.put(5, 0)
        achData.clear()
        val db = PDBHelper(requireContext())
        val dbr = db.readableDatabase
        val cursor = dbr.rawQuery("select * from tach", null)
        var i: Int
        if (cursor.count > 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                achData.put(
                    cursor.getInt(cursor.getColumnIndex("aid")), Ach(
                        cursor.getInt(cursor.getColumnIndex("aid")),
                        cursor.getString(cursor.getColumnIndex("mdate"))
                    )
                )
                // count earned achievements per category (mtype is 1-based)
                i = cursor.getInt(cursor.getColumnIndex("mtype")) - 1
                // Only rows whose mdate is neither null nor empty are counted. For example, a
                // dated row with mtype 3 raises key 2 from 0 to 1, while an undated row is still
                // stored in achData but adds nothing to the counts.
                if (cursor.getString(cursor.getColumnIndex("mdate")) != null && cursor.getString(
                        cursor.getColumnIndex("mdate")
                    ) != ""
                ) {
                    achCatData.put(i, achCatData.get(i) + 1)
                }
                cursor.moveToNext()
            }
        }
        cursor.close()
        // The verifier receives the readable database here, before the database and its helper are
        // closed on the following lines.
        achVerifier = AchVerifier(activity as Activity, dbr);
        dbr.close()
        db.close()
    }

    /**
     * These accessors replace or expose the same collections and verifier that setData and viewAch
     * read.
     */
    fun setAchCatData(achCatData: SparseIntArray) {
        this.achCatData = achCatData
    }

    fun setAchData(achData: SparseArray<Ach>) {
        this.achData = achData
    }

    fun setAchVerifier(achVerifier: AchVerifier?) {
        this.achVerifier = achVerifier
    }

    fun getAchCatData(): SparseIntArray {
        return achCatData
    }

    fun getAchData(): SparseArray<Ach> {
        return achData
    }

    fun getAchVerifier(): AchVerifier? {
        return achVerifier
    }

}
