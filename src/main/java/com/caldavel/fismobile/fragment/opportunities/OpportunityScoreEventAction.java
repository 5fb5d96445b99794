/*
 * Logs an opportunity-score analytics event for the summary captured at construction, sending its
 * count and score. It builds the same payload as the count event and differs only in the event key
 * it logs under.
 */
package com.caldavel.fismobile.fragment.opportunities;

import analytics.AnalyticsEvents;
import analytics.OpportunityEvent;

import com.caldavel.fismobile.repository.model.opportunity.OpportunitySummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.common.NavigationHelper;

public final class OpportunityScoreEventAction extends Lambda implements Function0 {
    public final OpportunitiesFragment fragment;
    public final OpportunitySummary summary;

    public OpportunityScoreEventAction(OpportunitiesFragment opportunitiesFragment, OpportunitySummary opportunitySummary) {
        super(0);
        this.fragment = opportunitiesFragment;
        this.summary = opportunitySummary;
    }

    @Override
    public final Object invoke() {
        OpportunitySummary opportunitySummary = this.summary;
        // When the summary is null the event is still logged with a null count and a null score,
        // so the event key is recorded regardless.
        NavigationHelper.requireNavigationHost(this.fragment).getAnalytics().logEvent(AnalyticsEvents.OPPORTUNITY_SCORE, new OpportunityEvent(opportunitySummary != null ? Integer.valueOf(opportunitySummary.getCount()) : null, opportunitySummary != null ? Integer.valueOf(opportunitySummary.getScore()) : null));
        return Unit.INSTANCE;
    }
}
