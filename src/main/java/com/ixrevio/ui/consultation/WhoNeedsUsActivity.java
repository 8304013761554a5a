/*
 * Lets the user pick a family member from a two-column grid that pages members in from the server.
 * onCreate seeds the adapter with the signed-in user as the first entry and loads page 1. Each
 * loaded page is appended with a trailing entry whose hasData is false, which acts as the add
 * button. Scrolling down to the end loads the next page while currentPage is below lastPage,
 * guarded by isLoading. Returning from AddFamilyMemberActivity with the handled result rebuilds
 * the list from page 1, and tapping an entry with data sets selectedMember.
 */
package com.ixrevio.ui.consultation;

import app.ui.actions.ActivityClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.BaseActivity;

import app.ui.binding.ButtonListBinding;

import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

import app.family.data.FamilyListCoroutine;
import app.family.data.FamilyMemberViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.consultation3.ClickDispatcher;
import app.consultation3.FamilyMembersAdapter;

import app.support.CommonUtilsKt;
import timber.log.Timber;

public final class WhoNeedsUsActivity extends BaseActivity {

    /**
     * Resolves FamilyMemberViewModel from the activity's store, factory and creation extras; the
     * providers built in the constructor run when getValue is first called.
     */
    public final ViewModelLazy viewModel$delegate;
    public ButtonListBinding binding;
    /**
     * currentPage is the last page requested. lastPage comes from the latest successful response
     * and is 0 until then, which blocks scroll loads. isLoading is true while a scroll-triggered
     * load is outstanding.
     */
    public int currentPage;
    public int totalCount;
    /**
     * visibleCount and totalCount are refreshed on each downward scroll and reset to 0 when the
     * list is rebuilt.
     */
    public int visibleCount;
    public int lastPage;
    public boolean isLoading;
    public FamilyMembersAdapter peopleAdapter;
    /**
     * Starts as an empty member, then is replaced in onCreate by the signed-in user's entry and
     * later by any tapped entry that has data.
     */
    public FamilyListResponse.Paging.FamilyMember selectedMember;
    public final ActivityClickListener addButtonListener;

