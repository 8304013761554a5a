/*
 * Renders the package detail screen from a details API result. It first hides the progress bar,
 * then either shows an error message, shows the server message for any status other than 200, or
 * fills every view from the SolbeTiaDetails. Filling the screen logs an analytics impression,
 * loads the image with Glide, wires click handlers, sets texts, visibilities and the lab list, and
 * sets up the mobile lab switch with PackageToggleListener. Each view is reached through the
 * activity's binding field, which is read again and checked before every use.
 */
package app.solbetia;

import android.os.Bundle;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.lab.status.ClickListener;
import app.patientprofile.ClickDispatcher;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.support.ItemClickListener;
import app.ui.binding.NewPackageDetailBinding;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.solbeTiaDetails.SolbeTiaDetails;
import com.ixrevio.entities.solbeTia.solbeTiaDetails.SolbeTiaDetailsResponse;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PackageDetailsHandler extends Lambda implements Function1 {
    public final NewPackageDetailActivity activity;

    public PackageDetailsHandler(NewPackageDetailActivity newPackageDetailActivity) {
        super(1);
        this.activity = newPackageDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // An ApiResult that is neither Error nor Success only hides the progress bar.
        ApiResult apiResult = (ApiResult) obj;
        NewPackageDetailActivity newPackageDetailActivity = this.activity;
        NewPackageDetailBinding newPackageDetailBinding = newPackageDetailActivity.binding;
        // The activity's binding is assigned after construction; reading it while still null
        // throws an UninitializedPropertyAccessException naming screen, and the same check guards
        // every later read below.
        if (newPackageDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // Hidden before branching, so that errors and successes both clear the spinner.
        newPackageDetailBinding.progressBar.setVisibility(8);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(newPackageDetailActivity, ((ApiResult.Error) apiResult).value, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            SolbeTiaDetailsResponse solbeTiaDetailsResponse = (SolbeTiaDetailsResponse) ((ApiResult.Success) apiResult).value;
            // A Success result can still carry a failing status; any value other than 200 shows
            // the response's message instead of filling the screen.
            if (solbeTiaDetailsResponse.getStatus() == 200) {
                SolbeTiaDetails solbeTiaDetails = solbeTiaDetailsResponse.getSolbeTiaDetails();
                int id = solbeTiaDetails.getId();
                String name = solbeTiaDetails.getName();
                // Throws if the name is null, before the impression is logged or any view is
                // touched.
                Intrinsics.checkNotNullParameter(name, "solbeTiaName");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(newPackageDetailActivity);
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("name", name);
                Unit unit = Unit.INSTANCE;
                // One impression event per successful load, carrying the package id and name.
                firebaseAnalytics.logEvent("ixrevio_packages_impressions", bundle);
                // The drawable is shown while the image loads.
                RequestBuilder requestBuilder = newPackageDetailActivity.getGlideRequests().load(solbeTiaDetails.getProfileImages()).placeholder(R.drawable.ic_image_request);
                NewPackageDetailBinding newPackageDetailBinding2 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // into() starts the load into imageView; a later load into the same view replaces
                // it.
                requestBuilder.into(newPackageDetailBinding2.imageView);
                NewPackageDetailBinding newPackageDetailBinding3 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The image and action button handlers are built around the activity and this
                // details object, so they act on the package just loaded.
                newPackageDetailBinding3.imageView.setOnClickListener(new ItemClickListener(10, newPackageDetailActivity, solbeTiaDetails));
                NewPackageDetailBinding newPackageDetailBinding4 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                newPackageDetailBinding4.actionButton.setOnClickListener(new ClickDispatcher(8, solbeTiaDetails, newPackageDetailActivity));
                NewPackageDetailBinding newPackageDetailBinding5 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                newPackageDetailBinding5.titleText.setText(solbeTiaDetails.getName());
                NewPackageDetailBinding newPackageDetailBinding6 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Details arrive as HTML; links in them are made clickable and routed to
                // UrlClickHandler, which opens them with the activity.
                newPackageDetailBinding6.detailsText.setText(CommonUtilsKt.htmlToLinkifiedText(solbeTiaDetails.getDetails(), new UrlClickHandler(newPackageDetailActivity)));
                NewPackageDetailBinding newPackageDetailBinding7 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Price is a float, so price 500 with currency USD reads "500.0 USD";
                // PackageToggleListener rewrites this text whenever the mobile lab switch changes.
                newPackageDetailBinding7.priceText.setText(solbeTiaDetails.getPrice() + " " + solbeTiaDetails.getCurrency());
                Integer numParseIntOrNull = StringsKt.toIntOrNull(solbeTiaDetails.getGeneralistConsultations());
                NewPackageDetailBinding newPackageDetailBinding8 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Shown for a positive count, or for any non-blank non-numeric text
                newPackageDetailBinding8.generalistView.setVisibility((numParseIntOrNull == null ? !StringsKt.isBlank(solbeTiaDetails.getGeneralistConsultations()) : numParseIntOrNull.intValue() > 0) ? 0 : 8);
                // Same rule as the generalist row: "3" shows the row, "0" or "" hides it, and
                // non-numeric, non-blank text such as "Unlimited" shows it.
                Integer numParseIntOrNull2 = StringsKt.toIntOrNull(solbeTiaDetails.getSpecialistConsultations());
                NewPackageDetailBinding newPackageDetailBinding9 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                newPackageDetailBinding9.specialistView.setVisibility((numParseIntOrNull2 == null ? !StringsKt.isBlank(solbeTiaDetails.getSpecialistConsultations()) : numParseIntOrNull2.intValue() > 0) ? 0 : 8);
                NewPackageDetailBinding newPackageDetailBinding10 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Shown as a string-resource label, a colon and the validity value as received.
                newPackageDetailBinding10.validityText.setText(newPackageDetailActivity.getString(2131953288) + ": " + solbeTiaDetails.getValidity());
                NewPackageDetailBinding newPackageDetailBinding11 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The labs section and its title below are hidden together when the list is empty;
                // the adapter receives the list either way, so an empty list also clears old rows.
                newPackageDetailBinding11.labsContainer.setVisibility(!solbeTiaDetails.getLabs().isEmpty() ? 0 : 8);
                newPackageDetailActivity.adapter.submitList(solbeTiaDetails.getLabs());
                NewPackageDetailBinding newPackageDetailBinding12 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                newPackageDetailBinding12.viewAllButton.setOnClickListener(new ClickListener(5, newPackageDetailActivity, solbeTiaDetails));
                // color is the active colour for the switch and the fee text, color2 is the
                // inactive colour passed to PackageToggleListener, and color3 is the fee text
                // colour when the lab is not free.
                int color = ContextCompat.getColor(newPackageDetailActivity, 2131099682);
                int color2 = ContextCompat.getColor(newPackageDetailActivity, 2131099865);
                int color3 = ContextCompat.getColor(newPackageDetailActivity, 2131099707);
                NewPackageDetailBinding newPackageDetailBinding13 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Follows the same rule as labsContainer above.
                newPackageDetailBinding13.labsTitle.setVisibility(!solbeTiaDetails.getLabs().isEmpty() ? 0 : 8);
                NewPackageDetailBinding newPackageDetailBinding14 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // This binding is held across the branch and receives the fee text at the end;
                // string starts empty and each branch sets it.
                String string = "";
                // When getFreeMobileLab() is 1, the switch is hidden but set on, and the fee text
                // takes the active colour and a string resource instead of an amount. Any other
                // value shows the switch off, strikes the fee through in color3, and shows the fee
                // amount with the currency.
                if (solbeTiaDetails.getFreeMobileLab() == 1) {
                    NewPackageDetailBinding newPackageDetailBinding15 = newPackageDetailActivity.binding;
                    if (newPackageDetailBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    newPackageDetailBinding15.labSwitch.setVisibility(8);
                    NewPackageDetailBinding newPackageDetailBinding16 = newPackageDetailActivity.binding;
                    if (newPackageDetailBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    newPackageDetailBinding16.labSwitch.setOn(true);
                    NewPackageDetailBinding newPackageDetailBinding17 = newPackageDetailActivity.binding;
                    if (newPackageDetailBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    newPackageDetailBinding17.mobileLabFeesText.setTextColor(color);
                    string = newPackageDetailActivity.getString(2131952328);
                } else {
                    NewPackageDetailBinding newPackageDetailBinding18 = newPackageDetailActivity.binding;
                    if (newPackageDetailBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    newPackageDetailBinding18.labSwitch.setVisibility(0);
                    NewPackageDetailBinding newPackageDetailBinding19 = newPackageDetailActivity.binding;
                    if (newPackageDetailBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    newPackageDetailBinding19.labSwitch.setOn(false);
                    NewPackageDetailBinding newPackageDetailBinding20 = newPackageDetailActivity.binding;
                    if (newPackageDetailBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    newPackageDetailBinding20.mobileLabFeesText.setTextColor(color3);
                    NewPackageDetailBinding newPackageDetailBinding21 = newPackageDetailActivity.binding;
                    if (newPackageDetailBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    TextView textView = newPackageDetailBinding21.mobileLabFeesText;
                    // Bit 16 is Paint.STRIKE_THRU_TEXT_FLAG; OR-ing it keeps the other paint
                    // flags, and PackageToggleListener clears it again when the switch is turned
                    // on.
                    textView.setPaintFlags(textView.getPaintFlags() | 16);
                    string = solbeTiaDetails.getMobileLabFees() + " " + solbeTiaDetails.getCurrency();
                }
                newPackageDetailBinding14.mobileLabFeesText.setText(string);
                NewPackageDetailBinding newPackageDetailBinding22 = newPackageDetailActivity.binding;
                if (newPackageDetailBinding22 != null) {
                    // The listener is attached after the switch's initial on/off state is set
                    // above. It receives both colours and the details so that it can restyle the
                    // fee and rebuild priceText on each toggle.
                    newPackageDetailBinding22.labSwitch.setOnToggledListener(new PackageToggleListener(newPackageDetailActivity, color, solbeTiaDetails, color2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            } else {
                CommonUtilsKt.showMessage(newPackageDetailActivity, solbeTiaDetailsResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
