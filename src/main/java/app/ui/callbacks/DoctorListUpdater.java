/*
 * Handles each new page of doctors delivered to the search screen. It posts one runnable on fl2,
 * then posts either the zero-result step (ActionRunnable2 kind 0) or DispatchRunnable3 on the
 * list. Finally it appends the page to the adapter's list and reports the inserted range. The
 * activity's screen and adapter must both be set before a page arrives, or invoke throws.
 */
package app.ui.callbacks;

import kotlin.Unit;

import layouts.SearchDoctorBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoctorListUpdater extends Lambda implements Function1 {
	/**
	 * Screen whose binding and adapter are read again at each use during invoke. It is not
	 * null-checked here.
	 */
	public final SearchDoctorActivity activity;

	public DoctorListUpdater(SearchDoctorActivity searchDoctorActivity) {
		super(1);
		this.activity = searchDoctorActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		List list = (List) obj;
		Intrinsics.checkNotNullParameter(list, "newList");
		SearchDoctorActivity searchDoctorActivity = this.activity;
		SearchDoctorBinding searchDoctorBinding = searchDoctorActivity.screen;
		if (searchDoctorBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("screen");
			throw null;
		}
		searchDoctorBinding.fl2.post(new ActionRunnable(searchDoctorActivity, 0));
		DoctorListAdapter doctorListAdapter = searchDoctorActivity.adapter;
		if (doctorListAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		// Row count before the append. It is used both for the empty test and as the first
		// inserted position: 20 rows plus a page of 10 gives notifyItemRangeInserted(20, 10).
		int size = doctorListAdapter.doctors.size();
		// Only a zero total, meaning no rows held and an empty page, takes this branch. An empty
		// page that arrives after earlier rows still goes to the list branch.
		if (list.size() + size == 0) {
			SearchDoctorBinding searchDoctorBinding2 = searchDoctorActivity.screen;
			if (searchDoctorBinding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("screen");
				throw null;
			}
			((LinearLayout) searchDoctorBinding2.fl3.pool).post(new ActionRunnable2(searchDoctorActivity, 0));
		} else {
			SearchDoctorBinding searchDoctorBinding3 = searchDoctorActivity.screen;
			if (searchDoctorBinding3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("screen");
				throw null;
			}
			searchDoctorBinding3.doctorRv.post(new DispatchRunnable3(searchDoctorActivity, 0));
		}
		DoctorListAdapter doctorListAdapter2 = searchDoctorActivity.adapter;
		if (doctorListAdapter2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		// Appends in place to the same list the adapter reads, then notifies. Without the notify,
		// RecyclerView's counts would be out of step with getItemCount.
		doctorListAdapter2.doctors.addAll((Collection) list);
		RecyclerView.Adapter doctorListAdapter3 = searchDoctorActivity.adapter;
		if (doctorListAdapter3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		doctorListAdapter3.notifyItemRangeInserted(size, list.size());
		return Unit.INSTANCE;
	}
}
