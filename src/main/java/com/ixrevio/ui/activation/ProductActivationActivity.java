/*
 * Shows a subscription's product details and an image pager whose page dots and previous/next
 * buttons follow the selected page. onCreate binds the layout and reads a SubscriptionData from
 * the launching Intent. It fills the text fields and the image list only when the subscription's
 * type is invoice, then attaches the pager adapter and a page listener that calls updateIndicator.
 * binding, data, imageUrls and adapter are set in onCreate and read by the later methods, so
 * updateIndicator and onStart depend on onCreate having run first; before that, any binding access
 * throws. The view model is declared lazily and is built on first access.
 */
package com.ixrevio.ui.activation;

import com.ixrevio.R;
import kotlin.Unit;

import app.ui.binding.ProductActivationBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.subscriptions.InsurancePartner;
import com.ixrevio.entities.subscriptions.Invoice;
import com.ixrevio.entities.subscriptions.Recipient;
import com.ixrevio.entities.subscriptions.Service;
import com.ixrevio.entities.subscriptions.SubscriptionData;

import app.callbacks2.BaseActivity;
import app.countries.IntentExtras;
import app.activation.ActivationViewModel;
import app.activation.ImagePagerAdapter;
import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.ClickDispatcher3;
import app.ui.callbacks.DispatchClickListener;

import java.util.ArrayList;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;

/**
 * An Activity to activate product
 *
 */
public final class ProductActivationActivity extends BaseActivity {
    /**
     * Index of the pager's first page.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * Set once in onCreate. Every read below checks it for null and throws an
     * uninitialized-property exception rather than a plain NullPointerException.
     */
    public ProductActivationBinding binding;
    public ImagePagerAdapter adapter;
    /**
     * Subscription read from the launching Intent in onCreate; the invoice branch re-reads it,
     * with a null check, for each field it fills.
     */
    public SubscriptionData data;

    /**
     * Resolves ActivationViewModel through ViewModelLazy, which creates it on first access from
     * this activity's store, default factory and creation extras.
     */
    public final ViewModelLazy viewModel;

