/*
 * Lists GroupRequirement records from the default Realm in a RecyclerView that has a search box.
 * onCreateView inflates the layout, requires each listed view to exist and stores a MenuTarget
 * binding. onViewCreated attaches an editor-action handler and a text watcher to the search input,
 * and sets an empty ItemAdapter and a layout manager on the list. filterMaterials queries Realm,
 * copies the matches into materialList and the adapter's items, and switches between the list and
 * the empty message; onResume calls it with an empty query. One Realm instance is opened lazily
 * and closed in onDestroy.
 */
package tormevel.id.android.material;

import app.ui.adapters.EditorActionHandler;

import app.ui.adapters.FilterTextWatcher;

import app.ui.adapters.ItemAdapter;

import app.model.GroupRequirement;

import views.ViewFinder;

import app.views.MenuTarget;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.report2.AppUtils2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.R;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Case;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;

public final class MaterialIndexFragment extends Fragment {

	/**
	 * Assigned in onCreateView. Every method that reads it throws if it is unset, so they must run
	 * after the view is created.
	 */
	public MenuTarget binding;

	public ItemAdapter materialAdapter;
	public RealmResults materialResults;
	/**
	 * Final and reused: each filter clears it and refills it rather than replacing it.
	 */
	public final ArrayList materialList = new ArrayList();
	/**
	 * Opened on first use by openRealm. materialResults belongs to this instance, so those results
	 * become unusable once it is closed.
	 */
	private Realm materialRealm;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");

