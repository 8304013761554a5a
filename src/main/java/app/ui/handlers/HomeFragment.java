/*
 * Shows a card-grid screen: onCreateView inflates the binding once and keeps it, and onViewCreated
 * fills the title and label from the app object and then attaches a click listener to the subtitle
 * and to each of the four cards. Each listener is built from this fragment and an integer. The
 * presenter action is supplied at construction and kept for the fragment's lifetime.
 */
package app.ui.handlers;

import app.ui.binding.CardGridBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.callbacks2.BaseFragment;
import app.ui.callbacks2.ClickDispatcher;
import app.listeners.ViewClickDispatcher;

import com.ixrevio.ui.home.SwitchFamilyMemberAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class HomeFragment extends BaseFragment {

    /**
     * Kept when the view is destroyed, so a later onCreateView reuses the same binding and root
     * view instead of inflating again.
     */
    public CardGridBinding binding;
    public final SwitchFamilyMemberAction presenter;

    public HomeFragment(SwitchFamilyMemberAction switchFamilyMemberAction) {
        this.presenter = switchFamilyMemberAction;
    }

    // The fragment cannot be created without its action.
    public HomeFragment() {
        throw null;
    }

    public final void updateTexts() {
        // getString fails on a fragment not attached to an activity, so the texts are set only
        // while added. The title is the resource string, a comma and a space, then the name: "Hi"
        // and "X" give "Hi, X".
        if (isAdded()) {
            binding.titleView.setText(getString(2131952495) + ", " + getApp2().getName2());
            binding.labelView.setText(getApp2().profile.getClinicName());
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        if (this.binding == null) {
            binding = (CardGridBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558673, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        }
        View root = ((ViewDataBinding) this.binding).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        updateTexts();

        this.binding.subtitleView.setOnClickListener(new MultiClickListener(this, 0));
        this.binding.cardTwo.setOnClickListener(new ScreenClickListener(this, 0));
        this.binding.cardThree.setOnClickListener(new ClickDispatcher(this, 26));
        this.binding.cardOne.setOnClickListener(new app.solbetia.cost.ClickDispatcher(this, 4));
        this.binding.cardFour.setOnClickListener(new ViewClickDispatcher(this, 29));
    }
}
