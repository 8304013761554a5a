/*
 * Handles clicks on the insurance product form screen in two ways chosen by action: 0 validates
 * every open field group and submits the purchase form, and any other value opens or closes the
 * optional section. Submission builds a multipart request from the activity's field lists, its
 * family members adapter, selectedId and the app's user id, then observes the result on the
 * activity. Both branches share the activity's state: isSuccess decides whether optional fields
 * are validated, sent and shown, and hasSectionFields does the same for extraFields. Closing the
 * toggle clears optional answers, so reopening the section starts from empty input.
 */
package app.insurance.form;

import kotlin.jvm.internal.Intrinsics;

import app.support.CommonUtilsKt;
import app.support.UnknownInputTypeException;
import app.support.UnknownTypeException;

import logging.Logger2;

import okhttp3.MediaType;
import okhttp3.RequestBody;


import app.faq.binding.GlideRequests;

import app.ui.binding.InsuranceFormBinding;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.ixrevio.R;
import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.Option;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.LiveDataObserverWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import okhttp3.MultipartBody;
import kotlin.collections.CollectionsKt;

public final class FormActionListener implements View.OnClickListener {

    /**
     * 0 selects validate-and-submit; any other value selects the optional-section toggle.
     */
    public final int action;
    public final InsuranceProductFormActivity activity;

