package app.callback;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks2.BaseFragment;
import app.callbacks2.BaseFragment.GalleryImageCallback;
import app.doctors.LiveDataObserver;
import app.callbacks2.ContentToFileCollector;
import app.callbacks2.ScreenViewModel;

import app.consultation.fragments.LabDetailFragment2;

import logging.Logger2;

import androidx.appcompat.widget.PopupMenu;

import kotlin.collections.CollectionsKt;

import app.postlisting.handlers.EmptyStateVisibilityRunnable;
import app.postlisting.handlers.ListVisibilityRunnable;
import app.postlisting.handlers.ProgressVisibilityRunnable;

import app.support.CommonUtilsKt;

import app.ui.binding.PopularLabScreen;
import app.ui.binding.PostListingBinding;
import layouts.SearchDoctorBinding;

import app.ui.callbacks.CallbackTaskRunner;
import app.ui.callbacks.DispatchRunnable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ixrevio.R;
import com.ixrevio.ui.SplashActivity;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.PostsRefreshLambda;
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.CoroutineLiveDataKt;

/**
 * One object serves many callback interfaces. Which methods make sense depends on the runtime type
 * of target. Only onActivityResult, onRefresh and onComplete branch on kind; onMenuItemClick
 * ignores it.
 */
public final class CallbackAdapter implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, OnCompleteListener, PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Wrapped so that checked exceptions, such as the IOException below, leave through rethrow
        // even though the method doesn't declare them.
        try {
            Object target = this.target;
            switch (this.kind) {
                case 3:
                    ActivityResult result = (ActivityResult) obj;
                    PopularLabTestsCheckoutActivity checkoutActivity = (PopularLabTestsCheckoutActivity) target;
                    Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                    Intrinsics.checkNotNullParameter(result, "result");
                    // Only a result code of -1 triggers the checkout button. Any other code shows
                    // the message instead.
                    if (result.getResultCode() == -1) {
                        PopularLabScreen popularLabScreen = checkoutActivity.screen;
                        if (popularLabScreen != null) {
                            popularLabScreen.proceedButton.callOnClick();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                    }
                    String string = checkoutActivity.getString(2131952857);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showActivityMessage(checkoutActivity, string, false, false);
                    return;
                case 12:
                    Uri uri = (Uri) obj;
                    BaseFragment fragment = (BaseFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null Uri and Uri.EMPTY are both treated as no image picked. The user sees
                    // a message, and the case is logged to Crashlytics and the logger.
                    if (uri != null && !uri.equals(Uri.EMPTY)) {
                        File cacheDir = fragment.requireContext().getCacheDir();
                        String path;
                        if (cacheDir != null) {
                            path = cacheDir.getAbsolutePath();
                        } else {
                            path = null;
                        }
                        // A missing cache directory ends the pick with an IOException instead of a
                        // copy.
                        if (path == null) {
                            throw new IOException("Failed to get Picture Directory Access");
                        }
                        String filePath = new StringBuilder().append(path).append(File.separator).append("IMG_").append(System.currentTimeMillis()).append(".jpg").toString();
                        // resolves the lazily created view model before the copy starts
                        ScreenViewModel screenViewModel = (ScreenViewModel) fragment.secondaryViewModel.getValue();
                        ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                        Intrinsics.checkNotNullParameter(filePath, "filePath");
                        LiveData data = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new ContentToFileCollector(null, contentResolver, uri, filePath));
                        GalleryImageCallback galleryImageCallback = new GalleryImageCallback(fragment);
                        // Observing with the fragment as lifecycle owner delivers results only
                        // while the fragment is active and drops the observer when it is
                        // destroyed.
                        data.observe(fragment, new LiveDataObserver(galleryImageCallback));
                        return;
                    }
                    String errorMessage = fragment.getString(2131952162);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                    CommonUtilsKt.showFragmentMessage(fragment, errorMessage, false, false);
                    FirebaseCrashlytics.getInstance().log("error_pick_gallery_image");
                    Logger2.tree.info("onActivityResult: uri is null or Uri.EMPTY");
                    return;
                case 13:
                    ActivityResult splashResult = (ActivityResult) obj;
                    SplashActivity splashActivity = (SplashActivity) target;
                    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                    Intrinsics.checkNotNullParameter(splashResult, "it");
                    splashActivity.navigateToDestination();
                    return;
                case 14:
                    ActivityResult profileResult = (ActivityResult) obj;
                    int profileDefault = ProfileActivity.DEFAULT_VALUE;
                    ProfileActivity profileActivity = (ProfileActivity) target;
                    Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                    Intrinsics.checkNotNullParameter(profileResult, "result");
                    // Any code other than -1 returns without action.
                    if (profileResult.getResultCode() == -1) {
                        profileActivity.observeLogout();
                        return;
                    }
                    return;
                default:
                    ActivityResult activityResult = (ActivityResult) obj;
                    int purchaseState = PackagePurchaseForActivity.STATE_NONE;
                    PackagePurchaseForActivity purchaseActivity = (PackagePurchaseForActivity) target;
                    Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
                    Intrinsics.checkNotNullParameter(activityResult, "result");
                    // The selection is replaced only when the code is -1, the intent is present
                    // and it carries the "models" extra. Otherwise the current list stays as it
                    // is.
                    if (activityResult.getResultCode() == -1) {
                        Intent intent = activityResult.getData();
                        if (intent != null) {
                            ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("models");
                            if (parcelableArrayListExtra != null) {
                                ArrayList members = purchaseActivity.selectedMembers;
                                // The old size is captured before clear() so the removal notice
                                // covers exactly the old rows. For example, 3 old and 2 new
                                // members give removed(0, 3) and then inserted(0, 2).
                                int size = members.size();
                                members.clear();
                                RecyclerView.Adapter adapter = purchaseActivity.selectedMembersAdapter;
                                // The removal is reported before addAll so the adapter never sees
                                // old and new rows counted together.
                                adapter.notifyItemRangeRemoved(0, size);
                                members.addAll(parcelableArrayListExtra);
                                adapter.notifyItemRangeInserted(0, parcelableArrayListExtra.size());
                                // The member section's visibility follows whether the returned
                                // list is empty.
                                if (parcelableArrayListExtra.size() > 0) {
                                    purchaseActivity.showMemberSection();
                                } else {
                                    purchaseActivity.hideMemberSection();
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onRefresh() {
        Object target = this.target;
        switch (this.kind) {
            case 1:
                int searchIndex = SearchDoctorActivity.DEFAULT_INDEX;
                SearchDoctorActivity searchActivity = (SearchDoctorActivity) target;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                SearchDoctorBinding searchDoctorBinding = searchActivity.screen;
                if (searchDoctorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                searchDoctorBinding.swipeRefresh.post(new CallbackTaskRunner(searchActivity, 0));
                // The search terms reset to a single empty string. A new search starts only if
                // none is loading, so a refresh during a load does nothing more.
                searchActivity.searchTerms = CollectionsKt.arrayListOf(new String[]{""});
                if (!searchActivity.isLoading) {
                    searchActivity.searchQuery = "1";
                    searchActivity.resetAndSearch();
                    return;
                }
                return;
            default:
                int zeroValue = PostListingActivity.ZERO_VALUE;
                PostListingActivity postActivity = (PostListingActivity) target;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                PostListingBinding postListingBinding = postActivity.binding;
                if (postListingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                postListingBinding.swipeRefresh.post(new DispatchRunnable(postActivity, 7));
                // firstLoad is set to true before loadPostList runs, so a refresh arriving while
                // it is still true skips the whole reset.
                if (!postActivity.firstLoad) {
                    PostListingBinding postListingBinding2 = postActivity.binding;
                    if (postListingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    postListingBinding2.progressBar.post(new ProgressVisibilityRunnable(postActivity, 0));
                    PostListingBinding postListingBinding3 = postActivity.binding;
                    if (postListingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    postListingBinding3.layoutEmpty.post(new EmptyStateVisibilityRunnable(postActivity, 0));
                    PostListingBinding postListingBinding4 = postActivity.binding;
                    if (postListingBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    postListingBinding4.rvPosts.post(new ListVisibilityRunnable(postActivity, 0));
                    PostListingActivity.PostAdapter postAdapter = postActivity.adapter;
                    if (postAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The size is read before clear() so that notifyItemRangeRemoved reports the
                    // rows that were actually removed.
                    int size2 = postAdapter.items.size();
                    PostListingActivity.PostAdapter postAdapter2 = postActivity.adapter;
                    if (postAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    postAdapter2.items.clear();
                    PostListingActivity.PostAdapter postAdapter3 = postActivity.adapter;
                    if (postAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    postAdapter3.notifyItemRangeRemoved(0, size2);
                    // Paging restarts from page 1, and that is the page requested.
                    postActivity.loadedPage = 1;
                    postActivity.firstLoad = true;
                    postActivity.loadPostList(1, new PostsRefreshLambda(postActivity));
                    return;
                }
                return;
        }
    }

    @Override
    public void onComplete(Task linkTask) {
        Object obj = this.target;
        switch (this.kind) {
            case 4:
                LabDetailFragment2 fragment = (LabDetailFragment2) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(linkTask, "linkTask");
                // The progress dialog is dismissed on every path. A successful task with a null
                // link shows the generic message instead of the share sheet.
                if (linkTask.isSuccessful()) {
                    CommonUtilsKt.dismissFragmentDialog(fragment);
                    ShortDynamicLink shortDynamicLink = (ShortDynamicLink) linkTask.getResult();
                    if (shortDynamicLink != null) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        String valueOf = String.valueOf(shortDynamicLink.getShortLink());
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(2131951746));
                        intent.putExtra("android.intent.extra.TEXT", valueOf);
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(2131951746)));
                        return;
                    }
                    String string = fragment.getString(2131952341);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showFragmentMessage(fragment, string, false, false);
                    return;
                }
                Exception exception = linkTask.getException();
                if (exception != null) {
                    exception.printStackTrace();
                }
                CommonUtilsKt.dismissFragmentDialog(fragment);
                String message;
                // Falls back to the generic message when there is no exception or it has no
                // message.
                if (exception == null || (message = exception.getMessage()) == null) {
                    message = fragment.getString(2131952341);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                CommonUtilsKt.showFragmentMessage(fragment, message, false, false);
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int newPostId = WriteANewPostActivity.NEW_POST_ID;
        WriteANewPostActivity activity = (WriteANewPostActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Returning false for a null item or an unknown id leaves the click unhandled, so other
        // handlers can still act on it.
        if (item == null) {
            return false;
        }
        int itemId = item.getItemId();
        if (itemId == R.id.menu_item_take_photo) {
            activity.takeImageFromCamera$app_release();
        } else {
            if (itemId != R.id.menu_item_upload_photo) {
                return false;
            }
            activity.takeImageFromGallery$app_release();
        }
        return true;
    }

    // Lets checked exceptions pass through methods that don't declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}