		View inflatedView = inflater.inflate(R.layout.materials_fragment_new, viewGroup, false);
		// id always holds the view currently being looked up, so the exception at the end names
		// the first missing one. If filter_btn is absent, for example, the message ends with the
		// resource name of R.id.filter_btn.
		int id = R.id.empty_layout;
		RelativeLayout emptyLayout = (RelativeLayout) ViewFinder.findView(inflatedView, R.id.empty_layout);
		if (emptyLayout != null) {
			id = R.id.empty_text;
			TextView emptyText = (TextView) ViewFinder.findView(inflatedView, R.id.empty_text);
			if (emptyText != null) {
				id = R.id.filter_body;
				LinearLayout filterBody = (LinearLayout) ViewFinder.findView(inflatedView, R.id.filter_body);
				if (filterBody != null) {
					id = R.id.filter_btn;
					ImageView filterButton = (ImageView) ViewFinder.findView(inflatedView, R.id.filter_btn);
					if (filterButton != null) {
						id = R.id.filter_layout;
						RelativeLayout filterLayout = (RelativeLayout) ViewFinder.findView(
							inflatedView,
							R.id.filter_layout
						);
						if (filterLayout != null) {
							id = R.id.header_layout;
							RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findView(
								inflatedView,
								R.id.header_layout
							);
							if (headerLayout != null) {
								id = R.id.refresh_btn;
								ImageView refreshButton = (ImageView) ViewFinder.findView(inflatedView, R.id.refresh_btn);
								if (refreshButton != null) {
									id = R.id.rv_tasks;
									RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(
										inflatedView,
										R.id.rv_tasks
									);
									if (recyclerView != null) {
										// The inflated root must be a ConstraintLayout, or this
										// cast throws ClassCastException.
										ConstraintLayout constraintLayout = (ConstraintLayout) inflatedView;
										id = R.id.searchInput;
										EditText searchInput = (EditText) ViewFinder.findView(inflatedView, R.id.searchInput);
										if (searchInput != null) {
											id = R.id.status_spinner;
											RelativeLayout statusSpinner = (RelativeLayout) ViewFinder.findView(
												inflatedView,
												R.id.status_spinner
											);
											if (statusSpinner != null) {
												id = R.id.task_sticky;
												View taskSticky = ViewFinder.findView(inflatedView, R.id.task_sticky);
												if (taskSticky != null) {
													id = R.id.task_undo;
													TextView taskUndo = (TextView) ViewFinder.findView(inflatedView, R.id.task_undo);
													if (taskUndo != null) {
														// Several views are checked only for presence; the
														// binding keeps just these five.
														this.binding = new MenuTarget(
															constraintLayout, emptyLayout, recyclerView, searchInput, taskUndo
														);
														return constraintLayout;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		throw new NullPointerException(
			"Missing required view with ID: ".concat(inflatedView.getResources()
				.getResourceName(id))
		);
	}

	public final void filterMaterials(String searchQuery) {
		RealmResults queryResults;
		Intrinsics.checkNotNullParameter(searchQuery, "query");
		// An empty query returns every record sorted by name. Otherwise a record matches when its
		// code or its name contains the query, ignoring case, and results are sorted by code. For
		// "ab", both a code "XAB1" and a name "Slab" match.
		if (searchQuery.length() == 0) {
			Realm realm = openRealm();
			Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
			queryResults = realm
				.where(GroupRequirement.class)
				.findAll()
				.sort("name", Sort.ASCENDING);
		} else {
			Realm defaultRealm = openRealm();
			Intrinsics.checkNotNullExpressionValue(defaultRealm, "getDefaultInstance(...)");
			RealmQuery query = defaultRealm.where(GroupRequirement.class);
			// The group keeps the OR as a single condition, so any further condition added to the
			// query would apply to both alternatives.
			query.beginGroup();
			query.contains("code", searchQuery, Case.INSENSITIVE);
			query.or();
			query.contains("name", searchQuery, Case.INSENSITIVE);
			query.endGroup();
			queryResults = query.findAll()
				.sort("code", Sort.ASCENDING);
		}

		this.materialResults = queryResults;
		// Cleared first so that the results of successive filters do not pile up.
		materialList.clear();

		Iterator iterator = this.materialResults.iterator();
		while (iterator.hasNext()) {
			this.materialList.add((GroupRequirement) iterator.next());
		}


		ItemAdapter adapter = this.materialAdapter;
		// The adapter is created in onViewCreated, so a call before that reaches this throw.
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
			throw null;
		}
		// The adapter's own list is replaced in place, and notifyDataSetChanged then redraws every
		// row.
		ArrayList<GroupRequirement> adapterItems = (adapter).items;
		adapterItems.clear();
		adapterItems.addAll(this.materialList);
		adapter.notifyDataSetChanged();

		// When nothing matches, first is shown and second is hidden. The message tells "no data at
		// all" (empty query) apart from "no match".
		if (this.materialResults.size() == 0) {
			MenuTarget binding1 = this.binding;
			if (binding1 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			AppUtils2.show(binding1.first);
			MenuTarget binding2 = this.binding;
			if (binding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			AppUtils2.hide(binding2.second);
			MenuTarget binding3 = this.binding;
			if (binding3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			String message = searchQuery.length() == 0 ? "There is no material yet." : "No matching material";
			((TextView) binding3.fourth).setText(message);
		} else {
			MenuTarget binding4 = this.binding;
			if (binding4 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			AppUtils2.hide(binding4.first);
			MenuTarget binding5 = this.binding;
			if (binding5 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			AppUtils2.show(binding5.second);
		}
	}

	@Override
	public final void onResume() {
		// Each resume reloads the full list with an empty query.
		super.onResume();
		filterMaterials("");
	}

	private Realm openRealm() {
		// A single instance is reused by every query; Realm instances are tied to the thread that
		// opened them.
		if (this.materialRealm == null) {
			this.materialRealm = Realm.getDefaultInstance();
		}
		return this.materialRealm;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (this.materialRealm != null) {
			this.materialRealm.close();
			// Reset so that a later openRealm would open a fresh instance instead of using a
			// closed one.
			this.materialRealm = null;
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");

		MenuTarget menuTarget = this.binding;
		if (menuTarget == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((EditText) menuTarget.third).setOnEditorActionListener(new EditorActionHandler(0));

		MenuTarget menuTarget2 = this.binding;
		if (menuTarget2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((EditText) menuTarget2.third).addTextChangedListener(new FilterTextWatcher(this, 0));

		// Starts empty; filterMaterials fills its items on each resume.
		this.materialAdapter = new ItemAdapter(new ArrayList(), 0);

		((RecyclerView) binding.second).setAdapter(this.materialAdapter);


		MenuTarget menuTarget3 = this.binding;
		if (menuTarget3 != null) {
			// requireContext throws if the fragment is not attached.
			this.requireContext();
			((RecyclerView) menuTarget3.second).setLayoutManager(new LinearLayoutManager(requireContext()));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}
}
