package base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding base as DataBinderMapperImpl calls it: ViewDataBinding with its view mapping open to
 * the mapper, which builds some bindings itself.
 */
public abstract class NewOrderBinding extends ViewDataBinding {

    protected NewOrderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The views of a layout's root: index 0 is the root, the others by the ids' indexes. */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }
}
