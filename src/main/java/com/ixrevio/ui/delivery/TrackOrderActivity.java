/*
 * Shows an order tracking screen with a back button, a round-cropped image, a tappable address
 * card and an embedded Google map. onCreate inflates the layout, checks four required child views
 * in turn and fails on the first missing one, wires the click handlers, then finds the map
 * fragment and requests the map asynchronously. When the map is ready, play services calls
 * onMapReady on this activity, which centres the camera on fixed coordinates.
 */
package com.ixrevio.ui.delivery;

import com.ixrevio.R;
import app.ui.callbacks.ClickDispatcher6;

import app.ui.callbacks2.ClickDispatcher;

import com.google.android.gms.maps.GoogleMap;

import androidx.viewbinding.ViewBindings;


import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.card.MaterialCardView;

import app.callbacks2.BaseActivity;

import com.google.android.gms.maps.OnMapReadyCallback;

import logging.Logger2;
import com.google.android.gms.maps.CameraUpdateFactory;

public final class TrackOrderActivity extends BaseActivity implements OnMapReadyCallback {

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onMapReady(GoogleMap map) {

        // Logged each time a map instance becomes ready.
        Logger2.tree.info("onMapReady: ");

        // newLatLng moves only the centre and keeps the current zoom; moveCamera jumps there
        // without animation.
        map.moveCamera(
                CameraUpdateFactory.newLatLng(new LatLng(40.6511934, -74.0116199))
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout rootView = (LinearLayout) getLayoutInflater()
                .inflate(2131558536, null, false);

        // Back button
        AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.back_button_2);
        // Each check throws before setContentView, so a missing view stops creation before
        // anything is shown; the message names the view through getResourceName of its numeric id.
        if (ivBackArrow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(2131362679));
        }

        // ImageView
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_2);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(2131362690));
        }

        // Container
        LinearLayout mapLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.map_layout);
        if (mapLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(2131362922));
        }

        // MaterialCardView
        MaterialCardView layoutAddressDetail = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.layout_address_detail);
        if (layoutAddressDetail == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(2131363070));
        }

        // Set content view
        setContentView(rootView);

        // The back button, image and address card are used only after every required view has been
        // found.
        ivBackArrow.setOnClickListener(new ClickDispatcher6(this, 7));

        getGlideRequests()
                .load(2131231058)
                .circleCrop()
                .into(imageView);

        layoutAddressDetail.setOnClickListener(new ClickDispatcher(this, 5));

        // Looked up after setContentView, because the fragment manager knows the fragments
        // declared in the content view only once it is set.
        Fragment mapFragment = getSupportFragmentManager().findFragmentById(2131363033);

        SupportMapFragment supportMapFragment = null;

        // instanceof rejects both null and any other fragment type at that id, leaving
        // supportMapFragment null.
        if (mapFragment instanceof SupportMapFragment) {
            supportMapFragment = (SupportMapFragment) mapFragment;
        }

        if (supportMapFragment != null) {

            // The callback arrives later on the main thread; with no map fragment onMapReady is
            // never called and the camera stays where the map starts.
            supportMapFragment.getMapAsync(this);
        }
    }

}