    public WhoNeedsUsActivity() {
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return WhoNeedsUsActivity.this.getDefaultViewModelProviderFactory();
            }
        }

        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        final class ViewModelStoreProvider extends Lambda implements Function0 {
            public ViewModelStoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return WhoNeedsUsActivity.this.getViewModelStore();
            }
        }
        final class CreationExtrasProvider extends Lambda implements Function0 {
            public CreationExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return WhoNeedsUsActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FamilyMemberViewModel.class),
                new ViewModelStoreProvider(), factoryProvider, new CreationExtrasProvider());

        FamilyListResponse.Paging.FamilyMember emptyMember = new FamilyListResponse.Paging.FamilyMember();
        this.selectedMember = emptyMember;
        this.addButtonListener = new ActivityClickListener(this, 9);
    }

    public final void loadFamilyPage(int page, Function1<? super List<FamilyListResponse.Paging.FamilyMember>, Unit> callback) {
        FamilyMemberViewModel viewModel = (FamilyMemberViewModel) this.viewModel$delegate.getValue();
        FamilyListCoroutine familyListCoroutine = new FamilyListCoroutine(page, null);
        // Each call launches a new request and attaches a new observer tied to this activity's
        // lifecycle. Results are delivered only while the activity is started, and the observer is
        // removed when the activity is destroyed.
        LiveData liveData = CommonUtilsKt.launchAsLiveData(familyListCoroutine);
        FamilyListResultHandler handler = new FamilyListResultHandler(this, callback);
        // Each call builds a new handler, and the observer's equality follows that handler, so
        // observers from separate calls are distinct.
        liveData.observe(this, new FamilyListObserver(handler));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.i("onActivityResult: requestCode " + requestCode + ", resultCode " + resultCode);

        // 1586 is the request code used when an add entry launches AddFamilyMemberActivity. Other
        // requests are ignored, and other result codes for this request are only logged.
        if (requestCode == 1586) {
            if (resultCode == -1) {
                // Paging restarts at page 1 with lastPage 0, so scroll loads stay blocked until
                // the fresh first page reports its last page.
                this.currentPage = 1;
                this.lastPage = 0;
                this.visibleCount = 0;
                this.totalCount = 0;

                // Every entry after the signed-in user is cleared and the grid is hidden behind
                // frameLayout until the new first page arrives.
                FamilyMembersAdapter adapter = this.peopleAdapter;
                if (adapter != null) {
                    // subList(1, size).clear() keeps index 0, the signed-in user's entry, so
                    // [self, m1, m2, add] becomes [self].
                    adapter.members.subList(1, adapter.members.size()).clear();
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("peopleAdapter");
                    throw null;
                }

                ButtonListBinding binding = this.binding;
                if (binding != null) {
                    binding.recyclerView.setVisibility(8);
                    binding.frameLayout.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                final class ActivityResultListHandler extends Lambda implements Function1 {
                    public ActivityResultListHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object p1) {
                        // Does the same work as InitialListHandler in onCreate: the fresh page
                        // plus a new add entry is appended after the self entry, and the grid is
                        // shown again.
                        List it = (List) p1;
                        Intrinsics.checkNotNullParameter(it, "it");
                        ArrayList list = new ArrayList(it);
                        FamilyListResponse.Paging.FamilyMember addButton = new FamilyListResponse.Paging.FamilyMember();
                        addButton.setHasData(false);
                        list.add(addButton);

                        WhoNeedsUsActivity activity = WhoNeedsUsActivity.this;
                        ButtonListBinding b = activity.binding;
                        if (b != null) {
                            b.frameLayout.setVisibility(8);
                            b.recyclerView.setVisibility(0);

                            FamilyMembersAdapter pAdapter = activity.peopleAdapter;
                            if (pAdapter != null) {
                                int start = pAdapter.members.size();
                                pAdapter.members.addAll(list);
                                pAdapter.notifyItemRangeInserted(start, list.size());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("peopleAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return Unit.INSTANCE;
                    }
                }
                loadFamilyPage(this.currentPage, new ActivityResultListHandler());
            } else {
                Timber.w("onActivityResult: HomeActivity.RcAddFamily failed");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // currentPage is set before the first load, so page 1 is requested and later scroll loads
        // count up from it.
        this.currentPage = 1;
        if (this.binding == null) {
            LayoutInflater layoutInflater = getLayoutInflater();
            this.binding = (ButtonListBinding) DataBindingUtil.inflate(layoutInflater, 2131558546, null, false, null);
        }

        setContentView(this.binding.getRoot());
        this.binding.setClickListener(this.addButtonListener);

        this.binding.imageButton.setOnClickListener(new ClickDispatcher(this, 2));

        // Two columns per row; the scroll listener below reads its positions from this same
        // manager.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        this.binding.recyclerView.setLayoutManager(layoutManager);

        // Construct self member
        Integer userId = StringsKt.toIntOrNull(getApp().getUserId());
        FamilyListResponse.Paging.FamilyMember.MemberUser user = new FamilyListResponse.Paging.FamilyMember.MemberUser(
                userId != null ? userId.intValue() : 0,
                getApp().getUserName(),
                getApp().getUserImage(),
                getApp().getUserId(),
                "", "");

        FamilyListResponse.Paging.FamilyMember selfMember = new FamilyListResponse.Paging.FamilyMember("", 0, user,
                0, "", 0);

        final class FamilyMemberClickHandler extends Lambda implements Function2 {
            public FamilyMemberClickHandler() {
                super(2);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                int position = ((Number) p1).intValue();
                FamilyListResponse.Paging.FamilyMember member = (FamilyListResponse.Paging.FamilyMember) p2;
                Intrinsics.checkNotNullParameter(member, "item");

                Timber.i("position is " + position + ", item: " + member);

                // Entries whose hasData is false, such as the trailing add entries, open
                // AddFamilyMemberActivity with request code 1586 instead of changing the
                // selection.
                if (member.getHasData()) {
                    WhoNeedsUsActivity.this.selectedMember = member;
                } else {
                    Intent intent = new Intent(WhoNeedsUsActivity.this, AddFamilyMemberActivity.class);
                    WhoNeedsUsActivity.this.startActivityForResult(intent, 1586);
                }
                return Unit.INSTANCE;
            }
        }

        // The adapter's list starts with only the self entry, so later pages are inserted from
        // index 1.
        this.peopleAdapter = new FamilyMembersAdapter(getGlideRequests(),
                CollectionsKt.arrayListOf(new FamilyListResponse.Paging.FamilyMember[] { selfMember }),
                new FamilyMemberClickHandler());

        // The signed-in user is selected by default until another entry with data is tapped.
        this.selectedMember = selfMember;
        this.binding.recyclerView.setAdapter(this.peopleAdapter);

        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are checked, and a load starts only when the last item is
                // on screen, no load is running and more pages remain. Example: 10 items, first
                // visible position 6 and 4 children on screen give 4 + 6 >= 10, so with
                // currentPage 1 and lastPage 3, page 2 is requested.
                if (dy > 0) {
                    GridLayoutManager lm = layoutManager;
                    int childCount = lm.getChildCount();
                    WhoNeedsUsActivity.this.visibleCount = childCount;
                    WhoNeedsUsActivity.this.totalCount = lm.getItemCount();
                    int firstVisible = lm.findFirstVisibleItemPosition();

                    if (!WhoNeedsUsActivity.this.isLoading) {
                        if (WhoNeedsUsActivity.this.visibleCount + firstVisible >= WhoNeedsUsActivity.this.totalCount) {
                            if (WhoNeedsUsActivity.this.currentPage < WhoNeedsUsActivity.this.lastPage) {
                                WhoNeedsUsActivity.this.currentPage++;
                                // isLoading is set before the request, so further scroll events do
                                // nothing until FamilyListResultHandler clears it on any result.
                                WhoNeedsUsActivity.this.isLoading = true;
                                WhoNeedsUsActivity.this.loadFamilyPage(WhoNeedsUsActivity.this.currentPage,
                                        new LoadMorePageHandler(WhoNeedsUsActivity.this));
                            }
                        }
                    }
                }
            }
        };
        this.binding.recyclerView.addOnScrollListener(scrollListener);

        final class InitialListHandler extends Lambda implements Function1 {
            public InitialListHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                // Wraps the first page: the members plus a trailing add entry are appended after
                // the self entry. With a 3-member page the list becomes [self, m1, m2, m3, add],
                // and notifyItemRangeInserted(1, 4) is sent.
                List it = (List) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                ArrayList list = new ArrayList(it);
                FamilyListResponse.Paging.FamilyMember addButton = new FamilyListResponse.Paging.FamilyMember();
                addButton.setHasData(false);
                list.add(addButton);

                WhoNeedsUsActivity activity = WhoNeedsUsActivity.this;
                ButtonListBinding b = activity.binding;
                if (b != null) {
                    b.frameLayout.setVisibility(8);
                    b.recyclerView.setVisibility(0);

                    FamilyMembersAdapter pAdapter = activity.peopleAdapter;
                    if (pAdapter != null) {
                        int start = pAdapter.members.size();
                        pAdapter.members.addAll(list);
                        pAdapter.notifyItemRangeInserted(start, list.size());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("peopleAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }

        // The self entry is shown at once; the server's members arrive asynchronously through
        // loadFamilyPage.
        loadFamilyPage(this.currentPage, new InitialListHandler());
    }
}
