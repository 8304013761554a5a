/*
 * Dispatches a click to one of four handlers chosen by the mode given at construction, casting the
 * three Object fields to the types that branch expects. Mode 0 routes the link of a read
 * notification row, and mode 1 opens the doctor's coordinates and address in the maps app when
 * that app can handle it. Mode 2 toggles a patient's added flag and reports the row removed once
 * the flag is cleared, and any other mode forwards a pending insurance claim to the adapter's
 * listener. A mode paired with arguments of other types fails with a ClassCastException on click.
 */
package app.notification.handlers;

import app.solbetia.cost.PatientAdapter;
import app.deeplink.DynamicLinkRouter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.NotificationModel;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.entities.myInsuranceClaimResponse.InsuranceClaimedItem;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.insurance.myInsuranceClaims.ClaimClickEvent;
import com.ixrevio.ui.insurance.myInsuranceClaims.InsuranceClaimsAdapter;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * 0 to 2 pick a branch; every other value falls through to the claim case.
     */
    public final int mode;
    public final Object target;
    public final Object owner;
    public final Object parent;

    public ItemActionClickListener(Object target, Object owner, Object parent, int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object parent = this.parent;
        Object owner = this.owner;
        switch (mode) {
            case 0: {
                NotificationActivity.NotificationAdapter adapter = (NotificationActivity.NotificationAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) owner;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                NotificationActivity activity = (NotificationActivity) parent;
                Intrinsics.checkNotNullParameter(activity, "this$1");
                // The position is read at click time so items inserted or removed since binding
                // are accounted for; a holder with NO_POSITION makes the click a no-op.
                int position = ((NotificationActivity.NotificationAdapter.ReadItemViewHolder) holder).getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Object entry = adapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
                NotificationModel.Paging.NotificationData item = (NotificationModel.Paging.NotificationData) entry;
                String link = item.getLink();
                // Only the link is routed; the item's read state is left unchanged.
                new DynamicLinkRouter(activity, link).fetchDynamicLink(activity);
                return;
            }
            case 1: {
                int DEFAULT_SOURCE_TYPE = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
                DoctorAboutResponse.DoctorAboutData response = (DoctorAboutResponse.DoctorAboutData) target;
                Intrinsics.checkNotNullParameter(response, "$response");
                String finalAddress = (String) owner;
                Intrinsics.checkNotNullParameter(finalAddress, "$finalAddress");
                DoctorDetailActivity doctorActivity = (DoctorDetailActivity) parent;
                Intrinsics.checkNotNullParameter(doctorActivity, "this$0");
                // The coordinates come from the response, not from the address text; the address
                // only labels the point inside the query.
                LatLng latLng = response.getLatLng();
                double latitude = latLng.latitude;
                double longitude = latLng.longitude;
                // Open the doctor's address in Google Maps if it is installed
                Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(latitude + "," + longitude + "(" + finalAddress + ")"));
                if (uri != null) {
                    Intent mapIntent = new Intent("android.intent.action.VIEW", uri);
                    // Pinning the package limits the intent to that maps app; resolveActivity
                    // returns null when it is not installed, and then the click does nothing
                    // instead of throwing ActivityNotFoundException.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    if (mapIntent.resolveActivity(doctorActivity.getPackageManager()) != null) {
                        doctorActivity.startActivity(mapIntent);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                PatientAdapter.PatientViewHolder holder = (PatientAdapter.PatientViewHolder) owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                PatientAdapter adapter = (PatientAdapter) parent;
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                Patient patient = (Patient) target;
                // The flag is flipped first and the binding is refreshed with the same object, so
                // the row shows the new state before any removal.
                patient.setAdded(!patient.getAdded());
                holder.binding.setPatient(patient);
                // Only clearing the flag removes the row: onItemClick gets the patient, and the
                // holder's current binding position is reported removed. Setting the flag to true
                // only redraws the row.
                if (!patient.getAdded()) {
                    ((Function1) adapter.onItemClick).invoke(patient);
                    adapter.notifyItemRemoved(holder.getBindingAdapterPosition());
                    return;
                }
                return;
            }
            default: {
                InsuranceClaimsAdapter adapter = (InsuranceClaimsAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                InsuranceClaimsAdapter.ConsultationClaimViewHolder holder = (InsuranceClaimsAdapter.ConsultationClaimViewHolder) parent;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                InsuranceClaimedItem item = (InsuranceClaimedItem) target;
                // Only pending claims can be opened
                if (Intrinsics.areEqual(item.getStatus(), "pending")) {
                    // The bound item is opened, so it is the same claim whose status was checked
                    // above even if the list changed since binding.
                    ClaimClickEvent.OpenClaim action = new ClaimClickEvent.OpenClaim(item);
                    // The listener receives an OpenClaim event wrapping the item; claims with any
                    // other status, or a null status, are ignored.
                    adapter.getListener().invoke(action);
                }
            }
        }

    }
}
