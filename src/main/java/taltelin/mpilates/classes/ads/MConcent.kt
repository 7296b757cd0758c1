/*
 * Stores one boolean in the default shared preferences, and it reads false until it is set; both
 * functions throw on a null context because of the !!.
 */
package taltelin.mpilates.classes.ads

import android.content.Context

import androidx.preference.PreferenceManager

object MConcent {
    fun isAdsPersonal(context: Context?):Boolean = PreferenceManager.getDefaultSharedPreferences(context!!)
            .getBoolean("getConcentRequered", false);
    fun setAdsPersonal(context: Context?, permissionGranted:Boolean){
       PreferenceManager.getDefaultSharedPreferences(context!!)
               .edit()
               .putBoolean("getConcentRequered", permissionGranted)
               .apply();
    }
}
