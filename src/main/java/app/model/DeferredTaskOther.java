/*
 * Runs one of nine small jobs, picked by the variant number, on three untyped slots that each case
 * casts to its own types. Cases cover finishing a queued work task, dispatching an intent, logging
 * a personalization choice, loading the emoji font, restoring a view's layer type, ending a view
 * transition, forwarding a snapshot event, writing mutations locally and allocating a query
 * target. The caller must set variant and fill target, payload and extra with the types that
 * variant's case casts to, or run throws a ClassCastException.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import app.analytics.Analytics;
import app.analytics.AnalyticsLogger;
import app.auth.UserKey;
import app.callbacks2.ComposeParcelUtils;
import app.callbacks2.VariantDao;
import app.common.ErrorDialogs;
import app.common.WorkLogger;
import app.concurrent.ResultFuture;
import app.concurrent.ResultFutureImpl;
import app.configdata.Assignment;
import app.dispatch.AsyncDispatcher;
import app.effects.EffectInfo;
import app.emoji.LoadCallback;
import app.emoji.Loader;
import app.emoji.Registry;
import app.fonts.FontConfig;
import app.handlers.TaskHandle;
import app.image.BitmapResult;
import app.inject.Provider2;
import app.kotlin.NullChecks;
import app.kotlin.ValueHolder;
import app.local.IdSequence;
import app.local.LocalCache;
import app.local.TargetAllocation;
import app.local.TargetPurpose;
import app.local.TargetRecord;
import app.local.TargetRegistry;
import app.local.WriteResult;
import app.messaging.EventSink;
import app.mutation.PendingMutation;
import app.presenter.Handler2;
import app.receiver.EmojiInitializer;
import app.report2.AppUtils2;
import app.report2.HttpClientHolder;
import app.sync.Listener2;
import app.sync.QueryTarget;
import app.sync.WriteRequest;
import app.time.ServerTime;
import app.tracking.Tracker;
import app.transition.AnimationEffect;
import app.transition.PendingTransition;
import app.transition.TransitionHost;
import app.ui.binding.WriteContext;
import app.work.ScheduledTask;
import app.work.TaskListener;
import app.work.TaskQueue;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import okhttp3.OkHttpClient;
import org.json.JSONObject;

/** The library code (WorkManager's result future listeners, Remote Config's personalization logging, EmojiCompat's font loading, Fragment transitions, Firestore's snapshot listener, local writes and target allocation, and the rest) merged into DeferredTask as variants 1 and up; kept apart, out of the build. */
public abstract class DeferredTaskOther {
    /**
     * Chooses the case in run: 1 to 8 pick their own case, and any other value, 0 included, falls
     * to the target allocation.
     */
    public int variant;
    /**
     * The object the case works on, such as the task queue, tracker, store or listener.
     */
    public Object target;
    /**
     * First argument of the case; extra is the second, and some cases also use extra as the
     * completion source they report to.
     */
    public Object payload;
    public Object extra;

