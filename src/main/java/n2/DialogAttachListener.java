/*
 * Updates the dialog navigator's shared bookkeeping each time a fragment attaches to the watched
 * fragment manager. It reads the navigator's set of restored tags, its lifecycle observer and its
 * transitioning map, all held on the navigator passed in at construction.
 */
package n2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class DialogAttachListener implements FragmentOnAttachListener {
    public final DialogFragmentNavigator navigator;

    public DialogAttachListener(DialogFragmentNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onAttachFragment(FragmentManager manager, Fragment childFragment) {
        DialogFragmentNavigator navigator = this.navigator;
        // Each check throws if its value is null, before any of the navigator's state is touched.
        Intrinsics.checkNotNullParameter(navigator, "this$0");
        Intrinsics.checkNotNullParameter(manager, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(childFragment, "childFragment");
        // The observer is attached only when the child's tag was still awaiting attach; the tag is
        // dropped from the transitioning fragments either way.
        if (TypeIntrinsics.asMutableSet(navigator.restoredTagsAwaitingAttach).remove(childFragment.getTag())) {
            // Because the tag is taken out of the set first, a later attach with the same tag
            // finds nothing, so the observer is added once per restored tag.
            childFragment.getLifecycle().addObserver(navigator.observer);
        }
        // A null tag is passed as is; LinkedHashSet and LinkedHashMap both accept a null key.
        TypeIntrinsics.asMutableMap(navigator.transitioningFragments).remove(childFragment.getTag());
    }
}
