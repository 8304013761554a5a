/*
 * Handles three row clicks, selected by the type argument. Type 0 opens the package detail screen
 * for a post, and type 1 shows a verified-profile dialog for a post's author. Any other type
 * passes the date-of-birth entry of an insurance form to that form adapter's listener. The
 * adapter, holder and payload fields are cast according to the type, so the constructor must
 * receive the matching objects. Types 0 and 1 find the item from the holder's adapter position at
 * click time, and they do nothing when the holder no longer has a position.
 */
package app.postlisting.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;
import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.DateInputHandler;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.FormFieldType;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormAdapter;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormEvent;

import kotlin.jvm.internal.Intrinsics;
import app.verification.VerifiedProfileFragment;
import app.verification.VerifiedProfileInfo;
import kotlin.jvm.functions.Function1;

public final class PostRowClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * This is the listing activity for types 0 and 1, and the form field definition for every
     * other type.
     */
    public final Object payload;

    public PostRowClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        this.type = i;
        this.adapter = adapter;
        this.holder = viewHolder;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PostListingActivity.PostAdapter this$0 = (PostListingActivity.PostAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RecyclerView.ViewHolder this$1 = this.holder;
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                PostListingActivity this$2 = (PostListingActivity) this.payload;
                Intrinsics.checkNotNullParameter(this$2, "this$2");
                int absoluteAdapterPosition = this$1.getAbsoluteAdapterPosition();
                // getAbsoluteAdapterPosition returns NO_POSITION (-1) when the holder is not bound
                // to a current position. Indexing items with -1 would throw, so the click is
                // dropped.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // items is read from the adapter at click time, so the click uses the row's
                // current data rather than the data it was bound with.
                Object obj = this$0.items.get(absoluteAdapterPosition);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                PostListingItem postListingItem = (PostListingItem) obj;
                Intent intent = new Intent(this$2, NewPackageDetailActivity.class);
                // Only the post id is filled in. The package detail screen receives a
                // SolbeTia built from that id alone.
                SolbeTia model = new SolbeTia();
                model.setId(postListingItem.getId());
                intent.putExtra("model", model);
                this$2.startActivity(intent);
                return;
            case 1:
                PostListingActivity.PostAdapter this$02 = (PostListingActivity.PostAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                PostListingActivity.PostAdapter.PostViewHolder this$12 = (PostListingActivity.PostAdapter.PostViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(this$12, "this$1");
                PostListingActivity this$22 = (PostListingActivity) this.payload;
                Intrinsics.checkNotNullParameter(this$22, "this$2");
                int absoluteAdapterPosition2 = this$12.getAbsoluteAdapterPosition();
                if (absoluteAdapterPosition2 == RecyclerView.NO_POSITION) {
                    return;
                }
                Object obj2 = this$02.items.get(absoluteAdapterPosition2);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                PostListingItem postListingItem2 = (PostListingItem) obj2;
                // The flag is nullable. A null value, or any value other than 1, makes the click
                // do nothing.
                Integer isIxrevioVerified = postListingItem2.getAuthor().isIxrevioVerified();
                if (isIxrevioVerified != null && isIxrevioVerified.intValue() == 1) {
                    FragmentManager supportFragmentManager = this$22.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    String name = postListingItem2.getAuthor().getName();
                    // The author's name and verified date go to the dialog as one parcelable under
                    // the key verified_profile_info.
                    VerifiedProfileInfo verifiedProfileInfo = new VerifiedProfileInfo(name, postListingItem2.getAuthor().getVerifiedDate());
                    VerifiedProfileFragment verifiedProfileFragment = new VerifiedProfileFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("verified_profile_info", verifiedProfileInfo);
                    verifiedProfileFragment.setArguments(bundle);
                    // The fragment tag is the author name followed by _verified_profile_info. For
                    // example, an author named Sam gives the tag Sam_verified_profile_info.
                    verifiedProfileFragment.show(supportFragmentManager, name.concat("_verified_profile_info"));
                    return;
                }
                return;
            default:
                // Every type other than 0 and 1 expects an InsuranceProductFormAdapter, its
                // DobViewHolder and an InsuranceProductFormField as the payload.
                InsuranceProductFormAdapter this$03 = (InsuranceProductFormAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                InsuranceProductFormAdapter.DobViewHolder this$13 = (InsuranceProductFormAdapter.DobViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(this$13, "this$1");
                // String.valueOf turns a null Editable into the text null instead of throwing, so
                // the event always carries a string.
                String inputValue = String.valueOf(this$13.binding.dobInput.getText());
                InsuranceProductFormField field = (InsuranceProductFormField) this.payload;
                // The event built from this type is passed to the adapter's listener, which is
                // invoked as a one-argument function, so that listener must hold a Function1 or
                // the cast fails.
                int inputType = field.getInputType();
                // Input type 3 maps to Date, type 4 to Time, and every other value to Text. The
                // DateInputHandler carries the field and this holder to the listener along with
                // the typed text.
                InsuranceProductFormEvent.PendingField pendingField = new InsuranceProductFormEvent.PendingField(inputValue,
                        inputType != 3
                        ? inputType != 4 ? FormFieldType.TextFieldType.INSTANCE
                        : FormFieldType.TimeFieldType.INSTANCE
                        : FormFieldType.DateFieldType.INSTANCE,
                        new DateInputHandler(field, this$13));
                ((Function1) this$03.listener).invoke(pendingField);
                return;
        }
    }
}
