package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.util.RippleView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references to the views of a layout.
 */
public final class DocumentsActivityBinding {

    /**
     * Each field is final and set once from a constructor argument; the class has no other
     * behaviour.
     */
    public final AppCompatImageView closeIcon;
    public final ProgressBar loadingBar;
    public final TextView titleText;
    public final ImageView backIcon;
    public final TextView subtitleText;
    public final AppCompatImageButton menuButton;
    public final MaterialCardView filterCard;
    public final LinearLayoutCompat buttonRow;
    public final MaterialTextView nameText;
    public final MaterialTextView policyText;
    public final AppCompatTextView codeText;
    public final LinearLayout actionsLayout;
    public final RippleView rippleButton;
    public final RecyclerView recyclerView;
    public final MaterialTextView dateText;
    public final AppCompatTextView referenceText;
    public final MaterialTextView labelText;
    public final AppCompatImageView searchIcon;
    public final TextView priceText;
    public final RecyclerView contractsList;
    public final RelativeLayout footerLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout emptyStateLayout;
    public final ProgressBar downloadBar;

    public final MaterialTextView typeText;
    public final ProgressBar uploadBar;
    public final MaterialTextView amountText;
    public final MaterialCardView uploadCard;
    public final TextView noteText;
    public final LinearLayoutCompat tabRow;
    public final TextView statusText;
    public final TextView extraText;
    public final LinearLayout contentLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialTextView ownerText;
    public final CircleImageView avatarImage;
    public final RelativeLayout toolbarLayout;

    /*
     * The first argument is the root view; it is not stored.
     * */
    public DocumentsActivityBinding(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView1,
                             LinearLayout linearLayout1, RelativeLayout toolbar, MaterialCardView materialCardView1,
                             ProgressBar progressBarsmall, TextView sectionTitle, ImageView backIcon1,
                             TextView subtitle, AppCompatImageButton moreOptionsButton, AppCompatImageView search,
                             AppCompatImageView close, CircleImageView avatarBorder, MaterialTextView materialTextAvatar,
                             RelativeLayout linearLayout2, LinearLayout linearLayout3, LinearLayout rowIndicator,
                             LinearLayoutCompat tabText, LinearLayoutCompat tabYellow, ProgressBar progressBar2,
                             MaterialCardView materialCardView2, ProgressBar title, TextView sectionSubtitle,
                             RippleView followText, RecyclerView cardView, LinearLayout sheetTitle,
                             SwipeRefreshLayout handle, MaterialTextView date, MaterialTextView reportType,
                             TextView status, MaterialTextView statusTime, AppCompatTextView time,
                             TextView optionsTab, MaterialTextView name, MaterialTextView mutedIndicator,
                             MaterialTextView memberCount, AppCompatTextView votedText, TextView deleteButton) {
        // Assignment is by position, and parameter names often do not match the fields they fill.
        // Many parameters share a type, so swapping two at a call site still compiles but binds
        // the wrong view.
        this.recyclerView = recyclerView1;
        this.contentLayout = linearLayout1;
        this.toolbarLayout = toolbar;
        this.filterCard = materialCardView1;
        this.loadingBar = progressBarsmall;
        this.titleText = sectionTitle;
        this.backIcon = backIcon1;
        this.subtitleText = subtitle;
        this.menuButton = moreOptionsButton;
        this.searchIcon = search;
        this.closeIcon = close;
        this.avatarImage = avatarBorder;
        this.nameText = materialTextAvatar;
        // linearLayout2 is a RelativeLayout and fills footerLayout; linearLayout3 fills
        // actionsLayout.
        this.footerLayout = linearLayout2;
        this.actionsLayout = linearLayout3;
        this.detailsLayout = rowIndicator;
        this.buttonRow = tabText;
        this.tabRow = tabYellow;
        // Of the progress bars, progressBarsmall is loadingBar, progressBar2 uploadBar and the one
        // named title downloadBar.
        this.uploadBar = progressBar2;
        this.uploadCard = materialCardView2;
        this.downloadBar = title;
        this.statusText = sectionSubtitle;
        // followText fills rippleButton.
        this.rippleButton = followText;
        // Two RecyclerView arguments: the second becomes recyclerView, cardView becomes
        // contractsList.
        this.contractsList = cardView;
        this.emptyStateLayout = sheetTitle;
        // swipeRefresh comes from the twenty-seventh argument, handle, not from the first, which
        // is also a SwipeRefreshLayout.
        this.swipeRefresh = handle;
        // The text arguments date, reportType and status map to dateText, amountText and
        // priceText; optionsTab becomes noteText.
        this.dateText = date;
        this.amountText = reportType;
        this.priceText = status;
        this.labelText = statusTime;
        this.codeText = time;
        this.noteText = optionsTab;
        this.typeText = name;
        this.ownerText = mutedIndicator;
        this.policyText = memberCount;
        this.referenceText = votedText;
        this.extraText = deleteButton;
    }
}