    /**
     * Does the variant's job once on the calling thread; no case returns a value, and results go
     * out through the objects in the slots.
     */
    public final void run() {
        switch (variant) {
            case 1:
                {
                    TaskQueue queue = (TaskQueue) target;
                    ResultFuture resultFuture = (ResultFutureImpl) payload;
                    ScheduledTask task = (ScheduledTask) extra;
                    queue.getClass();
                    // If reading the future is interrupted or fails, runAgain stays true, so
                    // listeners are told to reschedule.
                    boolean runAgain = true;
                    try {
                        runAgain = (Boolean) resultFuture.get();
                    } catch (InterruptedException | ExecutionException ex) {
                    }
                    // Removing the task and telling the listeners happen under one lock, so no
                    // other holder of queue.lock sees the task gone before the listeners hear of
                    // it.
                    synchronized (queue.lock) {
                        TaskHandle handle = android.support.v4.media.session.a_2.p(task.info);
                        String taskId = handle.id;
                        // Removes by identity: if another task has since been stored under the
                        // same id, it stays.
                        if (queue.findTask(taskId) == task) {
                            queue.removeTask(taskId);
                        }
                        WorkLogger.get().debug(TaskQueue.TAG, TaskQueue.class.getSimpleName() + " " + taskId + " executed; reschedule = " + runAgain);
                        // Each listener gets the handle and the reschedule flag, in list order.
                        for (TaskListener listener : (ArrayList<TaskListener>) queue.listeners) {
                            listener.onTaskFinished(handle, runAgain);
                        }
                    }
                    break;
                }
            case 2:
                {
                    EventSink eventSink = (EventSink) target;
                    Intent intent = (Intent) payload;
                    TaskCompletionSource completionSource = (TaskCompletionSource) extra;
                    eventSink.getClass();
                    try {
                        eventSink.dispatch(intent);
                    } finally {
                        completionSource.setResult((Void) null);
                    }
                    break;
                }
            case 3:
                {
                    Tracker tracker = (Tracker) target;
                    String key = (String) payload;
                    Assignment currentValue = (Assignment) extra;
                    Handler2 armService = tracker.handler;
                    Provider2 analyticsComponent = (Provider2) armService.primary;
                    Analytics analytics = (Analytics) analyticsComponent.get();
                    // Each check below ends the case with nothing logged: no analytics, an empty
                    // choice or value map, no entry for the key, or an empty choiceId.
                    if (analytics == null) {
                        break;
                    }
                    JSONObject armKeyContentMap = currentValue.choices;
                    if (armKeyContentMap.length() < 1) {
                        break;
                    }
                    JSONObject armValueContentMap = currentValue.values;
                    if (armValueContentMap.length() < 1) {
                        break;
                    }
                    JSONObject armKeyContent = armKeyContentMap.optJSONObject(key);
                    if (armKeyContent == null) {
                        break;
                    }
                    String choiceId = armKeyContent.optString("choiceId");
                    if (choiceId.isEmpty()) {
                        break;
                    }
                    Map map = (Map) armService.secondary;
                    synchronized (map) {
                        // Check and store happen under the map's lock, so the same choice for a
                        // key is logged once. Example: if key k holds c1, a new c1 stops here, and
                        // c2 replaces it and is logged.
                        if (!choiceId.equals(((Map) armService.secondary).get(key))) {
                            ((Map) armService.secondary).put(key, choiceId);
                        } else {
                            break;
                        }
                    }
                    Bundle activatePersonalizationEventsBundle = new Bundle();
                    activatePersonalizationEventsBundle.putString("arm_key", key);
                    activatePersonalizationEventsBundle.putString("arm_value", armValueContentMap.optString(key));
                    activatePersonalizationEventsBundle.putString("personalization_id", armKeyContent.optString("personalizationId"));
                    // Without an armIndex the event carries -1.
                    activatePersonalizationEventsBundle.putInt("arm_index", armKeyContent.optInt("armIndex", -1));
                    activatePersonalizationEventsBundle.putString("group", armKeyContent.optString("group"));
                    ((AnalyticsLogger) analytics).logEvent("fp", "personalization_assignment", activatePersonalizationEventsBundle);
                    Bundle activeArmExperimentBundle = new Bundle();
                    activeArmExperimentBundle.putString("_fpid", choiceId);
                    ((AnalyticsLogger) analytics).logEvent("fp", "_fpc", activeArmExperimentBundle);
                    break;
                }
            case 4:
                {
                    EmojiInitializer emojiInitializer = (EmojiInitializer) target;
                    VariantDao metadataRepoLoader = (VariantDao) payload;
                    ThreadPoolExecutor pool = (ThreadPoolExecutor) extra;
                    emojiInitializer.getClass();
                    try {
                        // A missing font config is thrown on purpose, so it takes the same failure
                        // path as any error below.
                        FontConfig fontConfig = ComposeParcelUtils.createEmojiFontConfig(emojiInitializer.context);
                        if (fontConfig == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        Loader loader = (Loader) fontConfig.loader;
                        Registry registry = (Registry) loader;
                        // The registry gets the pool under its lock before load starts.
                        synchronized (registry.lock) {
                            registry.executor = pool;
                        }
                        ((Loader) fontConfig.loader).load(new LoadCallback(metadataRepoLoader, pool));
                    } catch (Throwable t) {
                        // On any failure the loader is told and the pool is shut down, so no
                        // thread stays waiting for work.
                        metadataRepoLoader.onFailure(t);
                        pool.shutdown();
                    }
                    break;
                }
            case 5:
                {
                    ArrayList<PendingTransition> list = (ArrayList<PendingTransition>) target;
                    PendingTransition transitionInfo = (PendingTransition) payload;
                    TransitionHost op = (TransitionHost) extra;
                    NullChecks.checkParameter(op, "this$0");
                    // Acts only while the transition is still listed; removing it first makes a
                    // second run for it do nothing.
                    if (list.contains(transitionInfo)) {
                        list.remove(transitionInfo);
                        View view = transitionInfo.fragment.rootView;
                        int origLayerType = transitionInfo.layerType;
                        NullChecks.checkExpressionValue(view, "view");
                        // Puts back the layer type the view had before the transition.
                        ErrorDialogs.applyLayerType(view, origLayerType);
                    }
                    break;
                }
            case 6: {
                    TransitionHost this$0 = (TransitionHost) target;
                    NullChecks.checkParameter(this$0, "this$0");
                    EffectInfo animationInfo = (AnimationEffect) extra;
                    NullChecks.checkParameter(animationInfo, "$animationInfo");
                    View viewToAnimate = (View) payload;
                    // The view's transition is ended before the animation is cancelled.
                    this$0.container.endViewTransition(viewToAnimate);
                    animationInfo.cancelOperation();
                    break;
                }
            case 7:
                {
                    Listener2 listener = (Listener2) target;
                    Object snapshot = (Object) payload;
                    FirebaseFirestoreException error = (FirebaseFirestoreException) extra;
                    // A muted listener drops the event; otherwise the snapshot and error pass to
                    // the delegate unchanged.
                    if (!listener.muted) {
                        listener.delegate.onEvent(snapshot, error);
                    }
                    break;
                }
            case 8:
                {
                    WriteContext writeContext = ((WriteRequest) target).writeContext;
                    writeContext.trace("writeMutations");
                    LocalCache localStore = (LocalCache) writeContext.store;
                    Date startTime = new Date();
                    ServerTime localWriteTime = new ServerTime(startTime);
                    // The set keeps each document key once, even when several mutations touch it.
                    HashSet keys = new HashSet<>();
                    List mutations = (List) payload;
                    for (PendingMutation m : (List<PendingMutation>) mutations) {
                        keys.add(m.key);
                    }
                    SuccessRunnable localWriteRunnable = new SuccessRunnable(localStore, keys, mutations, localWriteTime, 10);
                    // The write runs on the store's executor and returns the batch id and the
                    // changed documents.
                    WriteResult localWriteResult = (WriteResult) localStore.executor.submit("Locally write mutations", localWriteRunnable);
                    int batchId = localWriteResult.batchId;
                    HashMap pendingWrites = (HashMap) writeContext.pendingWrites;
                    // Pending writes are grouped per current user; the first write for a user
                    // makes that user's map.
                    Map map = (Map) pendingWrites.get((UserKey) writeContext.currentUser);
                    if (map == null) {
                        map = new HashMap<>();
                        pendingWrites.put((UserKey) writeContext.currentUser, map);
                    }
                    // The completion source from extra is kept under the new batch id.
                    map.put(batchId, (TaskCompletionSource) extra);
                    // Local changes are raised before the dispatcher is flushed, so the write
                    // shows locally at once.
                    writeContext.onBatch(localWriteResult.changes, null);
                    ((AsyncDispatcher) writeContext.dispatcher).flush();
                    break;
                }
            default:
                {
                    LocalCache localStore = (LocalCache) target;
                    IdSequence ids = localStore.idSequence;
                    // Example: with next at 6 this target gets 6 and next becomes 8; ids handed
                    // out here step by two.
                    int targetId = ids.next;
                    ids.next = targetId + 2;
                    TargetAllocation allocation = (TargetAllocation) payload;
                    allocation.targetId = targetId;
                    long sequenceNumber = localStore.executor.getDelegate().getSequenceNumber();
                    TargetPurpose purpose = TargetPurpose.LISTEN;
                    QueryTarget queryTarget = (QueryTarget) extra;
                    // The record ties the query to its id, the executor's current sequence number
                    // and the LISTEN purpose.
                    TargetRecord record = new TargetRecord(queryTarget, targetId, sequenceNumber, purpose);
                    allocation.record = record;
                    TargetRegistry registry = localStore.targetRegistry;
                    registry.save(record);
                    int highestTargetId = registry.highestTargetId;
                    int recordTargetId = record.targetId;
                    // The highest target id and highest sequence number only rise: a smaller value
                    // leaves them as they are.
                    if (recordTargetId > highestTargetId) {
                        registry.highestTargetId = recordTargetId;
                    }
                    long highestSequenceNumber = registry.highestSequenceNumber;
                    long recordSequenceNumber = record.sequenceNumber;
                    if (recordSequenceNumber > highestSequenceNumber) {
                        registry.highestSequenceNumber = recordSequenceNumber;
                    }
                    // The target count grows by one on every allocation before the metadata is
                    // written.
                    registry.targetCount += 1L;
                    registry.writeMetadata();
                    break;
                }
        }
    }
}
