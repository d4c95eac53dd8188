/*
 * Serves two roles over the same four fields. logEngagement measures time since startTime and logs
 * a user-engagement event through the EngagementHost held in owner, then reschedules the
 * EngagementTask held in sampler. The Seeker methods instead treat owner as a holder of a sorted
 * long array of seek points and sampler as stream info. In that role startSeek must run before
 * read, and createSeekIndex requires startTime to be something other than -1.
 */
package app.measurement;

import android.os.Bundle;

import app.core2.TypedHolder;

import extractor.DataInput;
import extractor.SeekIndex;
import extractor.StreamInfo;
import extractor.TableSeekIndex;

import seeking.Seeker;

import util.ArrayUtils;
import util.StateChecks;

public final class EngagementTimer implements Seeker {
    public long lastTime;
    public Object owner;
    public long startTime;

    public Object sampler;

    /**
     * If force is false and the span is under 1000 ms, it returns false and leaves startTime
     * alone. For example, startTime 5000 and elapsedRealtimeMs 5600 give 600 ms and no event.
     * Otherwise it returns true after resetting startTime and rescheduling the task.
     */
    public boolean logEngagement(long elapsedRealtimeMs, boolean force, boolean logEngagementFlagEnabled) {
        EngagementHost host = (EngagementHost) owner;
        host.ensureWorkerThread();
        host.ensureInitialized();
        MeasurementService app = (MeasurementService) host.service;
        if (app.isEnabled()) {
            MeasurementPrefs prefs = app.prefs;
            MeasurementService.checkPrefs(prefs);
            app.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            prefs.lastActiveTime.set(currentTimeMillis);
        }
        long engagementMs = elapsedRealtimeMs - startTime;
        boolean personalized = false;
        if (!force && engagementMs < 1000) {
            MeasurementLogger logger = app.logger;
            MeasurementService.checkLogger(logger);
            logger.verbose.log(Long.valueOf(engagementMs), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        // With the flag off, the span is measured from lastTime, lastTime advances, and the _e
        // event is logged below. With the flag on, the bundle is built but not logged here.
        if (!logEngagementFlagEnabled) {
            engagementMs = elapsedRealtimeMs - lastTime;
            lastTime = elapsedRealtimeMs;
        }
        MeasurementLogger logger = app.logger;
        MeasurementService.checkLogger(logger);
        logger.verbose.log(Long.valueOf(engagementMs), "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", engagementMs);
        if (!app.settings.isDisabled()) {
            personalized = true;
        }
        ScreenService screens = app.screens;
        MeasurementService.checkComponent(screens);
        Bundle screenBundle = screens.buildScreenBundle(personalized);
        MeasurementUtils.mergeBundles(screenBundle, bundle, true);
        if (!logEngagementFlagEnabled) {
            EventLogger events = app.events;
            MeasurementService.checkComponent(events);
            events.logEvent("auto", "_e", bundle);
        }
        startTime = elapsedRealtimeMs;
        EngagementTask task = (EngagementTask) sampler;
        task.cancel();
        task.schedule((Long) MeasurementFlags.engagementDelay.get(null));
        return true;
    }

    @Override
    public final SeekIndex createSeekIndex() {
        StateChecks.check(startTime != -1);
        return new TableSeekIndex((StreamInfo) sampler, startTime);
    }

    @Override
    public final long read(DataInput input) {
        long pending = lastTime;
        if (pending >= 0) {
            lastTime = -1;
            // Hands out the stored point once, encoded as a negative number. A lastTime of 10
            // returns -12, and every later call returns -1 until startSeek runs again.
            return -(pending + 2);
        }
        return -1;
    }

    @Override
    public final void startSeek(long granule) {
        long[] points = (long[]) ((TypedHolder) owner).first;
        // Stores the array entry at the floor index for granule, so a later read returns it.
        lastTime = points[ArrayUtils.floorIndex(points, granule, true)];
    }
}
