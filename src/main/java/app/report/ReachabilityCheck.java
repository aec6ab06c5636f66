/*
 * Coroutine body that tests whether a host answers: it resolves the stored address, probes it and
 * yields Boolean true or false instead of throwing on I/O errors. create builds a fresh copy bound
 * to the given continuation, and invoke runs that copy at once with Unit as the resumed value.
 */
package app.report;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

public final class ReachabilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $address;

    public ReachabilityCheck(String str, Continuation continuation) {
        super(2, continuation);
        this.$address = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReachabilityCheck(this.$address, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReachabilityCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed to the coroutine is rethrown here, before any lookup or network
        // work starts.
        ResultKt.throwOnFailure(obj);
        // The host counts as unreachable if it does not answer within ten seconds or the lookup fails
        try {
            // TimeUnit turns 10 seconds into 10000 ms, cast to the int timeout that isReachable
            // takes; the call blocks its thread until an answer arrives or the timeout ends.
            return Boolean.valueOf(InetAddress.getByName(this.$address).isReachable((int) TimeUnit.SECONDS.toMillis(10L)));
        } catch (IOException e) {
            return Boolean.FALSE;
        }
    }
}