    /**
     * Starts empty and is replaced by the invoice service's image list; for any other subscription
     * type it stays empty, so the pager gets no pages and the indicator gets no dots.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * The three producers only capture this activity and are invoked later by ViewModelLazy, so
     * the store, factory and extras are not read while the activity is being constructed.
     */
    public ProductActivationActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProductActivationActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProductActivationActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProductActivationActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // Arguments are the view model's Kotlin class reference, then the store, factory and
        // extras producers, in the order ViewModelLazy expects.
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(ActivationViewModel.class),
                new StoreProducer(),
                factoryProducer,
                new ExtrasProducer());
    }

    /**
     * Updates the position indicator for the ViewPager.
     *
     * @param index The current position (index) of the active page in the ViewPager.
     *              Used to select the appropriate indicator to highlight and update navigation button visibility.
     */
    public final void updateIndicator(int index) {
        // Dots are rebuilt from scratch on each call, one per image URL; liquidButtons keeps them
        // so the current one can be recolored after the loop.
        int pageCount = this.imageUrls.size();
        TextView[] liquidButtons = new TextView[pageCount];

        // Colors are chosen by page index, not by dot position, so index must lie within both
        // color arrays. Each dot first gets the unselected color for that index, and only the dot
        // at index is switched to the selected color.
        int[] selectedColors = getResources().getIntArray(2130903040);
        Intrinsics.checkNotNullExpressionValue(selectedColors, "getIntArray(...)");
        int[] unselectedColors = getResources().getIntArray(2130903041);
        Intrinsics.checkNotNullExpressionValue(unselectedColors, "getIntArray(...)");

        // Reading binding before onCreate has set it throws here. The throw null after that call
        // is never reached; it only ends the path.
        ProductActivationBinding productActivationBinding = this.binding;
        if (productActivationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing the layout first keeps dots from piling up across page changes, since this runs
        // again on every page selection.
        productActivationBinding.indicatorLayout.removeAllViews();

        for (int i2 = 0; i2 < pageCount; i2++) {
            TextView textView = new TextView(this);
            // Each dot is an HTML bullet entity rendered as text, at size 35 and in the app font.
            textView.setText(HtmlCompat.fromHtml("&#8226", HtmlCompat.FROM_HTML_MODE_LEGACY));
            textView.setTextSize(35.0f);
            textView.setTypeface(ResourcesCompat.getFont(this, R.font.font));
            textView.setTextColor(unselectedColors[index]);
            Unit unit = Unit.INSTANCE;
            liquidButtons[i2] = textView;

            ProductActivationBinding productActivationBinding2 = this.binding;
            if (productActivationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            productActivationBinding2.indicatorLayout.addView(textView);
        }
        // With no images the array is empty and liquidButtons[index] would be out of bounds, so
        // the highlight is skipped; the button branches below still run. With three images and
        // index 1, the second dot gets selectedColors[1].
        if (pageCount != 0) {
            TextView textView2 = liquidButtons[index];
            if (textView2 != null) {
                textView2.setTextColor(selectedColors[index]);
            }
        }

        // 0 is View.VISIBLE and 4 is View.INVISIBLE. Each branch sets both buttons.
        if (index == 0) {
            // The branches are tested in order. With three pages, index 0 shows only next, index 1
            // shows both, and index 2 matches pageCount - 1 and shows only previous. With four
            // pages, index 2 reaches the final branch and shows both.
            ProductActivationBinding productActivationBinding3 = this.binding;
            if (productActivationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            productActivationBinding3.nextButton.setVisibility(0);
            productActivationBinding3.previousButton.setVisibility(View.INVISIBLE);
        } else if (index == 1) {
            ProductActivationBinding productActivationBinding4 = this.binding;
            if (productActivationBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            productActivationBinding4.previousButton.setVisibility(0);
            ProductActivationBinding productActivationBinding5 = this.binding;
            if (productActivationBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            productActivationBinding5.nextButton.setVisibility(0);
        } else if (index == pageCount - 1) {
            // Reached only for indexes above 1, so the last page hides next and keeps previous
            // visible.
            ProductActivationBinding productActivationBinding6 = this.binding;
            if (productActivationBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            productActivationBinding6.nextButton.setVisibility(4);
            ProductActivationBinding productActivationBinding7 = this.binding;
            if (productActivationBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            productActivationBinding7.previousButton.setVisibility(0);
        } else {
            ProductActivationBinding productActivationBinding8 = this.binding;
            if (productActivationBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            productActivationBinding8.previousButton.setVisibility(View.VISIBLE);
            productActivationBinding8.nextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Bind the views of the inflated layout, failing on the first one that is missing.
        View view = getLayoutInflater().inflate(2131558515, null, false);
        // Stays null unless every lookup below succeeds, which is what the check after the chain
        // tests.
        ProductActivationBinding inflatedBinding = null;
        // missingId is set to the next view's id just before each lookup. When a lookup returns
        // null it still names the view that failed, and the exception below reports that resource
        // name.
        int missingId = 2131361928;
        RelativeLayout actionBar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.action_bar);
        if (actionBar != null) {
            missingId = 2131361952;
            RelativeLayout activateLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.activate_layout);
            if (activateLayout != null) {
                missingId = 2131361996;
                AppCompatImageButton back = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.app_compat_image_button);
                if (back != null) {
                    missingId = 2131362034;
                    // This view and the image checked further down must exist, but neither is kept
                    // in the binding.
                    if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.click_dispatcher_view) != null) {
                        missingId = 2131362130;
                        TextView recipientName = (TextView) ViewBindings.findChildViewById(view, R.id.recipient_name);
                        if (recipientName != null) {
                            missingId = 2131362322;
                            LinearLayout indicatorLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.indicator_layout);
                            if (indicatorLayout != null) {
                                missingId = 2131362611;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.resource_id_2) != null) {
                                    missingId = 2131362625;
                                    ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.pager);
                                    if (pager != null) {
                                        missingId = 2131362894;
                                        ImageButton previousButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.previous_button);
                                        if (previousButton != null) {
                                            // The root view is cast to LinearLayout and passed
                                            // twice: once as the binding root and once as the
                                            // container field that later receives the inset
                                            // padding.
                                            LinearLayout container = (LinearLayout) view;
                                            missingId = 2131363202;
                                            TextView insurancePartnerName = (TextView) ViewBindings.findChildViewById(view, R.id.text_view3_2);
                                            if (insurancePartnerName != null) {
                                                missingId = 2131363420;
                                                ImageButton nextButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.next_button);
                                                if (nextButton != null) {
                                                    missingId = 2131363567;
                                                    TextView serviceName = (TextView) ViewBindings.findChildViewById(view, R.id.service_name);
                                                    if (serviceName != null) {
                                                        missingId = 2131363699;
                                                        TextView generalistConsultations = (TextView) ViewBindings.findChildViewById(view, R.id.generalist_consultations);
                                                        if (generalistConsultations != null) {
                                                            missingId = 2131363700;
                                                            TextView specialistConsultations = (TextView) ViewBindings.findChildViewById(view, R.id.specialist_consultations);
                                                            if (specialistConsultations != null) {
                                                                missingId = 2131363701;
                                                                TextView validity = (TextView) ViewBindings.findChildViewById(view, R.id.validity);
                                                                if (validity != null) {
                                                                    inflatedBinding = new ProductActivationBinding(container, actionBar,
                                                                            activateLayout, back, recipientName, indicatorLayout, pager,
                                                                            previousButton, container, insurancePartnerName, nextButton,
                                                                            serviceName, generalistConsultations, specialistConsultations,
                                                                            validity);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The message carries the resource name of the first
        // missing view in the chain's order.
        if (inflatedBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        this.binding = inflatedBinding;
        // Edge-to-edge drawing is enabled before the content is set. The insets listener below is
        // what keeps the content out from under the system bars.
        EdgeToEdge.enable(this);

        ProductActivationBinding productActivationBinding = this.binding;
        if (productActivationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(productActivationBinding.getRoot());

        ProductActivationBinding productActivationBinding2 = this.binding;
        if (productActivationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Edge to edge: the content is padded by the system bars' insets.
        ViewCompat.setOnApplyWindowInsetsListener(productActivationBinding2.container, (v, insets) -> {
            // On every inset pass the system bar insets become the container's padding, replacing
            // any padding set earlier. The insets are returned unconsumed.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });

        ProductActivationBinding productActivationBinding3 = this.binding;
        if (productActivationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ClickDispatcher receives this activity and a numeric selector. The pager buttons and the
        // activate layout at the end of onCreate are wired the same way, through their own
        // dispatcher classes.
        productActivationBinding3.back.setOnClickListener(new ClickDispatcher(this, 13));

        Intent intent = getIntent();
        Parcelable parcelable;
        // On API 33 and later the extra is read through IntentExtras; older versions use the
        // untyped getParcelableExtra under the key data. Either way, a missing extra fails at
        // checkNotNull before the cast.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) IntentExtras.getSubscriptionDataExtra(intent);
        } else {
            parcelable = intent.getParcelableExtra("data");
        }
        Intrinsics.checkNotNull(parcelable);
        SubscriptionData subscriptionData = (SubscriptionData) parcelable;
        this.data = subscriptionData;
        // Lowercasing with Locale.ROOT makes the check case-insensitive without locale-specific
        // rules, so INVOICE and Invoice both match. Any other type skips the whole block and
        // leaves the text fields as the layout defines them.
        String lowerCase = subscriptionData.getType().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

        if (lowerCase.equals("invoice")) {
            SubscriptionData subscriptionData2 = this.data;
            if (subscriptionData2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            // Each field walks from the invoice to its service or recipient null-safely. Only the
            // image list is required: checkNotNull throws if the invoice, its service or the list
            // is missing.
            Invoice invoice = subscriptionData2.getGenericTypes().getInvoice();
            Service service = invoice != null ? invoice.getService() : null;
            ArrayList<String> imageUrls = service != null ? service.getImageUrls() : null;
            Intrinsics.checkNotNull(imageUrls);
            this.imageUrls = imageUrls;

            ProductActivationBinding productActivationBinding4 = this.binding;
            if (productActivationBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SubscriptionData subscriptionData3 = this.data;
            if (subscriptionData3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            Invoice invoice2 = subscriptionData3.getGenericTypes().getInvoice();
            Service service1 = invoice2 != null ? invoice2.getService() : null;
            // A missing invoice, service or name passes null to setText.
            productActivationBinding4.serviceName.setText(service1 != null ? service1.getName() : null);

            ProductActivationBinding productActivationBinding5 = this.binding;
            if (productActivationBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SubscriptionData subscriptionData4 = this.data;
            if (subscriptionData4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            Invoice invoice3 = subscriptionData4.getGenericTypes().getInvoice();
            Recipient recipient = invoice3 != null ? invoice3.getRecipient() : null;
            productActivationBinding5.recipientName.setText(recipient != null ? recipient.getName() : null);

            ProductActivationBinding productActivationBinding6 = this.binding;
            if (productActivationBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // StringBuilder.append writes a null value as the text null, so a missing partner name
            // shows as /null. The same applies to the consultation counts and the validity below.
            StringBuilder sb = new StringBuilder("/");
            SubscriptionData subscriptionData5 = this.data;
            if (subscriptionData5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            Invoice invoice4 = subscriptionData5.getGenericTypes().getInvoice();
            Service service2 = invoice4 != null ? invoice4.getService() : null;
            InsurancePartner insurancePartner = service2 != null ? service2.getInsurancePartner() : null;
            productActivationBinding6.insurancePartnerName.setText(sb.append(insurancePartner != null ? insurancePartner.getName() : null));

            ProductActivationBinding productActivationBinding7 = this.binding;
            if (productActivationBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Builds a label from a string resource, then a colon and the generalist count; a
            // count of 3 gives label: 3.
            StringBuilder sb2 = new StringBuilder(getString(2131952554));
            sb2.append(": ");
            SubscriptionData subscriptionData6 = this.data;
            if (subscriptionData6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            Invoice invoice5 = subscriptionData6.getGenericTypes().getInvoice();
            Service service3 = invoice5 != null ? invoice5.getService() : null;
            sb2.append(service3 != null ? service3.getGeneralistConsultations() : null);
            productActivationBinding7.generalistConsultations.setText(sb2.toString());

            ProductActivationBinding productActivationBinding8 = this.binding;
            if (productActivationBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same layout as the generalist line, using a second string resource and the
            // specialist count.
            StringBuilder sb3 = new StringBuilder(getString(2131952556));
            sb3.append(": ");
            SubscriptionData subscriptionData7 = this.data;
            if (subscriptionData7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            Invoice invoice6 = subscriptionData7.getGenericTypes().getInvoice();
            Service service4 = invoice6 != null ? invoice6.getService() : null;
            sb3.append(service4 != null ? service4.getSpecialistConsultations() : null);
            productActivationBinding8.specialistConsultations.setText(sb3.toString());

            ProductActivationBinding productActivationBinding9 = this.binding;
            if (productActivationBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Builds =>, a label, a colon, the validity and the word days; a validity of 30 gives
            // => label: 30 days.
            StringBuilder sb4 = new StringBuilder("=> ");
            sb4.append(getString(2131953287));
            sb4.append(": ");
            SubscriptionData subscriptionData8 = this.data;
            if (subscriptionData8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            Invoice invoice7 = subscriptionData8.getGenericTypes().getInvoice();
            Service service5 = invoice7 != null ? invoice7.getService() : null;
            sb4.append(service5 != null ? service5.getValidity() : null);
            sb4.append(" days");
            productActivationBinding9.validity.setText(sb4.toString());
        }

        // For non-invoice data this is still the initial empty list.
        ArrayList<String> arrayList2 = this.imageUrls;
        Intrinsics.checkNotNullParameter(arrayList2, "images");
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter();
        // The adapter is given this same list object, not a copy, so the pager and updateIndicator
        // count the same URLs.
        imagePagerAdapter.imageUrls = arrayList2;
        this.adapter = imagePagerAdapter;

        // Dots and buttons are set for page 0 before the pager is attached. After that,
        // onPageSelected repeats this for each newly selected page.
        updateIndicator(0);
        ProductActivationBinding productActivationBinding10 = this.binding;
        if (productActivationBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImagePagerAdapter imagePagerAdapter2 = this.adapter;
        if (imagePagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        productActivationBinding10.pager.setAdapter(imagePagerAdapter2);
        ProductActivationBinding productActivationBinding11 = this.binding;
        if (productActivationBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only onPageSelected does any work; the scroll callbacks are left empty.
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrollStateChanged(int state) {
            }

            @Override
            public final void onPageSelected(int position) {
                ProductActivationActivity.this.updateIndicator(position);
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        };
        productActivationBinding11.pager.addOnPageChangeListener(listener);

        // Each dispatcher gets this activity and a numeric selector; what a click does is defined
        // in those classes.
        productActivationBinding11.previousButton.setOnClickListener(new DispatchClickListener(this, 20));
        productActivationBinding11.nextButton.setOnClickListener(new ClickDispatcher2(this, 18));
        productActivationBinding11.activateLayout.setOnClickListener(new ClickDispatcher3(this, 26));
    }

    @Override
    public final void onStart() {
        // Runs on every start, after onCreate has set binding.
        super.onStart();

        ProductActivationBinding productActivationBinding = this.binding;
        if (productActivationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout = productActivationBinding.actionBar;
        // Each binding field is checked for null before the action bar and the back button are
        // handed to changeStatusBar from BaseActivity.
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "actionBar");
        ProductActivationBinding productActivationBinding2 = this.binding;
        if (productActivationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageButton appCompatImageButton = productActivationBinding2.back;
        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "back");
        changeStatusBar(relativeLayout, appCompatImageButton);
    }
}