    public FormActionListener(InsuranceProductFormActivity activity,  int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Validation runs in a fixed order: required fields, then optional fields while
            // isSuccess, then secondary fields while hasSectionFields. It stops at the first
            // failing field.
            case 0:
                InsuranceProductFormActivity this$0 = activity;
                int i = InsuranceProductFormActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Starts false and only the required loop sets it. With an empty requiredFields
                // list, every path therefore ends in a message (the family-minimum one or the
                // required-fields one), and nothing is submitted.
                boolean isValid = false;
                for (InsuranceProductFormField next : this$0.requiredFields) {
                    try {
                        // validData() reports whether this field's answer passes; a thrown error
                        // is turned into a false result, so the loop treats it as an invalid
                        // field.
                        isValid = next.validData();
                    } catch (UnknownInputTypeException unused) {
                        // Each exception type gets its own numbered support message: 3 for an
                        // unknown input type, 1 for an unknown type and -1 for anything else. The
                        // !isValid check below then shows the required-fields message as well, so
                        // two messages appear in a row.
                        CommonUtilsKt.showMessage(this$0, "Unknown Error:(3) Please contact Healix Support", true, true);
                        isValid = false;
                    } catch (UnknownTypeException unused2) {
                        CommonUtilsKt.showMessage(this$0, "Unknown Error:(1) Please contact Healix Support", true, true);
                        isValid = false;
                    } catch (Exception unused3) {
                        CommonUtilsKt.showMessage(this$0, "Unknown Error:(-1) Please contact Healix Support", true, true);
                        isValid = false;
                    }
                    if (!isValid) {
                        Logger2.tree.info("valid: " + isValid);
                        String string = this$0.getString(R.string.please_enter_all_the_required_fields);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showMessage(this$0, string, true, true);
                        return;
                    }
                }
                // Carries the required-fields result into the optional and extra checks; each
                // later loop overwrites it field by field.
                boolean isValid2 = isValid;
                if (this$0.isSuccess) {
                    // This guard can only fire when requiredFields was empty, because a failing
                    // required field has already returned above.
                    if (!isValid2) {
                        String string2 = this$0.getString(R.string.please_enter_all_the_required_fields);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        CommonUtilsKt.showMessage(this$0, string2, true, true);
                        return;
                    }
                    Iterator<InsuranceProductFormField> it = this$0.optionalFields.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        try {
                            isValid2 = it.next().validData();
                        } catch (UnknownInputTypeException unused4) {
                            String string3 = this$0.getString(R.string.please_enter_all_the_required_optional_fields);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            CommonUtilsKt.showMessage(this$0, string3, true, true);
                            isValid2 = false;
                        } catch (UnknownTypeException unused5) {
                            String string4 = this$0.getString(R.string.please_enter_all_the_optional_fields);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            CommonUtilsKt.showMessage(this$0, string4, true, true);
                            isValid2 = false;
                        } catch (Exception unused6) {
                            String string5 = this$0.getString(R.string.please_enter_all_the_optional_fields);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            CommonUtilsKt.showMessage(this$0, string5, true, true);
                            isValid2 = false;
                        }
                        if (!isValid2) {
                            String string6 = this$0.getString(R.string.please_enter_all_the_required_fields);
                            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                            CommonUtilsKt.showMessage(this$0, string6, true, true);
                            return;
                        }
                    }
                }
                // Secondary fields are checked the same way, and only while hasSectionFields.
                if (this$0.hasSectionFields) {
                    if (!isValid2) {
                        String string7 = this$0.getString(R.string.please_enter_all_the_required_fields);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        CommonUtilsKt.showMessage(this$0, string7, true, true);
                        return;
                    }
                    Iterator<InsuranceProductFormField> it2 = this$0.extraFields.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        try {
                            isValid2 = it2.next().validData();
                        } catch (UnknownInputTypeException unused7) {
                            String string8 = this$0.getString(R.string.please_enter_all_the_required_optional_fields);
                            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                            CommonUtilsKt.showMessage(this$0, string8, true, true);
                            isValid2 = false;
                        } catch (UnknownTypeException unused8) {
                            String string9 = this$0.getString(R.string.please_enter_all_the_optional_fields);
                            Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                            CommonUtilsKt.showMessage(this$0, string9, true, true);
                            isValid2 = false;
                        } catch (Exception unused9) {
                            String string10 = this$0.getString(R.string.please_enter_all_the_optional_fields);
                            Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                            CommonUtilsKt.showMessage(this$0, string10, true, true);
                            isValid2 = false;
                        }
                        if (!isValid2) {
                            String string11 = this$0.getString(R.string.please_enter_all_the_required_fields);
                            Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                            CommonUtilsKt.showMessage(this$0, string11, true, true);
                            return;
                        }
                    }
                }
                // insuranceProduct and membersAdapter are lateinit on the activity; reading either
                // one before the screen has set it throws here.
                InsuranceProductDetail insuranceProductDetail = this$0.insuranceProduct;
                if (insuranceProductDetail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("insuranceProduct");
                    throw null;
                }
                int minFamilyMembers = insuranceProductDetail.getMinFamilyMembers();
                FamilyMembersAdapter membersAdapter = this$0.membersAdapter;
                if (membersAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("membersAdapter");
                    throw null;
                }
                // The family minimum is checked before isValid2. For example, a product with
                // getMinFamilyMembers() 2 and one entry in membersAdapter.members shows the
                // minimum message even when every field passed.
                if (minFamilyMembers > membersAdapter.members.size()) {
                    InsuranceProductDetail insuranceProductDetail2 = this$0.insuranceProduct;
                    if (insuranceProductDetail2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("insuranceProduct");
                        throw null;
                    }
                    String string12 = this$0.getString(R.string.please_select_min_num_of_family_members, Integer.valueOf(insuranceProductDetail2.getMinFamilyMembers()));
                    Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                    CommonUtilsKt.showMessage(this$0, string12, true, true);
                } else if (isValid2) {
                    // Shows the activity's loading state before the request is started; nothing in
                    // this method hides it again.
                    CommonUtilsKt.showActivityLoading(this$0, null, 0.0F, 3);
                    // The submitted list keeps the validation order: required, then optional when
                    // isSuccess, then extra when hasSectionFields. A field's answer index
                    // therefore depends on which groups are open.
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(this$0.requiredFields);
                    if (this$0.isSuccess) {
                        arrayList.addAll(this$0.optionalFields);
                    }
                    if (this$0.hasSectionFields) {
                        arrayList.addAll(this$0.extraFields);
                    }
                    // hashMap holds the text parts keyed by form field name; arrayList2 holds the
                    // file parts, which carry their own names.
                    HashMap hashMap = new HashMap();
                    ArrayList arrayList2 = new ArrayList();
                    FamilyMembersAdapter membersAdapter2 = this$0.membersAdapter;
                    if (membersAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("membersAdapter");
                        throw null;
                    }
                    ArrayList<FamilyListResponse.Paging.FamilyMember.MemberUser> memberUsers = membersAdapter2.members;
                    // Collects the ids of the users listed in membersAdapter, presized to the
                    // member count.
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(memberUsers, 10));
                    Iterator<FamilyListResponse.Paging.FamilyMember.MemberUser> it3 = memberUsers.iterator();
                    while (it3.hasNext()) {
                        arrayList3.add(Integer.valueOf(it3.next().getId()));
                    }
                    Iterator it4 = arrayList.iterator();
                    // i2 is the answer index across the combined list. With required fields A and
                    // B and optional field C while isSuccess, they become answers[0], answers[1]
                    // and answers[2].
                    int i2 = 0;
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        InsuranceProductFormField insuranceProductFormField = (InsuranceProductFormField) it4.next();
                        int i3 = i2 + 1;
                        // Guards the index against int overflow, as Kotlin's indexed iteration
                        // does.
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Every field sends its code as key and its input type as input_type,
                        // whether or not a value part follows.
                        hashMap.put("answers[" + i2 + "][key]", RequestBody.create(insuranceProductFormField.getCode(), MediaType.parse("text/plain")));
                        hashMap.put(new StringBuilder("answers[").append(i2).append("][input_type]").toString(), RequestBody.create(String.valueOf(insuranceProductFormField.getInputType()), MediaType.parse("text/plain")));
                        // Input types 1, 3, 4 and 5 send the stored text as it is; input types not
                        // listed in this switch send only key and input_type.
                        switch (insuranceProductFormField.getInputType()) {
                            case 1:
                            case 3:
                            case 4:
                            case 5:
                                hashMap.put("answers[" + i2 + "][value]", RequestBody.create(insuranceProductFormField.getStoredInput(), MediaType.parse("text/plain")));
                                break;
                            // The stored input holds the chosen option's name, and the matching
                            // Option's id is sent as the value. When no option name matches, no
                            // value part is added.
                            case 2:
                                Iterator<Option> it5 = insuranceProductFormField.getOptions().iterator();
                                Object obj;
                                while (true) {
                                    if (it5.hasNext()) {
                                        Option next2 = it5.next();
                                        if (Intrinsics.areEqual(next2.getName(), insuranceProductFormField.getStoredInput())) {
                                            obj = next2;
                                            break;
                                        }
                                    } else {
                                        obj = null;
                                        break;
                                    }
                                }
                                Option option = (Option) obj;
                                if (option != null) {
                                    hashMap.put("answers[" + i2 + "][value]", RequestBody.create(option.getId().toString(), MediaType.parse("text/plain")));
                                    break;
                                } else {
                                    break;
                                }
                            // Types 6 and 7 attach a file part only when filePath is not Uri.EMPTY
                            // and its path names an existing file; otherwise only key and
                            // input_type go out for this answer.
                            case 6:
                            case 7:
                                if (!Intrinsics.areEqual(insuranceProductFormField.getFilePath(), Uri.EMPTY)) {
                                    String path = insuranceProductFormField.getFilePath().getPath();
                                    File file = path != null ? new File(path) : null;
                                    if (file != null && file.exists()) {
                                        // The part uses the answer's value name, the file's own
                                        // name as filename, and a multipart/form-data body read
                                        // from the file.
                                        arrayList2.add(MultipartBody.Part.createFormData("answers[" + i2 + "][value]", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)));
                                        break;
                                    }
                                }
                                break;
                        }
                        i2 = i3;
                    }
                    hashMap.put("insurance_product_id", RequestBody.create(String.valueOf(this$0.selectedId), MediaType.parse("text/plain")));
                    // Built from the app's user id and the current time in milliseconds; for
                    // example, user 42 at 1000 ms gives "42_1000". Two submits by one user
                    // therefore differ unless they fall in the same millisecond.
                    hashMap.put("transaction_id", RequestBody.create(this$0.getApp().getUserId() + "_" + System.currentTimeMillis(), MediaType.parse("text/plain")));
                    // List.toString() formats the member ids, so ids 3 and 7 are sent as "[3, 7]".
                    hashMap.put("families", RequestBody.create(arrayList3.toString(), MediaType.parse("text/plain")));
                    this$0.getFormViewModel();
                    // Runs the request through launchAsLiveData with both sets of parts. It is
                    // observed with the activity as lifecycle owner, so results reach
                    // ConsentNavigationHandler through LiveDataObserverWrapper only while the
                    // activity is active.
                    LiveData data = CommonUtilsKt.launchAsLiveData(new SubmitFormRequest(hashMap, arrayList2, null));
                    data.observe(this$0, new LiveDataObserverWrapper(new ConsentNavigationHandler(this$0)));
                } else {
                    String string13 = this$0.getString(R.string.please_enter_all_the_required_fields);
                    Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                    CommonUtilsKt.showMessage(this$0, string13, true, true);
                }
                break;
            // Flips isSuccess, which opens or closes the optional section.
            default:
                InsuranceProductFormActivity this$02 = activity;
                int i4 = InsuranceProductFormActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Flipping first means every check below sees the new state.
                this$02.isSuccess = !this$02.isSuccess;
                GlideRequests glideRequests = this$02.getGlideRequests();
                // i5 is the drawable resource loaded into secondImage: one id while the section is
                // open, the other once it is closed.
                int i5 = 2131231406;
                // Closing wipes each optional field's stored text and file path and redraws the
                // list, so answers entered before closing do not reappear on reopening.
                if (!this$02.isSuccess) {
                    for (InsuranceProductFormField next3 : this$02.optionalFields) {
                        next3.setStoredInput("");
                        Uri uri = Uri.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
                        next3.setFilePath(uri);
                    }
                    this$02.optionalFieldsAdapter.notifyDataSetChanged();
                    i5 = 2131231408;
                }
                RequestBuilder requestBuilder = glideRequests.load(i5);
                InsuranceFormBinding screen = this$02.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                requestBuilder.into(screen.secondImage);
                // 0 and 8 are View.VISIBLE and View.GONE, so the list is removed from layout while
                // closed.
                int i6 = this$02.isSuccess ? 0 : 8;
                ((RecyclerView) screen.optionalFieldsList).setVisibility(i6);
                // fourthText copies the list's visibility, so the two show and hide together here.
                screen.fourthText.setVisibility(screen.optionalFieldsList.getVisibility());
                if (this$02.isSuccess) {
                    // Opening scrolls the content to its end through DelayedAction kind 0, posted
                    // 300 ms later so it runs after this click's visibility changes.
                    screen.contentScroll.postDelayed(new DelayedAction(this$02, 0), 300L);
                    break;
                }
                break;
        }
    }
}
