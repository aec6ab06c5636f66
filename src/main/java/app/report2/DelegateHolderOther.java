/*
 * Puts several unrelated callbacks behind one object: the kind field picks a branch in the methods
 * that switch on it, and each method casts the single target field to the type it expects. It
 * covers Gson instance creation, RecyclerView position bookkeeping for inserts, moves and updates,
 * snackbar and inset-listener window insets, ContentInfo building, delayed menu callbacks,
 * pointer-state diffing and layer transforms. A method only works on an object whose target holds
 * the matching type; any other target ends in a ClassCastException. Kind 20 creates its own
 * previous-pointer map and kind 21 creates its own ContentInfo builder, while every other kind
 * starts with a null target.
 */
package app.report2;

import animation.AnimationInfo;
import animation.AnimationRecord;
import animation.AnimationState;
import app.receiver.CallbackRunnable;
import app.view2.ContentBuilder;
import app.view2.ContentInfoHelper;
import app.view2.ContentPayload;
import app.view2.InsetsDispatcher;
import app.view2.RootInsets;
import app.view2.WindowInsetsListener;
import app.view2.WindowInsetsState;
import binding.ActivityManualDiscountBinding;
import collections.LongSparseMap;
import delegate.SnackbarLayout;
import drawing.DrawableLayer;
import geometry.Offset;
import geometry.SizeUtils;
import graphics.MatrixStack;
import insets.InsetsListener;
import menu.HandlerHost;
import menu.MenuCallback;
import menu.MenuHandle;
import menu.MenuSelectionCallback;
import menu.PendingCallback;
import platform.ContentInfoBuilders;
import platform.DiffCallback;
import reactive.Disposable;
import recycler.BaseViewHolder;
import recycler.RecyclerLayoutManager;
import recycler.RecyclerLayoutParams;
import recycler.RecyclerRecycler;
import recycler.RecyclerUpdate;
import reflection.GsonConstructors;
import resources.ColorResources;
import serialization.GsonInstances;
import serialization.ProfileListener;
import text.StringBuilders;
import toolbar.MenuTarget;
import widget.MenuHoverListener;
import widget.MenuItemListener;
import widget.ViewUtilsApi;
import widget.ViewUtilsState;

/** The library code (Gson constructors, RecyclerView updates, window insets, content info, menus, drawing) merged into DelegateHolder; kept apart, out of the build. */
public abstract class DelegateHolderOther implements ProfileListener, WindowInsetsListener, MenuHoverListener, MenuSelectionCallback, ContentBuilder {

    /**
     * Fixed at construction; picks the branch in createInstance, onApplyWindowInsets and toString.
     */
    private final int kind;

    /**
     * Its type depends on the method that uses it: a Class or Constructor, RecyclerView,
     * SnackbarLayout, InsetsListener, HandlerHost, DrawableLayer, binding, LongSparseMap,
     * ContentInfo.Builder or String.
     */
    private Object target;

