package n2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import k2.A_2;
import app.navigation2.U_2;

public final class g extends A_2 {
    public String x;

    @Override
    public final boolean equals(Object other2) {
        if (this == other2) {
            return true;
        }
        // Equal only when the base fields and x both match, mirroring hashCode below.
        if (other2 == null || !(other2 instanceof g) || !super.equals(other2) || !T9.k.a(this.x, ((g) other2).x)) {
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
        TypedArray a = context.getResources().obtainAttributes(attrs, k.b);
        T9.k.e(a, "context.resources.obtain…leable.FragmentNavigator)");
        // k.b holds a single attribute, read at index 0; when it is absent, any x set earlier
        // survives.
        String className2 = a.getString(0);
        if (className2 != null) {
            this.x = className2;
        }
        a.recycle();
    }

    /**
     * An unset x prints as "class=null" after the base description.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        String str = this.x;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        String sb2 = sb.toString();
        T9.k.e(sb2, "sb.toString()");
        return sb2;
    }

    public g(U_2 navigatorProvider) {
        super(navigatorProvider);
    }
}
