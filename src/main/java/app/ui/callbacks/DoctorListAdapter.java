/*
 * Feeds a RecyclerView with doctor rows drawn from a shared, growable list, where an entry whose
 * name is "loading" stands for a progress row rather than a doctor. getItemViewType marks those
 * entries as type 2. onCreateViewHolder builds either a LoadingViewHolder or a DoctorViewHolder
 * around a ProfileCardBinding2, and onBindViewHolder fills only the doctor cards. Binding a card
 * sets its photo, name, licence, status tint, online ripple, categories, rating card, review
 * wording, consultation and experience counts, and a click listener on containerEnd. The list
 * object is kept as passed in; DoctorListUpdater appends pages to it and reports the inserted
 * range.
 */
package app.ui.callbacks;

import app.chat.MultiTypeHolder;
import app.faq.binding.GlideRequests;
import app.ui.binding.ProfileCardBinding2;


import logging.Logger2;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Checked as non-null in the constructor. It loads the avatar and the badge for every doctor
	 * row.
	 */
	public final GlideRequests glideRequests;
	/**
	 * Stored exactly as passed in, and appended to directly by DoctorListUpdater. Any change to it
	 * must be followed by a matching notify call, or RecyclerView's counts drift from
	 * getItemCount.
	 */
	public final ArrayList<DoctorsResponse.Paging.DoctorData> doctors;
	/** Receives the clicked row's position and doctor; the search screens hand in their own handler. */
	public final Function2 listener;

	public final class DoctorViewHolder extends RecyclerView.ViewHolder {
		public final ProfileCardBinding2 binding;

		public DoctorViewHolder(ProfileCardBinding2 profileCardBinding) {
			super(profileCardBinding.rootCard);
			this.binding = profileCardBinding;
		}
	}

	/**
	 * Holds nothing of its own, because onBindViewHolder binds no data to loading rows.
	 */
	public final class LoadingViewHolder extends RecyclerView.ViewHolder {
		public LoadingViewHolder(View view) {
			super(view);
		}
	}

	/**
	 * Only the Glide requests are null-checked here. A null list fails later, at the first
	 * getItemCount.
	 */
	public DoctorListAdapter(GlideRequests glideRequestManager, ArrayList arrayList, Function2 doctorClickHandler) {
		Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequests");
		this.glideRequests = glideRequestManager;
		this.doctors = arrayList;
		this.listener = doctorClickHandler;
	}

	@Override // RecyclerView.Adapter
	public final int getItemCount() {
		return this.doctors.size();
	}

	@Override // RecyclerView.Adapter
	public final int getItemViewType(int position) {
		// areEqual treats a null name as not equal, so an entry with a null name becomes an
		// ordinary doctor row of type 1.
		return Intrinsics.areEqual(this.doctors.get(position).getName(), "loading") ? 2 : 1;
	}

	@Override // RecyclerView.Adapter
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		Object obj = this.doctors.get(position);
		Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
		DoctorsResponse.Paging.DoctorData doctorData = (DoctorsResponse.Paging.DoctorData) obj;
		if (holder instanceof DoctorViewHolder) {
			DoctorViewHolder doctorViewHolder = (DoctorViewHolder) holder;
			ProfileCardBinding2 profileCardBinding = doctorViewHolder.binding;
			Context context = profileCardBinding.rootCard.getContext();
			// The placeholder shows until the profile image arrives, and dontAnimate turns off
			// Glide's transition when it replaces the placeholder.
			this.glideRequests.load(doctorData.getProfileImage()).dontAnimate().placeholder(2131231607).into(profileCardBinding.avatar);
			profileCardBinding.footerText.setText(doctorData.getName());
			MaterialTextView materialTextView = profileCardBinding.valueTertiary;
			String licenceNumber = doctorData.getLicenceNumber();
			// A null or blank licence hides the line. The text below is still built, and it would
			// end in "null" if the licence were null.
			materialTextView.setVisibility((licenceNumber == null || StringsKt.isBlank(licenceNumber)) ? 8 : 0);
			StringBuilder sb = new StringBuilder();
			sb.append(context.getString(2131952500));
			sb.append(' ');
			sb.append(doctorData.getLicenceNumber());
			materialTextView.setText(sb.toString());
			String statusColor = doctorData.getStatusColor();
			// A blank status colour becomes fully transparent "#00000000", so no tint shows. A
			// non-blank value that Color.parseColor cannot read throws IllegalArgumentException
			// during binding.
			ColorStateList colorStateListValueOf = ColorStateList.valueOf(Color.parseColor(StringsKt.isBlank(statusColor) ? "#00000000" : statusColor));
			profileCardBinding.iconEnd.setImageTintList(colorStateListValueOf);
			StringBuilder sb2 = new StringBuilder("Doctor: ");
			sb2.append((Object) doctorData.getName());
			sb2.append(", online status: ");
			sb2.append(doctorData.getOnlineStatus());
			Logger2.tree.info(sb2.toString());
			// status 2 animates the ripple, any other status stops it
			if (doctorData.getOnlineStatus() == 2) {
				profileCardBinding.rippleButton.startAnimation();
			} else {
				profileCardBinding.rippleButton.stopAnimation();
			}
			this.glideRequests.load(2131231325).dontAnimate().into(profileCardBinding.badge);
			String string = context.getString(2131952337);
			Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
			String strCategories = doctorData.categories(string);
			profileCardBinding.valueSecondary.setText(strCategories);
			String ratings = doctorData.getRatings();
			int reviews = doctorData.getReviews();
			int consultedCount = doctorData.getConsultedCount();
			int experience = doctorData.getExperience();
			// Ratings text that does not parse counts as 0.0. For example, "4.5" gives 4.5, while
			// "" or "n/a" gives 0.0.
			Double parsedRating = StringsKt.toDoubleOrNull(ratings);
			double ratingValue = parsedRating != null ? parsedRating.doubleValue() : 0.0d;
			View view = profileCardBinding.secondaryCard;
			// The rating card needs both a positive rating and at least one review. For example,
			// "4.5" with 0 reviews stays hidden.
			if (ratingValue <= 0.0d || reviews <= 0) {
				view.setVisibility(8);
			} else {
				view.setVisibility(0);
			}
			profileCardBinding.icon.setImageResource(2131231864);
			// Shows the raw ratings text, not the parsed number.
			profileCardBinding.valuePrimary.setText(ratings);
			TextView textView = profileCardBinding.labelSecondary;
			// Zero reviews uses the same format string as one review, with "No" in place of the
			// count. Any other count, negatives included, uses the second format string.
			if (reviews == 0) {
				textView.setText(context.getString(2131952075, "No"));
			} else if (reviews != 1) {
				textView.setText(context.getString(2131953025, String.valueOf(reviews)));
			} else {
				textView.setText(context.getString(2131952075, String.valueOf(reviews)));
			}
			View view2 = profileCardBinding.containerStart;
			// containerStart is set again in the block below together with spacerTop, under the
			// same condition, so that later block decides its final state.
			if (consultedCount == 0) {
				view2.setVisibility(8);
			} else {
				view2.setVisibility(0);
			}
			View view3 = profileCardBinding.spacerBottom;
			View view4 = profileCardBinding.containerCenter;
			if (experience == 0) {
				view4.setVisibility(8);
				view3.setVisibility(8);
			} else {
				view4.setVisibility(0);
				view3.setVisibility(0);
			}
			// Zero experience shows "Nil". Otherwise, 5 shows "5 ans" in a French locale and "5
			// Yrs" in English, and any other language leaves "5 " with a trailing space.
			String strValueOf = experience == 0 ? "Nil" : (experience + " " + (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "fr") ? "ans" : Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en") ? "Yrs" : ""));
			profileCardBinding.labelTertiary.setText(strValueOf);
			View view5 = profileCardBinding.spacerTop;
			if (consultedCount == 0) {
				view2.setVisibility(8);
				view5.setVisibility(8);
			} else {
				view2.setVisibility(0);
				view5.setVisibility(0);
			}
			// A consultation count of 12 shows "12+", and 0 shows "No".
			String consultedCount2 = consultedCount != 0 ? consultedCount + "+" : "No";
			profileCardBinding.labelPrimary.setText(consultedCount2);
			// The first string resource is used only when the count is exactly 1; every other
			// count uses the second.
			profileCardBinding.title.setText(context.getString(consultedCount == 1 ? 2131951994 : 2131951981));
			// A new listener is set on every bind and replaces the one left on the recycled card.
			// It is given the holder and this adapter.
			profileCardBinding.containerEnd.setOnClickListener(new ClickDispatcher5(0, doctorViewHolder, this));
		} else {
			// Loading rows are left exactly as inflated; nothing is bound to them.
			boolean isLoading = holder instanceof LoadingViewHolder;
		}
	}

	@Override // RecyclerView.Adapter
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
		ProfileCardBinding2.inflate(layoutInflaterFrom, viewGroup);
		// View type 1 and any unexpected type get a doctor card. Type 2 gets a LoadingViewHolder
		// wrapped around the RelativeLayout held in MultiTypeHolder's value.
		return viewType != 1 ? viewType != 2 ? new DoctorViewHolder(ProfileCardBinding2.inflate(layoutInflaterFrom, viewGroup)) : new LoadingViewHolder((RelativeLayout) MultiTypeHolder.inflate(layoutInflaterFrom, viewGroup).value) : new DoctorViewHolder(ProfileCardBinding2.inflate(layoutInflaterFrom, viewGroup));
	}
}
