/*
 * Inflates layout activity_consultation_detail and binds its root LinearLayout with seventeen
 * child views. Both inflate overloads end in bind, which looks the views up one by one in a fixed
 * order and stops at the first absent id by throwing NullPointerException carrying that id's
 * resource name. The private constructor runs only after every lookup succeeds, so a built
 * instance never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import com.ixrevio.R;

/** View binding of the consultation detail screen (layout activity_consultation_detail): the doctor, the session, chat and call actions, and the consultation's tabs. */
public final class ConsultationDetailBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final ImageView optionsButton;
    public final ImageView avatarImage;
    public final TextView doctorName;
    public final TextView specialityText;
    public final TextView sessionText;
    public final TextView dateText;
    /**
     * A LinearLayout rather than a Button, so it is handled through View methods such as click
     * listeners.
     */
    public final LinearLayout chatButton;
    public final TextView unreadCount;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final LinearLayout layoutBottomCall;
    public final Button callButton;
    public final Button rateButton;
    /** The consultation's outcome, shown while it has outcome options. */
    public final Button outcomeButton;
    public final FrameLayout progressLayout;
    public final ProgressBar loadingView;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ConsultationDetailBinding(LinearLayout rootView, ImageView backButton, ImageView optionsButton, ImageView avatarImage, TextView doctorName, TextView specialityText, TextView sessionText, TextView dateText, LinearLayout chatButton, TextView unreadCount, TabLayout tabLayout, ViewPager2 viewPager, LinearLayout layoutBottomCall, Button callButton, Button rateButton, Button outcomeButton, FrameLayout progressLayout, ProgressBar loadingView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.optionsButton = optionsButton;
        this.avatarImage = avatarImage;
        this.doctorName = doctorName;
        this.specialityText = specialityText;
        this.sessionText = sessionText;
        this.dateText = dateText;
        this.chatButton = chatButton;
        this.unreadCount = unreadCount;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.layoutBottomCall = layoutBottomCall;
        this.callButton = callButton;
        this.rateButton = rateButton;
        this.outcomeButton = outcomeButton;
        this.progressLayout = progressLayout;
        this.loadingView = loadingView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConsultationDetailBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attach; with a null parent the inflater drops the root's
        // layout_ attributes from XML.
        return inflate(inflater, null, false);
    }

    public static ConsultationDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attachToRoot stays false so that the addView below is the one attach.
        View view = inflater.inflate(R.layout.activity_consultation_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(view);
        }
        // Bind runs after the optional attach, so if a view is missing, the exception is thrown
        // with the view already added to parent.
        return bind(view);
    }

    public static ConsultationDetailBinding bind(View view) {
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // for an absent id. Each block below repeats this lookup-then-throw pattern, so a layout
        // lacking consultation_detail_back fails here before any later id is tried.
        ImageView backButton = ViewBindings.findChildViewById(view, R.id.consultation_detail_back);
        if (backButton == null) {
            // getResourceName yields the full package:type/entry name of the id, so the message
            // names the exact view even though only the id constant is known here.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_back)));
        }
        ImageView optionsButton = ViewBindings.findChildViewById(view, R.id.consultation_detail_options);
        if (optionsButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_options)));
        }
        ImageView avatarImage = ViewBindings.findChildViewById(view, R.id.consultation_detail_avatar);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_avatar)));
        }
        TextView doctorName = ViewBindings.findChildViewById(view, R.id.consultation_detail_doctor_name);
        if (doctorName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_doctor_name)));
        }
        TextView specialityText = ViewBindings.findChildViewById(view, R.id.consultation_detail_speciality);
        if (specialityText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_speciality)));
        }
        TextView sessionText = ViewBindings.findChildViewById(view, R.id.consultation_detail_session);
        if (sessionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_session)));
        }
        TextView dateText = ViewBindings.findChildViewById(view, R.id.consultation_detail_date);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_date)));
        }
        LinearLayout chatButton = ViewBindings.findChildViewById(view, R.id.consultation_detail_chat);
        if (chatButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_chat)));
        }
        TextView unreadCount = ViewBindings.findChildViewById(view, R.id.consultation_detail_unread);
        if (unreadCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_unread)));
        }
        // The found view is cast to the inferred type on assignment, so a view with this id that
        // is not a TabLayout throws ClassCastException rather than the missing-view error.
        TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.consultation_detail_tabs);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_tabs)));
        }
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.consultation_detail_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_pager)));
        }
        LinearLayout layoutBottomCall = ViewBindings.findChildViewById(view, R.id.consultation_detail_bottom_call);
        if (layoutBottomCall == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_bottom_call)));
        }
        Button callButton = ViewBindings.findChildViewById(view, R.id.consultation_detail_call);
        if (callButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_call)));
        }
        Button rateButton = ViewBindings.findChildViewById(view, R.id.consultation_detail_rate);
        if (rateButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_rate)));
        }
        // Checked like every other view, so the layout must always contain this button; its
        // absence throws instead of leaving the field null.
        Button outcomeButton = ViewBindings.findChildViewById(view, R.id.consultation_detail_outcome);
        if (outcomeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_outcome)));
        }
        FrameLayout progressLayout = ViewBindings.findChildViewById(view, R.id.consultation_detail_progress);
        if (progressLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_progress)));
        }
        // This is the last lookup, and no object exists until it passes, so callers get either a
        // complete binding or an exception, never a partial one.
        ProgressBar loadingView = ViewBindings.findChildViewById(view, R.id.consultation_detail_loading);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consultation_detail_loading)));
        }
        // The root is cast rather than looked up, so view must be the layout's LinearLayout root.
        // The arguments follow the private constructor's order exactly, and same-typed neighbours
        // such as the five TextViews would bind silently if swapped.
        return new ConsultationDetailBinding((LinearLayout) view, backButton, optionsButton, avatarImage, doctorName, specialityText, sessionText, dateText, chatButton, unreadCount, tabLayout, viewPager, layoutBottomCall, callButton, rateButton, outcomeButton, progressLayout, loadingView);
    }
}
