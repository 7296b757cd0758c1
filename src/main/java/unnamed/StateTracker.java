/*
 * Tracks playback sessions, each a SessionEntry stored in sessions under a random id and matched
 * by window index and an optional period id. Events flow through updateCurrentSession and
 * updateSessions, which use getOrCreateSession to pick or create an entry, move currentSessionId,
 * and tell the listener when the current session first becomes active. A sequence number of -1
 * means not yet known, and finishSession records the last finished number so that later events for
 * older periods are ignored.
 */
package unnamed;

import android.util.Base64;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public final class StateTracker {

    /**
     * Shared source of the 12 random bytes behind each new session id.
     */
    public static final Random random = new Random();

    public String currentSessionId;

    public MediaTimeline timeline;

    /**
     * Starts at -1, so the lowest accepted sequence number is 0 until a session with a known
     * number finishes.
     */
    public long finishedSequenceNumber;

    public SessionListener listener;

    public final WindowInfo window;

    /**
     * Scratch object that timeline.getPeriod fills in, reused for every lookup.
     */
    public final PeriodInfo period = new PeriodInfo();

    public final HashMap sessions;

    public StateTracker() {
        this.window = new WindowInfo();
        this.sessions = new HashMap();
        this.timeline = MediaTimeline.EMPTY;
        this.finishedSequenceNumber = -1L;
    }

    public final synchronized String getSessionForPeriod(MediaTimeline timeline, PeriodId periodId) {
        // Looks up the period's window index in the timeline, then reuses or creates the session
        // for that window and period.
        return getOrCreateSession(timeline.getPeriod(periodId.uid, this.period).windowIndex, periodId).id;
    }

    public final void updateSessions(PlaybackEvent event) {
        long baseTime = PlaybackUtil.convertTime(0L);
        synchronized (this) {
            // A listener must be set before events arrive, or this throws.
            Objects.requireNonNull(this.listener);
            MediaTimeline eventTimeline = event.timeline;
            if (!eventTimeline.isEmpty()) {
                PeriodId periodId = event.periodId;
                if (periodId != null) {
                    SessionEntry current = (SessionEntry) this.sessions.get(this.currentSessionId);
                    long minSequenceNumber;
                    // An event is dropped if its period is older than the current session's, or,
                    // when that is unknown, older than one past the last finished: with finished 4
                    // and no current session, sequence 3 is ignored and 5 is accepted.
                    if (current == null || (minSequenceNumber = current.sequenceNumber) == -1L) {
                        minSequenceNumber = this.finishedSequenceNumber + 1L;
                    }
                    if (periodId.sequenceNumber < minSequenceNumber) {
                        return;
                    }
                    SessionEntry currentSession = (SessionEntry) this.sessions.get(this.currentSessionId);
                    // While the current session has no sequence number yet, events from another
                    // window are ignored.
                    if (currentSession != null && currentSession.sequenceNumber == -1L && currentSession.windowIndex != event.windowIndex) {
                        return;
                    }
                }
                int windowIndex = event.windowIndex;
                SessionEntry session = getOrCreateSession(windowIndex, periodId);
                if (this.currentSessionId == null) {
                    this.currentSessionId = session.id;
                }
                // A grouped period also gets a session for the period id rebuilt from its uid,
                // sequence number and group index, and that group must exist in the timeline's
                // period info.
                if (periodId != null && periodId.isGrouped()) {
                    Object uid = periodId.uid;
                    long sequenceNumber = periodId.sequenceNumber;
                    int groupIndex = periodId.groupIndex;
                    SessionEntry groupSession = getOrCreateSession(windowIndex, new PeriodId(uid, sequenceNumber, groupIndex));
                    if (!groupSession.created) {
                        groupSession.created = true;
                        PeriodInfo period = this.period;
                        eventTimeline.getPeriod(uid, period);
                        Objects.requireNonNull(period.groups.getGroup(groupIndex));
                        Math.max(0L, baseTime + baseTime);
                    }
                }
                if (!session.created) {
                    session.created = true;
                }
                // The active flag makes the listener fire once per session, and only for the
                // current one.
                if (session.id.equals(this.currentSessionId) && !session.active) {
                    session.active = true;
                    this.listener.onSessionActive(event, session.id);
                }
            }
        }
    }

    public final void updateCurrentSession(PlaybackEvent event) {
        boolean timelineEmpty = event.timeline.isEmpty();
        String currentId = this.currentSessionId;
        HashMap map = this.sessions;
        if (timelineEmpty) {
            if (currentId != null) {
                SessionEntry session = (SessionEntry) map.get(currentId);
                // The current id must have an entry in the map, or this throws.
                session.getClass();
                finishSession(session);
            }
        } else {
            // Read before currentSessionId is replaced, so it can be compared with the new period
            // below.
            SessionEntry previous = (SessionEntry) map.get(currentId);
            int windowIndex = event.windowIndex;
            PeriodId periodId = event.periodId;
            this.currentSessionId = getOrCreateSession(windowIndex, periodId).id;
            updateSessions(event);
            if (periodId != null) {
                long sequenceNumber = periodId.sequenceNumber;
                // Unless the previous session was on the same sequence number, group and index,
                // this makes sure a session exists for the plain period with this uid and sequence
                // number.
                if (periodId.isGrouped()) {
                    if (previous != null && previous.sequenceNumber == sequenceNumber) {
                        PeriodId previousPeriodId = previous.periodId;
                        if (previousPeriodId != null
                                && previousPeriodId.groupIndex == periodId.groupIndex
                                && previousPeriodId.indexInGroup == periodId.indexInGroup) {
                            return;
                        }
                    }
                    getOrCreateSession(windowIndex, new PeriodId(periodId.uid, sequenceNumber));
                }
            }
        }
    }

    public final void finishSession(SessionEntry session) {
        long sequenceNumber = session.sequenceNumber;
        if (sequenceNumber != -1) {
            this.finishedSequenceNumber = sequenceNumber;
        }
        this.currentSessionId = null;
    }

    public final SessionEntry getOrCreateSession(int windowIndex, PeriodId periodId) {
        HashMap map = this.sessions;
        long bestSequenceNumber = Long.MAX_VALUE;
        SessionEntry best = null;
        for (SessionEntry entry : (Collection<SessionEntry>) map.values()) {
            long entrySequence = entry.sequenceNumber;
            PeriodId entryPeriodId = entry.periodId;
            // Assign a sequence number to a session that has none yet once its period is known.
            if (entrySequence == -1L && windowIndex == entry.windowIndex && periodId != null) {
                StateTracker owner = entry.owner;
                long sequenceNumber = periodId.sequenceNumber;
                SessionEntry ownerCurrent = (SessionEntry) owner.sessions.get(owner.currentSessionId);
                long minSequenceNumber;
                if (ownerCurrent == null || (minSequenceNumber = ownerCurrent.sequenceNumber) == -1L) {
                    minSequenceNumber = 1L + owner.finishedSequenceNumber;
                }
                // The number is taken only if it is not older than the owner's current sequence,
                // or one past its finished sequence.
                if (sequenceNumber >= minSequenceNumber) {
                    entry.sequenceNumber = sequenceNumber;
                }
            }
            if (periodId == null) {
                if (windowIndex != entry.windowIndex) {
                    continue;
                }
            } else {
                long sequenceNumber = periodId.sequenceNumber;
                // With no period id only the window must match; an entry without a period id
                // matches only a non-grouped period of the same sequence number; otherwise
                // sequence number, group index and index in group must all be equal.
                if (entryPeriodId == null
                        ? periodId.isGrouped() || sequenceNumber != entry.sequenceNumber
                        : sequenceNumber != entryPeriodId.sequenceNumber
                                || periodId.groupIndex != entryPeriodId.groupIndex
                                || periodId.indexInGroup != entryPeriodId.indexInGroup) {
                    continue;
                }
            }
            long candidateSequence = entry.sequenceNumber;
            // Among matches, an entry with number -1 always replaces the best so far, and
            // otherwise the lowest number wins; on a tie the later entry wins only when both have
            // period ids.
            if (candidateSequence != -1L && candidateSequence >= bestSequenceNumber) {
                if (candidateSequence == bestSequenceNumber) {
                    String name = PlaybackUtil.NAME;
                    if (best.periodId != null && entryPeriodId != null) {
                        best = entry;
                    }
                }
                continue;
            }
            best = entry;
            bestSequenceNumber = candidateSequence;
        }
        if (best == null) {
            byte[] bytes = new byte[12];
            random.nextBytes(bytes);
            // Flags 10 select URL-safe Base64 without line breaks, turning the 12 bytes into a
            // 16-character id; the entry is stored before it is returned.
            String id = Base64.encodeToString(bytes, 10);
            SessionEntry created = new SessionEntry(this, id, windowIndex, periodId);
            map.put(id, created);
            return created;
        }
        return best;
    }
}
