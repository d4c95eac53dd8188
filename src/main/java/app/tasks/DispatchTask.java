/*
 * Runs one of fifteen unrelated actions, chosen by taskType, and reads that action's inputs from
 * three untyped slots. Each case casts target, payload and extra to the types it expects. The
 * constructor arguments must therefore match the chosen case, or run() fails with
 * ClassCastException. The cases cover media period queue tracking, remote-config personalization
 * logging, player analytics events, native ad display, subscription price labels, intent handling,
 * permission results, emoji font loading and performance metric dispatch. Any taskType outside 0
 * to 13 falls through to the gauge-metric default case.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.onesignal.core.activities.PermissionsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

import intrinsics.KotlinIntrinsics;
import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity;
import strings.TextConcat;
import util.ArrayUtils;

public final class DispatchTask implements Runnable {

    /**
     * Object the chosen case acts on, such as a PeriodQueue for case 0, a PremiumActivity billing
     * result for case 6 or a MetricTransport for case 12, case 13 and the default case.
     */
    public final Object target;

    /**
     * First input of the chosen case, such as the list builder in case 0, the config key in case 1
     * or the metric in the metric cases.
     */
    public final Object payload;

    /**
     * Second input of the chosen case, such as the reading period in case 0, the PremiumActivity
     * in case 6 or the process state in the metric cases.
     */
    public final Object extra;

    /**
     * Selects the branch in run(). Values 0 to 13 each have their own case, and every other value
     * runs the default gauge-metric case.
     */
    public final int taskType;

    /**
     * The parameter order is target, payload, extra, then taskType, so callers must keep that
     * order when building a task for a given case.
     */
    public DispatchTask(Object target, Object payload, Object extra, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Publishes a new media period queue into the tracker binding and refreshes the
                // playing, reading and current periods from it.
                PeriodQueue queue = (PeriodQueue) this.target;
                queue.getClass();
                collect.ListBuilder builder = (collect.ListBuilder) this.payload;
                // Set before the builder's backing array is passed to asList, which wraps only the
                // first builder.size elements of that array.
                builder.forceCopy = true;
                Object[] contents = builder.contents;
                collect.ArrayReadOnlyList queueList = collect.ReadOnlyList.asList(builder.size, contents);
                analytics.AnalyticsHub collector = queue.analyticsHub;
                PlayerControl player = collector.player;
                player.getClass();
                tracking.ActivityPhotoShowBinding binding = collector.queueTracker;
                binding.getClass();
                binding.mediaPeriodQueue = collect.ReadOnlyList.copyOf(queueList);
                // The playing and reading periods change only when the queue has entries: the
                // playing period becomes the queue head and the reading period comes from extra.
                // extra must then be non-null, because getClass throws on null.
                if (!queueList.isEmpty()) {
                    binding.playingMediaPeriod = (mediasource.PeriodId) queueList.get(0);
                    mediasource.PeriodId item = (mediasource.PeriodId) extra;
                    item.getClass();
                    binding.readingMediaPeriod = item;
                }
                // The current period is computed only when none is set yet, from the player, the
                // stored queue copy, the playing period and the binding's period.
                if (((mediasource.PeriodId) binding.currentPlayerMediaPeriod) == null) {
                    binding.currentPlayerMediaPeriod = tracking.ActivityPhotoShowBinding.findCurrentPeriod(player, (collect.ReadOnlyList) binding.mediaPeriodQueue, (mediasource.PeriodId) binding.playingMediaPeriod, (Period) binding.period);
                }
                // Runs after the fields above are written, so the timeline update sees the new
                // queue and periods.
                binding.updateTimelines(player.getCurrentTimeline());
                return;
            case 1:
                // Logs a personalization assignment for one config key, using the snapshot's
                // metadata entry for that key and sending two events through the connector.
                remoteconfig.PersonalizationTracker tracker = (remoteconfig.PersonalizationTracker) this.target;
                String key = (String) this.payload;
                configcontainer.ConfigSnapshot snapshot = (configcontainer.ConfigSnapshot) this.extra;
                app.core2.ActionListener actionListener = tracker.listener;
                remoteanalytics.EventConnector connector = (remoteanalytics.EventConnector) ((inject.ComponentProvider) actionListener.connectorProvider).get();
                // When the provider yields no connector, the task ends without logging anything.
                if (connector == null) {
                    return;
                }
                JSONObject metadata = snapshot.personalizationMetadata;
                // Empty metadata, empty configs, no choice entry for the key, or an empty choiceId
                // each end the task silently.
                if (metadata.length() < 1) {
                    return;
                }
                JSONObject configs = snapshot.configs;
                if (configs.length() < 1) {
                    return;
                }
                JSONObject choice = metadata.optJSONObject(key);
                if (choice == null) {
                    return;
                }
                String choiceId = choice.optString("choiceId");
                if (choiceId.isEmpty()) {
                    return;
                }
                // The check and the put happen under the map's lock, so repeated tasks with the
                // same key and choiceId log only once. A different choiceId for the key replaces
                // the stored one and logs again.
                synchronized (((Map) actionListener.loggedChoiceIds)) {
                    if (choiceId.equals(((Map) actionListener.loggedChoiceIds).get(key))) {
                        return;
                    }
                    ((Map) actionListener.loggedChoiceIds).put(key, choiceId);
                }
                // optString yields an empty string for missing entries, and a missing armIndex
                // becomes -1.
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", key);
                bundle.putString("arm_value", configs.optString(key));
                bundle.putString("personalization_id", choice.optString("personalizationId"));
                bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                bundle.putString("group", choice.optString("group"));
                remoteanalytics.EventConnectorImpl connectorImpl = (remoteanalytics.EventConnectorImpl) connector;
                connectorImpl.logEvent("fp", "personalization_assignment", bundle);
                // The second event carries only the choiceId, under _fpid.
                Bundle idBundle = new Bundle();
                idBundle.putString("_fpid", choiceId);
                connectorImpl.logEvent("fp", "_fpc", idBundle);
                return;
            case 2:
                // Passes the handler in target, the runnable and the handler in extra to a static
                // helper on the same class.
                Runnable runnable = (Runnable) this.payload;
                com.onesignal.core.internal.application.impl.a_2 appHandler = (com.onesignal.core.internal.application.impl.a_2) this.extra;
                com.onesignal.core.internal.application.impl.a_2.a((com.onesignal.core.internal.application.impl.a_2) this.target, runnable, appHandler);
                return;
            case 3:
                // Reports an audio event to the owning player's analytics hub with event id 1010,
                // stamped with the hub's current event time.
                audio.AudioEventRelay audioRelay = (audio.AudioEventRelay) this.target;
                audioRelay.getClass();
                int sdkLevel = ArrayUtils.platformVersion;
                PlayerImpl playerImpl = audioRelay.owner.player;
                playerImpl.getClass();
                analytics.AnalyticsHub hub = playerImpl.analyticsHub;
                hub.sendEvent(hub.createEventTime(), 1010, new AnalyticsEvent(8));
                return;
            case 4:
                // Delivers one load event to the listener in payload, using the dispatcher's
                // window index and period id with the load data from extra.
                mediasource.SourceEventDispatcher dispatcher = (mediasource.SourceEventDispatcher) this.target;
                int windowIndex = dispatcher.windowIndex;
                mediasource.SourceEventListener sourceListener = (mediasource.SourceEventListener) this.payload;
                Object rawLoadData = this.extra;
                mediasource.LoadData loadData = (mediasource.LoadData) rawLoadData;
                sourceListener.onLoadEvent(windowIndex, dispatcher.periodId, loadData);
                return;
            case 5:
                // Hides the shimmer view with GONE (8), clears the container, then adds the native
                // ad view from extra, so the ad is the container's only child.
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.target;
                shimmerFrameLayout.c();
                shimmerFrameLayout.setVisibility(8);
                ViewGroup viewGroup = (FrameLayout) this.payload;
                viewGroup.removeAllViews();
                Object adView = this.extra;
                viewGroup.addView((NativeAdView) adView);
                return;
            case 6:
                // Fills the premium screen's price labels from the queried products. The case
                // continues only when billingResult.a is 0 and the product list is non-empty.
                int premiumFlags = PremiumActivity.defaultFlags;
                com.android.billingclient.api.f_2 billingResult = (com.android.billingclient.api.f_2) this.target;
                if (billingResult.a != 0) {
                    return;
                }
                ArrayList products = (ArrayList) this.payload;
                if (products.isEmpty()) {
                    return;
                }
                // First product with the weekly id, or null when there is none.
                Iterator it = products.iterator();
                Object match;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (KotlinIntrinsics.areEqual(((com.android.billingclient.api.k_2) next).c, "collage.maker.weekly")) {
                            match = next;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                com.android.billingclient.api.k_2 weekly = (com.android.billingclient.api.k_2) match;
                PremiumActivity premiumActivity = (PremiumActivity) this.extra;
                // The weekly price is updated only when a weekly product has at least one offer
                // whose first pricing-phase list is non-empty. Otherwise pendingOfferToken keeps
                // its earlier value, and an error is logged when the phase list is null or empty.
                if (weekly != null) {
                    List offers = weekly.h;
                    if (offers != null && !offers.isEmpty()) {
                        com.android.billingclient.api.j offer = (com.android.billingclient.api.j) offers.get(0);
                        com.android.billingclient.api.i_2 phases = offer != null ? offer.b : null;
                        if (phases == null) {
                            Log.e("PremiumActivity", "No pricing phases found for weekly subscription");
                        } else {
                            ArrayList phaseList = phases.a;
                            if (phaseList != null && !phaseList.isEmpty()) {
                                String weeklyPrice = ((com.android.billingclient.api.h_2) phaseList.get(0)).a;
                                premiumActivity.pendingOfferToken = weeklyPrice;
                                databinding.ActivityPremiumBinding weeklyBinding = premiumActivity.binding;
                                // Each read of binding throws when the activity's binding property
                                // has not been initialized yet.
                                if (weeklyBinding == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                weeklyBinding.weeklyPriceLabel.setText(TextConcat.concat(weeklyPrice, " / Week"));
                            } else {
                                Log.e("PremiumActivity", "No pricing phases found for weekly subscription");
                            }
                        }
                    }
                }
                // The yearly product is taken by position, so products must hold at least two
                // entries, and its first offer must have pricing phases, or this case throws.
                com.android.billingclient.api.k_2 yearly = (com.android.billingclient.api.k_2) products.get(1);
                List yearlyOffers = yearly.h;
                KotlinIntrinsics.checkNotNull(yearlyOffers);
                String yearlyPrice;
                // When the first phase reads "Free", the yearly price comes from the third phase;
                // otherwise it comes from the first. For example, phases [Free, A, B] give B, and
                // phases [C] give C.
                if (KotlinIntrinsics.areEqual(((com.android.billingclient.api.h_2) ((com.android.billingclient.api.j) yearlyOffers.get(0)).b.a.get(0)).a, "Free")) {
                    List trialOffers = yearly.h;
                    KotlinIntrinsics.checkNotNull(trialOffers);
                    yearlyPrice = ((com.android.billingclient.api.h_2) ((com.android.billingclient.api.j) trialOffers.get(0)).b.a.get(2)).a;
                } else {
                    List regularOffers = yearly.h;
                    KotlinIntrinsics.checkNotNull(regularOffers);
                    yearlyPrice = ((com.android.billingclient.api.h_2) ((com.android.billingclient.api.j) regularOffers.get(0)).b.a.get(0)).a;
                }
                premiumActivity.pendingProductId = yearlyPrice;
                List introCheckOffers = yearly.h;
                KotlinIntrinsics.checkNotNull(introCheckOffers);
                String introPrice;
                // Same test as above, but the intro price comes from the second phase. For
                // example, phases [Free, A, B] give A, and phases [C] give C.
                if (KotlinIntrinsics.areEqual(((com.android.billingclient.api.h_2) ((com.android.billingclient.api.j) introCheckOffers.get(0)).b.a.get(0)).a, "Free")) {
                    List introOffers = yearly.h;
                    KotlinIntrinsics.checkNotNull(introOffers);
                    introPrice = ((com.android.billingclient.api.h_2) ((com.android.billingclient.api.j) introOffers.get(0)).b.a.get(1)).a;
                } else {
                    List fullOffers = yearly.h;
                    KotlinIntrinsics.checkNotNull(fullOffers);
                    introPrice = ((com.android.billingclient.api.h_2) ((com.android.billingclient.api.j) fullOffers.get(0)).b.a.get(0)).a;
                }
                premiumActivity.pendingPurchaseToken = introPrice;
                List badgeCheckOffers = yearly.h;
                KotlinIntrinsics.checkNotNull(badgeCheckOffers);
                // With a leading Free phase, the trial and discount labels are shown and the
                // yearly label names both prices. Otherwise both labels are hidden and the yearly
                // label shows only pendingPurchaseToken.
                if (KotlinIntrinsics.areEqual(((com.android.billingclient.api.h_2) ((com.android.billingclient.api.j) badgeCheckOffers.get(0)).b.a.get(0)).a, "Free")) {
                    databinding.ActivityPremiumBinding trialBinding = premiumActivity.binding;
                    if (trialBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    trialBinding.freeTrialLabel.setVisibility(0);
                    databinding.ActivityPremiumBinding trialTextBinding = premiumActivity.binding;
                    if (trialTextBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    trialTextBinding.yearlyPriceLabel.setText(t5_2.i("3-Day Free Trial, First Year ", premiumActivity.pendingPurchaseToken, " Then ", premiumActivity.pendingProductId, "/Year"));
                    List introPhaseOffers = yearly.h;
                    KotlinIntrinsics.checkNotNull(introPhaseOffers);
                    long introMicros = ((com.android.billingclient.api.h_2) ((com.android.billingclient.api.j) introPhaseOffers.get(0)).b.a.get(1)).b;
                    List allPhaseOffers = yearly.h;
                    KotlinIntrinsics.checkNotNull(allPhaseOffers);
                    ArrayList phasesList = ((com.android.billingclient.api.j) allPhaseOffers.get(0)).b.a;
                    KotlinIntrinsics.checkNotNullExpressionValue(phasesList, "getPricingPhaseList(...)");
                    long fullMicros = ((com.android.billingclient.api.h_2) collections.ListExtensions.last(phasesList)).b;
                    // Integer percent drop from the last phase's value to the second phase's
                    // value. For example, 40000000 and 20000000 give 50. A zero last-phase value
                    // makes this division throw ArithmeticException.
                    int discountPercent = (int) (((fullMicros - introMicros) * 100) / fullMicros);
                    databinding.ActivityPremiumBinding discountBinding = premiumActivity.binding;
                    if (discountBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    discountBinding.discountLabel.setText(discountPercent + "% OFF");
                    databinding.ActivityPremiumBinding discountVisibleBinding = premiumActivity.binding;
                    if (discountVisibleBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    discountVisibleBinding.discountLabel.setVisibility(0);
                } else {
                    databinding.ActivityPremiumBinding noTrialBinding = premiumActivity.binding;
                    if (noTrialBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    noTrialBinding.freeTrialLabel.setVisibility(8);
                    databinding.ActivityPremiumBinding yearlyTextBinding = premiumActivity.binding;
                    if (yearlyTextBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    yearlyTextBinding.yearlyPriceLabel.setText(TextConcat.concat(premiumActivity.pendingPurchaseToken, " / Year"));
                    databinding.ActivityPremiumBinding hiddenDiscountBinding = premiumActivity.binding;
                    if (hiddenDiscountBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hiddenDiscountBinding.discountLabel.setVisibility(8);
                }
                // Overwrites the weekly label text that may have been set earlier in this case,
                // using whatever pendingOfferToken now holds.
                databinding.ActivityPremiumBinding finalBinding = premiumActivity.binding;
                if (finalBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                finalBinding.weeklyPriceLabel.setText(TextConcat.concat(premiumActivity.pendingOfferToken, "/ Week"));
                return;
            case 7:
                // taskKey is completed with null in the finally block, so it completes whether or
                // not the call on the intent returns normally.
                Intent intent = (Intent) this.payload;
                taskutil.TaskKey taskKey = (taskutil.TaskKey) this.extra;
                int serviceConstant = EnhancedIntentService.m;
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.target;
                enhancedIntentService.getClass();
                try {
                    enhancedIntentService.c(intent);
                    return;
                } finally {
                    taskKey.complete(null);
                }
            case 8:
                // Forwards the permission names and grant results, together with the activity in
                // target, to a static helper on PermissionsActivity.
                String[] permissions = (String[]) this.payload;
                int[] grantResults = (int[]) this.extra;
                PermissionsActivity.a((PermissionsActivity) this.target, permissions, grantResults);
                return;
            case 9:
                // Starts emoji font loading: it builds a font config from the initializer's
                // context and stores the executor on the font loader under the loader's lock. It
                // then begins loading with a callback that wraps networkUtils and the executor.
                EmojiInitializer initializer = (EmojiInitializer) this.target;
                loader.NetworkUtils networkUtils = (loader.NetworkUtils) this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                initializer.getClass();
                try {
                    androidx.recyclerview.widget.e0_2 fontConfig = fonts.PhotoIntentHelper.createFontConfig(initializer.context);
                    // A null config is turned into an exception, so it takes the same failure path
                    // as any other error.
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    emojifont.FontLoader fontLoader = (emojifont.FontLoader) fontConfig.b;
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    ((emojifont.MetadataLoader) fontConfig.b).load(new emojifont.ExecutorLoaderCallback(networkUtils, threadPoolExecutor));
                    return;
                } catch (Throwable error) {
                    networkUtils.onFailed(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 10:
                audio.AudioEventRelay relay = (audio.AudioEventRelay) this.target;
                relay.getClass();
                int platformLevel = ArrayUtils.platformVersion;
                PlayerImpl relayPlayer = relay.owner.player;
                relayPlayer.getClass();
                analytics.AnalyticsHub relayHub = relayPlayer.analyticsHub;
                // Same steps as case 3, but with event id 1022 and AnalyticsEvent(22).
                relayHub.sendEvent(relayHub.createEventTime(), 1022, new AnalyticsEvent(22));
                return;
            case 11:
                // Forwards the context and the session to a static helper on SessionManager,
                // together with the manager in target.
                SessionManager.b((SessionManager) this.target, (Context) this.payload, (PerfSession) this.extra);
                return;
            case 12:
                // Wraps the trace metric in a new PerfMetric builder and sends it with the process
                // state from extra. copyOnWrite runs before the setter changes the builder's
                // instance.
                transport.MetricTransport traceTransport = (transport.MetricTransport) this.target;
                traceTransport.getClass();
                metrics.MetricBuilder traceBuilder = metrics.PerfMetric.newBuilder();
                traceBuilder.copyOnWrite();
                metrics.PerfMetric.setTraceMetric((metrics.PerfMetric) traceBuilder.instance, (metrics.TraceMetric) this.payload);
                traceTransport.dispatch(traceBuilder, (metrics.ApplicationProcessState) this.extra);
                return;
            case 13:
                // Same steps as case 12, for a network request metric.
                transport.MetricTransport networkTransport = (transport.MetricTransport) this.target;
                networkTransport.getClass();
                metrics.MetricBuilder networkBuilder = metrics.PerfMetric.newBuilder();
                networkBuilder.copyOnWrite();
                metrics.PerfMetric.setNetworkRequestMetric((metrics.PerfMetric) networkBuilder.instance, (metrics.NetworkRequestMetric) this.payload);
                networkTransport.dispatch(networkBuilder, (metrics.ApplicationProcessState) this.extra);
                return;
            default:
                // Same steps as case 12, for a gauge metric. Every taskType without its own case
                // lands here.
                transport.MetricTransport gaugeTransport = (transport.MetricTransport) this.target;
                gaugeTransport.getClass();
                metrics.MetricBuilder gaugeBuilder = metrics.PerfMetric.newBuilder();
                gaugeBuilder.copyOnWrite();
                metrics.PerfMetric.setGaugeMetric((metrics.PerfMetric) gaugeBuilder.instance, (metrics.GaugeMetric) this.payload);
                gaugeTransport.dispatch(gaugeBuilder, (metrics.ApplicationProcessState) this.extra);
                return;
        }
    }
}
