/*
 * Presents several child timelines as one, numbering their windows and periods one after another.
 * The constructor records each child's starting window and period offset. Each lookup searches
 * these offsets to find the child, forwards a local index to that child, and shifts the answer
 * back. Navigation moves between children in list order, or in shuffleOrder when shuffling,
 * skipping empty children. Period uids are pairs of a child uid and the child's own period uid.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Concatenates multiple {@link Timeline}.
 */
public final class ConcatenatedTimeline extends Timeline {

  public static final int DEFAULT_INDEX = 0;

  public final Timeline[] timelines;
  public final Object[] uids;
  public final ShuffleIndexMap shuffleOrder;
  public final HashMap<Object, Integer> childIndexByUid;

  /**
   * Example: children with 2, 0 and 3 windows give window offsets [0, 2, 2] and a windowCount of
   * 5. Global window 3 is local window 1 of the third child.
   */
  public final int[] periodOffsets;
  public final int[] windowOffsets;
  public final int periodCount;
  public final int windowCount;

  /**
   * Counted from the shuffle order, while the arrays are sized from timelines; the navigation
   * methods use this count, so both lengths are expected to be equal.
   */
  public final int childCount;

  public ConcatenatedTimeline(ArrayList<MediaSourceHolder> mediaSourceHolders, ShuffleIndexMap shuffleOrder) {
    this(timelinesOf(mediaSourceHolders), uidsOf(mediaSourceHolders), shuffleOrder);
  }

  public ConcatenatedTimeline(Timeline[] timelines, Object[] uids, ShuffleIndexMap shuffleOrder) {
    this.shuffleOrder = shuffleOrder;
    this.childCount = shuffleOrder.shuffled.length;
    int childCount = timelines.length;
    this.timelines = timelines;
    periodOffsets = new int[childCount];
    windowOffsets = new int[childCount];
    this.uids = uids;
    childIndexByUid = new HashMap<>();
    int index = 0;
    int periodCount = 0;
    int windowCount = 0;
    for (Timeline timeline : timelines) {
      this.timelines[index] = timeline;
      periodOffsets[index] = periodCount;
      windowOffsets[index] = windowCount;
      periodCount += this.timelines[index].getPeriodCount();
      windowCount += this.timelines[index].getWindowCount();
      // With duplicate uids the map keeps the index of the last child that has that uid.
      childIndexByUid.put(uids[index], index++);
    }
    this.periodCount = periodCount;
    this.windowCount = windowCount;
  }

