/*
 * Each instance wraps one delegate object, and an int tag picks which behaviour the switch-based
 * methods use. The constructors set both: a String array of names and values, a settings file, a
 * migration map, an AtomicLong, or a z1 object chosen by SDK level. Every other method casts
 * delegate to the one type it expects, so it works only on an instance whose delegate has that
 * type. The methods convert stored records into documents, mutation batches and query targets,
 * handle menu callbacks, measure views, register migrations, serialize, control the keyboard and
 * read cached settings.
 */
package transport.channel;

import app.storage.LocalDataTransaction;

/** The library code (Firestore queries, Gson, Crashlytics settings, Play services calls, menus, list layout, Room migrations, keyboard control) merged into MultiTypeDelegate; kept apart, out of the build. */
public abstract class MultiTypeDelegateOther implements g8.m_2, n.v_2, com.google.android.gms.common.api.internal.u_2, n.i_2, u2.o0_2, w.t_2 {

	/**
	 * Selects the branch in d, i and toString: 5 or 8 from the first two constructors, otherwise
	 * the int passed in.
	 */
	private int tag;

	/**
	 * The one object every method casts to its own expected type; if the instance holds another
	 * type, the cast throws ClassCastException.
	 */
	private Object delegate;


	/**
	 * Copies namesAndValues, which must be an ArrayList of Strings, into an array that toString
	 * with tag 5 prints in pairs.
	 */
	public MultiTypeDelegateOther(DeliveryType type) {
		tag = 5;
		ArrayList<String> names = (ArrayList<String>) type.namesAndValues;
		delegate = names.toArray(new String[names.size()]);
	}

	/**
	 * readCachedSettings reads this file, which sits inside the directory held in fileUtils.c.
	 */
	public MultiTypeDelegateOther(g7.c_2 fileUtils) {
		tag = 8;
		File file = (File) fileUtils.c;
		delegate = new File(file, "com.crashlytics.settings.json");
	}

	public MultiTypeDelegateOther(int i) {
		tag = i;

		// Tag 20 leaves delegate null, 23 gives the map that addMigrations fills, and 27 picks
		// z1.m_2 from SDK 26 up, else z1.l_2. Any other tag gets an AtomicLong.
		switch (i) {
			case 20:
				break;
			default:
				delegate = new AtomicLong();

				break;
			case 23:
				delegate = new LinkedHashMap();

				break;
			case 27:
				if (Build.VERSION.SDK_INT >= 26) {
					delegate = new z1.m_2(this);
				} else {
					delegate = new z1.l_2(this);
				}
		}

	}



	/**
	 * Keeps the descriptor order. Direction is 3 when w.j.b(sortKind, 2) holds, else 1 for
	 * ASCENDING and 2 otherwise; for example, [a ascending, b kind 2] gives [(1, a), (3, b)]. An
	 * empty input gives an empty list.
	 */
	public static ArrayList toSortOrders(final c8.d_2 sortDescriptors) {
		final ArrayList list = new ArrayList();

		for (final c8.c_2 sortDescriptor : (Iterable<c8.c_2>) sortDescriptors.v()) {

			final y7.j fieldPath = y7.j.m(sortDescriptor.v());
			final int sortKind = sortDescriptor.x();

			int direction;
			if (w.j.b(sortKind, 2)) {
				direction = 3;
			} else if (sortDescriptor.w().equals(c8.b_2.ASCENDING)) {
				direction = 1;
			} else {
				direction = 2;
			}

			list.add(new y7.d_2(direction, fieldPath));
		}
		return list;
	}

	/**
	 * Builds an empty EnumSet from the delegate Type, so EnumSet<Color> gives
	 * EnumSet.noneOf(Color.class). A raw type, or a first type argument that is not a Class (a
	 * wildcard or type variable), raises JsonIOException.
	 */
	@Override
	public Object A() {
		final Type type = (Type) this.delegate;
		if (!(type instanceof ParameterizedType)) {
			throw new JsonIOException("Invalid EnumSet type: " + type.toString());
		}
		final Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
		if (!(elementType instanceof Class)) {
			throw new JsonIOException("Invalid EnumSet type: " + type.toString());
		}
		return EnumSet.noneOf((Class) elementType);
	}

