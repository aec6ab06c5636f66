/*
 * Abstract binding base for a screen with a recycler, a group, an image, a progress bar and a root
 * ConstraintLayout. It declares no variables, and the 0 passed to ViewDataBinding reserves no
 * observed fields, so nothing here reacts to data changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
    public static final int sLocalFieldCount = 0;

    public final RecyclerView recyclerView;
    public final Group group;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;

    public ProgressListBinding(View view, RecyclerView recyclerView, Group group, ImageView imageView, ProgressBar progressBar, ConstraintLayout rootLayout) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
        this.group = group;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }
}
