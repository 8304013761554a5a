/*
 * Builds and shows a bottom-sheet family switcher whose constructor wires the dialog's views,
 * shows the home user's avatar, name and patient id, and fills a RecyclerView through
 * MemberAdapter. Members arrive page by page from loadFamilyMembers, which observes a LiveData
 * until the API result comes back, drops the active user from the page and passes the rest to a
 * callback that appends them to the adapter's items. The page counters and the isLoading flag are
 * shared with PaginationScrollListener, which requests the next page, and with the page result
 * handler, which clears the flag. Helper listener and handler classes read the dialog's public
 * view fields directly.
 */
package app.family.data;

import app.support.BottomSpacingDecoration;
import app.support.CommonUtilsKt;
import app.callbacks2.BaseActivity;
import app.chat.ResourceHolder;
import app.consultation.list.ActionClickListener;
import app.faq.binding.GlideRequests;
import app.ssl.ApiResult;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks2.ClickDispatcher;
import app.ui.listeners.ViewActionClickListener;
import app.ui.listeners.ViewClickDispatcher;
import app.ui.binding.FamilyMemberItemBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.FamilyListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FamilySwitchDialog {
    /**
     * SwitchProfileSuccessHandler runs both runnables after a successful switch, profile update
     * first, just before it dismisses the dialog.
     */
    public final Runnable profileUpdateCallback;
    public final Runnable switchMemberCallback;

    public final BaseActivity activity;
    public final FamilyMemberViewModel viewModel;
    /**
     * The underlying Android dialog; its views can only be found after setContentView in the
     * constructor.
     */
    public final Dialog dialog;

    /**
     * Holds the list rows; the page callbacks append to its items list, which starts with the
     * add-member placeholder.
     */
    public final MemberAdapter adapter;

    public final LinearLayout llHomeUser;
    public final AppCompatImageView ivHomeUserAvatar;
    public final MaterialTextView tvHomeUserPatientId;
    public final MaterialTextView tvHomeUserName;
    /**
     * Stays visible until a page callback hides it and reveals the list.
     */
    public final ProgressBar pbFamilyMember;
    public final RecyclerView rvFamilyMember;
    /**
     * Spinner over the home avatar; AvatarLoadListener hides it when the Glide load finishes,
     * whether it succeeds or fails.
     */
    public final ProgressBar loader;
    public View llItemsHolder;

    /**
     * 1-based number of the last page requested; PaginationScrollListener increments it before
     * each next-page request.
     */
    public int currentPage;
    /**
     * Last page number from the most recent successful page response; it is zero until then, so no
     * next page can be requested before the first response arrives.
     */
    public int lastPage;
    /**
     * PaginationScrollListener sets this when it requests a page, and the page result handler
     * clears it on any result, so at most one scroll-triggered request is pending.
     */
    public boolean isLoading;
    /**
     * Snapshot of the layout manager's child count, with the item count in the next field, written
     * on each downward scroll.
     */
    public int visibleItemCount;
    public int totalItemCount;

    public FamilySwitchDialog(
            BaseActivity activity,
            Runnable profileUpdateCallback,
            Runnable switchMemberCallback) {
        this.activity = activity;
        this.profileUpdateCallback = profileUpdateCallback;
        this.switchMemberCallback = switchMemberCallback;
        // The view model is scoped to the activity, so this is the same instance that anything
        // else gets from that activity.
        this.viewModel = new ViewModelProvider(activity).get(FamilyMemberViewModel.class);
        this.dialog = new Dialog(activity, R.style.RoundedBottomSheetDialogStyle);
        // The adapter receives a two-argument function reference that takes a position and a
        // member; its invoke only logs them.
        this.adapter = new MemberAdapter(
                new ArrayList<>(),
                activity.getGlideRequests(),
                new SwitchMemberFunction(2, this, FamilySwitchDialog.class, "onSwitchMember", "onSwitchMember(ILcom/ixrevio/entities/FamilyListResponse$Paging$FamilyMember;)V", 0));

        // The layout must be set before any findViewById below, which would otherwise find
        // nothing.
        dialog.setContentView(R.layout.component_dialog_family);
        GlideRequests glideRequestManager = activity.getGlideRequests();

        // Paging starts at page 1, the page the constructor loads first.
        currentPage = 1;

        View findViewById = dialog.findViewById(R.id.ivCancel);
        AppCompatImageView cancel = (AppCompatImageView) findViewById;
        cancel.setImageResource(R.drawable.drawable_round_cross);
        cancel.setOnClickListener(new ClickDispatcher(this, 13));

        View findViewById2 = dialog.findViewById(2131362932);
        LinearLayout llHomeUserLayout = (LinearLayout) findViewById2;
        // Taps on the home user row are consumed so they do not reach the views below.
        llHomeUserLayout.setOnClickListener(v -> { });

        View findViewById3 = dialog.findViewById(R.id.ivHomeUserAvatar);
        this.ivHomeUserAvatar = (AppCompatImageView) findViewById3;
        View findViewById4 = dialog.findViewById(R.id.ivFamilyDialogLoader);
        this.loader = (ProgressBar) findViewById4;

        // The loader stays visible until AvatarLoadListener hides it; the profile image is cropped
        // to a circle and shown without animation.
        glideRequestManager
                .load(activity.getApp().getProfileImage2())
                .circleCrop()
                .dontAnimate()
                .addListener(new AvatarLoadListener(this))
                .into(this.ivHomeUserAvatar);

        this.ivHomeUserAvatar.setOnClickListener(new ViewClickDispatcher(this, 16));

        View findViewById5 = dialog.findViewById(R.id.tvHomeUserTitle);
        this.tvHomeUserName = (MaterialTextView) findViewById5;
        View findViewById6 = dialog.findViewById(R.id.llHomeUser);
        this.llHomeUser = (LinearLayout) findViewById6;
        View findViewById7 = dialog.findViewById(R.id.tvHomeUserPatientId);
        this.tvHomeUserPatientId = (MaterialTextView) findViewById7;

        TextView textView = this.tvHomeUserName;
        textView.setText(activity.getApp().getName2());

        TextView textView2 = this.tvHomeUserPatientId;
        // Patient ids are shown with a leading # here and on every member row.
        textView2.setText("#" + activity.getApp().getPatientId2());

        MaterialTextView materialTextView = this.tvHomeUserPatientId;
        materialTextView.setOnClickListener(new app.listeners.ViewClickDispatcher(this, 11));
        ((MaterialTextView) dialog.findViewById(R.id.tvTitle)).setText(activity.getString(R.string.family_member_dialog_title, activity.getApp().getName2()));

        View findViewById9 = dialog.findViewById(R.id.pbFamilyMember);
        this.pbFamilyMember = (ProgressBar) findViewById9;
        View findViewById10 = dialog.findViewById(R.id.rvFamilyMember);
        this.rvFamilyMember = (RecyclerView) findViewById10;

        // A vertical, non-reversed list; the same manager goes to the scroll listener so it can
        // read the visible positions.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
        RecyclerView recyclerView = this.rvFamilyMember;
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = this.rvFamilyMember;
        recyclerView2.addItemDecoration(new BottomSpacingDecoration(activity.getResources().getDimensionPixelOffset(R.dimen.offset_50dp)));

        // The list's holder; its height is fixed once the list has more than five rows.
        this.llItemsHolder = dialog.findViewById(R.id.llItemsHolder);
        View view = this.rvFamilyMember;
        // Registered on the list's view tree so the holder's height is checked again after layout
        // passes.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ItemsHolderLayoutListener(this));

        RecyclerView recyclerView3 = this.rvFamilyMember;
        recyclerView3.setAdapter(this.adapter);

        RecyclerView recyclerView4 = this.rvFamilyMember;
        // Requests the next page near the end of the list; PaginationScrollListener holds the
        // exact condition.
        recyclerView4.addOnScrollListener(new PaginationScrollListener(this, linearLayoutManager));

        // An item without data is shown as the "add new member" row.
        FamilyListResponse.Paging.FamilyMember placeholder = new FamilyListResponse.Paging.FamilyMember();
        placeholder.setHasData(false);

        // Added before the first request, so the placeholder sits at position 0 and every fetched
        // member is appended after it.
        adapter.items.add(placeholder);
        adapter.notifyItemInserted(0);

        // Loads page 1; InitialMembersHandler shows the list and may put the main profile at the
        // top.
        loadFamilyMembers(currentPage, new InitialMembersHandler(this));

        View materialButton = dialog.findViewById(R.id.btnAddMember);
        MaterialButton addMember = (MaterialButton) materialButton;
        addMember.setOnClickListener(new ViewActionClickListener(this, 17));

        // Shown only after every view and listener is wired up.
        dialog.show();
    }

    /**
     * Fetches one page through a coroutine wrapped in a fresh LiveData observed for the activity's
     * lifecycle. onLoaded runs only for a status-200 response and receives that page's members
     * minus the active user. Errors and other statuses show a message instead, and isLoading is
     * cleared in every case.
     */
    public final void loadFamilyMembers(int page, Function1<? super List<FamilyListResponse.Paging.FamilyMember>, Unit> onLoaded) {
        LiveData data = CommonUtilsKt.liveDataOf(new FamilyListCoroutine(page, null));

        final class PageResultHandler extends Lambda implements Function1 {
            private final Function1 callback;

            PageResultHandler(Function1 callback) {
                super(1);
                this.callback = callback;
            }

            @Override
            public final Object invoke(Object obj) {
                ApiResult result = (ApiResult) obj;
                // Cleared before branching, so an error or a bad status does not block later
                // scroll-triggered requests.
                isLoading = false;
                if (result instanceof ApiResult.Error) {
                    CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
                } else if (result instanceof ApiResult.Success) {
                    FamilyListResponse response = (FamilyListResponse) ((ApiResult.Success) result).data;
                    // A successful call can still carry a non-200 status in its body; that case
                    // shows the server message and skips the callback.
                    if (response.getStatus() == 200) {
                        FamilyListResponse.Paging paging = response.getPaging();
                        paging.getTotal();
                        lastPage = paging.getLastPage();
                        // Copied into a new ArrayList so the removal below works on this copy
                        // rather than on the paging data.
                        ArrayList list = new ArrayList<>((Collection) paging.getData());
                        // Leave out the member whose profile is currently active.
                        int size = list.size();
                        // Ids are compared as strings, so a member id 57 matches a user id "57".
                        // Only the first match is removed, and the loop stops right away because
                        // removing shifts the later indexes.
                        for (int index = 0; index < size; index++) {
                            if (Intrinsics.areEqual(String.valueOf(((FamilyListResponse.Paging.FamilyMember) list.get(index))
                                    .getMember().getId()), activity.getApp().getUserId())) {
                                list.remove(index);
                                break;
                            }
                        }
                        callback.invoke(list);
                    } else {
                        CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        PageResultHandler handler = new PageResultHandler(onLoaded);
        ObserverFunctionWrapper observer = new ObserverFunctionWrapper(handler);
        // With the activity as lifecycle owner, the result is delivered only while the activity is
        // at least started, and the observer is dropped when the activity is destroyed.
        data.observe(activity, observer);
    }

    /**
     * Adapter over items with two row kinds: entries whose hasData is false become the add-member
     * row, and all others become member rows with an avatar, a selection icon, a name and a
     * patient id.
     */
    public final class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final ArrayList<FamilyListResponse.Paging.FamilyMember> items;

        public final GlideRequests glideRequests;

        public final SwitchMemberFunction switchMemberCallback;

        /**
         * Position drawn with the selected check icon; -1 matches no position, so all rows start
         * unselected.
         */
        public int selectedPosition;

        public final class MemberViewHolder extends RecyclerView.ViewHolder {

            public final FamilyMemberItemBinding binding;

            public MemberViewHolder(FamilyMemberItemBinding binding) {
                super((LinearLayout) binding.root);
                this.binding = binding;
            }
        }

        public final class AddMemberViewHolder extends RecyclerView.ViewHolder {

            public final ResourceHolder binding;

            public AddMemberViewHolder(ResourceHolder resourceHolder) {
                super((LinearLayout) resourceHolder.first);
                this.binding = resourceHolder;
            }
        }

        public MemberAdapter(
                ArrayList<FamilyListResponse.Paging.FamilyMember> items,
                GlideRequests glideRequests,
                SwitchMemberFunction switchMemberCallback) {
            this.items = items;
            this.glideRequests = glideRequests;
            this.switchMemberCallback = switchMemberCallback;
            this.selectedPosition = -1;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // View type 1 is the add-member row and 0 is a member row; onCreateViewHolder picks
            // its layout by the same numbers.
            return !this.items.get(position).getHasData() ? 1 : 0;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Each branch inflates its layout without attaching it, then looks up every required
            // child. If a child is missing it throws a NullPointerException naming that view's
            // resource, so a layout edit that drops a view fails when the row is created.
            final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            if (viewType == 1) {
                final View inflate = from.inflate(R.layout.item_empty_state_holder, viewGroup, false);
                final int n = R.id.ivImage;
                final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivImage);
                if (appCompatImageView != null) {
                    final int n2 = R.id.tvText;
                    final MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvText);
                    if (materialTextView != null) {
                        return new AddMemberViewHolder(new ResourceHolder((LinearLayout) inflate, appCompatImageView, materialTextView));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
                }
            } else {
                final View inflate2 = from.inflate(R.layout.item_family_member, viewGroup, false);
                final int n3 = R.id.ivFamilyMemberProfile;
                final AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.ivFamilyMemberProfile);
                if (appCompatImageView2 != null) {
                    final int n4 = R.id.ivFamilyMemberSelected;
                    final AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.ivFamilyMemberSelected);
                    if (appCompatImageView3 != null) {
                        final int n5 = R.id.tvFamilyMemberName;
                        final MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.tvFamilyMemberName);
                        if (materialTextView2 != null) {
                            final int n6 = R.id.tvFamilyMemberPatientId;
                            final MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.tvFamilyMemberPatientId);
                            if (materialTextView3 != null) {
                                return new MemberViewHolder(new FamilyMemberItemBinding((LinearLayout) inflate2, appCompatImageView2, appCompatImageView3, materialTextView2, materialTextView3));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(n6)));
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(n5)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(n4)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(n3)));
                }
            }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            FamilyListResponse.Paging.FamilyMember item = this.items.get(position);
            FamilyListResponse.Paging.FamilyMember familyMember = item;
            Context context = holder.itemView.getContext();

            if (holder instanceof MemberViewHolder) {
                final MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
                // The check icon depends only on selectedPosition, so when that value changes the
                // affected rows must be rebound to redraw.
                this.glideRequests.load(position == this.selectedPosition ? R.drawable.component_check_icon_selected : R.drawable.component_check_icon_unselected)
                        .into((AppCompatImageView) memberViewHolder.binding.selectionIcon);
                // The member avatar shows the placeholder drawable while loading and is cropped to
                // a circle.
                this.glideRequests.load(familyMember.getMember().getProfileImage())
                        .placeholder(R.drawable.ic_female_24dp)
                        .circleCrop()
                        .dontAnimate()
                        .into((AppCompatImageView) memberViewHolder.binding.profileImage);
                ((MaterialTextView) memberViewHolder.binding.name).setText(familyMember.getMember().getName());
                ((MaterialTextView) memberViewHolder.binding.patientId).setText("#" + familyMember.getMember().getPatientId());
                final ActionClickListener actionClickListener = new ActionClickListener(4, holder, this);
                ((LinearLayout) memberViewHolder.binding.root).setOnClickListener(actionClickListener);
            } else if (holder instanceof AddMemberViewHolder) {
                final AddMemberViewHolder addMemberViewHolder = (AddMemberViewHolder) holder;
                this.glideRequests.load(R.drawable.ic_add_family_member_24dp)
                        .circleCrop()
                        .dontAnimate()
                        .into((AppCompatImageView) addMemberViewHolder.binding.second);
                ((MaterialTextView) addMemberViewHolder.binding.third).setText(context.getString(R.string.add_new_member));
                // The add-member row's click is dispatched against the outer dialog, not the
                // adapter.
                final ClickDispatcher2 clickDispatcher2 = new ClickDispatcher2(FamilySwitchDialog.this, 14);
                ((LinearLayout) addMemberViewHolder.binding.first).setOnClickListener(clickDispatcher2);
            }
        }
    }
}
