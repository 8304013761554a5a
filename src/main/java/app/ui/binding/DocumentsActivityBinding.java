/*
 * Holds typed references to the views of one screen layout. The static inflate method inflates
 * that layout, looks up each view by id and passes them in a fixed order to the constructor, which
 * stores all but the first in final fields. inflate then sets root and four further non-final view
 * fields that the constructor does not take. There are no null checks, so any id missing from the
 * layout leaves its field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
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
import com.ixrevio.R;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.util.RippleView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references to the views of a layout.
 */
public final class DocumentsActivityBinding {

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
    /**
     * recyclerView and contractsList are separate RecyclerViews, filled from recycler_view and
     * contracts_list respectively.
     */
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
    /**
     * The screen holds three progress bars (loadingBar, uploadBar and downloadBar), each filled
     * from its own id.
     */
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
    /**
     * swipeRefresh is filled by its own lookup and is distinct from the SwipeRefreshLayout root,
     * which the constructor discards.
     */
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
        // Parameter names do not match the fields they fill; only the position counts. For
        // example, the 22nd parameter, title, is the ProgressBar from download_bar and goes to
        // downloadBar. The 30th, status, comes from price_text and goes to priceText.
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
        this.footerLayout = linearLayout2;
        this.actionsLayout = linearLayout3;
        this.detailsLayout = rowIndicator;
        this.buttonRow = tabText;
        this.tabRow = tabYellow;
        this.uploadBar = progressBar2;
        this.uploadCard = materialCardView2;
        // The 20th and 22nd parameters are both ProgressBars, so swapping them would still compile
        // but would swap the upload and download bars.
        this.downloadBar = title;
        this.statusText = sectionSubtitle;
        this.rippleButton = followText;
        this.contractsList = cardView;
        this.emptyStateLayout = sheetTitle;
        // The 27th parameter, handle, is the swipe_refresh lookup and not the root. findViewById
        // also matches the view it is called on, so this field would hold the root only if the
        // root carried that id.
        this.swipeRefresh = handle;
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
        // The 37 final fields each receive one parameter. The first parameter has no field, so
        // root stays null until inflate sets it.
        this.extraText = deleteButton;
    }

    /** The screen's root, set by inflate. */
    public View root;
    /**
     * These four fields are not final and are not set by the constructor. They stay null unless
     * inflate assigns them.
     */
    public TextView consultText;
    public LinearLayout pendingCardLayout;
    public FrameLayout cardBackground;
    public LinearLayout actionRow;

    /**
     * Returns null for an instance built with the constructor alone, because only inflate sets
     * root.
     */
    public View getRoot() {
        return root;
    }

    /** Inflates R.layout.activity_doctor_detail and binds its views by id. */
    public static DocumentsActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the view is not attached to anything, and the root's
        // layout parameters from the XML are not applied until a caller adds it to a parent.
        View rootView = inflater.inflate(R.layout.activity_doctor_detail, null, false);
        // The root is cast to SwipeRefreshLayout, so the layout's top-level view must be one or a
        // ClassCastException follows. The argument order must match the constructor's parameter
        // order exactly.
        DocumentsActivityBinding binding = new DocumentsActivityBinding(
                (SwipeRefreshLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.recycler_view),
                (LinearLayout) rootView.findViewById(R.id.content_layout),
                (RelativeLayout) rootView.findViewById(R.id.toolbar_layout),
                (MaterialCardView) rootView.findViewById(R.id.filter_card),
                (ProgressBar) rootView.findViewById(R.id.loading_bar),
                (TextView) rootView.findViewById(R.id.title_text),
                (ImageView) rootView.findViewById(R.id.back_icon),
                (TextView) rootView.findViewById(R.id.subtitle_text),
                (AppCompatImageButton) rootView.findViewById(R.id.menu_button),
                (AppCompatImageView) rootView.findViewById(R.id.search_icon),
                (AppCompatImageView) rootView.findViewById(R.id.close_icon),
                (CircleImageView) rootView.findViewById(R.id.avatar_image),
                (MaterialTextView) rootView.findViewById(R.id.name_text),
                (RelativeLayout) rootView.findViewById(R.id.footer_layout),
                (LinearLayout) rootView.findViewById(R.id.actions_layout),
                (LinearLayout) rootView.findViewById(R.id.details_layout),
                (LinearLayoutCompat) rootView.findViewById(R.id.button_row),
                (LinearLayoutCompat) rootView.findViewById(R.id.tab_row),
                (ProgressBar) rootView.findViewById(R.id.upload_bar),
                (MaterialCardView) rootView.findViewById(R.id.upload_card),
                (ProgressBar) rootView.findViewById(R.id.download_bar),
                (TextView) rootView.findViewById(R.id.status_text),
                (RippleView) rootView.findViewById(R.id.ripple_button),
                (RecyclerView) rootView.findViewById(R.id.contracts_list),
                (LinearLayout) rootView.findViewById(R.id.empty_state_layout),
                (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh),
                (MaterialTextView) rootView.findViewById(R.id.date_text),
                (MaterialTextView) rootView.findViewById(R.id.amount_text),
                (TextView) rootView.findViewById(R.id.price_text),
                (MaterialTextView) rootView.findViewById(R.id.label_text),
                (AppCompatTextView) rootView.findViewById(R.id.code_text),
                (TextView) rootView.findViewById(R.id.note_text),
                (MaterialTextView) rootView.findViewById(R.id.type_text),
                (MaterialTextView) rootView.findViewById(R.id.owner_text),
                (MaterialTextView) rootView.findViewById(R.id.policy_text),
                (AppCompatTextView) rootView.findViewById(R.id.reference_text),
                (TextView) rootView.findViewById(R.id.extra_text));
        // root is assigned here because the constructor drops its first argument.
        binding.root = rootView;
        // These four lookups run after construction and are not checked either. A missing id
        // leaves the field null.
        binding.consultText = rootView.findViewById(R.id.consult_text);
        binding.pendingCardLayout = rootView.findViewById(R.id.pending_card_layout);
        binding.cardBackground = rootView.findViewById(R.id.card_background);
        binding.actionRow = rootView.findViewById(R.id.action_row);
        return binding;
    }
}
