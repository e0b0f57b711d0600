/*
 * Estimates a steady frame interval and frame rate from a stream of nanosecond timestamps.
 * onTimestamp feeds each timestamp into the current tracker; while that tracker is unstable, a
 * second tracker is restarted from the previous timestamp, fed in parallel, and swapped in once it
 * becomes stable. The getters report values only while the current tracker is stable, returning
 * -Long.MAX_VALUE or -1 otherwise.
 */
package playback.timing;

import java.util.Arrays;

final class FrameTimingEstimator {

    /**
     * The tracker the getters read; it trades places with next rather than being replaced, so both
     * objects are reused.
     */
    private FrameIntervalTracker current;
    private FrameIntervalTracker next;
    /**
     * True while next is being fed as a candidate replacement for current.
     */
    private boolean switchPending;
    private boolean pendingReset;
    /**
     * -Long.MAX_VALUE marks that no timestamp has been seen yet, so no candidate is started on the
     * very first call.
     */
    private long lastTimestamp;
    private int unstableCount;

    public FrameTimingEstimator() {
        current = new FrameIntervalTracker();
        next = new FrameIntervalTracker();
        lastTimestamp = -Long.MAX_VALUE;
    }

    public long getAverageInterval() {
        return isReliable() ? current.getAverageInterval() : -Long.MAX_VALUE;
    }

    public float getFrameRate() {
        // Converts nanoseconds per frame to frames per second: an average of 16,666,667 ns gives
        // about 60.0.
        return isReliable() ? (float) (1000000000.0 / current.getAverageInterval()) : -1.0f;
    }

    public int getUnstableCount() {
        return unstableCount;
    }

    public long getTotalInterval() {
        return isReliable() ? current.getTotalInterval() : -Long.MAX_VALUE;
    }

    public boolean isReliable() {
        return current.isStable();
    }

    public void onTimestamp(long timestampNs) {
        current.addSample(timestampNs);

        // While the current tracker is not stable, a second tracker is fed and swapped in once it becomes stable.
        if (current.isStable() && !pendingReset) {
            switchPending = false;
        } else if (lastTimestamp != -Long.MAX_VALUE) {
            // The candidate restarts when none is pending or its latest interval was an outlier;
            // seeding it with the previous timestamp gives it one interval at once, which becomes
            // its new reference.
            if (!switchPending || next.isLastSampleOutlier()) {
                next.reset();
                next.addSample(lastTimestamp);
            }
            switchPending = true;
            next.addSample(timestampNs);
        }

        // After the swap the old current becomes next and is reset before it is fed again.
        if (switchPending && next.isStable()) {
            FrameIntervalTracker temp = current;
            current = next;
            next = temp;
            switchPending = false;
            pendingReset = false;
        }

        lastTimestamp = timestampNs;
        // Counts consecutive calls that leave current unstable; after a reset, 15 calls give 15,
        // since stability needs at least 16 samples.
        unstableCount = !current.isStable() ? unstableCount + 1 : 0;
    }

    /**
     * Clears both trackers, so the getters report unavailable values until 16 timestamps in a row
     * keep consistent intervals.
     */
    public void reset() {
        current.reset();
        next.reset();
        switchPending = false;
        lastTimestamp = -Long.MAX_VALUE;
        unstableCount = 0;
    }

    /**
     * Tracks one run of timestamps: the first interval becomes the reference, later intervals
     * within 1 ms of it are summed for the average, and others are flagged as outliers in a
     * 15-slot ring.
     */
    private static final class FrameIntervalTracker {

        private static final int WINDOW_SIZE = 15;
        private static final long OUTLIER_TOLERANCE_NS = 1000000L;

        private long firstTimestamp;
        private long totalInterval;
        private long intervalCount;
        private long lastTimestamp;
        private long sampleCount;
        private long referenceInterval = 0L;
        /**
         * One flag per slot, indexed by sample number mod 15; a set flag clears only when an
         * in-tolerance interval lands in the same slot 15 samples later.
         */
        private final boolean[] outlierFlags = new boolean[WINDOW_SIZE];
        private int outlierCount;

        public FrameIntervalTracker() {
        }

        private static int slotIndex(long sampleIndex) {
            return (int) (sampleIndex % WINDOW_SIZE);
        }

        public long getAverageInterval() {
            return intervalCount != 0 ? totalInterval / intervalCount : 0L;
        }

        public long getTotalInterval() {
            return totalInterval;
        }

        public boolean isLastSampleOutlier() {
            if (sampleCount == 0) return false;
            return outlierFlags[slotIndex(sampleCount - 1)];
        }

        public boolean isStable() {
            // The first interval is never flagged, so a bad first interval makes later good ones
            // outliers and keeps this tracker unstable.
            return sampleCount > WINDOW_SIZE && outlierCount == 0;
        }

        public void addSample(long timestamp) {
            if (sampleCount == 0) {
                firstTimestamp = timestamp;
            } else if (sampleCount == 1) {
                referenceInterval = timestamp - firstTimestamp;
                totalInterval = referenceInterval;
                intervalCount = 1;
            } else {
                long interval = timestamp - lastTimestamp;
                int slot = slotIndex(sampleCount);
                // With a 33,333,333 ns reference, 34,000,000 lies within 1 ms and is added to the
                // total, while 40,000,000 is flagged and left out of the average.
                if (Math.abs(interval - referenceInterval) <= OUTLIER_TOLERANCE_NS) {
                    intervalCount++;
                    totalInterval += interval;
                    if (outlierFlags[slot]) {
                        outlierFlags[slot] = false;
                        outlierCount--;
                    }
                } else if (!outlierFlags[slot]) {
                    outlierFlags[slot] = true;
                    outlierCount++;
                }
            }

            sampleCount++;
            lastTimestamp = timestamp;
        }

        /**
         * referenceInterval, firstTimestamp and lastTimestamp are kept, but the next two samples
         * overwrite them before they are read.
         */
        public void reset() {
            sampleCount = 0;
            totalInterval = 0L;
            intervalCount = 0L;
            outlierCount = 0;
            Arrays.fill(outlierFlags, false);
        }
    }
}
