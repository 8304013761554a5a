/*
 * Shows a paged list of doctors: onViewCreated requests page 1, and a scroll listener requests
 * each later page when the user scrolls down to the end of the list while fewer doctors are shown
 * than the server's total. Both requests go through CommonUtilsKt.launchAsLiveData and are
 * observed with the view lifecycle as owner. The paging state sits in the fields page, loading and
 * totalCount, which the scroll listener, its result handler and dropFooter all share. While a
 * later page loads, a placeholder row with id -1 sits at the end of the adapter's list, and the
 * handler removes it before it appends results or after a failure. Tapping a doctor builds a
 * DoctorData and opens DoctorDetailActivity.
 */
package app.doctors;

import app.support.CommonUtilsKt;

import app.callbacks2.BaseFragment;

import app.ui.binding.ConnectivityComponents;

import app.ssl.ApiResult;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.doctorListResponse.DoctorInfoResponse;
import com.ixrevio.entities.doctorListResponse.DoctorModel;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import java.util.ArrayList;

public final class DoctorsFragment extends BaseFragment {
    public ConnectivityComponents binding;
    /**
     * Resolved on the first getValue; the constructor wires it to the fragment's own view model
     * store.
     */
    public final Lazy viewModel;
    /**
     * Number of the last page requested: it is set to 1 for the first load, raised before each
     * next-page request, and lowered again by dropFooter when that request fails.
     */
    public int page;
    public int visibleItemCount;
    public int totalItemCount;
    /**
     * True while a next-page request is in flight, so further scroll events do not start a second
     * one.
     */
    public boolean loading;
    /**
     * Total number of doctors reported by the server. It stays 0 until a successful response, and
     * while it is 0 the scroll listener never pages, because the list size cannot be below it.
     */
    public int totalCount;
    /**
     * Built once in the constructor, so it and its list live as long as the fragment, across view
     * recreation.
     */
    public final DoctorAdapter adapter;