    @Override
    public final Object createInstance() {
        // Kind 1 allocates an instance of the Class target through the allocator, without running
        // any constructor. Every other kind invokes the Constructor target with no arguments.
        switch (this.kind) {
            case 1: {
                Class type = (Class) this.target;
                try {
                    return GsonInstances.allocator.newInstance(type);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
            default: {
                Constructor type2 = (Constructor) this.target;
                try {
                    // A null varargs array means no arguments, so this only works for a no-arg
                    // constructor.
                    Object unsafe2 = type2.newInstance(null);
                    return unsafe2;
                } catch (InstantiationException e2) {
                    throw new RuntimeException("Failed to invoke constructor '" + GsonConstructors.describeConstructor(type2) + "' with no args", e2);
                } catch (InvocationTargetException e3) {
                    // The cause is passed on so that the exception thrown inside the constructor
                    // is the one reported, not the reflection wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + GsonConstructors.describeConstructor(type2) + "' with no args", e3.getCause());
                } catch (IllegalAccessException e4) {
                    // Reading the field initialises its holder class.
                    PromotionHelper helper = GsonConstructors.accessHelper;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e4);
                }
            }
        }
    }


    public void dispatchUpdate(RecyclerUpdate update) {
        int cmd = update.cmd;
        // Command 1 goes to onItemsAdded, 2 to onItemsRemoved, 4 to onItemsUpdated and 8 to
        // onItemsMoved. Any other command is ignored.
        RecyclerView recyclerview = (RecyclerView) this.target;
        if (cmd != 1) {
            if (cmd != 2) {
                if (cmd != 4) {
                    if (cmd == 8) {
                        recyclerview.layout.onItemsMoved(update.positionStart, update.itemCount);
                    }
                } else {
                    recyclerview.layout.onItemsUpdated(update.positionStart, update.itemCount);
                }
            } else {
                recyclerview.layout.onItemsRemoved(update.positionStart, update.itemCount);
            }
        } else {
            recyclerview.layout.onItemsAdded(update.positionStart, update.itemCount);
        }
    }

    @Override
    public final ContentPayload toContentInfo() {
        // The target must be the ContentInfo.Builder set up by the clip-data constructor; the same
        // applies to the three setters below.
        return new ContentPayload(new ContentInfoWrapper(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public final void setExtras(Bundle extras) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, extras);
    }

    @Override
    public final void setLinkUri(Uri uri) {
        ContentInfoBuilders.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public final void setSource(int source) {
        ContentInfoBuilders.setSource((ContentInfo.Builder) this.target, source);
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowinsets) {
        // Kind 3 positions a snackbar's anchor and its status guard from the insets and may
        // consume the top inset before dispatching. Any other kind records the insets on an
        // InsetsListener.
        switch (this.kind) {
            case 3: {
                WindowInsetsState windowinsets3;
                // The incoming top inset is kept so that a new insets object is built only when i0
                // changes. For example, with a top inset of 24, no overlay mode and a guard
                // present, 0 is passed on in place of 24.
                int i5 = windowinsets.topInset();
                SnackbarLayout baseTransientBottomBar2 = (SnackbarLayout) this.target;
                baseTransientBottomBar2.getClass();
                int i0 = windowinsets.topInset();
                int i1 = 0;
                int i2;
                // The inset handling needs an anchor with margin layout params. Without one, i2
                // stays 0, which hides any existing guard.
                if (baseTransientBottomBar2.anchorView != null && baseTransientBottomBar2.anchorView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutparams = (ViewGroup.MarginLayoutParams) baseTransientBottomBar2.anchorView.getLayoutParams();
                    boolean flag = true;

                    if (baseTransientBottomBar2.anchorView.isShown()) {
                        if (baseTransientBottomBar2.insetRect == null) {
                            baseTransientBottomBar2.insetRect = new Rect();
                            baseTransientBottomBar2.localInsetRect = new Rect();
                        }

                        Rect rect1 = baseTransientBottomBar2.insetRect;
                        Rect rect2 = baseTransientBottomBar2.localInsetRect;

                        // rect1 starts as the full system-window insets; the fit-system-windows
                        // call then adjusts it against the content root, with rect2 receiving the
                        // local result.
                        rect1.set(windowinsets.leftInset(), windowinsets.topInset(), windowinsets.rightInset(), windowinsets.bottomInset());
                        ViewGroup content = baseTransientBottomBar2.contentRoot;
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean initialized = ViewUtilsState.computeMethodLookedUp;
                            ViewUtilsApi.computeFitSystemWindows(content, rect1, rect2);
                        } else {
                            // Look the hidden method up once and cache it.
                            if (!ViewUtilsState.computeMethodLookedUp) {
                                // The flag is set before the lookup, so a failed lookup is never
                                // retried. The method then stays null and the invoke is skipped.
                                ViewUtilsState.computeMethodLookedUp = true;
                                try {
                                    Class[] clazz = new Class[2];

                                    clazz[0] = Rect.class;
                                    clazz[1] = Rect.class;
                                    ViewUtilsState.computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", clazz);
                                    if (!ViewUtilsState.computeFitSystemWindowsMethod.isAccessible()) {
                                        ViewUtilsState.computeFitSystemWindowsMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException error1) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }

                            Method method = ViewUtilsState.computeFitSystemWindowsMethod;
                            if (method != null) {
                                try {
                                    method.invoke(content, rect1, rect2);
                                } catch (Exception error2) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", error2);
                                }
                            }
                        }

                        int rect2int = rect1.top;
                        int rect1left = rect1.left;
                        int rect1right = rect1.right;
                        ViewGroup content3 = baseTransientBottomBar2.contentRoot;
                        WeakHashMap weakhashmap = InsetsDispatcher.animatorMap;
                        WindowInsetsState windowinsets4 = RootInsets.getRootInsets(content3);

                        int leftInset;

                        if (windowinsets4 == null) {
                            leftInset = 0;
                        } else {
                            leftInset = windowinsets4.leftInset();
                        }

                        int rightInset;

                        if (windowinsets4 == null) {
                            rightInset = 0;
                        } else {
                            rightInset = windowinsets4.rightInset();
                        }

                        boolean changed;

                        // The anchor's top, left and right margins follow the fitted rect. changed
                        // records whether any of them moved, so setLayoutParams runs only on a
                        // real change.
                        if (layoutparams.topMargin != rect2int || layoutparams.leftMargin != rect1left || layoutparams.rightMargin != rect1right) {
                            layoutparams.topMargin = rect2int;
                            layoutparams.leftMargin = rect1left;
                            layoutparams.rightMargin = rect1right;
                            changed = true;
                        } else {
                            changed = false;
                        }

                        Context context = baseTransientBottomBar2.context;

                        // A guard is created only once and only for a positive top. It is built
                        // hidden, spans the full width with the top margin as its height, uses
                        // top-left gravity and is inset by the root's left and right insets.
                        if (rect2int > 0 && baseTransientBottomBar2.statusGuard == null) {
                            baseTransientBottomBar2.statusGuard = new View(context);
                            baseTransientBottomBar2.statusGuard.setVisibility(8);
                            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(-1, layoutparams.topMargin, 51);
                            frameLayoutParams.leftMargin = leftInset;
                            frameLayoutParams.rightMargin = rightInset;
                            baseTransientBottomBar2.contentRoot.addView(baseTransientBottomBar2.statusGuard, -1, frameLayoutParams);
                        } else {
                            View view1 = baseTransientBottomBar2.statusGuard;
                            if (view1 != null) {
                                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view1.getLayoutParams();
                                // An existing guard is resized only when its height or side
                                // margins differ from the new values.
                                if (layoutParams.height != layoutparams.topMargin || layoutParams.leftMargin != leftInset || layoutParams.rightMargin != rightInset) {
                                    layoutParams.height = layoutparams.topMargin;
                                    layoutParams.leftMargin = leftInset;
                                    layoutParams.rightMargin = rightInset;
                                    baseTransientBottomBar2.statusGuard.setLayoutParams(layoutParams);
                                }
                            }
                        }

                        View view2 = baseTransientBottomBar2.statusGuard;
                        i2 = 1;
                        if (view2 == null) {
                            i2 = 0;
                        }

                        // The background colour is chosen while the guard is not yet visible,
                        // picking one of two colours by a bit of the window's system UI
                        // visibility.
                        if (i2 != 0 && view2.getVisibility() != 0) {
                            View guard = baseTransientBottomBar2.statusGuard;
                            guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 8192) != 0
                                    ? ColorResources.getColor(context, 2131099654) : ColorResources.getColor(context, 2131099653));
                        }

                        // Outside overlay mode, a guard covers the top area, so the top inset is
                        // consumed for the views below.
                        if (!baseTransientBottomBar2.overlayMode && i2 != 0) {
                            i0 = 0;
                        }

                        flag = changed;

                    } else if (layoutparams.topMargin != 0) {
                        layoutparams.topMargin = 0;
                        i2 = 0;

                    } else {
                        i2 = 0;
                        flag = false;
                    }

                    if (flag) {
                        baseTransientBottomBar2.anchorView.setLayoutParams(layoutparams);
                    }

                } else {
                    i2 = 0;
                }
                View view3 = baseTransientBottomBar2.statusGuard;
                if (view3 != null) {
                    // The guard is shown only when one exists for a shown anchor; in every other
                    // path it is set to GONE (8).
                    if (i2 == 0) {
                        i1 = 8;
                    }
                    view3.setVisibility(i1);
                }

                if (i5 != i0) {
                    windowinsets3 = windowinsets.replaceInsets(windowinsets.leftInset(), i0, windowinsets.rightInset(), windowinsets.bottomInset());
                } else {
                    windowinsets3 = windowinsets;
                }

                return InsetsDispatcher.dispatchApplyInsets(view, windowinsets3);

            }
            default: {
                InsetsListener windowinsetslistener2 = (InsetsListener) this.target;

                // Only the bottom, left and right insets are stored; the insets are returned as
                // they came, so nothing is consumed.
                windowinsetslistener2.insetBottom = windowinsets.bottomInset();
                windowinsetslistener2.insetLeft = windowinsets.leftInset();
                windowinsetslistener2.insetRight = windowinsets.rightInset();
                windowinsetslistener2.applyInsets();

                return windowinsets;
            }
        }
    }

