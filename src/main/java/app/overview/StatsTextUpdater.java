/*
 * Applies the nine summary counts from StatsLoader's summary pass to the overview fragment's text
 * views. It is posted to the main looper, so every setText call runs on the UI thread. A view is
 * written only when both the view and its count are non-null. A failed query or a missing view
 * therefore leaves the earlier text in place.
 */
package app.overview;

import android.widget.TextView;

public final class StatsTextUpdater implements Runnable {
    public final Long unfinishedWorkOrderCount, finishedWorkOrderCount, sparesTotal,
            modelCount, sparesCount, finishedFaultyDeviceCount, faultyDeviceCount, deviceCount,
            consumeCount;
    /**
     * Used only to reach the fragment whose views receive the text.
     */
    public final StatsLoader owner;

    /**
     * The parameter order differs from the field order, so callers must pass the counts in this
     * parameter order, as StatsLoader does.
     */
    public StatsTextUpdater(final StatsLoader owner, final Long deviceCount, final Long modelCount, final Long sparesCount,
                     final Long finishedFaultyDeviceCount, final Long faultyDeviceCount, final Long finishedWorkOrderCount,
                     final Long consumeCount, final Long unfinishedWorkOrderCount, final Long sparesTotal) {
        this.unfinishedWorkOrderCount = unfinishedWorkOrderCount;
        this.finishedWorkOrderCount = finishedWorkOrderCount;
        this.sparesTotal = sparesTotal;
        this.modelCount = modelCount;
        this.sparesCount = sparesCount;
        this.finishedFaultyDeviceCount = finishedFaultyDeviceCount;
        this.faultyDeviceCount = faultyDeviceCount;
        this.deviceCount = deviceCount;
        this.consumeCount = consumeCount;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Views are read from the fragment when run() executes, not when the updater was built, so
        // any view that is null at that point is skipped.
        final TextView deviceCountView = owner.fragment.deviceCountView;
        if (deviceCountView != null && deviceCount != null) {
            // String concatenation renders the Long in decimal, e.g. 42 becomes "42".
            deviceCountView.setText(deviceCount + "");
        }
        final TextView modelCountView = owner.fragment.modelCountView;
        if (modelCountView != null && modelCount != null) {
            modelCountView.setText(modelCount + "");
        }
        final TextView sparesCountView = owner.fragment.sparesCountView;
        if (sparesCountView != null && sparesCount != null) {
            sparesCountView.setText(sparesCount + "");
        }
        final TextView finishedFaultyDeviceCountView = owner.fragment.finishedFaultyDeviceCountView;
        if (finishedFaultyDeviceCountView != null && finishedFaultyDeviceCount != null) {
            finishedFaultyDeviceCountView.setText(finishedFaultyDeviceCount + "");
        }

        final TextView faultyDeviceCountView = owner.fragment.faultyDeviceCountView;
        if (faultyDeviceCountView != null && faultyDeviceCount != null) {
            faultyDeviceCountView.setText(faultyDeviceCount + "");
        }

        final TextView finishedWorkOrderCountView = owner.fragment.finishedWorkOrderCountView;
        if (finishedWorkOrderCountView != null && finishedWorkOrderCount != null) {
            finishedWorkOrderCountView.setText(finishedWorkOrderCount + "");
        }

        final TextView consumeCountView = owner.fragment.consumeCountView;
        if (consumeCountView != null && consumeCount != null) {
            consumeCountView.setText(consumeCount + "");
        }
        final TextView unfinishedWorkOrderCountView = owner.fragment.unfinishedWorkOrderCountView;
        if (unfinishedWorkOrderCountView != null && unfinishedWorkOrderCount != null) {
            unfinishedWorkOrderCountView.setText(unfinishedWorkOrderCount + "");
        }
        final TextView sparesTotalView = owner.fragment.sparesTotalView;
        if (sparesTotalView != null && sparesTotal != null) {
            sparesTotalView.setText(sparesTotal + "");
        }
    }
}
