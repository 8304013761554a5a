/*
 * Callback fed each ApiResult for the insurance product detail activity; every screen write goes
 * through the activity's binding field, which is read again and null-checked before each use. A
 * Success is treated as good only when its response status is 200. A good response is filled in
 * this order: impression logging, visible layouts, terms link, click listeners, banner pager with
 * tab indicator, partner info, credits, validity, content and related products. Any ApiResult that
 * is neither Error nor Success only has its progress bar hidden.
 */
package app.insurance.detail;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrevio.R;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetailResponse;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;

import app.consultation.list.ActionClickListener2;
import app.article.detail.ActionClickListener;
import app.article.detail.ImageListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callback.CallbackDispatcher;
import kotlin.collections.ArraysKt;
import app.countries.MultiClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lab.status.CaseDispatchAction;
import app.lab.status.WrappedAction;
import kotlin.Unit;
import app.listeners2.ClickDispatcher;
import logging.Logger2;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.support.LocaleHelper;
import app.ui.binding.InsuranceProductBinding;
import app.ui.callbacks3.MultiActionLambda;
import app.ui.callbacks3.MultiActivityLambda;

import java.util.ArrayList;
import com.bumptech.glide.RequestBuilder;

/**
 * Handles one API result for the insurance product detail screen. It hides the progress bar, then
 * either shows an error dialog or fills every section from the returned detail, and it always
 * returns Unit.INSTANCE.
 */
public final class DetailStateHandler extends Lambda implements Function1 {
    /**
     * Host activity that supplies the binding, strings, Glide requests, product id and the
     * related-products adapter used below.
     */
    public final InsuranceProductDetailActivity activity;

