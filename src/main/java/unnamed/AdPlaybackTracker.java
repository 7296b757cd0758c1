/*
 * Keeps one TrackedState per content or ad position reported by player events, each under a
 * generated key, and marks the current one through currentKey. Both entry points route events
 * through findOrCreateState, which either matches an existing state by period and ad position or
 * registers a new one. maybeUpdateAdPlayback then marks states prepared and reports onAdStarted to
 * the listener. currentKey and lastKnownPosition together give the position threshold.
 * Positionless states take no position below it, and ad events behind it are ignored. The public
 * entry points are synchronized on the tracker.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public final class AdPlaybackTracker {
    /**
     * Static, so a single generator supplies the keys of every tracker instance.
     */
    public static final IdGenerator idGenerator = new IdGenerator(1);

    /**
     * Maps each generated key to its state; entries are only added, by findOrCreateState.
     */
    public final HashMap<String, TrackedState> trackedStates = new HashMap<>();
    public Timeline timeline = Timeline.EMPTY;
    public final Period periodHelper = new Period();
    public final Window2 windowHelper = new Window2();
    /**
     * Key of the current state, or null when none is current; cleared when the timeline becomes
     * empty.
     */
    public String currentKey;
    public Listener listener;
    /**
     * Position of the last state closed by updateLastKnownPosition; -1 until then, so the
     * threshold lastKnownPosition + 1 starts at 0.
     */
    public long lastKnownPosition = -1;
    public static final Random random = new Random();

    /**
     * Closes the current state: keeps its position when it has one, then clears currentKey so the
     * next event picks a new current state.
     */
    public final void updateLastKnownPosition(TrackedState state) {
        if (state.positionUs != -1) {
            lastKnownPosition = state.positionUs;
        }
        currentKey = null;
    }

    public final TrackedState findOrCreateState(int periodIndex, AdPosition adPosition) {
        TrackedState bestState = null;
        long adjustedAdPositionUs = Long.MAX_VALUE;
        for (TrackedState state : trackedStates.values()) {
            if (state.positionUs == -1 && periodIndex == state.periodIndex && adPosition != null) {
                long length;
                // The threshold comes from the state's own tracker: its current state's position,
                // or lastKnownPosition + 1 when nothing is current or the current state has no
                // position. Example: lastKnownPosition 4000 and no current state give 4001, so an
                // ad at 5000 is taken and one at 3000 is not.
                AdPlaybackTracker parent = state.tracker;
                TrackedState ts = parent.trackedStates.get(parent.currentKey);
                if (ts == null || ts.positionUs == -1) {
                    length = parent.lastKnownPosition + 1;
                } else {
                    length = ts.positionUs;
                }
                // A state without a position only takes the ad's position once it is not behind the current one
                if (adPosition.positionUs >= length) {
                    state.positionUs = adPosition.positionUs;
                }
            }
            // Skips non-matching states: with no ad position only the period is compared; a state
            // without an ad position matches only a non-ad position with equal positionUs;
            // otherwise position, ad group and index in group must all be equal.
            if (adPosition == null
                    ? periodIndex != state.periodIndex
                    : (
                            state.adPosition == null
                                    ? adPosition.isAd() || adPosition.positionUs != state.positionUs
                                    : adPosition.positionUs != state.adPosition.positionUs
                                            || adPosition.adGroupIndex != state.adPosition.adGroupIndex
                                            || adPosition.adIndexInAdGroup
                                                    != state.adPosition.adIndexInAdGroup
            )
            ) { continue; }
            // Keeps the match with the lowest position; a positionless match (-1) beats any
            // positioned one, and among several of those the last seen wins. On equal positions a
            // later state replaces the earlier one only when both carry an ad position.
            long l = state.positionUs;
            if (l == -1) {
                bestState = state;
                adjustedAdPositionUs = l;
            } else if (l <= adjustedAdPositionUs) {
                if (l < adjustedAdPositionUs) {
                    bestState = state;
                    adjustedAdPositionUs = l;
                } else {
                    int sdkLevel = MediaUtils.SDK_INT;
                    if (bestState.adPosition != null && state.adPosition != null) {
                        bestState = state;
                    }
                }
            }
        }

        // No match: registers a new state under a fresh key, owned by this tracker.
        if (bestState == null) {
            String key = (String) idGenerator.get();
            bestState = new TrackedState(this, key, periodIndex, adPosition);
            trackedStates.put(key, bestState);
        }
        return bestState;
    }

    /**
     * Resolves the period through the timeline into periodHelper and returns the matching state's
     * key, creating the state if needed.
     */
    public final synchronized String getAdKey(Timeline timeline, AdPosition adPosition) {
        Period period = timeline.getPeriod(adPosition.periodIndex, periodHelper);
        TrackedState state = findOrCreateState(period.periodIndex, adPosition);
        return state.key;
    }

    /**
     * An empty timeline only closes the current state. Otherwise the previous state is read first
     * for the comparison below, and the matching state becomes current before
     * maybeUpdateAdPlayback runs, so that method's threshold uses it.
     */
    public final synchronized void onTimelineChanged(final PlayerEvent playerEvent) {
        Timeline timeline = playerEvent.timeline;
        int periodIndex = playerEvent.periodIndex;
        AdPosition adPosition = playerEvent.adPosition;
        if (timeline.isEmpty()) {
            if (currentKey != null) {
                TrackedState state = trackedStates.get(currentKey);
                updateLastKnownPosition(state);
            }
        } else {
            TrackedState prevState = trackedStates.get(currentKey);
            TrackedState currentState = findOrCreateState(periodIndex, adPosition);
            currentKey = currentState.key;
            maybeUpdateAdPlayback(playerEvent);

            if (playerEvent.adPosition != null) {
                long positionAtAd = playerEvent.adPosition.positionUs;
                if (playerEvent.adPosition.isAd()) {
                    // Nothing to do if the previous state already tracks this very ad
                    if (prevState == null || prevState.positionUs != positionAtAd
                            || prevState.adPosition == null
                            || prevState.adPosition.adGroupIndex != playerEvent.adPosition.adGroupIndex
                            || prevState.adPosition.adIndexInAdGroup
                            != playerEvent.adPosition.adIndexInAdGroup) {

                        // Ensures a state exists for the plain position of the ad's cue point,
                        // built from period and position only.
                        findOrCreateState(periodIndex, new AdPosition(playerEvent.adPosition.periodIndex,
                                positionAtAd));
                        this.listener.getClass();
                    }
                }
            }
        }
    }

    public final synchronized void maybeUpdateAdPlayback(PlayerEvent playerEvent) {
        Timeline adTimeline = playerEvent.timeline;
        this.listener.getClass();

        if (adTimeline.isEmpty()) {
            return;
        }
        int adPeriodIndex = playerEvent.periodIndex;
        if (playerEvent.adPosition != null) {
            long adPositionUs = playerEvent.adPosition.positionUs;
            TrackedState ts = trackedStates.get(currentKey);
            long length;
            if (ts == null || ts.positionUs == -1) {
                length = lastKnownPosition + 1;
            } else {
                length = ts.positionUs;
            }
            // Drops an ad event behind the threshold, computed as in findOrCreateState.
            if (adPositionUs < length) {
                return;
            }
            // A current state without a position only accepts events of its own period
            ts = trackedStates.get(currentKey);
            if (ts != null && ts.positionUs == -1) {
                if (ts.periodIndex != adPeriodIndex) {
                    return;
                }
            }
        }
        TrackedState state = findOrCreateState(adPeriodIndex, playerEvent.adPosition);
        // Only fills currentKey when nothing is current, so a direct call never replaces an
        // existing current state.
        if (currentKey == null) {
            currentKey = state.key;
        }
        if (playerEvent.adPosition != null && playerEvent.adPosition.isAd()) {
            // For an ad, a state is also kept for its whole ad group (position and group index
            // only) and prepared once.
            TrackedState state2 = findOrCreateState(adPeriodIndex, new AdPosition(playerEvent.adPosition.periodIndex,
                    playerEvent.adPosition.positionUs, playerEvent.adPosition.adGroupIndex));
            if (!state2.prepared) {
                state2.prepared = true;
                adTimeline.getPeriod(playerEvent.adPosition.periodIndex, periodHelper);
                // Ad and period durations are read from the ad's period in microseconds and
                // converted to milliseconds.
                long adDurationMs = periodHelper.getAdDurationUs(playerEvent.adPosition.adGroupIndex);
                long contentDurationMs = periodHelper.durationUs;
                Math.max(0L, MediaUtils.usToMs(adDurationMs) + MediaUtils.usToMs(contentDurationMs));
                this.listener.getClass();
            }
        }
        if (!state.prepared) {
            state.prepared = true;
            this.listener.getClass();
        }
        // onAdStarted fires at most once per state, and only while that state is the current one.
        if (state.key.equals(currentKey) && !state.started) {
            state.started = true;
            this.listener.onAdStarted(playerEvent, state.key);
        }
    }

}
