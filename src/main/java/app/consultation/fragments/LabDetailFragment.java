/*
 * Detail screen for one lab. onCreate reads the lab from the parcelable argument param1.
 * onCreateView inflates the layout, checks that eleven child views exist and keeps eight of them
 * in a FragmentLabDetailBinding. onViewCreated wires the back button and map container to
 * listeners. It also loads three fixed drawables into the image views through the image request
 * manager and fills the address and time text from the lab. These steps need onCreateView to have
 * set binding first, since every read checks it for null.
 */
package app.consultation.fragments;

import com.ixrevio.R;
import app.audio.player.AudioPlayer;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.BaseFragment;
import app.ui.binding.FragmentLabDetailBinding;
import app.ui.callbacks.ClickDispatcher6;
import app.ui.callbacks.ActionClickListener2;


import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.LabResponse;
import androidx.viewbinding.ViewBindings;

public final class LabDetailFragment extends BaseFragment {

    /**
     * Stays null when there are no arguments or no param1 entry. In that case the address and time
     * texts are both set to null.
     */
    public LabResponse.Paging.LabData labData;
    /**
     * Assigned only in onCreateView. The checks in onViewCreated throw an uninitialized property
     * error named binding if it is still null.
     */
    public FragmentLabDetailBinding binding;
    public AudioPlayer audioPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // From API 33 the typed getParcelable overload is used. Older versions use the untyped
            // overload, and the result is cast to LabData.
            labData = (LabResponse.Paging.LabData) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) args.getParcelable("param1", LabResponse.Paging.LabData.class) : args.getParcelable("param1"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater passed in is not used. With a null parent and attachToRoot false, the
        // root's layout_ attributes from XML are not applied as layout params here.
        View view = getLayoutInflater().inflate(2131558663, null, false);
        // i holds the ID of the view being looked up and is updated before each lookup, so the
        // exception below names the first view that is missing.
        int i = 2131361980;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBar != null) {
            i = 2131361996;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.app_compat_image_button);
            if (backButton != null) {
                i = 2131362193;
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar);
                if (collapsingToolbar != null) {
                    i = 2131362530;
                    FrameLayout mapContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.map_container);
                    if (mapContainer != null) {
                        i = 2131362730;
                        ImageView labImage = (ImageView) ViewBindings.findChildViewById(view, R.id.lab_image);
                        if (labImage != null) {
                            i = 2131362731;
                            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_view_2);
                            if (iconView != null) {
                                i = 2131362768;
                                ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, R.id.header_image);
                                if (headerImage != null) {
                                    i = 2131363758;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_2);
                                    if (toolbar != null) {
                                        i = 2131363870;
                                        MaterialTextView addressText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.address_text);
                                        if (addressText != null) {
                                            i = 2131363954;
                                            MaterialTextView timeText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.time_text_2);
                                            if (timeText != null) {
                                                // The inflated root must be a CoordinatorLayout, or
                                                // this cast throws ClassCastException.
                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                // The app bar, collapsing toolbar and toolbar are
                                                // only required to exist. The binding keeps the root
                                                // and seven child views, and none of those three.
                                                this.binding = new FragmentLabDetailBinding(root, backButton, mapContainer, labImage, iconView, headerImage, addressText, timeText);
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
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
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentLabDetailBinding labDetailBinding = this.binding;
        if (labDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back button asks the host (audioPlayer) to bring back its profile page.
        ActionClickListener2 timelineClickEvent = new ActionClickListener2(this, 4);
        ImageView backButton = labDetailBinding.backButton;
        backButton.setOnClickListener(timelineClickEvent);
        // Each of three fixed drawable resources is loaded into its own image view: the lab image,
        // the header image and the icon view.
        RequestBuilder labImageRequest = getImageRequestManager().load(2131231723);
        FragmentLabDetailBinding labDetailBinding2 = this.binding;
        if (labDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        labImageRequest.into(labDetailBinding2.labImage);
        RequestBuilder headerImageRequest = getImageRequestManager().load(2131231483);
        FragmentLabDetailBinding labDetailBinding3 = this.binding;
        if (labDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        headerImageRequest.into(labDetailBinding3.headerImage);
        RequestBuilder iconRequest = getImageRequestManager().load(2131231315);
        FragmentLabDetailBinding labDetailBinding4 = this.binding;
        if (labDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        iconRequest.into(labDetailBinding4.iconView);
        FragmentLabDetailBinding labDetailBinding5 = this.binding;
        if (labDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LabResponse.Paging.LabData labData = this.labData;
        // A null labData gives a null address, and setText(null) leaves the field empty.
        String address = labData != null ? labData.address() : null;
        MaterialTextView materialTextView = labDetailBinding5.addressText;
        materialTextView.setText(address);
        FragmentLabDetailBinding labDetailBinding6 = this.binding;
        if (labDetailBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LabResponse.Paging.LabData labData2 = this.labData;
        String time;
        if (labData2 != null) {
            // defaultTime receives a string resource as its argument. The time text is null only
            // when labData is null.
            String fallback = getString(2131952760);
            Intrinsics.checkNotNullExpressionValue(fallback, "getString(...)");
            time = labData2.defaultTime(fallback);
        } else {
            time = null;
        }
        MaterialTextView materialTextView2 = labDetailBinding6.timeText;
        materialTextView2.setText(time);
        FragmentLabDetailBinding labDetailBinding7 = this.binding;
        if (labDetailBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A tap on the map container opens the lab's location in the maps app.
        ClickDispatcher6 conversationEvent = new ClickDispatcher6(this, 3);
        FrameLayout mapContainer = labDetailBinding7.mapContainer;
        mapContainer.setOnClickListener(conversationEvent);
    }
}