    public DetailStateHandler(InsuranceProductDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1) {
        // The argument must be an ApiResult; any other type fails this cast with
        // ClassCastException.
        final ApiResult apiState = (ApiResult) arg1;
        InsuranceProductDetailActivity host = this.activity;
        InsuranceProductBinding progressScreen = host.binding;
        // The binding must be assigned before any result is delivered, otherwise this throws the
        // uninitialized-property exception for "screen"; the following throw null is never reached
        // because that call always throws.
        if (progressScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // 8 is View.GONE, and hiding the progress bar before branching means it disappears for
        // errors, good responses and any other result alike.
        progressScreen.progressBar.setVisibility(8);
        if (apiState instanceof ApiResult.Error) {
            InsuranceProductDetailActivity errorHost = this.activity;
            // 79 is the mask of arguments left at their defaults
            CommonUtilsKt.showErrorDialog(errorHost, null, null, null, null, (Function0<Unit>) (Function0) new CaseDispatchAction(errorHost, 14), (Function0<Unit>) (Function0) new WrappedAction(host, 11), 79);
        } else if (apiState instanceof ApiResult.Success) {
            // A Success whose data is not an InsuranceProductDetailResponse fails this cast.
            InsuranceProductDetailResponse response = (InsuranceProductDetailResponse) ((ApiResult.Success) apiState).data;
            // Any status other than 200 skips all content and falls through to the error dialog in
            // the final else.
            if (response.getStatus() == 200) {
                InsuranceProductDetail detail = response.getInsuranceProductDetail();
                int id = host.productId;
                String productName = detail.getName();
                // A null product name throws here, before any analytics or UI work, so nothing on
                // screen changes in that case.
                Intrinsics.checkNotNullParameter(productName, "insuranceProductName");
                // Each delivered good response logs one impression event carrying the activity's
                // product id and the product name.
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(host);
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("name", productName);
                Unit unit = Unit.INSTANCE;
                instance.logEvent("ixrevio_products_impressions", bundle);
                InsuranceProductBinding contentScreen = host.binding;
                if (contentScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // 0 is View.VISIBLE; both content and details layouts are revealed before their
                // views are populated.
                contentScreen.contentLayout.setVisibility(0);
                InsuranceProductBinding detailsScreen = host.binding;
                if (detailsScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                detailsScreen.detailsLayout.setVisibility(0);
                String string = host.getString(2131952379);
                // The localized terms text is wrapped in a span builder so that only part of it
                // can be made clickable.
                SpannableStringBuilder span = new SpannableStringBuilder(string);
                String language = LocaleHelper.getLanguage(host);
                // Only English and French get the clickable span and the two terms click
                // listeners; for any other language this method leaves termsText untouched.
                if (ArraysKt.contains(new String[]{"en", "fr"}, language)) {
                    // Character range of the terms link inside the localized text
                    int start = language.equals("en") ? 16 : 11;
                    // Worked example: English links characters 16 to 34 and French 11 to 31, since
                    // the end index is exclusive; if the localized string is shorter than the end
                    // index, setSpan throws IndexOutOfBoundsException.
                    int end = language.equals("en") ? 35 : 32;
                    span.getSpans(start, end, URLSpan.class);
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                    // the range is not added to the link.
                    span.setSpan(new TermsClickableSpan(host, detail), start, end, 33);
                    InsuranceProductBinding termsTextScreen = host.binding;
                    if (termsTextScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    termsTextScreen.termsText.setText(span);
                    InsuranceProductBinding termsLayoutScreen = host.binding;
                    if (termsLayoutScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // The terms layout and the terms text each get their own click listener, in
                    // addition to the span inside the text.
                    ActionClickListener termsLayoutListener = new ActionClickListener(host, 10);
                    termsLayoutScreen.termsLayout.setOnClickListener(termsLayoutListener);
                    InsuranceProductBinding termsClickScreen = host.binding;
                    if (termsClickScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ClickDispatcher termsTextListener = new ClickDispatcher(host, 6);
                    termsClickScreen.termsText.setOnClickListener(termsTextListener);
                }
                InsuranceProductBinding actionScreen = host.binding;
                if (actionScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The action view listener captures both the activity and this product detail, so
                // it acts on the product that was just loaded.
                MultiClickListener actionListener = new MultiClickListener(9, host, detail);
                actionScreen.actionView.setOnClickListener(actionListener);
                InsuranceProductBinding indicatorScreen = host.binding;
                if (indicatorScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                TabLayout bannerIndicator = indicatorScreen.bannerIndicator;
                // Worked example: one banner image gives 1 < 2, so 8 (GONE); two or more give 0
                // (VISIBLE); an empty list also hides the indicator.
                int indicatorVisibility = detail.getBannerImages().size() < 2 ? 8 : 0;
                bannerIndicator.setVisibility(indicatorVisibility);
                InsuranceProductBinding pagerScreen = host.binding;
                if (pagerScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ViewPager2 bannerPager = pagerScreen.bannerPager;
                ArrayList<String> bannerImages = detail.getBannerImages();
                // Tapping a banner image calls the zoom launcher with the image's position and
                // URL.
                ImageZoomLauncher zoomLauncher = new ImageZoomLauncher(host);
                ImageListAdapter bannerAdapter = new ImageListAdapter(bannerImages, zoomLauncher);
                bannerPager.setAdapter(bannerAdapter);
                InsuranceProductBinding tabScreen = host.binding;
                if (tabScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                CallbackDispatcher tabConfigurator = new CallbackDispatcher(host, 24);
                // The mediator builds one tab per pager page; attach must come after the pager's
                // adapter is set, since TabLayoutMediator throws IllegalStateException when
                // attached to a ViewPager2 that has no adapter.
                final TabLayoutMediator mediator = new TabLayoutMediator(tabScreen.bannerIndicator, tabScreen.bannerPager, tabConfigurator);
                mediator.attach();
                InsuranceProductBinding partnerNameScreen = host.binding;
                if (partnerNameScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                partnerNameScreen.partnerNameText.setText(detail.getInsurancePartnerName());
                InsuranceProductBinding partnerSelectScreen = host.binding;
                if (partnerSelectScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                partnerSelectScreen.partnerNameText.setSelected(true);
                // The partner logo loads asynchronously through the activity's Glide requests,
                // with the placeholder drawable shown until it arrives.
                RequestBuilder logoRequest = host.getGlideRequests().load(detail.getInsurancePartnerLogo()).placeholder(R.drawable.ic_image_request);
                InsuranceProductBinding logoScreen = host.binding;
                if (logoScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                logoRequest.into(logoScreen.partnerLogo);
                InsuranceProductBinding productNameScreen = host.binding;
                if (productNameScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                productNameScreen.productNameText.setText(detail.getName());
                // A positive credit count shows the formatted count, a space and the label; a
                // count of zero or below hides the whole generalist row instead.
                if (detail.getNoOfGeneralistCredit() > 0) {
                    InsuranceProductBinding generalistScreen = host.binding;
                    if (generalistScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    String generalistText = CommonUtilsKt.formatNumber(detail.getNoOfGeneralistCredit()) + " " + host.getString(R.string.generalist_text);
                    generalistScreen.generalistCreditText.setText(generalistText);
                } else {
                    InsuranceProductBinding generalistLayoutScreen = host.binding;
                    if (generalistLayoutScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    generalistLayoutScreen.generalistCreditLayout.setVisibility(8);
                }
                // Specialist credits follow the same rule: above zero shows count and label,
                // otherwise the row is hidden.
                if (detail.getNoOfSpecialistCredit() > 0) {
                    InsuranceProductBinding specialistScreen = host.binding;
                    if (specialistScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    String specialistText = CommonUtilsKt.formatNumber(detail.getNoOfSpecialistCredit()) + " " + host.getString(R.string.specialist_text);
                    specialistScreen.specialistCreditText.setText(specialistText);
                } else {
                    InsuranceProductBinding specialistLayoutScreen = host.binding;
                    if (specialistLayoutScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    specialistLayoutScreen.specialistCreditLayout.setVisibility(8);
                }
                InsuranceProductBinding validityScreen = host.binding;
                if (validityScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                StringBuilder validityBuilder = new StringBuilder();
                // The validity line is the localized label, then ": ", then the validity value
                // exactly as the detail returns it.
                final String validityText = validityBuilder.append(host.getString(2131953288)).append(": ").append(detail.getValidity()).toString();
                validityScreen.validityText.setText(validityText);
                InsuranceProductBinding contentTextScreen = host.binding;
                if (contentTextScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                UrlClickHandler urlClickHandler = new UrlClickHandler(host);
                // The product content becomes a spannable with clickable links, and each link
                // click is handed to UrlClickHandler, which opens it through the activity.
                SpannableStringBuilder contentSpan = CommonUtilsKt.buildLinkSpannable(detail.getContent(), urlClickHandler);
                contentTextScreen.contentText.setText(contentSpan);
                // An empty related list hides only the label; the list view itself is not hidden
                // by this code.
                if (detail.getRelatedProduct().isEmpty()) {
                    InsuranceProductBinding relatedLabelScreen = host.binding;
                    if (relatedLabelScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    relatedLabelScreen.relatedProductsLabel.setVisibility(8);
                } else {
                    InsuranceProductBinding relatedListScreen = host.binding;
                    if (relatedListScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    RecyclerView relatedProductsList = relatedListScreen.relatedProductsList;
                    // The adapter is owned by the activity and reused; submitList diffs the new
                    // related products against whatever it already holds.
                    ListAdapter relatedAdapter = host.reloader;
                    relatedProductsList.setAdapter(relatedAdapter);
                    Logger2.tree.info(String.valueOf(detail.getRelatedProduct()));
                    relatedAdapter.submitList(detail.getRelatedProduct());
                }
                InsuranceProductBinding primaryScreen = host.binding;
                if (primaryScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The fully qualified name is needed because another class named
                // ActionClickListener, from app.article.detail, is already imported.
                app.consultation.list.ActionClickListener primaryListener = new app.consultation.list.ActionClickListener(9, detail, host);
                primaryScreen.primaryButton.setOnClickListener(primaryListener);
                InsuranceProductBinding secondaryScreen = host.binding;
                if (secondaryScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The secondary button listener captures the activity and the loaded detail, like
                // the action view listener.
                ActionClickListener2 secondaryListener = new ActionClickListener2(16, host, detail);
                secondaryScreen.secondaryButton.setOnClickListener(secondaryListener);
            } else {
                InsuranceProductDetailActivity failureHost = this.activity;
                // A Success with a non-200 status shows the same error dialog shape as an Error,
                // with the same mask 79, but with different callback objects.
                CommonUtilsKt.showErrorDialog(failureHost, null, null, null, null, new MultiActionLambda(failureHost, 8), new MultiActivityLambda(host, 7), 79);
            }
        }
        // Unit is returned on every path, because Function1 requires a return value.
        return Unit.INSTANCE;
    }
}
