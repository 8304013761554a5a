/*
 * Appends a batch of doctors to the search-map activity. When invoked with the new list, it adds
 * the doctors to the adapter's backing list, notifies only the inserted range, places one marker
 * per doctor, then moves the camera. The activity's adapter and map must both be set beforehand,
 * or Kotlin's uninitialized-property exception is thrown.
 */
package app.ui.callbacks;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.consultation3.DoctorListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorMapActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import timber.log.Timber;

/*
* Callback fired when doctor list data is received.
* Updates the list adapter, adds map markers for each doctor and moves the map camera.
* */
public final class DoctorsLoadedCallback extends Lambda implements Function1 {
  public final SearchDoctorMapActivity activity;

  public DoctorsLoadedCallback(SearchDoctorMapActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value) {
    List newList = (List) value;
    Intrinsics.checkNotNullParameter(newList, "newList");
    DoctorListAdapter listAdapter = this.activity.adapter;
    if (listAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }

    ArrayList<DoctorsResponse.Paging.DoctorData> doctors = listAdapter.doctors;
    Collection newItems = (Collection) newList;
    // New doctors are appended after any already shown, so earlier pages stay in the list.
    doctors.addAll(newItems);

    RecyclerView.Adapter recyclerAdapter = this.activity.adapter;
    if (recyclerAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }

    // The start index is the size after adding minus the batch size; 10 existing plus 5 new
    // notifies positions 10 to 14.
    recyclerAdapter.notifyItemRangeInserted(doctors.size() - newList.size(), newList.size());
    int size = newList.size();

    for (int i = 0; i < size; ++i) {
      // Create marker options for each doctor
      DoctorsResponse.Paging.DoctorData doctor = (DoctorsResponse.Paging.DoctorData) newList.get(i);
      GoogleMap map = this.activity.map;
      if (map == null) {
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
      }

      MarkerOptions marker = new MarkerOptions();
      marker.position(doctor.getLatLng());
      marker.title(doctor.getName());
      // Each marker snippet comes from categories, with a string resource passed as its label.
      String doctorLabel = this.activity.getString(2131952337);
      Intrinsics.checkNotNullExpressionValue(doctorLabel, "getString(...)");
      marker.snippet(doctor.categories(doctorLabel));
      map.addMarker(marker);
    }

    // The camera centres on the first doctor of this batch, not of the whole list.
    if (!newItems.isEmpty()) {
      Timber.d("onMapReady: item: " + newList.get(0));
      GoogleMap map = this.activity.map;
      if (map == null) {
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
      }

      map.moveCamera(CameraUpdateFactory.newLatLng(
              ((DoctorsResponse.Paging.DoctorData) newList.get(0)).getLatLng()));
    } else {
      // No doctors: move the camera to a fixed default position
      GoogleMap map = this.activity.map;
      if (map == null) {
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
      }

      map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(40.6511934D,
              -74.0116199D)));
    }

    // Returns Unit because the class implements a Kotlin Function1.
    return Unit.INSTANCE;
  }
}
