package n2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class a_2 implements FragmentOnAttachListener {
    public final d_2 a;

    public a_2(d_2 navigator) {
        this.a = navigator;
    }

    @Override
    public final void onAttachFragment(FragmentManager manager, Fragment childFragment) {
        d_2 c = this.a;
        Intrinsics.checkNotNullParameter(c, "this$0");
        Intrinsics.checkNotNullParameter(manager, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(childFragment, "childFragment");
        // Observer c.f is attached only when the child's key was still pending in c.e; the key is
        // dropped from c.g either way.
        if (TypeIntrinsics.asMutableSet(c.e).remove(childFragment.getTag())) {
            childFragment.getLifecycle().addObserver(c.f);
        }
        TypeIntrinsics.asMutableMap(c.g).remove(childFragment.getTag());
    }
}