  @Override
  public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
    if (childCount == 0) {
      return -1;
    }
    // shuffled[0] is the child that comes first in shuffle order.
    int firstChildIndex = shuffleModeEnabled ? shuffleOrder.shuffled[0] : 0;
    // Find next non-empty child.
    while (timelines[firstChildIndex].isEmpty()) {
      firstChildIndex = getNextChildIndex(firstChildIndex, shuffleModeEnabled);
      if (firstChildIndex == -1) {
        // Every child from here on is empty, so there is no first window.
        return -1;
      }
    }
    return windowOffsets[firstChildIndex]
        + timelines[firstChildIndex].getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    // The search over windowOffsets with windowIndex + 1 picks the child holding windowIndex,
    // whose start offset is then subtracted to get the local index.
    int childIndex = MathUtils.binarySearch(windowOffsets, windowIndex + 1, false, false);
    int firstWindowInChild = windowOffsets[childIndex];
    // Repeat mode 2 repeats across children, so a child is asked with repeat mode 0.
    int nextWindowIndexInChild = timelines[childIndex].getNextWindowIndex(windowIndex
        - firstWindowInChild, repeatMode == 2 ? 0 : repeatMode,
        shuffleModeEnabled);
    // A hit inside the child only needs the child's offset added back.
    if (nextWindowIndexInChild != -1) {
      return firstWindowInChild + nextWindowIndexInChild;
    }
    int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
    // Skip empty child timelines.
    while (nextChildIndex != -1 && timelines[nextChildIndex].isEmpty()) {
      nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
    }
    // The first window of the next non-empty child follows the current child's last window.
    if (nextChildIndex != -1) {
      return windowOffsets[nextChildIndex] + timelines[nextChildIndex].getFirstWindowIndex(
          shuffleModeEnabled);
    }
    // Only after the last non-empty child has been passed does repeat mode 2 wrap to the first
    // window overall.
    if (repeatMode == 2) {
      return getFirstWindowIndex(shuffleModeEnabled);
    }
    return -1;
  }

  @Override
  public final int getPreviousWindowIndex(int windowIndex, int repeatMode,
      boolean shuffleModeEnabled) {

    // Mirrors getNextWindowIndex, walking children backwards and wrapping to the last window
    // overall in repeat mode 2.
    int childIndex = MathUtils.binarySearch(windowOffsets, windowIndex + 1, false, false);
    int firstWindowInChild = windowOffsets[childIndex];
    int previousWindowIndexInChild = timelines[childIndex].getPreviousWindowIndex(windowIndex
        - firstWindowInChild, repeatMode == 2 ? 0 : repeatMode,
        shuffleModeEnabled);
    if (previousWindowIndexInChild != -1) {
      return firstWindowInChild + previousWindowIndexInChild;
    }
    int previousChildIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
    // Skip empty child timelines.
    while (previousChildIndex != -1 && timelines[previousChildIndex].isEmpty()) {
      previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled);
    }
    if (previousChildIndex != -1) {
      return windowOffsets[previousChildIndex]
          + timelines[previousChildIndex].getLastWindowIndex(shuffleModeEnabled);
    }
    if (repeatMode == 2) {
      return getLastWindowIndex(shuffleModeEnabled);
    }
    return -1;
  }

  @Override
  public final int getLastWindowIndex(boolean shuffleModeEnabled) {
    if (childCount == 0) {
      return -1;
    }
    // Under shuffle, the last child is the final entry of the shuffled order rather than the
    // highest index.
    int lastChildIndex = shuffleModeEnabled ? shuffleOrder.shuffled[childCount - 1] : childCount - 1;
    // Find previous non-empty child.
    while (timelines[lastChildIndex].isEmpty()) {
      lastChildIndex = getPreviousChildIndex(lastChildIndex, shuffleModeEnabled);
      if (lastChildIndex == -1) {
        return -1;
      }
    }
    return windowOffsets[lastChildIndex]
        + timelines[lastChildIndex].getLastWindowIndex(shuffleModeEnabled);
  }

  @Override
  public final Window2 getWindow(int windowIndex, Window2 window, long defaultPositionMs) {
    int childIndex = MathUtils.binarySearch(windowOffsets, windowIndex + 1, false, false);
    int firstWindowInChild = windowOffsets[childIndex];
    int firstPeriodInChild = periodOffsets[childIndex];
    timelines[childIndex].getWindow(windowIndex - firstWindowInChild, window, defaultPositionMs);
    Object newUid = uids[childIndex];
    // A child window with the shared single-window uid takes the child uid alone; any other uid is
    // paired with the child uid so it stays unique across children.
    if (Window2.SINGLE_WINDOW_UID != window.uid) {
      newUid = Pair.create(newUid, window.uid);
    }
    window.uid = newUid;
    // The child's period indices are local, so the child's first global period is added to both
    // ends.
    window.firstPeriodIndex += firstPeriodInChild;
    window.lastPeriodIndex += firstPeriodInChild;
    return window;
  }

  @Override
  public final int getWindowCount() {
    return windowCount;
  }

  @Override
  public final int getPeriodCount() {
    return periodCount;
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    int childIndex = MathUtils.binarySearch(periodOffsets, periodIndex + 1, false, false);
    int firstPeriodInChild = periodOffsets[childIndex];
    int firstWindowInChild = windowOffsets[childIndex];
    timelines[childIndex].getPeriod(periodIndex - firstPeriodInChild, period, setIds);
    // The period's window index is made global the same way.
    period.windowIndex += firstWindowInChild;
    if (setIds) {
      // Period uids are made unique across all child timelines by pairing them with the child uid.
      Object windowUid = uids[childIndex];
      period.uid = Pair.create(windowUid, period.uid);
    }
    return period;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    // Uids not built as pairs by this class are reported as not found.
    if (!(uid instanceof Pair)) {
      return -1;
    }
    Pair<?, ?> pair = (Pair<?, ?>) uid;
    Object childUid = pair.first;
    Object periodUidInChild = pair.second;
    Integer index = childIndexByUid.get(childUid);
    int childIndex = (index == null) ? -1 : index;
    if (childIndex == -1) {
      return -1;
    }
    // -1 from the child is passed on as not found rather than shifted by the offset.
    int periodIndexInChild = timelines[childIndex].getIndexOfPeriod(periodUidInChild);
    return periodIndexInChild == -1 ? -1
        : (periodOffsets[childIndex] + periodIndexInChild);
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    int childIndex = MathUtils.binarySearch(periodOffsets, periodIndex + 1, false, false);
    int firstPeriodInChild = periodOffsets[childIndex];
    Object periodUidInChild = timelines[childIndex].getUidOfPeriod(periodIndex - firstPeriodInChild);
    // Produces the same pair shape that getIndexOfPeriod and getPeriodByUid take apart.
    return Pair.create(uids[childIndex], periodUidInChild);
  }

  @Override
  public final Period getPeriodByUid(Object periodUid, Period period) {
    // Unlike getIndexOfPeriod, this expects a Pair whose first element is a known child uid.
    // Anything else throws, either at the cast or at index -1.
    Pair<?, ?> childData = (Pair<?, ?>) periodUid;
    Object childUid = childData.first;
    Object periodUidInChild = childData.second;
    int childIndex = childIndexByUid.get(childUid) == null ? -1 :
            childIndexByUid.get(childUid);
    int firstWindowInChild = windowOffsets[childIndex];
    timelines[childIndex].getPeriodByUid(periodUidInChild, period);
    period.windowIndex += firstWindowInChild;
    // The caller's composite uid is stored as given rather than rebuilt from the child's answer.
    period.uid = periodUid;
    return period;
  }

  /**
   * Keeps the holders' list order, which the child indexes and the uids below share.
   */
  private static Timeline[] timelinesOf(ArrayList<MediaSourceHolder> mediaSourceHolders) {
    Timeline[] timelines = new Timeline[mediaSourceHolders.size()];
    for (int i = 0, len = mediaSourceHolders.size(); i < len; i++) {
      MediaSourceHolder mediaSourceHolder = mediaSourceHolders.get(i);
      timelines[i] = mediaSourceHolder.getTimeline();
    }
    return timelines;
  }

  private static Object[] uidsOf(ArrayList<MediaSourceHolder> mediaSourceHolders) {
    Object[] uids = new Object[mediaSourceHolders.size()];
    int i = 0;
    for (MediaSourceHolder mediaSourceHolder : mediaSourceHolders) {
      uids[i++] = mediaSourceHolder.getUid();
    }

    return uids;
  }

  /**
   * indexInShuffled maps a child to its position in shuffled. For example, shuffled [2, 0, 1]
   * gives [1, 2, 0]. Child 0 is at position 1, so the next child is 1. Child 1 is at the last
   * position, so it gives -1.
   */
  public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
    if (shuffleModeEnabled) {
      int shuffleIndex = shuffleOrder.indexInShuffled[childIndex];
      return shuffleIndex < shuffleOrder.shuffled.length - 1
          ? shuffleOrder.shuffled[shuffleIndex + 1]
          : -1;
    } else {
      return childIndex < childCount - 1 ? childIndex + 1 : -1;
    }
  }

  /**
   * The same mapping, one position back; position 0 or child 0 gives -1.
   */
  public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
    if (shuffleModeEnabled) {
      int shuffleIndex = shuffleOrder.indexInShuffled[childIndex];
      return shuffleIndex > 0 ? shuffleOrder.shuffled[shuffleIndex - 1] : -1;
    } else {
      return childIndex > 0 ? childIndex - 1 : -1;
    }
  }
}
