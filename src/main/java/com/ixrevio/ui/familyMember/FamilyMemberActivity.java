/*
 * Shows the signed-in user and their family members as a two-column grid of cards, loading more
 * members page by page as the user scrolls. The adapter's members list starts with a card for the
 * user, built from the app profile, and an entry with hasData false that is drawn as the add tile.
 * loadFamilyMembers wraps each result callback in a FamilyListHandler and observes it through
 * LiveDataObserver. currentPage, maxPage and isLoading are public so ScrollListener can decide
 * when to fetch and LoadMoreCallback can add the page to the grid. Taps go to OnFamilyMemberClick,
 * which opens screens with request codes that onActivityResult answers by rebuilding the list from
 * page 1.
 */
package com.ixrevio.ui.familyMember;

import app.callbacks2.BaseActivity;

import app.faq.binding.GlideRequests;

import app.family.data.FamilyListCoroutine;
import app.family.data.FamilyListHandler;
import app.family.data.FamilyMemberViewModel;

import logging.Logger2;

import app.patientprofile.ClickDispatcher;


import app.support.CommonUtilsKt;

import app.ui.binding.FamilyMemberCardBinding;
import app.ui.binding.ListBinding;

import app.ui.callbacks.ActionClickListener2;


import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.FamilyListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import android.view.LayoutInflater;

