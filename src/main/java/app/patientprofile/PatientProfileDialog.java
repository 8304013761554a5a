/*
 * A bottom sheet showing a patient's mini profile. onCreate reads the patient_id argument into
 * patientId, and onCreateView inflates the layout and binds its required child views once.
 * onViewCreated then launches LoadPatientProfile for that id and observes its results through an
 * ObserverAdapter around ProfileStateObserver, which reads the binding field to update the views.
 * So patientId must be set before onViewCreated, and the binding must exist before results arrive.
 * The view model is created lazily, with the dialog itself as its store owner.
 */
package app.patientprofile;

import com.ixrevio.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.PatientProfileBinding;
import app.support.BaseBottomSheetFragment;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.patientMiniProfile.PatientMiniProfile;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class PatientProfileDialog extends BaseBottomSheetFragment {
    /**
     * Resolves to PatientProfileViewModel on first getValue, created through the store, extras and
     * factory producers built in the constructor.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Null until the first onCreateView; once set it is reused on later view creations and read by
     * ProfileStateObserver.
     */
    public PatientProfileBinding binding;
    /**
     * Stays empty when the dialog has no patient_id argument.
     */
    public String patientId = "";
    public Function1<? super PatientMiniProfile, Unit> onResult = DefaultResultCallback.INSTANCE;

    public PatientProfileDialog() {
        // One lazy owner, computed without synchronization, shared by the three producers so each
        // resolves the same owner, the dialog itself via OwnerProvider.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new OwnerProvider(this)));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PatientProfileViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // Uses the owner's default factory when it offers one; only otherwise falls back
                // to the fragment's own default factory.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = PatientProfileDialog.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String string;
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments or a missing patient_id key both yield an empty id.
        if (arguments == null || (string = arguments.getString("patient_id")) == null) {
            string = "";
        }
        this.patientId = string;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate and bind only the first time; a binding kept from an earlier view is returned as
        // is.
        if (this.binding == null) {
            // attachToRoot is false, so the container only supplies layout parameters and the
            // fragment attaches the returned root.
            View view = inflater.inflate(2131558565, container, false);
            // Binds every required child view; the id of the first missing one is reported.
            int missingId = 2131361994;
            bind:
            {
                // Both barriers must exist but are not stored in the binding.
                if ((Barrier) ViewBindings.findChildViewById(view, R.id.patient_profile_view) != null) {
                    missingId = 2131361995;
                    if ((Barrier) ViewBindings.findChildViewById(view, R.id.patient_profile_view_2) != null) {
                        missingId = 2131362086;
                        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.action_button);
                        if (actionButton != null) {
                            missingId = 2131362843;
                            CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(view, R.id.civ_profile_picture);
                            if (profileImage != null) {
                                missingId = 2131363215;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_2);
                                if (progressBar != null) {
                                    missingId = 2131364109;
                                    MaterialTextView pidText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.pid_text);
                                    if (pidText != null) {
                                        missingId = 2131364110;
                                        MaterialTextView phoneText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.phone_text);
                                        if (phoneText != null) {
                                            missingId = 2131364111;
                                            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.name_text_4);
                                            if (nameText != null) {
                                                // The inflated root must be a LinearLayoutCompat; it
                                                // becomes the binding root returned below.
                                                this.binding = new PatientProfileBinding((LinearLayoutCompat) view, actionButton, profileImage, progressBar,
                                                        pidText, phoneText, nameText);
                                                break bind;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; missingId then holds the id set just
                // before that lookup.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        PatientProfileBinding patientProfileBinding = this.binding;
        // Guard for an unset binding: it throws UninitializedPropertyAccessException naming the
        // property, and the throw null after it is never reached.
        if (patientProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        LinearLayoutCompat root = patientProfileBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Getting the value creates the view model on first access or retrieves it from the
        // dialog's store.
        PatientProfileViewModel viewModel = (PatientProfileViewModel) this.viewModel$delegate.getValue();
        String id = this.patientId;
        Intrinsics.checkNotNullParameter(id, "patientId");
        // An empty patientId is passed on unchanged; each result of the load is delivered through
        // the returned LiveData.
        LiveData data = CommonUtilsKt.launchAsLiveData(new LoadPatientProfile(id, null));
        ProfileStateObserver observer = new ProfileStateObserver(this);
        // Each emitted result hides the progress bar, then either fills the views or dismisses.
        // The observer is tied to this fragment's view lifecycle.
        data.observe(getViewLifecycleOwner(), new ObserverAdapter(observer));
    }
}
