/*
 * Dispatches on kind i to one of several unrelated tasks, each casting obj to the type that kind
 * expects, so a wrong pairing fails with a ClassCastException. Kinds with no case, such as 6 and
 * 7, take the default path, a one-time data migration. Kinds 13 and 14 run a database job and then
 * hand a new MultiTaskRunnable of the same kind to a scheduler, so each run queues the next. Kind
 * 4 compares per-node values against a cache and rebuilds it, and kind 5 restarts an activity.
 */
package app.report;

import app.async.ArgsRunnable;

/** The library code (coroutines, channels, Compose text, view holders, side sheets, Firestore migrations) merged into MultiTaskRunnable's run; kept apart, out of the build. */
public abstract class MultiTaskRunnableOther {
    public final void run(Object obj, int i) {
        switch (i) {
            case 1:
                // handle.a() runs only while the task's flags c and b are both false; holder.c is
                // cleared either way, even when handle is null.
                e9.h_2 holder = (e9.h_2) obj;
                I3.w_2 handle = holder.d;
                if (handle != null) {
                    c9.j0_2 task = (c9.j0_2) handle.b;
                    if (!task.c && !task.b) {
                        handle.a();
                    }
                }
                holder.c = null;
                return;
            case 2:
                ((e9.f1_2) obj).e();
                return;
            case 3:
                // Field e of the object supplies the channel, and a new kind-3 runnable bound to
                // that channel is handed to channel.b's a().
                transport.channel.M1_2 channel = ((transport.channel.L1) obj).e;
                channel.b.a(new e9.j1_2(channel, 3));
                return;
            case 4:
                f0.c_2 semanticsHost = (f0.c_2) obj;
                // All work of this kind depends on h(); when it is false, nothing changes, not
                // even B.
                if (semanticsHost.h()) {
                    D0.y_2 owner = semanticsHost.a;
                    owner.y(true);
                    // Both m and k get the current root and the previous root entry A before any
                    // cached value is compared.
                    semanticsHost.m(owner.getSemanticsOwner().a(), semanticsHost.A);
                    semanticsHost.k(owner.getSemanticsOwner().a(), semanticsHost.A);
                    t.q_2 snapshot = semanticsHost.c();
                    int[] iArr = snapshot.b;
                    long[] jArr = snapshot.a;
                    // length is the index of the last word; count is 8 for every earlier word and
                    // 7 for the last, e.g. jArr length 3 gives length 1, so word 0 checks 8 slots
                    // and word 1 checks 7.
                    int length = jArr.length - 2;
                    t.q_2 cache = semanticsHost.z;
                    // Walk the occupied slots of the map, one metadata byte per slot
                    if (length >= 0) {
                        int i3 = 0;
                        while (true) {
                            long j = jArr[i3];
                            // A word that fails this mask test is skipped whole; otherwise its
                            // slots are checked one byte at a time, lowest byte first, shifting j
                            // right by 8.
                            if (((j & ((~j) << 7)) & (-9187201950435737472L)) != -9187201950435737472L) {
                                // ~(i3 - length) >>> 31 is 0 while i3 is below length and 1 when
                                // i3 equals length, which gives the 8 or 7 above.
                                int count = 8 - (~(i3 - length) >>> 31);
                                for (int i4 = 0; i4 < count; i4++) {
                                    // A byte below 128 marks a slot to process, and its index is
                                    // word * 8 + byte, e.g. word 1, byte 2 is slot 10 of iArr.
                                    if ((255 & j) < 128) {
                                        int i5 = (i3 << 3) + i4;
                                        int i6 = iArr[i5];
                                        D0.e1_2 previous = (D0.e1_2) cache.f(i6);
                                        D0.f1_2 nodeHolder = (D0.f1_2) snapshot.f(i6);
                                        J0.n_2 semanticsNode = nodeHolder != null ? nodeHolder.a : null;
                                        if (semanticsNode != null) {
                                            J0.i_2 config = semanticsNode.d;
                                            int i7 = semanticsNode.g;
                                            LinkedHashMap linkedHashMap = config.a;
                                            // With no cached entry for this id, each value under
                                            // key u is reported; with one, l is called only when
                                            // the value N picks from the list differs from the
                                            // cached one.
                                            if (previous == null) {
                                                Iterator it = config.iterator();
                                                while (it.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) it.next();
                                                    if (Intrinsics.areEqual(entry.getKey(), J0.q_2.u)) {
                                                        J0.t_2 propertyKey = J0.q_2.u;
                                                        Object obj2 = linkedHashMap.get(propertyKey);
                                                        if (obj2 == null) {
                                                            obj2 = null;
                                                        }
                                                        List list = (List) obj2;
                                                        // String.valueOf turns a missing list into the text
                                                        // "null", so an absent value is still reported.
                                                        semanticsHost.l(i7, String.valueOf(list != null ? (L0.f_2) G9.m_2.N(list) : null));
                                                    }
                                                }
                                            } else {
                                                Iterator it2 = config.iterator();
                                                while (it2.hasNext()) {
                                                    Map.Entry entry2 = (Map.Entry) it2.next();
                                                    if (Intrinsics.areEqual(entry2.getKey(), J0.q_2.u)) {
                                                        J0.t_2 propertyKey2 = J0.q_2.u;
                                                        Object obj3 = previous.a.a.get(propertyKey2);
                                                        if (obj3 == null) {
                                                            obj3 = null;
                                                        }
                                                        List list2 = (List) obj3;
                                                        L0.f_2 previousValue = list2 != null ? (L0.f_2) G9.m_2.N(list2) : null;
                                                        Object obj4 = linkedHashMap.get(propertyKey2);
                                                        if (obj4 == null) {
                                                            obj4 = null;
                                                        }
                                                        List list3 = (List) obj4;
                                                        L0.f_2 currentValue = list3 != null ? (L0.f_2) G9.m_2.N(list3) : null;
                                                        if (!Intrinsics.areEqual(previousValue, currentValue)) {
                                                            semanticsHost.l(i7, String.valueOf(currentValue));
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // A null node ends the update: d0 is called, and throw
                                            // null raises a NullPointerException if control comes
                                            // back.
                                            I3.v_2.d0("no value for specified key");
                                            throw null;
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i3 == length) {
                                break;
                            }
                            i3++;
                        }
                    }
                    // The cache is emptied and refilled from a fresh snapshot, so the next run
                    // compares against the values seen now; the second walk uses the same slot
                    // logic as the first.
                    cache.a();
                    t.q_2 snapshot2 = semanticsHost.c();
                    int[] iArr2 = snapshot2.b;
                    Object[] objArr = snapshot2.c;
                    long[] jArr2 = snapshot2.a;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i8 = 0;
                        while (true) {
                            long j2 = jArr2[i8];
                            if (((j2 & ((~j2) << 7)) & (-9187201950435737472L)) != -9187201950435737472L) {
                                int count2 = 8 - (~(i8 - length2) >>> 31);
                                for (int i9 = 0; i9 < count2; i9++) {
                                    if ((255 & j2) < 128) {
                                        int i10 = (i8 << 3) + i9;
                                        int i11 = iArr2[i10];
                                        // Unlike the first walk, this reads the holder straight
                                        // from objArr with no null check.
                                        J0.n_2 semanticsNode2 = ((D0.f1_2) objArr[i10]).a;
                                        t.q_2 snapshot3 = semanticsHost.c();
                                        cache.i(i11, new D0.e1_2(semanticsNode2, snapshot3));
                                    }
                                    j2 >>= 8;
                                }
                                if (count2 != 8) {
                                    break;
                                }
                            }
                            if (i8 == length2) {
                                break;
                            }
                            i8++;
                        }
                    }
                    J0.n_2 root = owner.getSemanticsOwner().a();
                    t.q_2 snapshot4 = semanticsHost.c();
                    // A becomes the new root entry and B is cleared only after both walks finish,
                    // so an exception above leaves both unchanged.
                    semanticsHost.A = new D0.e1_2(root, snapshot4);
                    semanticsHost.B = false;
                    return;
                }
                return;
            case 5:
                Activity activity = (Activity) obj;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int i12 = Build.VERSION.SDK_INT;
                    // From SDK 28 on, recreate() is called directly, skipping the reflective path
                    // below.
                    if (i12 >= 28) {
                        Class cls = l1.c_2.a;
                        activity.recreate();
                        return;
                    }
                    Class cls2 = l1.c_2.a;
                    // On SDK 26 and 27 the reflective relaunch needs method f, and the invoke call
                    // passes it fixed arguments.
                    boolean z = i12 == 26 || i12 == 27;
                    Method method = l1.c_2.f;
                    // Relaunch through the activity thread where possible; any failure falls back to recreate()
                    if ((!z || method != null) && (l1.c_2.e != null || l1.c_2.d != null)) {
                        try {
                            Object obj5 = l1.c_2.c.get(activity);
                            if (obj5 != null) {
                                Object obj6 = l1.c_2.b.get(activity);
                                if (obj6 != null) {
                                    Application application = activity.getApplication();
                                    l1.b_2 lifecycleCallbacks = new l1.b_2(activity);
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    Handler handler = l1.c_2.g;
                                    // The kind-2 runnable is posted before the relaunch and the
                                    // kind-3 one in the finally block, so it is posted whether
                                    // invoke succeeds or throws.
                                    handler.post(new ArgsRunnable(2, lifecycleCallbacks, obj5, false));
                                    try {
                                        if (z) {
                                            Integer num = 0;
                                            Boolean bool = Boolean.FALSE;
                                            method.invoke(obj6, obj5, null, null, num, bool, null, null, bool, bool);
                                        } else {
                                            // Below SDK 26, recreate() runs inside the same
                                            // callback registration and posting.
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new ArgsRunnable(3, application, lifecycleCallbacks, false));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    // Reached when a reflective field is null or anything above throws; if invoke
                    // threw, the finally block has already posted its runnable before this
                    // recreate() runs.
                    activity.recreate();
                    return;
                }
                return;
            case 8:
                l6.f_2 viewHolderTask = (l6.f_2) obj;
                l6.c_2 viewBinder = (l6.c_2) viewHolderTask.a;
                // A null binder makes this kind a no-op; otherwise b is called with true.
                if (viewBinder != null) {
                    viewBinder.b((l6.b_2) viewHolderTask.b, (View) viewHolderTask.c, true);
                    return;
                }
                return;
            case 9:
                Y5.f_2 sheetTask = (Y5.f_2) obj;
                // c is reset before the checks, whichever branch runs.
                sheetTask.c = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetTask.e;
                J1.f_2 dragHelper = sideSheetBehavior.u;
                // When the drag helper is busy (g() true), a is called again with b; otherwise
                // x(b) runs only in state 2.
                if (dragHelper == null || !dragHelper.g()) {
                    if (sideSheetBehavior.t == 2) {
                        sideSheetBehavior.x(sheetTask.b);
                        return;
                    }
                    return;
                }
                sheetTask.a(sheetTask.b);
                return;
            case 10:
                ((w6.c_2) obj).t(true);
                return;
            case 11:
                w6.i_2 popupState = (w6.i_2) obj;
                // Read once, so t() and the stored m get the same value.
                boolean isPopupShowing = popupState.h.isPopupShowing();
                popupState.t(isPopupShowing);
                popupState.m = isPopupShowing;
                return;
            case 12:
                ((TextInputLayout) obj).d.requestLayout();
                return;
            case 13:
                Object[] args = new Object[1];
                U2.d_2 scheduler = (U2.d_2) obj;
                x7.c_2 indexBackfiller = (x7.c_2) scheduler.c;
                indexBackfiller.getClass();
                ActionDispatcher actionDispatcher2 = new ActionDispatcher(indexBackfiller, 20);
                // h returns an Integer; the getClass() call right after makes a null result throw
                // a NullPointerException before anything is logged.
                Integer written = (Integer) indexBackfiller.b.h("Backfill Indexes", actionDispatcher2);
                args[0] = written;
                written.getClass();
                v5.e_2.l(1, "IndexBackfiller", "Documents written: %s", args);
                long j3 = x7.c_2.g;
                // After each run, a new kind-13 runnable on the same scheduler is handed to
                // scheduler.b with delay g, so the job repeats; an exception in h stops the chain.
                C7.e_2 taskType = C7.e_2.INDEX_BACKFILL;
                ((C7.f_2) scheduler.b).a(taskType, j3, new MultiTaskRunnable(scheduler, 13));
                return;
            case 14:
                B6.h_2 garbageTask = (B6.h_2) obj;
                x7.f_2 garbageCollector = (x7.f_2) garbageTask.d;
                x7.k gcSettings = (x7.k) garbageTask.e;
                LayoutHolder layoutHolder = new LayoutHolder(10, garbageCollector, gcSettings);
                x7.i_2 gcResult = (x7.i_2) garbageCollector.a.h("Collect garbage", layoutHolder);
                // c is set only after the collection returns, and the next kind-14 run is queued
                // with delay d.
                garbageTask.c = true;
                long j4 = x7.k.d;
                C7.e_2 taskType2 = C7.e_2.GARBAGE_COLLECTION;
                ((C7.f_2) garbageTask.b).a(taskType2, j4, new MultiTaskRunnable(garbageTask, 14));
                return;
            default:
                // The one-element array is shared with the row callback, and the migration below
                // runs only if it holds true after the query.
                Boolean[] boolArr = {Boolean.FALSE};
                x7.u_2 sqlTransaction = (x7.u_2) ((f4.h_2) obj).b;
                sqlTransaction.g("SELECT migration_name FROM data_migrations").g(new x7.o_2(boolArr, 1));
                if (boolArr[0].booleanValue()) {
                    HashSet hashSet = new HashSet();
                    // The HashSet keeps each uid once, however many queue rows it has.
                    Cursor execute = sqlTransaction.g("SELECT DISTINCT uid FROM mutation_queues").q();
                    try {
                        while (execute.moveToNext()) {
                            hashSet.add(execute.getString(0));
                        }
                    } catch (Throwable th2) {
                        if (execute != null) {
                            try {
                                execute.close();
                            } catch (Throwable th3) {
                                th2.addSuppressed(th3);
                            }
                        }
                        throw th2;
                    }
                    execute.close();
                    Iterator it3 = hashSet.iterator();
                    while (it3.hasNext()) {
                        u7.e_2 key = new u7.e_2((String) it3.next());
                        // For each uid, the keys of all its batches are united in hashSet2 before
                        // the documents for them are read.
                        o.p_2 batchResult = sqlTransaction.e(key, sqlTransaction.d(key));
                        HashSet hashSet2 = new HashSet();
                        Iterator it4 = ((ArrayList) batchResult.i()).iterator();
                        while (it4.hasNext()) {
                            hashSet2.addAll(((z7.i_2) it4.next()).b());
                        }
                        l4.g layer = sqlTransaction.c(key);
                        x7.p_2 indexState = sqlTransaction.d(key);
                        l4.g documentLayer = sqlTransaction.d;
                        // The object built from the layers and batch result gets the result of k
                        // for the united keys through n.
                        new l6.f_2(documentLayer, batchResult, layer, indexState).n(documentLayer.k(hashSet2));
                    }
                    // The BUILD_OVERLAYS row is deleted only after every uid is processed; an
                    // exception earlier leaves it in place.
                    sqlTransaction.b("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                    return;
                }
                return;
        }
    }
}
