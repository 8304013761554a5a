/*
 * Holds the user profile screen's views in public final fields for the code that fills and wires
 * them. The constructor receives twenty-five views already found, stores each one, and sets one
 * more field from an argument it has already used, so the class has twenty-six view fields but
 * only twenty-five parameters. getRoot returns the outer LinearLayout, and the class implements no
 * binding interface.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

/**
 * View binding of the user profile screen (layout activity_user_profile) that UserProfileActivity
 * shows: the collapsing header (cards, title, images), the profile details, the tabs and the back
 * and edit controls. UserProfileActivity finds the views and hands them in. The toolbar's back
 * arrow clicks the main back button, which its handler reads as submitButton.
 */
public final class UserProfileBinding {
    public final LinearLayout root;
    public final MaterialTextView titleView;
    public final AppBarLayout appBarLayout;
    public final ImageView backButton;
    /**
     * No constructor parameter feeds this field; it is set from backButton, so both fields name
     * the same ImageView, and a click listener set through either replaces one set through the
     * other.
     */
    public final ImageView submitButton;
    public final ImageView profileBackground;
    public final CountryCodePicker countryCodePicker;
    /**
     * toolbarBackButton, backButton and profileBackground are all ImageView, as are profileImage
     * and profileImageSmall, so the compiler cannot catch those arguments being passed in the
     * wrong order.
     */
    public final ImageView toolbarBackButton;
    public final TextView dobText;
    public final AppCompatButton editButton;
    public final RelativeLayout profileImageLayout;
    public final TextView emailText;
    public final TextView followingText;
    public final TextView joinedText;
    public final TextView locationText;
    public final MaterialCardView headerCardView;
    public final MaterialCardView profileCardView;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView postsText;
    public final ImageView profileImage;
    public final ImageView profileImageSmall;
    public final View subtitleView;
    public final TabLayout tabLayout;
    public final MaterialTextView userIdText;
    public final ViewPager2 viewPager;

    /**
     * Arguments are stored as given, with no lookup or null check; their order follows the field
     * list, except that submitButton has no slot of its own.
     */
    public UserProfileBinding(LinearLayout root, MaterialTextView titleView, AppBarLayout appBarLayout, ImageView backButton,
            ImageView profileBackground, CountryCodePicker countryCodePicker, ImageView toolbarBackButton, TextView dobText,
            AppCompatButton editButton, RelativeLayout profileImageLayout, TextView emailText, TextView followingText,
            TextView joinedText, TextView locationText, MaterialCardView headerCardView, MaterialCardView profileCardView,
            TextView nameText, TextView phoneText, TextView postsText, ImageView profileImage, ImageView profileImageSmall,
            View subtitleView, TabLayout tabLayout, MaterialTextView userIdText, ViewPager2 viewPager) {
        this.root = root;
        this.titleView = titleView;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        // Assigning backButton here rather than a separate view makes submitButton and backButton
        // the same object.
        this.submitButton = backButton;
        this.profileBackground = profileBackground;
        this.countryCodePicker = countryCodePicker;
        this.toolbarBackButton = toolbarBackButton;
        this.dobText = dobText;
        this.editButton = editButton;
        this.profileImageLayout = profileImageLayout;
        this.emailText = emailText;
        this.followingText = followingText;
        this.joinedText = joinedText;
        this.locationText = locationText;
        this.headerCardView = headerCardView;
        this.profileCardView = profileCardView;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.postsText = postsText;
        this.profileImage = profileImage;
        this.profileImageSmall = profileImageSmall;
        this.subtitleView = subtitleView;
        this.tabLayout = tabLayout;
        this.userIdText = userIdText;
        this.viewPager = viewPager;
    }

    /**
     * Not an override, since the class implements no binding interface; it returns the root passed
     * first to the constructor.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
