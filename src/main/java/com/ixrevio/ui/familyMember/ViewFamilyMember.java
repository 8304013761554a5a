/*
 * Shows one family member's details, read from the launching Intent, in a data-bound form layout.
 * onCreate inflates the binding once and wires the click handler and the clear button. It then
 * reads the member and, only when its id is above DEFAULT_ID, loads a circular photo and a fixed
 * icon through Glide and writes the name, relation, birth date parts and mobile number into the
 * form's text views. The binding field is the state that every step reads, and it is filled before
 * anything else runs.
 */
package com.ixrevio.ui.familyMember;

import com.ixrevio.R;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.BaseActivity;
import app.consultation.detail.DoctorExtras;
import app.profile.ViewClickListener;
import app.ui.binding.AddressFormBinding;
import app.ui.callbacks.ClickDispatcher6;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.RequestBuilder;
import com.ixrevio.entities.FamilyMemberDetails;

public final class ViewFamilyMember extends BaseActivity {
    
    /**
     * Created in onCreate on first use and reused if already set; every view access below reads
     * through this field.
     */
    public AddressFormBinding binding;

    /**
     * Threshold for a real member: only ids strictly greater than this fill the views, so an id of
     * 0 or below leaves the form as the layout inflated it.
     */
    private static final int DEFAULT_ID = 0;

    /**
     * Handed to the binding as its click handler in onCreate; one instance lives as long as the
     * activity.
     */
    public final ViewClickListener bindingHandler = new ViewClickListener(1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Inflation happens only while binding is null, so a second pass through onCreate on the
        // same instance keeps the existing binding. The null parent and false attach flag leave
        // the root detached until setContentView adds it.
        if (binding == null) {
            AddressFormBinding it = (AddressFormBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558542, null,
                    false, null);
            // Throws a NullPointerException carrying "inflate(...)" if inflation returned null, so
            // binding is never assigned null here.
            Intrinsics.checkNotNullExpressionValue(it, "inflate(...)");
            binding = it;
        }
        AddressFormBinding it = this.binding;
        if (it != null) {
            setContentView(it.getRoot());
            AddressFormBinding it_1 = this.binding;
            if (it_1 != null) {
                AddressFormBinding addressFormBinding_1 = it_1;
                // bindingHandler becomes the layout's clickHandler variable.
                addressFormBinding_1.setClickHandler(bindingHandler);
                AddressFormBinding it_2 = this.binding;
                if (it_2 != null) {
                    AddressFormBinding addressFormBinding_2 = it_2;
                    // clearButton gets its own listener, built from this activity and the argument
                    // 14, apart from bindingHandler.
                    ClickDispatcher6 listener = new ClickDispatcher6(this, 14);
                    addressFormBinding_2.clearButton.setOnClickListener(listener);
                    
                    Intent intent = getIntent();
                    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                    
                    FamilyMemberDetails.Data data;
                    // From API 33 the member is read through DoctorExtras.getFamilyMemberData.
                    // Older versions use the untyped getParcelableExtra under the key "data", the
                    // form that is deprecated from API 33 on.
                    if (Build.VERSION.SDK_INT >= 33) {
                        data = (FamilyMemberDetails.Data) DoctorExtras.getFamilyMemberData(intent);
                    } else {
                        data = intent.getParcelableExtra("data");
                    }
                    // A missing extra is replaced by a placeholder built from the defaults (zeros and empty
                    // text), so the code below never dereferences a null data.
                    if (data == null) {
                        data = new FamilyMemberDetails.Data();
                    }
                    
                    // Example: an id of 7 fills every field below, while an id of 0 or a negative
                    // id skips the whole block, both images included.
                    if (data.getId() > DEFAULT_ID) {
                        // circleCrop makes Glide crop the member's image to a circle before it is
                        // shown in trailingIcon.
                        RequestBuilder request = getGlideRequests()
                                .load(data.getImgResId())
                                .circleCrop();
                        AddressFormBinding it_4 = this.binding;
                        if (it_4 != null) {
                            AddressFormBinding addressFormBinding_4 = it_4;
                            request.into(addressFormBinding_4.trailingIcon);
                            // leadingIcon always receives the same bundled drawable, whatever
                            // member is shown.
                            RequestBuilder request_1 = getGlideRequests()
                                    .load(R.drawable.ic_request_1);
                            AddressFormBinding it_5 = this.binding;
                            if (it_5 != null) {
                                AddressFormBinding addressFormBinding_5 = it_5;
                                request_1.into(addressFormBinding_5.leadingIcon);
                                
                                AddressFormBinding it_6 = this.binding;
                                if (it_6 != null) {
                                    AddressFormBinding addressFormBinding_6 = it_6;
                                    // The name goes into the view bound as email. The steps after
                                    // it write relation into street, birth year into city, birth
                                    // month into lastName, birth day into firstName and mobile
                                    // number into phone.
                                    TextView editText = addressFormBinding_6.email;
                                    editText.setText(data.getName());
                                    AddressFormBinding it_7 = this.binding;
                                    if (it_7 != null) {
                                        AddressFormBinding addressFormBinding_7 = it_7;
                                        TextView editText1 = addressFormBinding_7.street;
                                        editText1.setText(data.getRelation());
                                        AddressFormBinding it_8 = this.binding;
                                        if (it_8 != null) {
                                            AddressFormBinding addressFormBinding_8 = it_8;
                                            TextView editText2 = addressFormBinding_8.city;
                                            
                                            // String.valueOf adds no padding, so a birth month of
                                            // 3 shows as "3", not "03"; the same holds for year
                                            // and day.
                                            String birthYear = String.valueOf(data.getBirthYear());
                                            editText2.setText(birthYear);
                                            AddressFormBinding it_9 = this.binding;
                                            if (it_9 != null) {
                                                AddressFormBinding addressFormBinding_9 = it_9;
                                                TextView editText3 = addressFormBinding_9.lastName;
                                                
                                                String birthMonth = String.valueOf(data.getBirthMonth());
                                                editText3.setText(birthMonth);
                                                AddressFormBinding it_10 = this.binding;
                                                if (it_10 != null) {
                                                    AddressFormBinding addressFormBinding_10 = it_10;
                                                    TextView editText4 = addressFormBinding_10.firstName;
                                                    
                                                    String birthDay = String.valueOf(data.getBirthDay());
                                                    editText4.setText(birthDay);
                                                    AddressFormBinding it_11 = this.binding;
                                                    if (it_11 != null) {
                                                        AddressFormBinding addressFormBinding_11 = it_11;
                                                        TextView editText5 = addressFormBinding_11.phone;
                                                        // Last field; after this the member is fully shown
                                                        // and onCreate returns.
                                                        editText5.setText(data.getMobileNo());
                                                    } else {
                                                        // Each else branch like this runs only when binding
                                                        // is null at that point, and the Kotlin runtime then
                                                        // throws UninitializedPropertyAccessException naming
                                                        // "binding".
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
            // Outermost branch for a null binding, labelled "binding" like the nested ones.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
