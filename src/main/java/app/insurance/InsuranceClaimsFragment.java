/*
 * Bottom sheet that lists a patient's insurance claims above a header with the patient's picture,
 * name and date of birth. onCreate copies the claim list and the patient profile out of the
 * fragment arguments, choosing the typed API 33 lookups or the older untyped ones by SDK level.
 * onCreateView builds the view binding once, checking each required child view, then attaches the
 * adapter, submits the claims and fills the header only when a profile was passed. Each read of
 * the binding field re-checks it for null before use.
 */
package app.insurance;

import app.support.BaseBottomSheetFragment;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ChatViewModelProvider;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.insurance.InsuranceClaimItem;
import com.ixrevio.entities.insurance.validateInsurance.Profile;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class InsuranceClaimsFragment extends BaseBottomSheetFragment {

    /**
     * The backing list handed to the adapter. It is cleared and refilled on every onCreate, so a
     * recreated fragment does not append duplicate claims.
     */
    public final ArrayList<InsuranceClaimItem> claims = new ArrayList<>();
    /**
     * Created in onCreateView on first use and kept afterwards. Its generically named fields hold
     * the root, the picture, the list and the two text views.
     */
    public ChatViewModelProvider binding;
    public final ClaimsAdapter adapter = new ClaimsAdapter(InsuranceClaimItem.Companion.getDiffUtil());
    /**
     * Null when there are no arguments or no profile; the header views are then left unset.
     */
    public Profile patient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        claims.clear();
        Bundle args = getArguments();
        ArrayList<InsuranceClaimItem> list = null;
        if (args != null) {
            // API 33 added a class-typed getParcelableArrayList. Older versions use the deprecated
            // untyped overload under the same key.
            if (Build.VERSION.SDK_INT >= 33) {
                list = IntentExtras.getInsuranceClaims(args);
            } else {
                // noinspection deprecation
                list = args.getParcelableArrayList("insurance_claims_array");
            }
        }
        // A missing key yields null, which is replaced by an empty list so addAll and submitList
        // still get a list.
        if (list == null) {
            list = new ArrayList<>();
        }
        claims.addAll(list);
        // The arguments are fetched again here, and the profile is read under its own key,
        // independent of the claims lookup.
        Bundle patientBundle = getArguments();
        if (patientBundle != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                patient = (Profile) PartnerExtras.getPatientProfile(patientBundle);
            } else {
                // noinspection deprecation
                patient = patientBundle.getParcelable("patient_profile");
            }
        } else {
            patient = null;
        }
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is built only once, so a later onCreateView reuses the same views instead of
        // inflating again.
        if (binding == null) {
            android.view.View rootView = getLayoutInflater().inflate(2131558563, null, false);
            // id tracks which required view is being checked, so a failed lookup produces an error
            // message that names the first missing view.
            int id = 2131362843;
            CircleImageView civProfilePicture = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.civ_profile_picture);
            if (civProfilePicture != null) {
                id = 2131363475;
                RecyclerView rvClaims = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_claims);
                if (rvClaims != null) {
                    id = 2131364000;
                    MaterialTextView tvPatientName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_patient_name);
                    if (tvPatientName != null) {
                        id = 2131364050;
                        MaterialTextView tvPatientDob = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_patient_dob);
                        if (tvPatientDob != null) {
                            this.binding = new ChatViewModelProvider((LinearLayoutCompat) rootView, civProfilePicture, rvClaims, tvPatientName, tvPatientDob);
                        }
                    }
                }
            }
            // If any child view is missing, binding stays null and execution ends here with an
            // exception that carries that view's resource name.
            if (binding == null) {
                String resId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resId));
            }
        }
        // Lets the sheet be dismissed by the back action or a touch outside it.
        setCancelable(true);
        ChatViewModelProvider b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((RecyclerView) b.dispatcherProvider).setAdapter(adapter);
        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((RecyclerView) b.dispatcherProvider).setVisibility(0);
        // The adapter is given the claims list itself rather than a copy.
        adapter.submitList(claims);
        Profile p = patient;
        // Without a profile, the picture, name and date-of-birth views are not touched.
        if (p != null) {
            // Glide loads the profile picture using this fragment's lifecycle and shows the
            // placeholder drawable until the image is ready.
            RequestBuilder<Drawable> request = Glide.with(this)
                    .load(p.getPicture())
                    .placeholder(2131231607);
            ChatViewModelProvider b2 = binding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            request.into((CircleImageView) b2.settingsProvider);
            b2 = binding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            ((MaterialTextView) b2.scopeProvider).setText(p.getName());
            b2 = binding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            ((MaterialTextView) b2.repositoryProvider).setText(p.getDob());
        }
        ChatViewModelProvider b3 = binding;
        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // viewProvider holds the inflated LinearLayoutCompat root, and that root is what the
        // fragment returns as its view.
        LinearLayoutCompat root = (LinearLayoutCompat) b3.viewProvider;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

}