    /**
     * Removes every callback and message posted with this menu as token, which includes the
     * delayed runnable that scheduleCallback posts.
     */
    @Override
    public final void cancelPending(MenuHandle menuhandle, MenuCallback menucallback) {
        ((HandlerHost) this.target).handler.removeCallbacksAndMessages(menuhandle);
    }

    /**
     * Returns the first attached, non-removed holder at the position whose view is not hidden. A
     * match whose view is hidden is only remembered, and after the loop such a match makes the
     * method return null, with a log line under verbose logging.
     */
    public BaseViewHolder findViewHolder(int i_0) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int j = recyclerView.childHelper.getUnfilteredChildCount();
        BaseViewHolder holder = null;

        for (int k = 0; k < j; k++) {
            BaseViewHolder holder1 = RecyclerView.getChildViewHolderInt(recyclerView.childHelper.getUnfilteredChildAt(k));
            if (holder1 != null && !holder1.isRemoved() && holder1.position == i_0) {
                if (!((ArrayList) recyclerView.childHelper.hiddenViews).contains(holder1.itemView)) {
                    return holder1;
                }

                holder = holder1;
            }

        }

        if (holder == null) {
            return holder;
        } else if (((ArrayList) recyclerView.childHelper.hiddenViews).contains(holder.itemView)) {
            if (RecyclerView.verboseLogging) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
            }

