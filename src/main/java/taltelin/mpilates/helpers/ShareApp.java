/*
 * Opens the system share chooser with the app name as subject and a short promotional text plus
 * the store link as body, after reporting achievement 37 to AchVerifier.
 */
package taltelin.mpilates.helpers;

import android.app.Activity;
import android.content.Intent;

import taltelin.mpilates.R;
import taltelin.mpilates.classes.achievements.AchVerifier;

public class ShareApp {
    public static void init(Activity activity){
        // Everything sits in one try block, so an exception from the achievement call also stops
        // the share, and every exception is discarded without notice to the caller.
        try {
            AchVerifier.AchHapenned(activity, 37);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            intent.putExtra(android.content.Intent.EXTRA_TEXT,
                    String.format("\n%s\n\n%s\n\n",
                            activity.getString(R.string.ShareAppText),
                            "https://play.google.com/store/apps/details?id=taltelin.mpilates" )
            );
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.choose_email_provider)));
        } catch (Exception e){
        }
    }
}