    public DoctorsFragment() {
        // These local classes supply the owner, store, creation extras and factory for the view
        // model lazy; the owner is the fragment itself.
        final class OwnerProvider extends Lambda implements Function0 {
            final DoctorsFragment fragment;

            OwnerProvider(DoctorsFragment fragment) {
                super(0);
                this.fragment = fragment;
            }

            @Override
            public final Object invoke() {
                return fragment;
            }
        }
        OwnerProvider ownerProvider = new OwnerProvider(this);

        final class StoreOwnerProvider extends Lambda implements Function0 {
            final OwnerProvider owner;

            StoreOwnerProvider(OwnerProvider owner) {
                super(0);
                this.owner = owner;
            }

            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) owner.invoke();
            }
        }
        // LazyThreadSafetyMode.NONE skips locking, so this owner must first be read from a single
        // thread.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));

        final class ViewModelStoreGetter extends Lambda implements Function0 {
            final Object lazy;

            ViewModelStoreGetter(Lazy lazy) {
                super(0);
                this.lazy = lazy;
            }

            @Override
            public final Object invoke() {
                // Scopes the view model to the owner's store, so it lives as long as that store
                // does.
                return ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
            }
        }

        final class CreationExtrasGetter extends Lambda implements Function0 {
            final Object lazy;

            CreationExtrasGetter(Lazy lazy) {
                super(0);
                this.lazy = lazy;
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory defaultProvider;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    defaultProvider = (HasDefaultViewModelProviderFactory) value;
                } else {
                    defaultProvider = null;
                }
                // An owner without default extras gets CreationExtras.Empty.
                return defaultProvider != null ? defaultProvider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }

        final class DefaultFactoryProvider extends Lambda implements Function0 {
            DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Prefers the owner's default factory and falls back to the fragment's own if the
                // owner has none or returns null. Owner and fragment are the same object here, so
                // both paths reach the same factory.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) (Object) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory defaultProvider;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    defaultProvider = (HasDefaultViewModelProviderFactory) value;
                } else {
                    defaultProvider = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (defaultProvider != null) {
                    defaultViewModelProviderFactory = defaultProvider.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = DoctorsFragment.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
        // Nothing is created here; the class, store, extras and factory suppliers are used on the
        // first viewModel.getValue().
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DoctorsViewModel.class), new ViewModelStoreGetter(lazyOwner), new CreationExtrasGetter(lazyOwner), new DefaultFactoryProvider());
        page = 1;

        final class ItemClickCallback extends Lambda implements Function1 {
            ItemClickCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Copies the model's fields into a DoctorData with the last two fields set to
                // empty strings, then passes it to DoctorDetailActivity under the extra key
                // "doctor".
                DoctorModel model = (DoctorModel) o;
                DoctorsResponse.Paging.DoctorData data = new DoctorsResponse.Paging.DoctorData(model.getConsultatedCount(),
                        model.getExperience(), model.getId(), model.getLat(), model.getLng(), model.getName(),
                        model.getOnlineStatus(), model.getProfileImage(), model.getRatings(), model.getReviews(),
                        model.getSpecialities(), "", "");
                Fragment fragment;
                Intent intent = new Intent((fragment = DoctorsFragment.this).requireContext(), DoctorDetailActivity.class);
                intent.putExtra("doctor", data);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        // Stored as the adapter's onItemClick. The adapter starts with an empty list so that
        // getItemCount works before the first response.
        ItemClickCallback itemClick = new ItemClickCallback();
        DoctorAdapter doctorAdapter = new DoctorAdapter();
        doctorAdapter.onItemClick = itemClick;
        doctorAdapter.doctors = new ArrayList<>();
        adapter = doctorAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment container attaches the
        // returned root.
        View viewInflate = getLayoutInflater().inflate(R.layout.fragment_doctors_list, (ViewGroup) null, false);
        // viewId tracks the child being looked up, so the exception below names the first required
        // view that was not found.
        int viewId = R.id.btnRetry;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.btnRetry);
        if (linearLayout != null) {
            viewId = R.id.emptyTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.emptyTextView);
            if (textView != null) {
                viewId = R.id.rvDoctors;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rvDoctors);
                if (recyclerView != null) {
                    viewId = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.progressBar);
                    if (progressBar != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                        this.binding = new ConnectivityComponents(relativeLayout, linearLayout, textView, recyclerView, progressBar);
                        return relativeLayout;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message gives that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // tertiaryHandler holds the RecyclerView built in onCreateView. It gets the adapter and a
        // vertical LinearLayoutManager, and the scroll listener reads positions from that manager.
        ConnectivityComponents connectivityComponents = this.binding;
        ((RecyclerView) connectivityComponents.tertiaryHandler).setAdapter(this.adapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        ConnectivityComponents connectivityComponents2 = this.binding;
        ((RecyclerView) connectivityComponents2.tertiaryHandler).setLayoutManager(linearLayoutManager);
        ConnectivityComponents connectivityComponents3 = this.binding;
        final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are checked, so upward scrolls and the dy of 0 from layout
                // passes never load.
                if (dy > 0) {
                    LinearLayoutManager manager = linearLayoutManager;
                    int childCount = manager.getChildCount();
                    DoctorsFragment fragment = DoctorsFragment.this;
                    fragment.visibleItemCount = childCount;
                    fragment.totalItemCount = manager.getItemCount();
                    // Example: with 5 visible rows starting at position 15 and 20 items, 5 + 15 =
                    // 20 reaches the end, so the next page goes out if fewer doctors are listed
                    // than totalCount. totalItemCount also counts a footer row if one is present.
                    int findFirstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    // Load the next page once the end is reached and more doctors remain.
                    if (!fragment.loading && fragment.visibleItemCount + findFirstVisibleItemPosition >= fragment.totalItemCount && fragment.adapter.doctors.size() < fragment.totalCount) {
                        fragment.page++;
                        fragment.loading = true;
                        DoctorAdapter doctorAdapter = fragment.adapter;
                        // The placeholder must report id -1 so that getItemViewType maps it to the
                        // footer; the list ends with it until a result handler removes it.
                        ArrayList<DoctorModel> arrayList = doctorAdapter.doctors;
                        // Footer placeholder shown while the next page loads.
                        arrayList.add(arrayList.size(), new DoctorModel(0, "", 0, 0, -1, 0, "", "", "", 0, "", "", 0, new ArrayList<>(), "", ""));
                        DoctorAdapter doctorAdapter2 = fragment.adapter;
                        doctorAdapter2.notifyItemInserted(doctorAdapter2.doctors.size() - 1);
                        // Captured now so that the request uses the page number raised above.
                        int nextPage = fragment.page;

                        final class AppendDoctorsAction extends Lambda implements Function1 {
                            final DoctorsFragment fragment;

                            AppendDoctorsAction(DoctorsFragment fragment) {
                                super(1);
                                this.fragment = fragment;
                            }

                            @Override
                            public final Object invoke(Object o) {
                                ArrayList list = (ArrayList) o;
                                // Treats the last row as the footer added before the request,
                                // removes it, then appends the page. Example: 10 doctors plus the
                                // footer give size 11; index 10 is removed, 10 new doctors are
                                // added, and notifyItemRangeInserted(10, 10) covers positions 10
                                // to 19.
                                int index = fragment.adapter.doctors.size() - 1;
                                DoctorAdapter appendAdapter = fragment.adapter;
                                appendAdapter.doctors.remove(index);
                                appendAdapter.notifyItemRemoved(index);
                                ArrayList doctorList = appendAdapter.doctors;
                                doctorList.addAll(doctorList.size(), list);
                                appendAdapter.notifyItemRangeInserted(appendAdapter.doctors.size() - list.size(), list.size());
                                return Unit.INSTANCE;
                            }
                        }
                        AppendDoctorsAction appendAction = new AppendDoctorsAction(fragment);

                        final class DoctorsResultHandler extends Lambda implements Function1 {
                            final DoctorsFragment fragment;
                            final AppendDoctorsAction appendAction;

                            DoctorsResultHandler(DoctorsFragment fragment, AppendDoctorsAction appendAction) {
                                super(1);
                                this.fragment = fragment;
                                this.appendAction = appendAction;
                            }

                            @Override
                            public final Object invoke(Object o) {
                                ApiResult result = (ApiResult) o;
                                // Cleared first on every outcome, so a later scroll can request
                                // again. On error or a non-200 status a dialog or message is shown,
                                // the footer is removed, page steps back, and no doctors are added.
                                fragment.loading = false;
                                if (result instanceof ApiResult.Error) {
                                    String string = fragment.getString(R.string.something_went_wrong);
                                    String string2 = fragment.getString(R.string.reload);
                                    String string3 = fragment.getString(R.string.cancel);
                                    CommonUtilsKt.showActionDialog(fragment, string, string2, string3, null, null, false, 52);
                                    fragment.dropFooter();
                                } else if (result instanceof ApiResult.Success) {
                                    DoctorInfoResponse response = (DoctorInfoResponse) ((ApiResult.Success) result).data;
                                    if (response.getStatus() == 200) {
                                        ArrayList<DoctorModel> doctorInfo = response.getData().getDoctorInfo();
                                        // totalCount is refreshed from each successful page, so
                                        // paging stops once the list holds that many doctors.
                                        fragment.totalCount = response.getData().getTotal();
                                        appendAction.invoke(doctorInfo);
                                    } else {
                                        CommonUtilsKt.showFragmentMessage(fragment, response.getMessage(), true, true);
                                        fragment.dropFooter();
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        DoctorsResultHandler resultHandler = new DoctorsResultHandler(fragment, appendAction);

                        DoctorsViewModel viewModel1 = (DoctorsViewModel) fragment.viewModel.getValue();
                        // The request carries the page number captured above and the user id from
                        // getApp2(); the null third argument is passed as it stands.
                        String myId = fragment.getApp2().getUserId();
                        // Each page gets its own LiveData, observed with the fragment's view
                        // lifecycle as owner.
                        LiveData data1 = CommonUtilsKt.launchAsLiveData(new DoctorsPageRequest(nextPage, myId, null));
                        // LiveDataObserver turns the handler into an Observer. With the view
                        // lifecycle as owner, results that arrive after the view is destroyed are
                        // not delivered.
                        data1.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver(resultHandler));
                    }
                }
            }
        };
        ((RecyclerView) connectivityComponents3.tertiaryHandler).addOnScrollListener(scrollListener);
        DoctorsViewModel value = (DoctorsViewModel) this.viewModel.getValue();
        String myId = getApp2().getUserId();
        // Reset because the fragment and its fields outlive a destroyed view, so a recreated view
        // starts again at page 1 with no request marked in flight.
        this.page = 1;
        this.loading = false;
        int currentPage = this.page;
        // Initial request for page 1, handled by DoctorsLoadHandler below.
        LiveData data = CommonUtilsKt.launchAsLiveData(new DoctorsPageRequest(currentPage, myId, null));

        final class DoctorsLoadHandler extends Lambda implements Function1 {
            final DoctorsFragment fragment;

            DoctorsLoadHandler(DoctorsFragment fragment) {
                super(1);
                this.fragment = fragment;
            }

            @Override
            public final Object invoke(Object o) {
                // Every result hides the progress bar and shows the list before the outcome is
                // checked.
                ApiResult result = (ApiResult) o;
                ConnectivityComponents binding = fragment.binding;
                ((ProgressBar) binding.quaternaryHandler).setVisibility(8);
                ConnectivityComponents binding1 = fragment.binding;
                ((RecyclerView) binding1.tertiaryHandler).setVisibility(0);
                if (result instanceof ApiResult.Error) {
                    String string = fragment.getString(R.string.something_went_wrong);
                    String string2 = fragment.getString(R.string.reload);
                    String string3 = fragment.getString(R.string.cancel);
                    CommonUtilsKt.showActionDialog(fragment, string, string2, string3, null, null, false, 52);
                } else if (result instanceof ApiResult.Success) {
                    DoctorInfoResponse response = (DoctorInfoResponse) ((ApiResult.Success) result).data;
                    if (response.getStatus() == 200) {
                        ArrayList<DoctorModel> doctorInfo = response.getData().getDoctorInfo();
                        // A non-empty first page replaces the adapter's list outright, so
                        // notifyDataSetChanged is used rather than a ranged insert. An empty page
                        // leaves totalCount at 0 and shows the primaryHandler layout instead.
                        if (!doctorInfo.isEmpty()) {
                            DoctorAdapter doctorAdapter = fragment.adapter;
                            doctorAdapter.doctors = doctorInfo;
                            doctorAdapter.notifyDataSetChanged();
                            fragment.totalCount = response.getData().getTotal();
                        } else {
                            ConnectivityComponents binding2 = fragment.binding;
                            ((LinearLayout) binding2.primaryHandler).setVisibility(0);
                        }
                    } else {
                        // A non-200 status shows primaryHandler, puts the server message in
                        // secondaryHandler, and also shows that message through
                        // showFragmentMessage.
                        ConnectivityComponents binding2 = fragment.binding;
                        ((LinearLayout) binding2.primaryHandler).setVisibility(0);
                        ConnectivityComponents binding3 = fragment.binding;
                        ((TextView) binding3.secondaryHandler).setText(response.getMessage());
                        CommonUtilsKt.showFragmentMessage(fragment, response.getMessage(), true, true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        DoctorsLoadHandler loadHandler = new DoctorsLoadHandler(this);
        data.observe(getViewLifecycleOwner(), new LiveDataObserver(loadHandler));
    }

    /**
     * Undoes a failed next-page request. page steps back so that the next scroll asks for the same
     * page again, and the last row, taken to be the footer, is removed.
     */
    private void dropFooter() {
        page--;
        int index = adapter.doctors.size() - 1;
        adapter.doctors.remove(index);
        adapter.notifyItemRemoved(index);
    }
}
