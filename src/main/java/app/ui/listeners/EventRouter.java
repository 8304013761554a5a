/*
 * Routes callbacks from several libraries to app screens through one class, holding a target
 * object and a type code set at construction. Each interface method casts the target to the one
 * class it expects. Only onActivityResult, onMenuItemClick and onComplete check the type code; the
 * other methods ignore it. An instance therefore works only for the callback that matches its
 * target's class, and a wrong pairing fails with ClassCastException when the callback fires. The
 * branches inside a method repeat the same flow and differ mainly in the class the target is cast
 * to.
 */
package app.ui.listeners;

import app.callbacks2.BaseActivity;
import app.callbacks2.BaseFragment;
import app.callbacks2.BooleanIgnoreSeventh;
import app.support.CommonUtilsKt;
import app.timeline.TimelineFragment;
import app.ui.binding.HomeSearchBinding;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import com.ixrevio.ui.homeSearch.HomeSearchActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.insuranceProduct.partner.InsuranceProfileActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;

import kotlin.jvm.functions.Function1;

public final class EventRouter implements PopupMenu.OnMenuItemClickListener,
        NavigationBarView.OnItemReselectedListener, ActivityResultCallback, OnPageErrorListener,
        OnCompleteListener, TabLayoutMediator.TabConfigurationStrategy, OnToggledListener {
    // Selects which callback the shared methods run for the given target.
    public final int type;
    /**
     * Kept untyped so one class can serve every screen; its actual class must match whichever
     * callback fires.
     */
    public final Object target;

    public EventRouter(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }



    @Override
    public void onNavigationItemReselected(MenuItem menuItem) {
        InsuranceProfileActivity activity = (InsuranceProfileActivity) target;
        if (menuItem.getItemId() == 2131362038) {
            Fragment profileFragment = activity.profileFragment;
            InsuranceProfileActivity.showFragment(activity, profileFragment);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        int type = this.type;
        Boolean result = (Boolean) obj;
        switch (type) {
            case 7:
                {
                    // Unboxing here throws NullPointerException if the result is null; the
                    // fragment branch passes the Boolean on boxed instead.
                    boolean booleanValue = result;
                    BaseActivity.handleResult((BaseActivity) target, booleanValue);
                    return;
                }
            default:
                {
                    BaseFragment fragment = (BaseFragment) target;
                    ((Function1) fragment.getOnFirstBoolean()).invoke(result);
                    fragment.setOnFirstBoolean(BooleanIgnoreSeventh.INSTANCE);
                    return;
                }
        }
    }

    @Override
    public void onPageError(int page, Throwable error) {
        LabOrderDetailActivity activity = (LabOrderDetailActivity) target;
        Toast.makeText(activity, "Error at page: " + page, 1).show();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeSearchActivity activity = (HomeSearchActivity) target;
        String title;
        switch (position) {
            case 0:
                title = activity.getString(2131951719);
                break;
            case 1:
                title = activity.getString(2131952094);
                break;
            case 2:
                title = activity.getString(2131951757);
                break;
            case 3:
                title = activity.getString(2131952360);
                break;
            case 4:
                title = activity.getString(2131953206);
                break;
            case 5:
                title = activity.getString(2131952454);
                break;
            case 6:
                title = activity.getString(2131952851);
                break;
            default:
                title = activity.getString(2131951719);
                break;
        }
        tab.setText(title);
        HomeSearchBinding binding = activity.binding;
        // Every call also moves the view pager to this tab's position, so the pager changes page
        // whenever a tab is configured.
        int tabPosition = tab.getPosition();
        ((ViewPager2) binding.viewPager).setCurrentItem(tabPosition);
    }


    @Override
    public void onSwitched(ToggleableView toggleableView, boolean french) {
        // Target must be a LoginActivity; the screen stores the language and restarts itself.
        ((LoginActivity) target).onLanguageSelected(french);
    }



    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = true;
        boolean result = false;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    BaseActivity activity = (UploadNewPrescriptionActivity) target;
                    // A null item returns false without calling either method, because result
                    // starts false.
                    if (menuItem != null) {
                        int itemId = menuItem.getItemId();
                        if (itemId != 2131363256) {
                            if (itemId != 2131363260) {
                                // Any other id leaves handled false, so the popup menu treats the
                                // click as unhandled.
                                handled = false;
                            } else {
                                activity.takeImageFromGallery$app_release();
                            }
                        } else {
                            activity.takeImageFromCamera$app_release();
                        }
                        result = handled;
                    }
                    return result;
                }
            default:
                {
                    BaseActivity activity = (SignUpWithEmailActivity) target;
                    if (menuItem != null) {
                        int itemId = menuItem.getItemId();
                        if (itemId != 2131363256) {
                            if (itemId != 2131363260) {
                                handled = false;
                            } else {
                                activity.takeImageFromGallery$app_release();
                            }
                        } else {
                            activity.takeImageFromCamera$app_release();
                        }
                        result = handled;
                    }
                    return result;
                }
        }
    }


    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (type) {
            case 9:
                {
                    NewPackageDetailActivity activity = (NewPackageDetailActivity) target;
                    // On success the loading indicator is hidden first. A link opens a share
                    // chooser, and a missing link shows the fallback message.
                    if (task.isSuccessful()) {
                        CommonUtilsKt.dismissActivityLoading(activity);
                        ShortDynamicLink result = (ShortDynamicLink) task.getResult();
                        if (result != null) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            // String.valueOf turns a null short link into the text "null" instead
                            // of throwing.
                            String link = String.valueOf(result.getShortLink());
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2131951746));
                            intent.putExtra("android.intent.extra.TEXT", link);
                            // One string serves as both the share subject and the chooser title;
                            // the link itself is the plain-text body.
                            activity.startActivity(Intent.createChooser(intent, activity.getString(2131951746)));
                        } else {
                            String string = activity.getString(2131952341);
                            CommonUtilsKt.showActivityMessage(activity, string, false, false);
                        }
                    } else {
                        // On failure the stack trace is printed before loading is dismissed. The
                        // user sees the exception's own message when there is one.
                        Throwable exception = task.getException();
                        if (exception != null) {
                            exception.printStackTrace();
                        }
                        CommonUtilsKt.dismissActivityLoading(activity);
                        String message;
                        // The assignment inside the condition reads getMessage once. An exception
                        // whose message is "timeout" shows "timeout", while a missing exception or
                        // a null message shows the fallback string.
                        if (exception == null || (message = exception.getMessage()) == null) {
                            message = activity.getString(2131952341);
                        }
                        CommonUtilsKt.showActivityMessage(activity, message, false, false);
                    }
                    return;
                }
            case 14:
                {
                    InsuranceProductDetailActivity activity = (InsuranceProductDetailActivity) target;
                    if (task.isSuccessful()) {
                        CommonUtilsKt.dismissActivityLoading(activity);
                        ShortDynamicLink result = (ShortDynamicLink) task.getResult();
                        if (result != null) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            String link = String.valueOf(result.getShortLink());
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2131951746));
                            intent.putExtra("android.intent.extra.TEXT", link);
                            activity.startActivity(Intent.createChooser(intent, activity.getString(2131951746)));
                        } else {
                            String string = activity.getString(2131952341);
                            CommonUtilsKt.showActivityMessage(activity, string, false, false);
                        }
                    } else {
                        Throwable exception = task.getException();
                        if (exception != null) {
                            exception.printStackTrace();
                        }
                        CommonUtilsKt.dismissActivityLoading(activity);
                        String message;
                        if (exception == null || (message = exception.getMessage()) == null) {
                            message = activity.getString(2131952341);
                        }
                        CommonUtilsKt.showActivityMessage(activity, message, false, false);
                    }
                    return;
                }
            default:
                {
                    // Fragment.getString and startActivity need the fragment to be attached to an
                    // activity when the task completes; otherwise they throw
                    // IllegalStateException.
                    Fragment fragment = (TimelineFragment) target;
                    if (task.isSuccessful()) {
                        // Uses the fragment helpers and does not look up the host activity, so the
                        // same order holds: dismiss loading first, then share or show a message.
                        CommonUtilsKt.dismissFragmentLoading(fragment);
                        ShortDynamicLink result = (ShortDynamicLink) task.getResult();
                        if (result != null) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            String link = String.valueOf(result.getShortLink());
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(2131951746));
                            intent.putExtra("android.intent.extra.TEXT", link);
                            fragment.startActivity(Intent.createChooser(intent, fragment.getString(2131951746)));
                        } else {
                            String string = fragment.getString(2131952341);
                            CommonUtilsKt.showFragmentMessage(fragment, string, false, false);
                        }
                    } else {
                        Throwable exception = task.getException();
                        if (exception != null) {
                            exception.printStackTrace();
                        }
                        CommonUtilsKt.dismissFragmentLoading(fragment);
                        String message;
                        if (exception == null || (message = exception.getMessage()) == null) {
                            message = fragment.getString(2131952341);
                        }
                        CommonUtilsKt.showFragmentMessage(fragment, message, false, false);
                    }
                    return;
                }
        }
    }
}