	/**
	 * Picks a case from w.j.d of the record's kind and builds the key with the delegate's c and
	 * the version with DeliveryPresenter.f. The committed flag sets f to 2 in cases 0 and 1, while
	 * case 2 always sets f to 2, with b = 4 and an empty y7.l_2. Any other kind is reported
	 * through u0.c_2.s.
	 */
	public y7.k convertMaybeDocument(final A7.b_2 maybeDoc) {
		switch (w.j.d(maybeDoc.A())) {
			default: {
				u0.c_2.s("Unknown MaybeDocument %s", maybeDoc);
				throw null;
			}
			case 0: {
				final A7.d_2 proto = maybeDoc.C();
				final boolean committed = maybeDoc.B();
				final y7.k document = y7.k.f(((DeliveryPresenter) this.delegate).c(proto.y()), DeliveryPresenter.f(proto.z()));
				if (committed) {
					document.f = 2;
				}
				return document;
			}
			case 1: {
				final d8.j proto = maybeDoc.z();
				final boolean committed = maybeDoc.B();
				final y7.h_2 key = ((DeliveryPresenter) this.delegate).c(proto.A());
				final y7.n_2 version = DeliveryPresenter.f(proto.B());
				final y7.l_2 value = y7.l_2.e(proto.z());
				final y7.k document = new y7.k(key);
				document.a(version, value);
				if (committed) {
					document.f = 2;
				}
				return document;
			}
			case 2: {
				final A7.i_2 proto = maybeDoc.D();
				final y7.h_2 key = ((DeliveryPresenter) this.delegate).c(proto.y());
				final y7.n_2 version = DeliveryPresenter.f(proto.z());
				final y7.k document = new y7.k(key);
				document.c = version;
				document.b = 4;
				document.e = new y7.l_2();
				document.f = 2;
				return document;
			}
		}
	}

	/**
	 * Rebuilds the batch: the base writes from z(i) and the mutations from D(j), each converted by
	 * the delegate's d.
	 */
	public z7.i_2 convertMutationBatch(final A7.k batch) {
		final int batchId = batch.B();
		final com.google.protobuf.z0 writeTime = batch.C();
		final DeliveryPresenter deliveryPresenter = (DeliveryPresenter) this.delegate;
		final long seconds = writeTime.z();
		final int nanos = writeTime.y();
		final int count = batch.A();
		final ArrayList list = new ArrayList(count);
		for (int i = 0; i < count; ++i) {
			list.add(deliveryPresenter.d(batch.z(i)));
		}
		final int mutationCount = batch.E();
		final ArrayList list2 = new ArrayList(mutationCount);
		// Rereads E() on each pass, and j is advanced a second time when two entries are merged.
		for (int j = 0; j < batch.E(); ++j) {
			final d8.n0_2 mutation = batch.D(j);
			final int next = j + 1;
			// A transform is folded into the mutation that precedes it.
			if (next < batch.E() && batch.D(next).K()) {
				// The entry before a transform must satisfy L(); otherwise the assertion fails
				// with this message.
				u0.c_2.B(batch.D(j).L(), "TransformMutation should be preceded by a patch or set mutation");
				final com.google.protobuf.C_2 builder = d8.n0_2.O(mutation);
				final Iterator<d8.r_2> iterator = ((Iterable<d8.r_2>) batch.D(next).E().w()).iterator();
				while (iterator.hasNext()) {
					builder.d();
					d8.n0_2.w((d8.n0_2) builder.b, iterator.next());
				}
				list2.add(deliveryPresenter.d((d8.n0_2) builder.b()));
				// Skips the transform that was just folded in.
				++j;
			} else {
				list2.add(deliveryPresenter.d(mutation));
			}
		}
		// The timestamp takes nanos before seconds.
		return new z7.i_2(batchId, new H6.m_2(nanos, seconds), list, list2);
	}

