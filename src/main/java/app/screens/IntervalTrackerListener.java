/*
 * Callback for an interval tracker row being chosen, called from ClickActionListener mode 0.
 */
package app.screens;

import com.caldavel.fismobile.api.model.ApiIntervalTrackerInfo;

public interface IntervalTrackerListener {
    void onTrackerInfoSelected(ApiIntervalTrackerInfo apiIntervalTrackerInfo);
}
