package app.listener;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

/* Passes LiveData changes on to a Kotlin function. */
public final class ObserverWrapper implements Observer, T9.g {
    /**
     * Every kind behaves identically here: forward to the callback, and compare and hash by it.
     */
    public final int kind;
    public final Function1 callback;

    public ObserverWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final F9.c_2 b() {
        switch (this.kind) {
            case 0:
                return this.callback;
            case 1:
                return this.callback;
            case 2:
                return this.callback;
            default:
                return this.callback;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 callback = this.callback;
                callback.invoke(obj);
                return;
            case 1:
                Function1 callback2 = this.callback;
                callback2.invoke(obj);
                return;
            case 2:
                Function1 callback3 = this.callback;
                callback3.invoke(obj);
                return;
            default:
                Function1 callback4 = this.callback;
                callback4.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof T9.g)) {
                    return this.callback.equals(((T9.g) obj).b());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof T9.g)) {
                    return this.callback.equals(((T9.g) obj).b());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof T9.g)) {
                    return this.callback.equals(((T9.g) obj).b());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof T9.g)) {
                    return this.callback.equals(((T9.g) obj).b());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
