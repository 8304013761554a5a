/*
 * Runs a sign-up form with a country picker and phone, password and referral fields plus an
 * avatar, pre-filled from intent extras that may carry social-login data. onCreate builds the data
 * binding once, gives the view model fresh image and place holders, and copies the extras into
 * fields. It then wires the location helper and observes imageFile, so any file published there,
 * whether from a social image download or from onImageResult, appears in the avatar view. The
 * starting country comes from the countryCode extra or, when that is blank, from an IP lookup.
 * Activity and permission results are passed on to the location helper.
 */
package com.ixrevio.ui.auth.signUp;


import android.view.View;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

import logging.Logger2;

import androidx.core.net.UriKt;

import app.auth.AuthViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callback.CallbackDispatcher;
import app.callbacks2.BaseActivity;
import app.lab.status.DispatchRunnable;
import app.sharing.ClickHandler;
import com.google.android.material.textfield.TextInputLayout;
import app.support.AppSettingsOpener;
import app.support.CommonUtilsKt;
import app.support.LocaleHelper;
import app.ui.binding.CountryPhoneBinding;
import app.ui.callbacks.ActionRunnable;
import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.TaskRunnable;
import app.ui.callbacks2.ClickDispatcher;
import app.ui.handlers.MultiClickListener;
import app.ui.listeners.ActionClickListener2;
import app.lab.status.DispatchRunnable;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.RequestBuilder;
import com.hbb20.CountryCodePicker;
import com.ixrevio.R;
import com.ixrevio.entities.IpResponse;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;

public final class SignUpWithEmailActivity extends BaseActivity {
    public static final int NO_VALUE = 0;

    /**
     * Null until onCreate inflates it. This class and its helper runnables and watchers read it
     * through the activity, and they throw UninitializedPropertyAccessException naming binding if
     * it is still null.
     */
    public CountryPhoneBinding binding;

    /**
     * onCreate sets its activity, callback and enabled flag. onActivityResult and
     * onRequestPermissionsResult forward their codes to it.
     */
    public final AppSettingsOpener locationHelper = new AppSettingsOpener();

    /**
     * socialId, socialType, name and imageUrl come from extras of the same names, empty when
     * missing. A non-empty socialId selects the social branch of onCreate, where imageUrl and name
     * are also checked.
     */
    public String socialId = "";

    public String socialType = "";

    public String name = "";

    public String imageUrl = "";

    /**
     * countryCode and dialCode start from their extras, but onCreate then overwrites both from the
     * picker's current selection, with a leading plus added to dialCode.
     */
    public String countryCode = "";

    public String dialCode = "";

    /**
     * When non-blank, onCreate copies it into the phone input and points the picker at
     * countryCode.
     */
    public String phone = "";

