/*
 * Continuation that keeps the result, label and state of a suspended matchFingerprint call on
 * MemberTemplateLoader and re-enters that call when resumed.
 */
package app.model;

import app.report2.MatchRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.user.MemberTemplateLoader;

public final class SuspendContinuation
   extends ContinuationImpl {

   public Object state;
   public MatchRepository owner;
   public Object result;
   public int label;
   public final MemberTemplateLoader body;

   public SuspendContinuation(
      MemberTemplateLoader body,
      ContinuationImpl completion
   ) {
      // completion is the caller's continuation, which receives the final result.
      super(completion);

      this.body = body;
   }

   @Override public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call.
      this.label |= -2147483648;
      return this.body.matchFingerprint(null, null, this);
   }

}
