/*
 * Routes every click to one of eleven behaviors chosen by caseId, so one listener class serves
 * dialogs, lists, video views and navigation. Each case casts the untyped target and ctx fields to
 * the types it expects. The constructor arguments must therefore match the case, or the click
 * fails with ClassCastException. Cases 0 to 9 each run a private method, and any other caseId
 * forwards to a wrapped listener. Every failure, including the IOException from writing the share
 * image, leaves onClick through rethrow$ without being wrapped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.TextureView;
import android.view.View;

import io.bidmachine.nativead.view.VideoPlayerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

import taltelin.mpilates.ExerciseViewerActivity;
import taltelin.mpilates.MainActivity;
import taltelin.mpilates.MoneyActivity;
import taltelin.mpilates.R;
import taltelin.mpilates.TrainingActivity;
import taltelin.mpilates.TrainingCompletedActivity;
import taltelin.mpilates.TrainingStartActivity;

public final class CardClickListener implements View.OnClickListener {
    /**
     * Per-case objects: target and ctx carry whatever the chosen branch casts them to, for example
     * the dialog and its ShareResultHelper in case 9.
     */
    public final Object target;
    public final Object ctx;
    /**
     * Fixed at construction; values outside 0 to 9 reach forwardClick rather than failing.
     */
    public final int caseId;

    /**
     * Constructor for the share-result button: it fixes caseId 9 with the helper as ctx and the
     * dialog as target, which matches the casts in shareResultImage.
     */
    public CardClickListener(ShareResultHelper ctx, Dialog target) {
        this.caseId = 9;
        this.ctx = ctx;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.caseId) {
                case 0:
                    dismissAndShowNextDialog(view);
                    return;
                case 1:
                    shareTraining(view);
                    return;
                case 2:
                    dismissAndFinishMain(view);
                    return;
                case 3:
                    dismissAndStopTraining(view);
                    return;
                case 4:
                    dismissAndRefreshPurchases(view);
                    return;
                case 5:
                    openExerciseVideo(view);
                    return;
                case 6:
                    dismissAndRequest(view);
                    return;
                case 7:
                    openVideoPlayer(view);
                    return;
                case 8:
                    navigateUp(view);
                    return;
                case 9:
                    shareResultImage(view);
                    return;
                default:
                    forwardClick(view);
                    return;
            }
        } catch (Throwable th) {
            // rethrow$ never returns normally, so this throw only ends the path for flow analysis;
            // th reaches the caller with its own type.
            throw rethrow$(th);
        }
    }

    /**
     * Closes the current dialog, then drops the first entry of the main activity's dialog queue
     * and shows the next one; the size check keeps remove(0) from throwing on an empty queue.
     */
    private void dismissAndShowNextDialog(View view) {
        Dialog dialog = (Dialog) this.target;
        NavigationState state = (NavigationState) this.ctx;
        dialog.dismiss();
        MainActivity activity = state.activity;
        if (activity.dialogQueue.size() > 0) {
            activity.dialogQueue.remove(0);
            activity.showNextDialog();
        }
    }

    private void shareTraining(View view) {
        ProgramsAdapter programsAdapter = (ProgramsAdapter) this.target;
        ProgramItem item = (ProgramItem) this.ctx;
        int i = TrainingStartActivity.SHOW_VIDEO;
        // Shares the item's result through ShareHelper; the adapter's context must be a
        // TrainingCompletedActivity, otherwise the cast throws.
        ShareHelper.share((TrainingCompletedActivity) programsAdapter.context, item.viewType, item.getClickAlarm());
    }

    /**
     * Dismisses the confirmation dialog, then finishes the MainActivity held by the callback.
     */
    private void dismissAndFinishMain(View view) {
        Dialog dialog = (ConfirmDialog) this.target;
        DismissCallback callback = (DismissCallback) this.ctx;
        dialog.dismiss();
        ((MainActivity) callback.owner).finish();
    }

    private void dismissAndStopTraining(View view) {
        Dialog dialog = (Dialog) this.target;
        TrainingExitHelper helper = (TrainingExitHelper) this.ctx;
        dialog.dismiss();
        TrainingActivity activity = (TrainingActivity) helper.owner;
        int requestCode = TrainingActivity.REQUEST_CODE;
        // The stopped flag is set before finishTraining(false) runs, so the training state already
        // reads as stopped during that call.
        activity.getTrainingState().stopped = true;
        activity.finishTraining(false);
    }

    /**
     * Dismisses the dialog, then refreshes the purchase screen through DateUtils.refresh on the
     * owning MoneyActivity.
     */
    private void dismissAndRefreshPurchases(View view) {
        DismissableDialog dialog = (DialogBase) this.target;
        PurchaseScreenHelper helper = (PurchaseScreenHelper) this.ctx;
        dialog.dismiss();
        DateUtils.refresh((MoneyActivity) helper.owner);
    }

    private void openExerciseVideo(View view) {
        ExerciseViewerActivity activity = (ExerciseViewerActivity) this.target;
        String videoId = (String) this.ctx;
        int requestCode = ExerciseViewerActivity.REQUEST_CODE;
        try {
            // ctx is a video id appended to a short video link. If no app can handle the VIEW
            // intent, a message is shown instead of letting ActivityNotFoundException escape.
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://youtu.be/" + videoId)));
        } catch (ActivityNotFoundException e) {
            activity.showMessage(R.string.exerciseVideoUnavailable, null);
        }
    }

    /**
     * The dialog is dismissed before the request runs, so the request always starts with the
     * dialog already closed.
     */
    private void dismissAndRequest(View view) {
        DismissableDialog dialog = (DialogBase) this.target;
        RequestAction action = (RequestAction) this.ctx;
        dialog.dismiss();
        action.request();
    }

    /**
     * Opens a full-screen player for the clicked video. Each nested guard below simply ends, so a
     * missing asset, file URI, path or media player makes the click do nothing.
     */
    private void openVideoPlayer(View view) {
        VideoHolder holder = (VideoHolder) this.target;
        View textureView = (TextureView) this.ctx;
        MediaAsset asset = holder.asset;
        if (asset != null) {
            // The asset must be a VideoAsset here; any other MediaAsset subtype throws
            // ClassCastException.
            Uri fileUri = ((VideoAsset) asset).fileUri;
            if (fileUri != null) {
                String path = fileUri.getPath();
                if (path != null) {
                    MediaPlayer mediaPlayer = holder.mediaPlayer;
                    if (mediaPlayer != null) {
                        AdLog.debug("Video has been clicked");
                        holder.clicked = true;
                        // Resume point is the current position only when the player is prepared
                        // and playing, otherwise 0; a prepared video paused at 5000 ms therefore
                        // restarts from 0 in the full-screen player.
                        int seekTo = holder.isPrepared() && mediaPlayer.isPlaying()
                                ? mediaPlayer.getCurrentPosition() : 0;
                        holder.pause();
                        Context context = textureView.getContext();
                        VideoHolder previousHolder = VideoPlayerActivity.d;
                        Context intentContext = textureView.getContext();
                        VideoEventSource listener = holder.listener;
                        VideoTracker tracker = listener != null ? listener.getTracker() : null;
                        // The holder and its tracker (null when the holder has no listener) are
                        // handed to the player activity through its static fields before the
                        // intent is sent.
                        VideoPlayerActivity.d = holder;
                        VideoPlayerActivity.e = tracker;
                        Intent intent = new Intent(intentContext, VideoPlayerActivity.class);
                        intent.putExtra("io.bidmachine.fileUri", path);
                        intent.putExtra("io.bidmachine.seekTo", seekTo);
                        Handler handler = MainThread.handler;
                        try {
                            // Starting an activity from a non-Activity context requires
                            // FLAG_ACTIVITY_NEW_TASK; launch errors are logged and swallowed so
                            // the click does not crash.
                            if (!(context instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);
                        } catch (Throwable e) {
                            AdLog.error(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Performs up navigation for the app's nav controller. With exactly one back-stack destination
     * it rebuilds a task stack, either toward a parent graph or from the deep-link ids in the
     * launching intent. With any other count and a non-empty back queue it pops the current
     * destination. When no branch returns, the fallback listener from config runs if one is set.
     */
    private void navigateUp(View view) {
        AppNavController controller = (AppNavController) this.target;
        UpNavigationConfig config = (UpNavigationConfig) this.ctx;
        NavControllerCore core = controller.core;
        core.getCurrentDestination();
        Activity activity = controller.activity;
        if (controller.getBackStackDestinationCount() == 1) {
            Intent intent;
            BaseBundle extras;
            if (activity != null && (intent = activity.getIntent()) != null) {
                extras = intent.getExtras();
            } else {
                extras = null;
            }
            // With no deep-link ids in the intent extras, the code walks up the parent graphs
            // instead of replaying a link.
            if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds")
                    : null) == null) {
                Destination current = core.getCurrentDestination();
                int destinationId = current.info.id;
                for (DestinationGraph parent = current.parent; parent != null; parent = parent.parent) {
                    DestinationInfo parentInfo = parent.info;
                    // A parent whose start destination is the child adds no new screen, so the
                    // walk climbs on. Example: current id 5 sits in graph 10, which starts at 5,
                    // inside graph 20, which starts at 3; graph 10 is skipped and the stack is
                    // built toward 20.
                    if (parent.graphState.startDestinationId != destinationId) {
                        Bundle args = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        // When the launching intent carries data, it is stored under the deep-link
                        // intent key, and any arguments the graph matches from that data are
                        // merged into the new stack's extras.
                        if (activity != null && activity.getIntent() != null
                                && activity.getIntent().getData() != null) {
                            Intent activityIntent = activity.getIntent();
                            args.putParcelable("android-support-nav:controller:deepLinkIntent", activityIntent);
                            DestinationGraph graph = core.getGraph();
                            Intent linkIntent = activity.getIntent();
                            DeepLinkMatch match = graph.matchDeepLink(new DeepLinkRequest(linkIntent.getData(),
                                    linkIntent.getAction(), linkIntent.getType(), 24), graph);
                            if ((match != null ? match.matchingArgs : null) != null) {
                                Bundle destinationArgs = match.destination.buildArguments(match.matchingArgs);
                                if (destinationArgs != null) {
                                    args.putAll(destinationArgs);
                                }
                            }
                        }
                        // The builder's destination list is reset to the single parent id, so the
                        // new task holds only that graph; the current activity finishes after the
                        // stack starts.
                        DeepLinkBuilder builder = new DeepLinkBuilder(controller);
                        int parentId = parentInfo.id;
                        ArrayList destinations = (ArrayList) builder.destinations;
                        destinations.clear();
                        destinations.add(new DeepLinkDestination(parentId, null));
                        if ((DestinationGraph) builder.graph != null) {
                            builder.fillInIntent();
                        }
                        ((Intent) builder.intent)
                                .putExtra("android-support-nav:controller:deepLinkExtras", args);
                        builder.createTaskStack().startActivities();
                        if (activity != null) {
                            activity.finish();
                        }
                        return;
                    }
                    // Climb one level, so the next parent's start destination is compared against
                    // this graph's id.
                    destinationId = parentInfo.id;
                }
            } else if (controller.deepLinkHandled) {
                Intent activityIntent = activity.getIntent();
                Bundle intentExtras = activityIntent.getExtras();
                int[] deepLinkIds = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                ArrayList ids = new ArrayList<>(deepLinkIds.length);
                for (int deepLinkId : deepLinkIds) {
                    ids.add(Integer.valueOf(deepLinkId));
                }
                ArrayList deepLinkArgs = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                if (ids.size() >= 2) {
                    int destinationId = ((Number) ListUtils.pickLast(ids)).intValue();
                    if (deepLinkArgs != null) {
                        Bundle leafArgs = (Bundle) ListUtils.pickLast(deepLinkArgs);
                    }
                    Destination leaf = NavControllerCore.findDestination(destinationId, core.getGraphOrNull(), null, false);
                    // A graph id is replaced by the id of the last element in the sequence
                    // generated from that graph, so a link ending on a nested graph is compared as
                    // a concrete destination.
                    if (leaf instanceof DestinationGraph) {
                        int graphIndex = DestinationGraph.INDEX;
                        destinationId = ((Destination) SequenceUtils.last(
                                SequenceUtils.generate((DestinationGraph) leaf, new SelectorFunction(16)))).info.id;
                    }
                    Destination current = core.getCurrentDestination();
                    if (current != null && destinationId == current.info.id) {
                        DeepLinkBuilder builder = new DeepLinkBuilder(controller);
                        Bundle args = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        args.putParcelable("android-support-nav:controller:deepLinkIntent", activityIntent);
                        Bundle extraArgs = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (extraArgs != null) {
                            args.putAll(extraArgs);
                        }
                        ((Intent) builder.intent)
                                .putExtra("android-support-nav:controller:deepLinkExtras", args);
                        // Each id becomes a builder destination, paired by position with
                        // deepLinkArgs when that list exists; index turns negative only on int
                        // overflow, which throws.
                        int index = 0;
                        for (Object item : ids) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            int itemId = ((Number) item).intValue();
                            Bundle itemArgs = deepLinkArgs != null
                                    ? (Bundle) deepLinkArgs.get(index) : null;
                            ((ArrayList) builder.destinations).add(new DeepLinkDestination(itemId, itemArgs));
                            if ((DestinationGraph) builder.graph != null) {
                                builder.fillInIntent();
                            }
                            index = nextIndex;
                        }
                        builder.createTaskStack().startActivities();
                        activity.finish();
                        return;
                    }
                }
            }
        } else if (!core.backQueue.isEmpty()) {
            Destination current = core.getCurrentDestination();
            if (core.popBackStack(current.info.id, true, false) && core.dispatchOnDestinationChanged()) {
                return;
            }
        }
        // Reached when no branch above returned, for example when the deep-link ids do not end on
        // the current destination.
        FallbackListener fallback = (FallbackListener) config.fallbackListener;
        if (fallback != null) {
            fallback.action.invoke();
        }
    }

    /**
     * Renders the result view into a JPEG in the app's files directory and offers it through a
     * share chooser.
     */
    private void shareResultImage(View view) throws IOException {
        ShareResultHelper helper = (ShareResultHelper) this.ctx;
        Dialog dialog = (Dialog) this.target;
        TrainingCompletedActivity activity = (TrainingCompletedActivity) helper.owner;
        EventLogger.log(activity, 38);
        View resultView = dialog.findViewById(R.id.srView);
        // Spec 0 means UNSPECIFIED mode with size 0, so the view is measured at its natural size;
        // a zero measured width or height makes createBitmap throw.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        resultView.measure(makeMeasureSpec, makeMeasureSpec);
        resultView.layout(0, 0, resultView.getMeasuredWidth(), resultView.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(resultView.getMeasuredWidth(), resultView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        resultView.draw(new Canvas(bitmap));
        // The millisecond prefix makes repeated shares write separate files unless two shares fall
        // in the same millisecond.
        File file = new File(activity.getFilesDir(), System.currentTimeMillis() + "test1.jpg");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality; the whole image is buffered in memory before
        // being written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] bytes = stream.toByteArray();
        FileOutputStream output = new FileOutputStream(file);
        // The finally block closes the stream even if the write fails; that exception then escapes
        // through rethrow$ and the dialog stays open.
        try {
            output.write(bytes);
            output.flush();
        } finally {
            output.close();
        }
        // DateUtils.getFileUri turns the private file into the URI handed to the receiving app
        // through EXTRA_STREAM.
        Uri uri = DateUtils.getFileUri(activity, file);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/jpeg");
        activity.startActivity(Intent.createChooser(intent,
                activity.getResources().getText(R.string.choose_email_provider)));
        // Dismissal comes last, so any earlier failure leaves the dialog showing.
        dialog.dismiss();
    }

    /**
     * Default case for unlisted caseId values: runs the wrapped listener first, then reports
     * onHandled(1); if the wrapped listener throws, onHandled is not called.
     */
    private void forwardClick(View view) {
        ClickHandler handler = (WrappedClickHandler) this.target;
        ((View.OnClickListener) this.ctx).onClick(view);
        handler.onHandled(1);
    }

    /**
     * General constructor; note that the argument order is target, caseId, ctx.
     */
    public CardClickListener(Object target, int caseId, Object ctx) {
        this.caseId = caseId;
        this.target = target;
        this.ctx = ctx;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown as-is, with its original type and
        // stack trace.
        throw (T) th;
    }
}
