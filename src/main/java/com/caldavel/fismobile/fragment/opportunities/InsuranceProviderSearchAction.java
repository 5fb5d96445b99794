/*
 * Filters insurance search results for the typed text and hands them to the carrier search
 * adapter. The view model's active search mode picks the source. Carrier mode matches carrier
 * group names in the view model's carrier map. Insurance mode matches display names among the
 * plans of the selected carrier. Matching is a case-insensitive substring test, and the search
 * text is logged as an analytics event for the active mode before the adapter receives the result.
 */
package com.caldavel.fismobile.fragment.opportunities;

import insurance.CarrierSearchAdapter;

import analytics.AnalyticsEvents;
import analytics.MessageEvent;

import androidx.databinding.ObservableField;

import kotlin.NoWhenBranchMatchedException;

import viewmodel.CarrierSearchViewModel;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.findcare.InsuranceCarrier;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import app.common.NavigationHelper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsuranceProviderSearchAction extends Lambda implements Function1 {
    public final InsuranceProviderFragment fragment;
    /**
     * The adapter may be null; filtering and logging still run, but nothing is submitted.
     */
    public final CarrierSearchAdapter adapter;

    public InsuranceProviderSearchAction(InsuranceProviderFragment insuranceProviderFragment, CarrierSearchAdapter carrierSearchAdapter) {
        super(1);
        this.fragment = insuranceProviderFragment;
        this.adapter = carrierSearchAdapter;
    }

    @Override
    public final Object invoke(Object o) {
        String searchStr = (String) o;
        int i = InsuranceProviderFragment.ZERO_VALUE;
        InsuranceProviderFragment insuranceProviderFragment = this.fragment;
        CarrierSearchViewModel viewModel4 = insuranceProviderFragment.getViewModel();
        CarrierSearchViewModel.SearchType searchMode = viewModel4.getActiveSearchIndex();
        int modeIndex = searchMode.ordinal();
        // Empty fallback for when the observable carrier map holds no value, so both branches can
        // iterate without null checks.
        Map map = MapsKt.emptyMap();
        ObservableField<Map<String, List<InsuranceCarrier>>> carriers = viewModel4.getCarriers();
        Map filtered;
        LinkedHashMap matches;
        // Carrier mode filters the carrier groups; insurance mode filters the selected carrier's plans by display name.
        switch (modeIndex) {
            case 0: {
                Map<String, List<InsuranceCarrier>> d = carriers.get();
                if (d != null) {
                    map = d;
                }
                // An empty query keeps the whole carrier map; otherwise, with groups keyed "Alpha"
                // and "Beta", typing "ALP" keeps only "Alpha".
                if (searchStr.length() > 0) {
                    // LinkedHashMap preserves the source map's iteration order, so matches reach
                    // the adapter in the same order.
                    matches = new LinkedHashMap<>();
                    filtered = matches;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (StringsKt.contains((String) entry.getKey(), searchStr, true)) {
                            matches.put(entry.getKey(), entry.getValue());
                        }
                    }
                    break;
                }
                filtered = map;
                break;
            }
            case 1: {
                String d2 = viewModel4.getSelectedCarrierName().get();
                List list;
                // With no selected carrier, or a carrier missing from the map, iteration falls
                // back to an empty list instead of null.
                if (d2 != null) {
                    Map<String, List<InsuranceCarrier>> d3 = carriers.get();
                    list = (List) (d3 != null ? d3 : map).get(d2);
                } else {
                    list = null;
                }
                Iterable iterable = (Iterable) (list == null ? CollectionsKt.emptyList() : list);
                // collectionSizeOrDefault falls back to 10 when the plan iterable is not a
                // Collection, and mapCapacity turns that size into a hash-map capacity.
                int expectedCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Capacity never goes below 16, whatever mapCapacity returns for a short plan list.
                int capacity = expectedCapacity < 16 ? 16 : expectedCapacity;
                LinkedHashMap byDisplayName = new LinkedHashMap<>(capacity);
                // Plans are keyed by display name, so two plans with the same name collapse into
                // one entry holding the later plan, and a null display name throws at
                // checkNotNull.
                for (Object element : iterable) {
                    Object carrier;
                    Object value = carrier = element;
                    String displayName = ((InsuranceCarrier) carrier).getDisplayName();
                    Intrinsics.checkNotNull(displayName);
                    byDisplayName.put(displayName, value);
                }
                matches = new LinkedHashMap<>();
                filtered = matches;
                // Unlike carrier mode, this branch does not short-circuit an empty query; an empty
                // string is contained in every name, so all plans pass.
                for (Map.Entry entry : (Set<Map.Entry>) byDisplayName.entrySet()) {
                    if (StringsKt.contains((String) entry.getKey(), searchStr, true)) {
                        matches.put(entry.getKey(), entry.getValue());
                    }
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The mode is read from the view model a second time, so logging and submission follow
        // whichever mode is active at this point.
        CarrierSearchViewModel.SearchType searchMode2 = insuranceProviderFragment.getViewModel().getActiveSearchIndex();
        int modeIndex2 = searchMode2.ordinal();
        CarrierSearchAdapter carrierSearchAdapter = this.adapter;
        switch (modeIndex2) {
            case 0:
                // The raw search text is logged even when the adapter is null.
                NavigationHelper.requireNavigationHost(insuranceProviderFragment).getAnalytics().logEvent(AnalyticsEvents.CARRIER_NAME_SEARCH, new MessageEvent(searchStr));
                if (carrierSearchAdapter != null) {
                    carrierSearchAdapter.submitCarriers(filtered);
                }
                break;
            case 1:
                NavigationHelper.requireNavigationHost(insuranceProviderFragment).getAnalytics().logEvent(AnalyticsEvents.INSURANCE_SEARCH, new MessageEvent(searchStr));
                if (carrierSearchAdapter != null) {
                    // Rebuilds the filtered map so that an empty display-name key gets a readable
                    // label, keeping the insertion order of the filtered entries.
                    LinkedHashMap plans = new LinkedHashMap<>(MapsKt.mapCapacity(filtered.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
                        CharSequence key = (CharSequence) entry.getKey();
                        // Plans without a name are listed under a placeholder label.
                        if (key.length() == 0) {
                            key = insuranceProviderFragment.getString(R.string.insurance_provider_no_plan);
                        }
                        plans.put((String) key, entry.getValue());
                    }
                    carrierSearchAdapter.submitPlans(plans);
                }
                break;
            // Any other ordinal submits nothing here, whereas the first switch throws
            // NoWhenBranchMatchedException for it.
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
