package n2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import k2.A_2;
import app.navigation2.U_2;

public final class b_2 extends A_2 implements k2.d_2 {
    public String x;

    @Override
    public final boolean equals(Object other2) {
        if (this == other2) {
            return true;
        }
        // Equal only when the base fields and x both match, which keeps equality consistent with
        // hashCode.
        if (other2 == null || !(other2 instanceof b_2) || !super.equals(other2) || !T9.k.a(this.x, ((b_2) other2).x)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        String str = this.x;
        return (result * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void n(Context context, AttributeSet attrs) {
        T9.k.f(context, "context");
        super.n(context, attrs);
        TypedArray a = context.getResources().obtainAttributes(attrs, k.a);
        T9.k.e(a, "context.resources.obtain….DialogFragmentNavigator)");
        // k.a holds a single attribute, read at index 0; when it is absent, any x set earlier is
        // kept.
        String className2 = a.getString(0);
        if (className2 != null) {
            this.x = className2;
        }
        a.recycle();
    }

    public b_2(U_2 navigatorProvider) {
        super(navigatorProvider);
    }
}