public final class FamilyMemberActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Request code for the profile screen; OnFamilyMemberClick passes the literal 1250, so both
     * must change together or onActivityResult stops refreshing after a profile edit.
     */
    private final int RcEditProfile = 1250;
    /**
     * Request code for the add and edit member screen; OnFamilyMemberClick passes the literal
     * 1586, so the two values must stay equal.
     */
    private final int RcAddFamily = 1586;


    /**
     * Page last requested, counted from 1; set to 1 in onCreate and on refresh, and advanced only
     * by ScrollListener.
     */
    public int currentPage;
    /**
     * ScrollListener loads another page only while currentPage is below this; a refresh resets it
     * to 0.
     */
    public int maxPage;
    /**
     * Stops ScrollListener from starting a second page request; it sets this to true just before
     * it requests a page.
     */
    public boolean isLoading;

    public PeopleAdapter peopleAdapter;
    public ListBinding binding;
    /**
     * Creates FamilyMemberViewModel on first use from this activity's ViewModelStore, default
     * factory and default creation extras, which the three producer classes below supply.
     */
    public final ViewModelLazy<FamilyMemberViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FamilyMemberViewModel.class), new FamilyMemberActivity.StoreProducer(this), new FamilyMemberActivity.FactoryProducer(this), new FamilyMemberActivity.ExtrasProducer(this));

    /**
     * Each call builds and observes a new LiveData for one page, tied to this activity's
     * lifecycle, and hands the loaded members to handler through LiveDataObserver.
     */
    public final void loadFamilyMembers(int pageNo, Function1<? super List<FamilyListResponse.Paging.FamilyMember>, Unit> handler) {
        // Creates the lazy view model, if it doesn't exist yet, before the request starts.
        viewModel.getValue();
        LiveData data = CommonUtilsKt.buildLiveData(new FamilyListCoroutine(pageNo, null));
        data.observe(this, new LiveDataObserver(new FamilyListHandler(this, handler)));
    }

    /**
     * A profile id that is not a number becomes user id 0; the rest of the entry's fields are
     * empty strings or zero.
     */
    public final FamilyListResponse.Paging.FamilyMember createSelfMember() {
        Integer userId = StringsKt.toIntOrNull(getApp().profile.getId());
        FamilyListResponse.Paging.FamilyMember.MemberUser memberUser = new FamilyListResponse.Paging.FamilyMember.MemberUser(
                userId != null ? userId : 0,
                getApp().profile.getName(),
                getApp().profile.getProfileImage(),
                getApp().profile.getPatientId(),
                "", "");
        return new FamilyListResponse.Paging.FamilyMember("", 0, memberUser, 0, "", 0);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.LogTree logTree = Logger2.tree;
        logTree.debug("onActivityResult: requestCode " + requestCode + ", resultCode " + resultCode);
        // Only results from the profile screen and the member screen cause a refresh; other
        // request codes are ignored.
        if (requestCode == RcEditProfile || requestCode == RcAddFamily) {
            if (resultCode == Activity.RESULT_OK) {
                currentPage = 1;
                maxPage = 0;

                // The size is read before clearing, because notifyItemRangeRemoved needs the
                // number of rows just dropped.
                int listSize = peopleAdapter.members.size();
                peopleAdapter.members.clear();
                peopleAdapter.notifyItemRangeRemoved(0, listSize);

                peopleAdapter.members.add(createSelfMember());
                // An entry without data is shown as the "add member" tile
                FamilyListResponse.Paging.FamilyMember familyMember = new FamilyListResponse.Paging.FamilyMember();
                familyMember.setHasData(false);
                peopleAdapter.members.add(familyMember);
                // The self card and the add tile now fill positions 0 and 1 of the empty list, so
                // the inserted range is (0, 2).
                peopleAdapter.notifyItemRangeInserted(0, 2);


                // The grid stays hidden behind the loading bar until page 1 arrives.
                binding.recyclerView.setVisibility(View.GONE);
                binding.loadingBar.setVisibility(View.VISIBLE);


                // Page 1 goes after the two fixed entries; for example, three members fill
                // positions 2 to 4.
                loadFamilyMembers(currentPage, list -> {
                    ArrayList<FamilyListResponse.Paging.FamilyMember> arrayList = new ArrayList<>((Collection<? extends FamilyListResponse.Paging.FamilyMember>) list);
                    binding.loadingBar.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);

                    int startPosition = peopleAdapter.members.size();
                    peopleAdapter.members.addAll(arrayList);
                    peopleAdapter.notifyItemRangeInserted(startPosition, arrayList.size());
                    return Unit.INSTANCE;
                });
            } else {
                logTree.error("onActivityResult: HomeActivity.RcAddFamily failed");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);

        // The binding is inflated only when none exists yet, with no parent, and its root becomes
        // the content view.
        if(binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), 2131558466, null, false, null);
        }
        setContentView(binding.getRoot());
        currentPage = 1; //Default

        binding.backButton.setOnClickListener(new ActionClickListener2(this,17));

        // Two cards per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);


        // Same starting shape as a refresh: the self card at 0 and, at 1, an empty FamilyMember
        // marked hasData false, which is drawn as the add tile.
        ArrayList<FamilyListResponse.Paging.FamilyMember> list =
                CollectionsKt.arrayListOf(createSelfMember(), new FamilyListResponse.Paging.FamilyMember());
        list.get(1).setHasData(false);
        // Card taps call onFamilyMember(position, member) through a two-argument function
        // reference that has this activity as its receiver.
        peopleAdapter = new PeopleAdapter(this.getGlideRequests(), list, new OnFamilyMemberClick(2, this, FamilyMemberActivity.class, "onFamilyMember", "onFamilyMember(ILcom/ixrevio/entities/FamilyListResponse$Paging$FamilyMember;)V", 0));
        binding.recyclerView.setAdapter(peopleAdapter);
        // Scrolling down to the end of the grid fetches the next page through ScrollListener.
        binding.recyclerView.addOnScrollListener(new ScrollListener(layoutManager, this));


        // The first page goes after the two starting entries, and the loading bar is hidden only
        // when that page arrives.
        loadFamilyMembers(currentPage, list1 -> {
            binding.loadingBar.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            int startPosition = peopleAdapter.members.size();
            peopleAdapter.members.addAll((Collection<? extends FamilyListResponse.Paging.FamilyMember>) list1);
            peopleAdapter.notifyItemRangeInserted(startPosition, list1.size());
            return Unit.INSTANCE;
        });

        // Nurses get patient-specific empty and error texts; other users keep the texts from the
        // layout.
        if (getApp().profile.isNurse()) {
            binding.errorText.setText(R.string.there_is_no_patient_registered_by_you_yet);
            binding.emptyText.setText(R.string.there_are_no_patient_to_show);
        }
    }

    /**
     * Binds FamilyMember entries to cards: entries with hasData true show a person, and all others
     * show the add tile. The activity and LoadMoreCallback edit members directly, so each change
     * to it must be followed by the matching notify call.
     */
    public final class PeopleAdapter extends RecyclerView.Adapter {

        public final GlideRequests glideRequests;
        public final ArrayList<FamilyListResponse.Paging.FamilyMember> members;
        public final OnFamilyMemberClick onItemClick;

        public PeopleAdapter(GlideRequests glideRequests, ArrayList<FamilyListResponse.Paging.FamilyMember> items, OnFamilyMemberClick clickListener) {
            super();
            this.glideRequests = glideRequests;
            this.members = items;
            this.onItemClick = clickListener;
        }

        @Override
        public final int getItemCount() {
            return this.members.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            Object e = this.members.get(position);
            FamilyListResponse.Paging.FamilyMember familyMember = (FamilyListResponse.Paging.FamilyMember) e;
            if (familyMember.getHasData()) {
                viewHolder.binding.profileImage.setVisibility(View.VISIBLE);
                this.glideRequests.load(familyMember.getMember().getProfileImage()).placeholder(R.drawable.ic_loading).into(viewHolder.binding.profileImage);

                String name = familyMember.getMember().getName();
                viewHolder.binding.nameText.setText(name);

                // The patient id gets a leading #, so 42 is shown as #42.
                String patientId = "#" + familyMember.getMember().getPatientId();
                viewHolder.binding.patientIdText.setText(patientId);

                AppCompatImageView profileIcon = viewHolder.binding.verifiedIcon;
                profileIcon.setVisibility(View.VISIBLE);
                RequestManager requestManager = Glide.with(viewHolder.binding.rootView);
                int iconRes = 0;
                // The signed-in user's own card gets its own badge; others show whether they are verified
                if (Objects.equals(FamilyMemberActivity.this.getApp().getUserId(), String.valueOf(familyMember.getMember().getId()))) {
                    iconRes = R.drawable.ic_user_checked;
                } else if (familyMember.getMember().getVerifiedAt() == null || StringsKt.isBlank(familyMember.getMember().getVerifiedAt())) {
                    iconRes = R.drawable.ic_id_check_;
                } else {
                    iconRes = R.drawable.ic_id_check;
                }
                requestManager.load(iconRes).into(profileIcon);

            } else {
                // The add tile hides the badge and clears the id text so that a recycled person
                // card leaves nothing behind.
                this.glideRequests.load(R.drawable.add_new_member_user_icon).into(viewHolder.binding.profileImage);
                String statusText = FamilyMemberActivity.this.getString(FamilyMemberActivity.this.getApp().profile.isNurse() ? R.string.add_new_patient_plus : R.string.add_new_member_plus);
                viewHolder.binding.nameText.setText(statusText);
                viewHolder.binding.patientIdText.setText("");
                viewHolder.binding.verifiedIcon.setVisibility(View.GONE);

            }
            viewHolder.binding.itemLayout.setOnClickListener(new ClickDispatcher(4, viewHolder,this));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // missingId is set again before each lookup, and whatever value it holds when a lookup
            // returns null supplies the resource name in the thrown message.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family_member_card, parent, false);
            int missingId = 2131362577;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.family_member_view) != null) {
                missingId = 2131362578;
                if ((Guideline) ViewBindings.findChildViewById(view, R.id.family_member_view_2) != null) {
                    missingId = 2131362742;
                    CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(view, R.id.profile_image_2);
                    if (profileImage != null) {
                        missingId = 2131362856;
                        AppCompatImageView verifiedIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.verified_icon);
                        if (verifiedIcon != null) {
                            // The root view is cast to LinearLayout and passed to the binding both
                            // as the root and as the item layout.
                            LinearLayout layout = (LinearLayout) view;
                            missingId = 2131364122;
                            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.name_text_5);
                            if (nameText != null) {
                                missingId = 2131364123;
                                MaterialTextView patientIdText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.patient_id_text);
                                if (patientIdText != null) {
                                    FamilyMemberCardBinding binding = new FamilyMemberCardBinding(layout, profileImage, verifiedIcon, layout, nameText, patientIdText);
                                    return new ViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {

            public final FamilyMemberCardBinding binding;

            public ViewHolder(FamilyMemberCardBinding binding) {
                super(binding.rootView);
                this.binding = binding;
            }
        }
    }

    /**
     * Gives the ViewModelLazy this activity's ViewModelStore when the view model is first
     * requested.
     */
    private static final class StoreProducer extends Lambda implements Function0 {

        private final FamilyMemberActivity activity;

        public StoreProducer(FamilyMemberActivity familyMemberActivity) {
            super(0);
            this.activity = familyMemberActivity;
        }

        @Override
        public final Object invoke() {
            return this.activity.getViewModelStore();
        }

    }

    /**
     * Gives the ViewModelLazy this activity's default ViewModelProvider factory.
     */
    private static final class FactoryProducer extends Lambda implements Function0 {

        private final FamilyMemberActivity activity;

        public FactoryProducer(FamilyMemberActivity familyMemberActivity) {
            super(0);
            this.activity = familyMemberActivity;
        }

        @Override
        public final Object invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }

    }

    /**
     * Gives the ViewModelLazy this activity's default creation extras.
     */
    private static final class ExtrasProducer extends Lambda implements Function0 {

        private final FamilyMemberActivity activity;

        public ExtrasProducer(FamilyMemberActivity familyMemberActivity) {
            super(0);
            this.activity = familyMemberActivity;
        }

        @Override
        public final Object invoke() {
            return this.activity.getDefaultViewModelCreationExtras();
        }

    }
}