	/**
	 * Builds a v7.x_2 for a query target (case 0) or a single-document target (case 1). It then
	 * wraps it with the id, sequence number, LISTEN, both versions and the resume token.
	 */
	public x7.A_2 convertTarget(final A7.g g) {
		final int targetId = g.J();
		final y7.n_2 snapshotVersion = DeliveryPresenter.f(g.I());
		final y7.n_2 limboFreeVersion = DeliveryPresenter.f(g.E());
		final com.google.protobuf.k resumeToken = g.H();
		final long sequenceNumber = g.F();
		final int targetType = g.K().ordinal();
		v7.x_2 target;
		switch (targetType) {
			default: {
				u0.c_2.s("Unknown targetType %d", g.K());
				throw null;
			}
			case 0: {
				final d8.f0_2 queryTarget = g.G();
				final String parent = queryTarget.y();
				final d8.a0_2 query = queryTarget.z();
				final y7.m_2 parentPath = DeliveryPresenter.e(parent);
				y7.m_2 path;
				// A parent path of exactly four segments maps to y7.m_2.b; any other is passed
				// through DeliveryPresenter.q.
				if (parentPath.a.size() == 4) {
					path = y7.m_2.b;
				} else {
					path = DeliveryPresenter.q(parentPath);
				}
				final int fromCount = query.E();
				String collectionGroup;
				// Only one source is allowed. When its x() holds, its name becomes the collection
				// group and the path stays unchanged; otherwise the name is appended to the path.
				if (fromCount > 0) {
					u0.c_2.B(fromCount == 1, "StructuredQuery.from with more than one collection is not supported.");
					final app.order.util.G_2 from = query.D();
					if (from.x()) {
						collectionGroup = from.y();
					} else {
						path = (y7.m_2) path.a(from.y());
						collectionGroup = null;
					}
				} else {
					collectionGroup = null;
				}
				List filters;
				if (query.N()) {
					final v7.j filter = DeliveryPresenter.b(query.J());
					filters = Collections.singletonList(filter);
					// A composite filter is split into its parts only if e() holds and none of its
					// parts is composite; otherwise it stays as one filter.
					if (filter instanceof v7.d_2) {
						final v7.d_2 compositeFilter = (v7.d_2) filter;
						boolean nested = false;
						for (final Object subFilter : compositeFilter.a) {
							if (subFilter instanceof v7.d_2) {
								nested = true;
								break;
							}
						}
						// Unpacked only when none of its parts is itself composite.
						if (!nested && compositeFilter.e()) {
							filters = Collections.unmodifiableList(compositeFilter.a);
						}
					}
				} else {
					filters = Collections.emptyList();
				}
				final int orderCount = query.H();
				List orderBys;
				if (orderCount > 0) {
					final ArrayList list = new ArrayList(orderCount);
					for (int i = 0; i < orderCount; ++i) {
						final app.order.util.V_2 order = query.G(i);
						final y7.j fieldPath = y7.j.m(order.y().x());
						final int directionOrdinal = order.x().ordinal();
						int direction;
						// Ordinal 1 maps to 1 and ordinal 2 to 2; any other ordinal is reported.
						// The value 2 is assigned before that check but is used only when it
						// passes.
						if (directionOrdinal != 1) {
							direction = 2;
							if (directionOrdinal != 2) {
								u0.c_2.s("Unrecognized direction %d", order.x());
								throw null;
							}
						} else {
							direction = 1;
						}
						list.add(new v7.r_2(direction, fieldPath));
					}
					orderBys = list;
				} else {
					orderBys = Collections.emptyList();
				}
				// A missing limit becomes -1. startAt keeps the flag from x(), while endAt passes
				// its negation, so an end flag of true becomes false.
				final long limit = query.L() ? query.F().x() : -1L;
				final v7.c_2 startAt = query.M() ? new v7.c_2(query.I().a(), query.I().x()) : null;
				final v7.c_2 endAt = query.K() ? new v7.c_2(query.C().a(), !query.C().x()) : null;
				target = new v7.x_2(path, collectionGroup, filters, orderBys, limit, startAt, endAt);
				break;
			}
			case 1: {
				final d8.d0_2 documents = g.D();
				final int count = documents.y();
				boolean single = false;
				// Exactly one document is allowed; a count of 0 or 2 fails the assertion.
				if (count == 1) {
					single = true;
				}
				u0.c_2.B(single, "DocumentsTarget contained other than 1 document %d", count);
				final y7.m_2 path = DeliveryPresenter.e(documents.x());
				target = v7.s_2.a(path.a.size() == 4 ? y7.m_2.b : DeliveryPresenter.q(path)).i();
				break;
			}
		}
		return new x7.A_2(target, targetId, sequenceNumber, x7.m_2.LISTEN, snapshotVersion, limboFreeVersion, resumeToken, null);
	}

	/**
	 * With tag 6, the menu goes to the i.w_2 delegate. Otherwise an n.C_2 menu first has
	 * z.k().c(false) called, and then the presenter's callback e, if set, is told.
	 */
	@Override
	public void d(final n.k menu, final boolean closeAll) {
		switch (this.tag) {
			default: {
				if (menu instanceof n.C_2) {
					((n.C_2) menu).z.k().c(false);
				}
				final n.v_2 callback = ((o.k) this.delegate).e;
				if (callback != null) {
					callback.d(menu, closeAll);
				}
				break;
			}
			case 6:
				((i.w_2) this.delegate).p(menu);
				break;
		}
	}

