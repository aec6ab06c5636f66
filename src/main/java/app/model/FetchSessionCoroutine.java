/*
 * Coroutine body that runs a prepared network request, stores its response, loads the RemoteConfig
 * with the given uuid and passes both to MemberTemplateLoader's response handler along with the
 * listener. The request and the response travel through shared ObjectRef holders supplied by the
 * launcher. The request executes synchronously on whichever dispatcher the coroutine was launched
 * on.
 */
package app.model;

import android.content.Context;

import app.report2.ErrorDialogs;
import app.user.MemberTemplateLoader;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class FetchSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Ref.ObjectRef clientRef;
    public final ResponseListener listener;
    public final Context appContext;
    public final String uuid;
    public final Ref.ObjectRef sessionRef;

    public FetchSessionCoroutine(Ref.ObjectRef session, Ref.ObjectRef orderSync, Context app, String uuid, ResponseListener listener, Continuation continuation) {
        super(2, continuation);
        this.sessionRef = session;
        this.clientRef = orderSync;
        this.appContext = app;
        this.uuid = uuid;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a new instance carrying the same captured references and the given
        // completion.
        return new FetchSessionCoroutine(sessionRef, clientRef, appContext, uuid, listener, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // Builds a fresh coroutine and runs invokeSuspend directly on the current thread, then
        // returns Unit.
        FetchSessionCoroutine coroutine = (FetchSessionCoroutine) create((CoroutineScope) coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result, before any work starts.
        ResultKt.throwOnFailure(value);
        ANResponse response = ((ANRequest) clientRef.element).executeForJSONObject();
        sessionRef.element = response;
        // The config is looked up again by its uuid rather than passed in as an object.
        RemoteConfig config = (RemoteConfig) ErrorDialogs.createQuery("getDefaultInstance(...)", RemoteConfig.class, "uuid", uuid, 1);
        MemberTemplateLoader.Companion.handleResponse(appContext, config, (ANResponse) sessionRef.element, listener);
        return Unit.INSTANCE;
    }
}
