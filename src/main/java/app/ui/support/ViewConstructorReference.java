/*
 * Function reference that turns a View into an ActionDispatcher through its View constructor,
 * exposed as the single shared VIEW_CONSTRUCTOR instance.
 */
package app.ui.support;

import android.view.View;

import app.kotlin.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

public final class ViewConstructorReference extends FunctionReferenceImpl implements Function1 {
    public static final ViewConstructorReference VIEW_CONSTRUCTOR;

    public ViewConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        // A non-View argument throws ClassCastException.
        View view = (View) argument;
        return new ActionDispatcher(view);
    }

    static {
        // An arity of 1 matches the one View parameter named in the signature string.
        VIEW_CONSTRUCTOR = new ViewConstructorReference(1, ActionDispatcher.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }
}