	@Override
	public boolean i(final n.k menu) {
		switch (this.tag) {
			default: {
				final o.k presenter = (o.k) this.delegate;
				if (menu == presenter.c) {
					return false;
				}
				presenter.K = ((n.C_2) menu).A.a;
				final n.v_2 callback = presenter.e;
				return callback != null && callback.i(menu);
			}
			case 6: {
				final Window.Callback callback = ((i.w_2) this.delegate).x.getCallback();
				if (callback != null) {
					callback.onMenuOpened(108, menu);
				}
				return true;
			}
		}
	}

	/**
	 * Handles no command and always returns false.
	 */
	public boolean onCommand(final int id, final int action, final Bundle arguments) {
		return false;
	}

	public void onCustomAction(final int id, final z1.k info, final String key, final Bundle extras) {
	}

	/**
	 * Writes the delegate into a Parcel from zaa and sends it with code 1 through zad. The task
	 * gets its null result only after zad returns.
	 */
	@Override
	public void accept(final Object clientObject, final Object taskSource) {
		final com.google.android.gms.common.internal.f_2 client = (m5.c_2) clientObject;
		zaa service = (m5.a_2) client.getService();
		final Parcel data = service.zaa();
		zac.zac(data, (com.google.android.gms.common.internal.v_2) this.delegate);
		service.zad(1, data);
		((TaskCompletionSource) taskSource).setResult((Object) null);
	}


	public z1.k getFragmentAt(final int id) {
		return null;
	}

	public z1.k getPanelAt(final int id) {
		return null;
	}


	/**
	 * The getClass call throws NullPointerException when delegate is null; the item is never
	 * reported as handled.
	 */
	@Override
	public boolean k(final n.k menu, final MenuItem menuItem) {
		((Toolbar) this.delegate).getClass();
		return false;
	}

	/**
	 * Files each migration by start version, then end version. A repeat of the same pair replaces
	 * the earlier one and logs a ROOM warning: adding 1→2 twice leaves {1: {2: second}}. This
	 * needs the map from the tag 23 constructor.
	 */
	public void addMigrations(final w2.a_2... migrations) {
		Intrinsics.checkNotNullParameter(migrations, "migrations");
		for (int length = migrations.length, i = 0; i < length; ++i) {
			final w2.a_2 migration = migrations[i];
			LinkedHashMap<Object, TreeMap<Object, w2.a_2>> linkedHashMap = (LinkedHashMap<Object, TreeMap<Object, w2.a_2>>) this.delegate;
			final int startVersion = migration.a;
			TreeMap<Object, w2.a_2> value = linkedHashMap.get(startVersion);
			if (value == null) {
				value = new TreeMap<Object, w2.a_2>();
				linkedHashMap.put(startVersion, value);
			}
			final TreeMap<Object, w2.a_2> treeMap = value;
			final int endVersion = migration.b;
			if (treeMap.containsKey(endVersion)) {
				final StringBuilder sb = new StringBuilder("Overriding migration ");
				sb.append(treeMap.get(endVersion));
				sb.append(" with ");
				sb.append(migration);
				Log.w("ROOM", sb.toString());
			}
			treeMap.put(endVersion, migration);
		}
	}

	/**
	 * Ignores idx and always returns the delegate.
	 */
	@Override
	public w.B_2 get(int idx) {
		return (w.B_2) this.delegate;
	}

	/**
	 * Returns the outer left edge, counting the inset b.left and the left margin: left 100, inset
	 * 8 and margin 4 give 88.
	 */
	@Override
	public int h(final View view) {
		final u2.S_2 layoutParams = (u2.S_2) view.getLayoutParams();
		((u2.Q_2) this.delegate).getClass();
		return view.getLeft() - ((u2.S_2) view.getLayoutParams()).b.left - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
	}

	/**
	 * Works like h on the right side: right 200, inset 8 and margin 4 give 212.
	 */
	@Override
	public int z(final View view) {
		final u2.S_2 layoutParams = (u2.S_2) view.getLayoutParams();
		((u2.Q_2) this.delegate).getClass();
		return view.getRight() + ((u2.S_2) view.getLayoutParams()).b.right + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
	}

	@Override
	public int l() {
		return ((u2.Q_2) this.delegate).E();
	}

