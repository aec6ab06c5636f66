package app.model;

import android.content.Context;

import app.callbacks2.ResultChecks;
import app.common.ErrorDialogs;
import app.coroutines.SuspendingLambda;
import app.coroutines.context.Continuation2;
import app.functions.TwoArgFunction;
import app.image.BitmapResult;
import app.image.ImageListener;
import app.kotlin.ValueHolder;
import app.lang.UnitValue;
import app.scope.TaskScope;
import app.suspension.SuspendMarker;
import app.user.MemberTemplateLoader;

/**
 * Suspending lambda with no suspension point: invokeSuspend always runs to the end and returns
 * Unit, never COROUTINE_SUSPENDED.
 */
public final class FetchSessionCoroutine extends SuspendingLambda implements TwoArgFunction {

    public final ValueHolder clientRef;
    public final ResponseCallback listener;
    public final Context appContext;
    public final String uuid;
    public final ValueHolder sessionRef;

    public FetchSessionCoroutine(ValueHolder session, ValueHolder orderSync, Context app, String uuid, ResponseCallback listener, Continuation2 continuation) {
        super(2, continuation);
        this.sessionRef = session;
        this.clientRef = orderSync;
        this.appContext = app;
        this.uuid = uuid;
        this.listener = listener;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new FetchSessionCoroutine(sessionRef, clientRef, appContext, uuid, listener, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // Each invoke works on a fresh copy built by create, sharing the same holders.
        FetchSessionCoroutine coroutine = (FetchSessionCoroutine) create((TaskScope) coroutineScope, (Continuation2) completion);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed result passed in is thrown before any request is made.
        ResultChecks.throwOnFailure(value);
        BitmapResult response = ((ImageListener) clientRef.value).execute();
        // The response is written into the shared holder, so the caller's result holder sees it.
        sessionRef.value = response;
        // The config is looked up again by its uuid field rather than taken from the caller.
        RemoteConfig config = (RemoteConfig) ErrorDialogs.createQuery("getDefaultInstance(...)", RemoteConfig.class, "uuid", uuid, 1);
        MemberTemplateLoader.load(appContext, config, (BitmapResult) sessionRef.value, listener);
        return UnitValue.INSTANCE;
    }
}
