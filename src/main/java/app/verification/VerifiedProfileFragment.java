/*
 * Bottom sheet that shows one line of text about when a profile was verified. onCreate reads a
 * VerifiedProfileInfo from the arguments, using the typed lookup on API 33 or later. onCreateView
 * inflates the layout once and checks its two required views. onViewCreated then formats the
 * verification time into the text view, and leaves the text unchanged when no info was passed.
 */
package app.verification;

import com.ixrevio.R;
import app.support.BaseBottomSheetFragment;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import binding.FragmentVerifiedProfileBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

public final class VerifiedProfileFragment extends BaseBottomSheetFragment {

    /**
     * Null when the arguments are absent or lack the key; onViewCreated then skips setting the
     * text.
     */
    public VerifiedProfileInfo info;
    public FragmentVerifiedProfileBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                info = (VerifiedProfileInfo) VerifiedProfileExtras.getVerifiedProfileInfo(args);
            } else {
                // noinspection deprecation
                info = args.getParcelable("verified_profile_info");
            }

        } else {
            info = null;
        }

    }

    @Override
    public android.view.View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Built once and reused. This inflate passes the container so layout parameters resolve,
        // but does not attach the view to it.
        if (binding == null) {
            android.view.View rootView = getLayoutInflater().inflate(2131558570, container, false);
            // id names the view currently being checked, so the exception below reports the first
            // one that is missing.
            int id = 2131363971;
            MaterialTextView textView = null;
            // The first view is only checked for presence and is not kept. Only the second text
            // view goes into the binding.
            if ((MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.verified_profile_view) != null) {
                id = 2131364114;
                textView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.text_view_8);
            }
            // textView stays null if either lookup fails, so both kinds of failure end in this
            // exception.
            if (textView == null) {
                String resId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resId));
            }
            this.binding = new FragmentVerifiedProfileBinding((LinearLayoutCompat) rootView, textView);
        }
        LinearLayoutCompat root;
        FragmentVerifiedProfileBinding screen = binding;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        } else {
            root = (LinearLayoutCompat) screen.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }


    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Local copies of the two fields are taken here, so each is read only once in this method.
        VerifiedProfileInfo info = this.info;
        String text;
        FragmentVerifiedProfileBinding screen = binding;
        if (info != null) {
            if (screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // Formats a resource string with verifiedAt as its argument.
            text = getString(2131952582, info.verifiedAt);
            ((MaterialTextView) screen.text).setText(text);
        }

    }
}