	@Override
	public View x(final int index) {
		return ((u2.Q_2) this.delegate).u(index);
	}

	/**
	 * Returns the layout manager's n minus its F().
	 */
	@Override
	public int q() {
		final u2.Q_2 layoutManager = (u2.Q_2) this.delegate;
		return layoutManager.n - layoutManager.F();
	}


	/**
	 * Does nothing while the presenter's j() holds. Otherwise it calls a.s() on every listener;
	 * the CopyOnWriteArrayList iterator walks a snapshot, so listeners may change during the loop.
	 */
	@Override
	public void v(final n.k menu) {
		final Toolbar toolbar = (Toolbar) this.delegate;
		final o.k presenter = toolbar.a.F;
		if (presenter != null && presenter.j()) {
			return;
		}
		final Iterator<Y1.D_2> iterator = ((CopyOnWriteArrayList<Y1.D_2>) toolbar.S.b).iterator();
		while (iterator.hasNext()) {
			iterator.next().a.s();
		}
	}

	/**
	 * Uses the four fields of the q7.d_2 config and flushes after j(). On IOException it returns
	 * whatever text had already reached the writer.
	 */
	public String serialize(final Object o) {
		final StringWriter out = new StringWriter();
		try {
			final q7.d_2 config = (q7.d_2) this.delegate;
			final q7.e_2 context = new q7.e_2(out, config.a, config.b, config.c, config.d);
			context.h(o);
			context.j();
			context.b.flush();
		} catch (final IOException ex) {
		}
		return out.toString();
	}

	/**
	 * With tag 5, prints one "name: value" line per pair, so ["A", "1", "B", "2"] gives "A: 1\nB:
	 * 2\n". Because pairCount is length / 2, an odd last entry is dropped.
	 */
	@Override
	public String toString() {
		switch (this.tag) {
			default:
				return super.toString();
			case 5: {
				final StringBuilder sb = new StringBuilder();
				final String[] array = (String[]) this.delegate;
				for (int pairCount = array.length / 2, i = 0; i < pairCount; ++i) {
					String s = null;
					int index = i * 2;
					String s2;
					if (index >= 0 && index < array.length) {
						s2 = array[index];
					} else {
						s2 = null;
					}
					sb.append(s2);
					sb.append(": ");
					index = i * 2;
					++index;
					if (index >= 0 && index < array.length) {
						s = array[index];
					}
					sb.append(s);
					sb.append("\n");
				}
				return sb.toString();
			}
		}
	}

	/**
	 * Does nothing when no view is held; otherwise it hides the keyboard for that view's window.
	 */
	public void hideKeyboard() {
		final View view = (View) this.delegate;
		if (view != null) {
			((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * A text editor, or any view in edit mode, is focused itself. Any other view falls back to the
	 * root's current focus, then to android.R.id.content. k6.B_2 is posted only when that view has
	 * window focus, so it runs after the current message.
	 */
	public void requestFocusOnView() {
		View view = (View) this.delegate;
		if (view == null) {
			return;
		}

		View focusView;
		if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
			focusView = view.getRootView().findFocus();
		} else {
			view.requestFocus();
			focusView = view;
		}

		if (focusView == null) {
			focusView = view.getRootView().findViewById(android.R.id.content);
		}
		if (focusView == null || !focusView.hasWindowFocus()) {
			return;
		}
		focusView.post(new k6.B_2(focusView, 1));
	}

	/**
	 * Returns null when the file is missing or cannot be read or parsed, and logs the error in the
	 * latter case. The stream is closed in finally even when it is null. Levels 3 and 2 are
	 * Log.DEBUG and Log.VERBOSE.
	 */
	public JSONObject readCachedSettings() {
		try {
			if (Log.isLoggable("FirebaseCrashlytics", 3)) {
				Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
			}

			JSONObject jsonObject = null;
			FileInputStream fileInputStream = null;
			try {
				File file = (File) this.delegate;
				if (!file.exists()) {
					if (Log.isLoggable("FirebaseCrashlytics", 2)) {
						Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
					}
				} else {
					fileInputStream = new FileInputStream(file);
					String settingsJson = a7.g.i(fileInputStream);
					jsonObject = new JSONObject(settingsJson);
				}
			} catch (Exception e) {
				Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
			} finally {
				a7.g.b(fileInputStream, "Error while closing settings cache file.");
			}
			return jsonObject;
		} catch (Throwable undeclared) {
			throw sneakyRethrow(undeclared);
		}

	}
}