    /**
     * Logs both codes and forwards them to the location helper; the data intent is not passed on.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.tree.debug("onActivityResult: requestCode " + requestCode + ", resultCode " + resultCode);
        this.locationHelper.onActivityResult(requestCode, resultCode);
    }

    /**
     * The steps run in a fixed order. Binding and content view come first, since every later step
     * reads binding. The fresh view-model holders are created before the imageFile observer is
     * attached. Extras, listeners, the location helper, country selection and the social branch
     * follow. The whole body is wrapped, so any throwable, including the checked IOException
     * below, leaves onCreate as the same object.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            if (this.binding == null) {
                LayoutInflater layoutInflater = getLayoutInflater();
                int i = CountryPhoneBinding.NONE;
                // Inflated without a parent and not attached; setContentView below installs its
                // root.
                CountryPhoneBinding inflate = (CountryPhoneBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_sign_up_with_email, null, false, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                this.binding = inflate;
            }
            ViewDataBinding countryPhoneBinding = this.binding;
            if (countryPhoneBinding != null) {
                setContentView(countryPhoneBinding.getRoot());
                AuthViewModel authViewModel = getAuthViewModel();
                authViewModel.getClass();
                // A MutableLiveData made with no argument holds no value, so the imageFile
                // observer added later is not called until a file is set after this point.
                authViewModel.imageFile = new MutableLiveData<>();
                authViewModel.selectedPlace = new MutableLiveData<>();
                String referralCode = null;
                Intent intent = getIntent();
                // Each extra is read on its own, so a null intent or an absent key gives an empty
                // string rather than null.
                String socialIdExtra = intent != null ? intent.getStringExtra("socialId") : null;
                if (socialIdExtra == null) {
                    socialIdExtra = "";
                }
                this.socialId = socialIdExtra;
                Intent typeIntent = getIntent();
                String socialTypeExtra = typeIntent != null ? typeIntent.getStringExtra("socialType") : null;
                if (socialTypeExtra == null) {
                    socialTypeExtra = "";
                }
                this.socialType = socialTypeExtra;
                Intent nameIntent = getIntent();
                String nameExtra = nameIntent != null ? nameIntent.getStringExtra("name") : null;
                if (nameExtra == null) {
                    nameExtra = "";
                }
                this.name = nameExtra;
                Intent imageIntent = getIntent();
                String imageUrlExtra = imageIntent != null ? imageIntent.getStringExtra("imageUrl") : null;
                if (imageUrlExtra == null) {
                    imageUrlExtra = "";
                }
                this.imageUrl = imageUrlExtra;
                Intent phoneIntent = getIntent();
                String phoneExtra = phoneIntent != null ? phoneIntent.getStringExtra("phone") : null;
                if (phoneExtra == null) {
                    phoneExtra = "";
                }
                this.phone = phoneExtra;
                Intent countryIntent = getIntent();
                String countryCodeExtra = countryIntent != null ? countryIntent.getStringExtra("countryCode") : null;
                if (countryCodeExtra == null) {
                    countryCodeExtra = "";
                }
                this.countryCode = countryCodeExtra;
                Intent dialIntent = getIntent();
                String dialCodeExtra = dialIntent != null ? dialIntent.getStringExtra("dialCode") : null;
                if (dialCodeExtra == null) {
                    dialCodeExtra = "";
                }
                this.dialCode = dialCodeExtra;
                Intent referralIntent = getIntent();
                if (referralIntent != null) {
                    referralCode = referralIntent.getStringExtra("referral_code");
                }
                if (referralCode == null) {
                    referralCode = "";
                }
                CountryPhoneBinding referralBinding = this.binding;
                if (referralBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Always written, so a missing referral_code extra leaves the field empty.
                referralBinding.referralInput.setText(referralCode);
                CountryPhoneBinding closeBinding = this.binding;
                if (closeBinding != null) {
                    closeBinding.closeButton.setOnClickListener(new ClickDispatcher(this, 28));
                    // Prefill happens only for a non-blank phone; the picker is then set from the
                    // countryCode extra as received.
                    if (!StringsKt.isBlank(this.phone)) {
                        CountryPhoneBinding phoneBinding = this.binding;
                        if (phoneBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        phoneBinding.phoneInput.setText(this.phone);
                        CountryPhoneBinding pickerBinding = this.binding;
                        if (pickerBinding != null) {
                            pickerBinding.countryCodePicker.setCountryForNameCode(this.countryCode);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The activity and callback are assigned before enabled becomes true, so both
                    // are in place by the time the helper is switched on.
                    this.locationHelper.activity = this;
                    this.locationHelper.callback = new AppSettingsOpener.Callback() {

                        @Override
                        public final void onLocationSwitchedOn() {
                            int noValue = SignUpWithEmailActivity.NO_VALUE;
                            SignUpWithEmailActivity.this.getClass();
                        }

                        @Override
                        public final void onLocation(Location location) {
                            Intrinsics.checkNotNullParameter(location, "location");
                        }

                        // Prints the stack trace, then shows the throwable's message, or the
                        // something_went_wrong_try string when the message is null.
                        @Override
                        public final void onError(Throwable th) {
                            th.printStackTrace();
                            String message = th.getMessage();
                            SignUpWithEmailActivity signUpWithEmailActivity = SignUpWithEmailActivity.this;
                            if (message == null) {
                                message = signUpWithEmailActivity.getString(R.string.something_went_wrong_try);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            }
                            CommonUtilsKt.showMessage(signUpWithEmailActivity, message, false, false);
                        }
                    };
                    this.locationHelper.enabled = true;
                    CountryPhoneBinding formBinding = this.binding;
                    if (formBinding != null) {
                        // post defers the task to the content layout's message queue, so it runs
                        // only after this onCreate call has returned.
                        formBinding.contentLayout.post(new TaskRunnable(this, 27));
                        CountryPhoneBinding nameCodeBinding = this.binding;
                        if (nameCodeBinding != null) {
                            // From here on, countryCode and dialCode follow the picker, not the
                            // extras. For example, a selected country code of 44 gives dialCode
                            // +44.
                            String selectedCountryNameCode = nameCodeBinding.countryCodePicker.getSelectedCountryNameCode();
                            Intrinsics.checkNotNullExpressionValue(selectedCountryNameCode, "getSelectedCountryNameCode(...)");
                            this.countryCode = selectedCountryNameCode;
                            CountryPhoneBinding dialCodeBinding = this.binding;
                            if (dialCodeBinding != null) {
                                this.dialCode = "+" + dialCodeBinding.countryCodePicker.getSelectedCountryCode();
                                CountryPhoneBinding countryListenerBinding = this.binding;
                                if (countryListenerBinding != null) {
                                    // Registered after the initial read, so the listener covers
                                    // later country changes rather than the current one.
                                    countryListenerBinding.countryCodePicker.setOnCountryChangeListener(new CallbackDispatcher(this, 23));
                                    String language = LocaleHelper.getLanguage(this);
                                    CountryPhoneBinding languageBinding = this.binding;
                                    if (languageBinding != null) {
                                        // Only the exact string fr selects French; any other value
                                        // returned by getLanguage gets English.
                                        languageBinding.countryCodePicker.changeDefaultLanguage(language.equals("fr") ? CountryCodePicker.Language.FRENCH : CountryCodePicker.Language.ENGLISH);
                                        // The observer is tied to this activity's lifecycle. Every
                                        // file set on imageFile, from the social download below or
                                        // from onImageResult, is loaded circle-cropped into the
                                        // avatar view.
                                        LiveData<File> liveData = getAuthViewModel().imageFile;
                                        // Shows the picked profile image and hides the title view.
                                        final class AvatarImageLoader extends Lambda implements Function1 {
                                            public AvatarImageLoader() {
                                                super(1);
                                            }

                                            @Override
                                            public final Object invoke(Object o) {
                                                File file = (File) o;
                                                SignUpWithEmailActivity activity = SignUpWithEmailActivity.this;
                                                RequestBuilder request = activity.getGlideRequests().load(file).circleCrop();
                                                CountryPhoneBinding avatarTarget = activity.binding;
                                                if (avatarTarget == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                request.into(avatarTarget.avatarView);
                                                CountryPhoneBinding titleTarget = activity.binding;
                                                if (titleTarget == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // 8 is View.GONE, so the title stops taking space
                                                // once an avatar is shown.
                                                titleTarget.titleView.setVisibility(8);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        Function1<File, Unit> avatarLoader = new AvatarImageLoader();
                                        liveData.observe(this, new SignUpWithEmailActivity$FunctionObserver(avatarLoader));
                                        // The social branch runs only when socialId is non-empty;
                                        // image download and name handling are each gated again
                                        // inside it.
                                        if (this.socialId.length() > 0) {
                                            boolean hasName = false;
                                            if (this.imageUrl.length() > 0) {
                                                File outPut = getFilesDir();
                                                String picturesPath = null;
                                                if (outPut != null) {
                                                    picturesPath = outPut.getAbsolutePath();
                                                }
                                                if (picturesPath != null) {
                                                    // The target is the files directory, then IMG_, the
                                                    // current time in milliseconds and .jpg, so each run
                                                    // picks a new name unless two start within the same
                                                    // millisecond.
                                                    String destinationUri = picturesPath + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg";
                                                    // The download result arrives through its own
                                                    // LiveData, observed on this activity's lifecycle;
                                                    // the saver below forwards it into imageFile, which
                                                    // in turn runs the avatar observer.
                                                    LiveData<File> cropFileData = getAuthViewModel().getImage(this.imageUrl, destinationUri);
                                                    // Publishes the downloaded social profile image as the selected image.
                                                    final class CroppedFileSaver extends Lambda implements Function1 {
                                                        public CroppedFileSaver() {
                                                            super(1);
                                                        }

                                                        @Override
                                                        public final Object invoke(Object o) {
                                                            File file = (File) o;
                                                            // A null value is ignored, so imageFile keeps
                                                            // whatever it held before.
                                                            if (file != null) {
                                                                SignUpWithEmailActivity.this.getAuthViewModel().imageFile.setValue(file);
                                                            }
                                                            return Unit.INSTANCE;
                                                        }
                                                    }
                                                    Function1<File, Unit> fileSaver = new CroppedFileSaver();
                                                    cropFileData.observe(this, new SignUpWithEmailActivity$FunctionObserver(fileSaver));
                                                } else {
                                                    // Reached only when getFilesDir returned null. The
                                                    // exception leaves onCreate through the catch at the
                                                    // end, so none of the later setup runs.
                                                    throw new IOException("Failed to get Picture Directory Access");
                                                }
                                            }
                                            // name matters here only as a non-empty flag; the
                                            // posted runnable receives the activity, not the name.
                                            if (this.name.length() > 0) {
                                                hasName = true;
                                            }
                                            if (hasName) {
                                                CountryPhoneBinding nameBinding = this.binding;
                                                if (nameBinding != null) {
                                                    nameBinding.passwordInput.post(new ActionRunnable(this, 25));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            CountryPhoneBinding thirdLayoutBinding = this.binding;
                                            if (thirdLayoutBinding != null) {
                                                // This post runs on every social sign-up, whether or
                                                // not a name or image was supplied.
                                                thirdLayoutBinding.thirdInputLayout.post(new ActionRunnable2(this, 25));
                                                CountryPhoneBinding firstLayoutBinding = this.binding;
                                                if (firstLayoutBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Hides the confirm-password layout, as the post
                                                // above hides the password one.
                                                TextInputLayout confirmLayout = firstLayoutBinding.firstInputLayout;
                                                confirmLayout.post(() -> confirmLayout.setVisibility(View.GONE));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        // The extra is read again and trimmed because the
                                        // countryCode field now holds the picker's value. For
                                        // example, an extra of " FR " becomes FR and is posted
                                        // straight to the picker, while a blank or missing extra
                                        // starts the IP lookup.
                                        Intent countryCodeIntent = getIntent();
                                        String rawCountryCode = countryCodeIntent != null ? countryCodeIntent.getStringExtra("countryCode") : null;
                                        String trimmedCountryCode = rawCountryCode != null ? StringsKt.trim(rawCountryCode).toString() : null;
                                        if (trimmedCountryCode == null) {
                                            trimmedCountryCode = "";
                                        }
                                        if (trimmedCountryCode.length() == 0) {
                                            // Selects the country reported by the IP lookup.
                                            final class IpCountryHandler extends Lambda implements Function1 {
                                                public IpCountryHandler() {
                                                    super(1);
                                                }

                                                @Override
                                                public final Object invoke(Object o) {
                                                    IpResponse response = (IpResponse) o;
                                                    Intrinsics.checkNotNullParameter(response, "response");
                                                    String countryCode = response.getCountryCode();
                                                    // An empty country code from the lookup leaves the
                                                    // picker unchanged.
                                                    if (countryCode.length() > 0) {
                                                        SignUpWithEmailActivity activity = SignUpWithEmailActivity.this;
                                                        CountryPhoneBinding ipBinding = activity.binding;
                                                        if (ipBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Posted to the picker with the same kind of
                                                        // runnable and arguments as the extra-based path
                                                        // below, so both sources are applied the same way.
                                                        ipBinding.countryCodePicker.post(new DispatchRunnable(16, activity, countryCode));
                                                    }
                                                    return Unit.INSTANCE;
                                                }
                                            }
                                            Function1<IpResponse, Unit> ipHandler = new IpCountryHandler();
                                            ipApi(ipHandler);
                                        } else {
                                            CountryPhoneBinding countryPostBinding = this.binding;
                                            if (countryPostBinding != null) {
                                                countryPostBinding.countryCodePicker.post(new DispatchRunnable(16, this, trimmedCountryCode));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        CountryPhoneBinding carrierBinding = this.binding;
                                        if (carrierBinding != null) {
                                            // Links phoneInput to the picker so that
                                            // isValidFullNumber below judges the typed number
                                            // against the selected country.
                                            carrierBinding.countryCodePicker.registerCarrierNumberEditText(carrierBinding.phoneInput);
                                            CountryPhoneBinding phoneWatchBinding = this.binding;
                                            if (phoneWatchBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            TextView textView = phoneWatchBinding.phoneInput;
                                            Intrinsics.checkNotNullExpressionValue(textView, "etPhoneNumber");
                                            textView.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public final void afterTextChanged(Editable editable) {
                                                    SignUpWithEmailActivity activity = SignUpWithEmailActivity.this;
                                                    CountryPhoneBinding watchedBinding = activity.binding;
                                                    // Stays null when the number is not valid, and
                                                    // setting a null end icon removes any icon shown
                                                    // earlier.
                                                    Drawable drawable = null;
                                                    if (watchedBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    if (watchedBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Shows the end icon only while the phone number is valid.
                                                    Drawable icon = watchedBinding.countryCodePicker.isValidFullNumber() ? ContextCompat.getDrawable(activity, R.drawable.ic_end_icon) : drawable;
                                                    watchedBinding.thirdInputLayout.setEndIconDrawable(icon);
                                                }

                                                @Override
                                                public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                                                }

                                                @Override
                                                public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                                }
                                            });
                                            CountryPhoneBinding contentBinding = this.binding;
                                            if (contentBinding != null) {
                                                contentBinding.contentLayout.setOnClickListener(new ClickHandler(this, 8));
                                                CountryPhoneBinding submitBinding = this.binding;
                                                if (submitBinding != null) {
                                                    submitBinding.submitButton.setOnClickListener(new MultiClickListener(this, 4));
                                                    CountryPhoneBinding avatarBinding = this.binding;
                                                    if (avatarBinding != null) {
                                                        avatarBinding.avatarView.setOnClickListener(new app.solbetia.cost.ClickDispatcher(this, 6));
                                                        CountryPhoneBinding titleBinding = this.binding;
                                                        if (titleBinding != null) {
                                                            titleBinding.titleView.setOnClickListener(new ActionClickListener2(this, 23));
                                                            // Only the fully wired path returns normally; every
                                                            // else branch in this chain throws for a null
                                                            // binding.
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as the same object, so callers see its
            // original type and stack trace.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The base handler runs first. UriKt.toFile accepts only file-scheme URIs and throws
     * IllegalArgumentException for others, such as content URIs. The file's size and name are
     * logged, and setting it on imageFile runs the avatar observer registered in onCreate.
     */
    @Override
    public final void onImageResult(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        super.onImageResult(uri);
        File cropFile = UriKt.toFile(uri);
        Logger2.tree.info("onActivityResult: Crop file size is: " + cropFile.length() + ", " + cropFile.getName());
        getAuthViewModel().imageFile.setValue(cropFile);
    }

    /**
     * Only the request code and grant results reach the helper; the permission names are checked
     * for null and then not used.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.locationHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(x); the method
        // never returns.
        throw (T) thrown;
    }
}
