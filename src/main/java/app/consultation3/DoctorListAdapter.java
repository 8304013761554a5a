/*
 * Fills a RecyclerView with doctor cards built from a list of DoctorData. onCreateViewHolder
 * inflates one card layout and gathers its child views into a DoctorItemBinding held by a
 * DoctorViewHolder. onBindViewHolder reads the doctor at a position and sets photo, name, online
 * dot, categories, rating, review count, experience and patient count, hiding sections whose
 * numbers are zero. Every bind sets each view's text and visibility explicitly, which matters
 * because holders are recycled and would otherwise keep the previous doctor's state.
 */
package app.consultation3;

import kotlin.jvm.functions.Function2;
import databinding.DoctorItemBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.faq.binding.GlideRequests;
import kotlin.text.StringsKt;
import app.support.MixedClickListener;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorListAdapter extends RecyclerView.Adapter {
    /**
     * The constructor null-checks only this argument; the list and the click handler are stored
     * without a check.
     */
    public final GlideRequests glideRequests;
    /**
     * Not final, so the backing list can be swapped; getItemCount and onBindViewHolder both read
     * it directly, so any change needs a matching RecyclerView notify call to keep rows in step.
     */
    public ArrayList<DoctorsResponse.Paging.DoctorData> doctors;
    public final Function2 itemClickListener;

    public DoctorListAdapter(GlideRequests glideRequests, ArrayList arrayList, Function2 doctorClickHandler) {
        Intrinsics.checkNotNullParameter(glideRequests, "glideRequests");
        this.glideRequests = glideRequests;
        this.doctors = arrayList;
        this.itemClickListener = doctorClickHandler;
    }

    @Override
    public final int getItemCount() {
        return this.doctors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DoctorViewHolder doctorViewHolder = (DoctorViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(doctorViewHolder, "holder");
        // The list is indexed directly, so a position past its size throws; the list must not
        // shrink without the adapter being told.
        Object obj = this.doctors.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DoctorsResponse.Paging.DoctorData doctorData = (DoctorsResponse.Paging.DoctorData) obj;
        DoctorItemBinding binding = doctorViewHolder.binding;
        Context context = binding.root.getContext();
        // dontAnimate stops Glide's fade-in so a recycled row swaps photos at once, and the
        // placeholder shows while the image loads.
        this.glideRequests.load(doctorData.getProfileImage()).dontAnimate().placeholder(R.drawable.placeholder).into(binding.profileImage);
        binding.nameText.setText(doctorData.getName());
        // Status maps to a coloured dot: 0 green, 1 dark red, 2 yellow; any other value, such as 3
        // or -1, removes the dot with GONE (8).
        int onlineStatus = doctorData.getOnlineStatus();
        CircleImageView circleImageView = binding.statusImage;
        if (onlineStatus != 0) {
            if (onlineStatus != 1) {
                if (onlineStatus != 2) {
                    circleImageView.setVisibility(8);
                } else {
                    circleImageView.setVisibility(0);
                    circleImageView.setImageResource(R.color.yellow);
                }
            } else {
                circleImageView.setVisibility(0);
                circleImageView.setImageResource(R.color.status_red_dark);
            }
        } else {
            circleImageView.setVisibility(0);
            circleImageView.setImageResource(R.color.status_green);
        }
        // The not_available text is read from the row's own context, so it follows the current
        // locale, and is passed to categories() with the doctor's data.
        String string = context.getString(R.string.not_available);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        binding.categoryText.setText(doctorData.categories(string));
        String ratingsStr = doctorData.ratingsStr();
        int reviews = doctorData.getReviews();
        int consultedCount = doctorData.getConsultedCount();
        int experience = doctorData.getExperience();
        Double doubleOrNull = StringsKt.toDoubleOrNull(ratingsStr);
        double doubleValue = doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0;
        View view = binding.ratingLayout;
        AppCompatTextView view2 = binding.reviewsText;
        // Rating and reviews use INVISIBLE (4), not GONE, so the card keeps its height; they show
        // only for a non-zero rating with at least one review, so rating 4.5 with 0 reviews stays
        // hidden.
        if (doubleValue == 0.0 || reviews == 0) {
            view.setVisibility(4);
            view2.setVisibility(4);
        } else {
            view.setVisibility(0);
            view2.setVisibility(0);
        }
        this.glideRequests.load(R.drawable.ic_image_request_builder).into(binding.iconView);
        // The raw string is displayed rather than the parsed double, so "4.50" stays "4.50".
        binding.ratingText.setText(ratingsStr);
        // Review wording: 0 uses the singular format with "No", 1 the singular format with "1",
        // and any other count the plural format, so 7 fills doctors_reviews with "7".
        if (reviews != 0) {
            if (reviews != 1) {
                view2.setText(context.getString(R.string.doctors_reviews, new Object[]{String.valueOf(reviews)}));
            } else {
                view2.setText(context.getString(R.string.doctor_review, new Object[]{String.valueOf(reviews)}));
            }
        } else {
            view2.setText(context.getString(R.string.doctor_review, new Object[]{"No"}));
        }
        View view3 = binding.statsLayout;
        // The stats block hides only when both numbers are zero; one non-zero value keeps it, as
        // with experience 5 and 0 consulted.
        if (experience == 0 && consultedCount == 0) {
            view3.setVisibility(4);
        } else {
            view3.setVisibility(0);
        }
        View view4 = binding.consultedLayout;
        if (consultedCount == 0) {
            view4.setVisibility(4);
        } else {
            view4.setVisibility(0);
        }
        View view5 = binding.experienceSpace;
        View view6 = binding.experienceLayout;
        // Zero experience collapses its block and spacer with GONE so the other stat closes the
        // gap; the text is still set, "Nil" for 0 or "5 Yrs" for 5.
        if (experience == 0) {
            view6.setVisibility(8);
            view5.setVisibility(8);
        } else {
            view6.setVisibility(0);
            view5.setVisibility(0);
        }
        binding.experienceText.setText(experience == 0 ? "Nil" : (experience + " Yrs"));
        View view7 = binding.consultedSpace;
        // These GONE/VISIBLE settings run after the INVISIBLE/VISIBLE ones above, so for
        // consultedCount 0 the consulted block ends up GONE together with its spacer.
        if (consultedCount == 0) {
            view4.setVisibility(8);
            view7.setVisibility(8);
        } else {
            view4.setVisibility(0);
            view7.setVisibility(0);
        }
        // Count text: 120 becomes "120+", 0 becomes "No".
        binding.consultedText.setText(consultedCount != 0 ? (consultedCount + "+") : "No");
        // The singular label is used only for exactly one patient; 0 and 2 or more both get the
        // plural.
        binding.patientsLabel.setText(context.getString(consultedCount == 1 ? R.string.patient : R.string.patients));
        View view8 = binding.itemLayout;
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // doctor; it receives the holder and this adapter rather than a fixed position.
        MixedClickListener mixedClickListener = new MixedClickListener(16, doctorViewHolder, this);
        view8.setOnClickListener(mixedClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        DoctorItemBinding doctorItemBinding;
        // Inflated against the parent for correct layout params but not attached, since
        // RecyclerView attaches the row itself; the view type argument is never read, so every row
        // uses this one layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.doctor_item_binding, viewGroup, false);
        // i2 is updated before each lookup, so when a required child is missing the exception at
        // the end names that id; ids are checked in this order and the first absent one stops the
        // chain.
        int i2 = R.id.center;
        // Some children, this one included, are only checked for presence and are not passed into
        // the binding.
        if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.center)) != null) {
            i2 = R.id.centerBar;
            if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.centerBar)) != null) {
                i2 = R.id.diagnosisImageView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.diagnosisImageView);
                if (appCompatImageView != null) {
                    i2 = R.id.img_dr;
                    CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.img_dr);
                    if (circleImageView != null) {
                        i2 = R.id.img_dr_status;
                        CircleImageView circleImageView2 = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.img_dr_status);
                        if (circleImageView2 != null) {
                            i2 = R.id.txt_dr_name;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_dr_name);
                            if (appCompatTextView != null) {
                                i2 = R.id.txt_dr_name_old;
                                if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.txt_dr_name_old)) != null) {
                                    i2 = R.id.txt_dr_ratings;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.txt_dr_ratings);
                                    if (linearLayout != null) {
                                        i2 = R.id.txt_dr_years_lyt;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_lyt);
                                        if (linearLayout2 != null) {
                                            i2 = R.id.txt_dr_years_lyt_patients;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_lyt_patients);
                                            if (linearLayout3 != null) {
                                                i2 = R.id.txt_dr_years_lyt_z;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_lyt_z);
                                                if (constraintLayout != null) {
                                                    i2 = R.id.txt_dr_years_lyt_zz;
                                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_lyt_zz);
                                                    if (materialCardView != null) {
                                                        i2 = R.id.txt_dr_years_lyt_zzz;
                                                        if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_lyt_zzz)) != null) {
                                                            i2 = R.id.txt_dr_years_lyt_zzzz;
                                                            Space space = (Space) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_lyt_zzzz);
                                                            if (space != null) {
                                                                i2 = R.id.txt_dr_years_lyt_zzzzz;
                                                                Space space2 = (Space) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_lyt_zzzzz);
                                                                if (space2 != null) {
                                                                    i2 = R.id.txt_dr_years_z_Y;
                                                                    if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_z_Y)) != null) {
                                                                        i2 = R.id.txt_dr_years_z_catagory;
                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_z_catagory);
                                                                        if (appCompatTextView2 != null) {
                                                                            i2 = R.id.txt_dr_years_z_feedbacks_icon;
                                                                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_z_feedbacks_icon);
                                                                            if (materialTextView != null) {
                                                                                i2 = R.id.txt_dr_years_z_feedbacks_text;
                                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_z_feedbacks_text);
                                                                                if (appCompatTextView3 != null) {
                                                                                    i2 = R.id.txt_dr_years_z_feedbacks_text_patients;
                                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_z_feedbacks_text_patients);
                                                                                    if (appCompatTextView4 != null) {
                                                                                        i2 = R.id.txt_dr_years_z_feedbacks_text_patients_lbl;
                                                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_z_feedbacks_text_patients_lbl);
                                                                                        if (appCompatTextView5 != null) {
                                                                                            i2 = R.id.txt_dr_years_z_feedbacks_text_z;
                                                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_dr_years_z_feedbacks_text_z);
                                                                                            if (appCompatTextView6 != null) {
                                                                                                // The root is cast to MaterialCardView, so the
                                                                                                // layout's top element must be one.
                                                                                                doctorItemBinding = new DoctorItemBinding((MaterialCardView) inflate, appCompatImageView, circleImageView, circleImageView2, appCompatTextView, linearLayout, linearLayout2, linearLayout3, constraintLayout, materialCardView, space, space2, appCompatTextView2, materialTextView, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
                                                                                                return new DoctorViewHolder(doctorItemBinding);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i2 into the id's
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; it holds the
     * binding so binds reach views without searching the tree.
     */
    public final class DoctorViewHolder extends RecyclerView.ViewHolder {
        public final DoctorItemBinding binding;

        public DoctorViewHolder(DoctorItemBinding doctorItemBinding) {
            super(doctorItemBinding.root);
            this.binding = doctorItemBinding;
        }
    }
}