            return null;
        } else {
            return holder;
        }

    }

    @Override
    public final boolean onMenuItemSelected(MenuHandle menuhandle, MenuItem menuitem) {
        // Returns false when no listener is set, so the selection is reported as not handled.
        MenuItemListener menuitemlistener = (MenuItemListener) ((MenuTarget) this.target).menuItemListener;
        if (menuitemlistener != null) {
            return menuitemlistener.onMenuItemClick(menuitem);
        } else {
            return false;
        }
    }

    public final void adjustSize(float l, float r, float t, float b) {
        DrawableLayer drawableLayer = (DrawableLayer) this.target;
        MatrixStack canvasstack = drawableLayer.transform();
        // The new size is the width less (t + l) and the height less (b + r). For example, a
        // 100x50 layer with l=10, r=5, t=10, b=5 becomes 80x40 and is then translated by (10, 5).
        long size = AppUtilsKt.packSize(SizeUtils.getWidth(drawableLayer.getSize()) - (t + l), SizeUtils.getHeight(drawableLayer.getSize()) - (b + r));
        // A negative width or height throws before the size or transform changes.
        if (!(SizeUtils.getWidth(size) >= 0.0F) || !(SizeUtils.getHeight(size) >= 0.0F)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        } else {
            drawableLayer.setSize(size);
            canvasstack.translate(l, r);
            return;
        }
    }

    public void onItemRangeUpdated(int i5, int j) {
        RecyclerView recyclerview = (RecyclerView) this.target;
        int k = recyclerview.childHelper.getUnfilteredChildCount();

        // The range is half-open: with i5=3 and j=2, positions 3 and 4 are updated.
        int l1 = i5 + j;

        for (int i6 = 0; i6 < k; i6++) {
            View view1 = recyclerview.childHelper.getUnfilteredChildAt(i6);
            BaseViewHolder viewholder1 = RecyclerView.getChildViewHolderInt(view1);
            if (viewholder1 != null && !viewholder1.shouldIgnore()) {
                int i7 = viewholder1.position;
                if (i7 >= i5 && i7 < l1) {
                    // Each attached holder in the range gets flags 2 and 1024, and its layout
                    // params are marked so that its insets are measured again.
                    viewholder1.addFlags(2);
                    viewholder1.addFlags(1024);
                    ((RecyclerLayoutParams) view1.getLayoutParams()).insetsDirty = true;
                }
            }
        }

        RecyclerRecycler recyclerRecycler = recyclerview.recycler;
        ArrayList arraylist = recyclerRecycler.cachedViews;

        int j1 = arraylist.size() - 1;

        // Walks the cache from the end because recycleCachedViewAt removes the entry, which keeps
        // the lower indices still to be visited valid.
        while (j1 >= 0) {
            BaseViewHolder baseviewholder = (BaseViewHolder) arraylist.get(j1);

            if (baseviewholder != null) {
                int j2 = baseviewholder.position;
                if (j2 >= i5 && j2 < l1) {
                    baseviewholder.addFlags(2);
                    recyclerRecycler.recycleCachedViewAt(j1);
                }
            }
            j1--;
        }

        // Marks the items as changed; no layout is requested here.
        recyclerview.itemsChanged = true;
    }

    public void offsetForInsert(int i_0, int j) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int k = recyclerView.childHelper.getUnfilteredChildCount();

        int l1;
        for (l1 = 0; l1 < k; ++l1) {
            BaseViewHolder viewholder = RecyclerView.getChildViewHolderInt(recyclerView.childHelper.getUnfilteredChildAt(l1));
            // Every holder at or after the insert point shifts by j. For example, inserting 2
            // items at position 5 moves a holder at 5 to 7 and leaves one at 4 as it is.
            if (viewholder != null && !viewholder.shouldIgnore() && viewholder.position >= i_0) {
                if (RecyclerView.verboseLogging) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + l1 + " holder " + viewholder + " now at position " + (viewholder.position + j));
                }

                viewholder.offsetPosition(j, false);
                // Only shifts of attached holders mark the structure as changed; cached holders
                // are shifted without it.
                recyclerView.state.structureChanged = true;
            }
        }

        RecyclerRecycler recyclerRecycler = recyclerView.recycler;
        ArrayList arraylist = recyclerRecycler.cachedViews;
        l1 = arraylist.size();

        for (int i1 = 0; i1 < l1; ++i1) {
            BaseViewHolder viewholder1 = (BaseViewHolder) arraylist.get(i1);
            if (viewholder1 != null && viewholder1.position >= i_0) {
                if (RecyclerView.verboseLogging) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + i1 + " holder " + viewholder1 + " now at position " + (viewholder1.position + j));
                }

                viewholder1.offsetPosition(j, false);
            }
        }

        recyclerView.requestLayout();
        recyclerView.itemsAddedOrRemoved = true;
    }

    @Override
    public final void scheduleCallback(MenuHandle menuhandle, MenuCallback menucallback) {
        HandlerHost localHandler = (HandlerHost) this.target;

        Handler handler = localHandler.handler;
        // A null token clears every pending callback on the handler, so at most one delayed menu
        // callback is pending at a time.
        handler.removeCallbacksAndMessages(null);

        ArrayList arraylist = localHandler.showingMenus;
        int i = arraylist.size();

        int j = 0;
        int k;
        while (true) {
            if (j >= i) {
                k = -1;
                break;
            } else if (menuhandle == ((PendingCallback) arraylist.get(j)).menu) {
                k = j;
                break;
            } else {
                j++;
            }
        }

        // A menu that is not in showingMenus gets nothing scheduled, though the earlier callbacks
        // have already been cleared.
        if (k == -1) {
            return;
        } else {
            int l = k + 1;

            PendingCallback pendingCallback;

            // The menu after this one in showingMenus, or null when this one is last, is handed to
            // the runnable.
            if (l < arraylist.size()) {
                pendingCallback = (PendingCallback) arraylist.get(l);
            } else {
                pendingCallback = null;
            }

            CallbackRunnable callbackRunnable = new CallbackRunnable(this, pendingCallback, menucallback, menuhandle, 10);

            long uptimeMillis = SystemClock.uptimeMillis() + 200L;

            // Runs 200 ms later with the menu handle as token, so that cancelPending for this menu
            // can remove it.
            handler.postAtTime(callbackRunnable, menuhandle, uptimeMillis);
            return;
        }
    }

    public void offsetForMove(int i_0, int j) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int k = recyclerView.childHelper.getUnfilteredChildCount();

        int l1;
        int l;
        int j1;
        // The moved holder goes from i_0 to j, and every other holder in the closed range between
        // them steps one place toward i_0. For example, moving 2 to 5 puts the holder at 2 at 5
        // and shifts those at 3, 4 and 5 to 2, 3 and 4.
        if (i_0 < j) {
            l1 = i_0;
            l = j;
            j1 = -1;
        } else {
            l1 = j;
            l = i_0;
            j1 = 1;
        }

        for (int i2 = 0; i2 < k; ++i2) {
            BaseViewHolder viewholder = RecyclerView.getChildViewHolderInt(recyclerView.childHelper.getUnfilteredChildAt(i2));

            if (viewholder != null) {
                int j2 = viewholder.position;

                if (j2 >= l1 && j2 <= l) {
                    if (RecyclerView.verboseLogging) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i2 + " holder " + viewholder);
                    }

                    if (viewholder.position == i_0) {
                        viewholder.offsetPosition(j - i_0, false);
                    } else {
                        viewholder.offsetPosition(j1, false);
                    }

                    recyclerView.state.structureChanged = true;
                }
            }
        }

        RecyclerRecycler recyclerRecycler = recyclerView.recycler;
        recyclerRecycler.getClass();
        // The cache pass reuses the same variables with swapped roles: j1 becomes the low end, l
        // the high end and l1 the step.
        if (i_0 < j) {
            j1 = i_0;
            l = j;
            l1 = -1;
        } else {
            j1 = j;
            l = i_0;
            l1 = 1;
        }

        ArrayList arraylist = recyclerRecycler.cachedViews;
        int k1 = arraylist.size();

        for (int i1 = 0; i1 < k1; ++i1) {
            BaseViewHolder viewholder1 = (BaseViewHolder) arraylist.get(i1);
            if (viewholder1 != null) {
                int l2 = viewholder1.position;

                if (l2 >= j1 && l2 <= l) {
                    if (l2 == i_0) {
                        viewholder1.offsetPosition(j - i_0, false);
                    } else {
                        viewholder1.offsetPosition(l1, false);
                    }

                    if (RecyclerView.verboseLogging) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i1 + " holder " + viewholder1);
                    }
                }
            }
        }

        recyclerView.requestLayout();
        recyclerView.itemsAddedOrRemoved = true;
    }

    public final void resetListeners(ApiCallback apiCallback) {
        ActivityManualDiscountBinding binding = (ActivityManualDiscountBinding) this.target;
        // The new callback is set first, then each listener is disposed before the list is
        // cleared, so none is dropped without being disposed; the pending request is dropped as
        // well.
        binding.callback = apiCallback;
        Iterator iterator = ((LinkedList) binding.listeners).iterator();

        while (iterator.hasNext()) {
            ((Disposable) iterator.next()).dispose();
        }

        ((LinkedList) binding.listeners).clear();
        binding.pendingRequest = null;
    }

    public void onItemRangeInserted(int i_0, int j) {
        ((RecyclerLayoutManager) this.target).notifyRangeInserted(i_0, j);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6: {
                // Kind 6 wraps the target text in angle brackets by appending it and '>' to "<".
                // Every other kind uses the default object text.
                return StringBuilders.appendClosed(new StringBuilder("<"), (String) this.target, '>');
            }
            default: {
                return super.toString();
            }
        }
    }

    public void onItemRangeRemoved(int i_0, int j) {
        ((RecyclerLayoutManager) this.target).notifyRangeRemoved(i_0, j);
    }

    @Override
    public final void onCancel(MenuHandle menuhandle) {
    }

    public final ActionDispatcher buildLayoutInfos(ResponseHandler responseHandler, DiffCallback diffCallback) {
        // responseHandler.target holds the current records, and this holder's target holds the
        // previous state per pointer id.
        ArrayList list = (ArrayList) responseHandler.target;

        int size = list.size();
        LongSparseMap map = new LongSparseMap(size);

        int count = list.size();
        for (int i = 0; i < count; i++) {
            AnimationRecord beforeBounds = (AnimationRecord) list.get(i);

            LongSparseMap previous = (LongSparseMap) this.target;
            AnimationState state = (AnimationState) previous.get(beforeBounds.id);

            long previousUptime;
            long previousPosition;
            boolean previousPressed;

            // A pointer with no earlier state takes its own uptime and position as the previous
            // values and counts as not pressed before.
            if (state == null) {
                previousUptime = beforeBounds.uptime;
                previousPosition = beforeBounds.position;
                previousPressed = false;
            } else {
                previousPosition = diffCallback.toLocalPosition(state.screenPosition);
                previousUptime = state.uptime;
                previousPressed = state.pressed;
            }

            AnimationInfo info = new AnimationInfo(beforeBounds.id, beforeBounds.uptime, beforeBounds.position, beforeBounds.pressed, beforeBounds.pressure, previousUptime, previousPosition, previousPressed, beforeBounds.type, beforeBounds.historical, beforeBounds.scrollDelta, beforeBounds.originalPosition);

            map.put(info, beforeBounds.id);

            // Only pressed pointers keep a stored state; a released one is removed, so the next
            // call treats its id as new.
            if (beforeBounds.pressed) {
                AnimationState state1 = new AnimationState(beforeBounds.uptime, beforeBounds.screenPosition, beforeBounds.pressed);

                previous.put(state1, beforeBounds.id);
            } else {
                previous.remove(beforeBounds.id);
            }

        }

        return new ActionDispatcher(16, map, responseHandler, false);
    }

    public final void moveBy(float f, float f1, long offset) {
        // Scales about the given pivot by translating to it, scaling, then translating back. For
        // example, with the pivot at (10, 20) and a scale of 2, the point (10, 20) stays where it
        // is.
        MatrixStack canvasstack = ((DrawableLayer) this.target).transform();
        canvasstack.translate(Offset.getX(offset), Offset.getY(offset));
        canvasstack.scale(f, f1);
        canvasstack.translate(-Offset.getX(offset), -Offset.getY(offset));
    }

    public final void translate(float f, float f1) {
        ((DrawableLayer) this.target).transform().translate(f, f1);
    }

    public DelegateHolderOther(int i0) {
        this.kind = i0;
        // Only kind 20 creates its own target, an empty map that buildLayoutInfos uses for the
        // previous pointer states.
        switch (i0) {
            case 20:
                this.target = new LongSparseMap(null);
                return;
            default:
                return;
        }
    }

    public DelegateHolderOther(ClipData clipdata, int i_0) {
        // Kind 21 holds a ContentInfo builder created from the clip and the source, which the
        // content-info methods above cast the target to.
        this.kind = 21;
        this.target = ContentInfoBuilders.newBuilder(clipdata, i_0);
    }
}
