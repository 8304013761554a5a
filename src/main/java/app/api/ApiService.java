package app.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.CallEndedResponse;
import com.ixrevio.entities.Check2faResponse;
import com.ixrevio.entities.ConsultationDetailsResponse;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.entities.GetRatingsResponse;
import com.ixrevio.entities.IpResponse;
import com.ixrevio.entities.LabDetailResponse;
import com.ixrevio.entities.LabResponse;
import com.ixrevio.entities.NotificationModel;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.PaymentConsultationResponse;
import com.ixrevio.entities.PaymentPayload;
import com.ixrevio.entities.DalreZoResponse;
import com.ixrevio.entities.PharmacyResponse;
import com.ixrevio.entities.PrescriptionResponse;
import com.ixrevio.entities.RelationShipResponse;
import com.ixrevio.entities.SpecialitiesResponse;
import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.entities.StaticPageResponse;
import com.ixrevio.entities.SwitchProfileResponse;
import com.ixrevio.entities.ViewFamilyMemberResponse;
import com.ixrevio.entities.IxrevioBaseResponse;
import com.ixrevio.entities.allLabs.AllLabsResponse;
import com.ixrevio.entities.allLabs.labOrderDetail.LabOrderDetailResponse;
import com.ixrevio.entities.anonymous.AddAnonymousResponse;
import com.ixrevio.entities.anonymous.AnonymousResponse;
import com.ixrevio.entities.anonymous.anonymousEditProfile.AnonymousEditProfileReponse;
import com.ixrevio.entities.articleDetailResponse.FeedDetailResponse;
import com.ixrevio.entities.articlecomments.AddReplyArticleResponse;
import com.ixrevio.entities.articlecomments.ArticleCommentRepliesResponse;
import com.ixrevio.entities.articlecomments.ArticleCommentsResponse;
import com.ixrevio.entities.callErrorResponse.CallErrorResponse;
import com.ixrevio.entities.callLog.CallLogItem;
import com.ixrevio.entities.checkOrangeResponse.CheckOrangeSettingResponse;
import com.ixrevio.entities.checkUserResponse.CheckUserResponse;
import com.ixrevio.entities.commentarticle.CommentArticleResponse;
import com.ixrevio.entities.country.CountryResponse;
import com.ixrevio.entities.doctorListResponse.DoctorInfoResponse;
import com.ixrevio.entities.doctorListResponse.DoctorListApiResponse;
import com.ixrevio.entities.doctorTagList.DoctorTagListResponse;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionResponse;
import com.ixrevio.entities.editComment.EditCommentResponse;
import com.ixrevio.entities.solbeTia.allJalmeNo.AllJalmeNoResponse;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.request.FamilyCalculationRequest;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.FamilyCalculationResponse;
import com.ixrevio.entities.solbeTia.solbeTiaDetails.SolbeTiaDetailsResponse;
import com.ixrevio.entities.solbeTia.myPackages.SubscriptionPlanResponse;
import com.ixrevio.entities.solbeTia.myPackagesDetails.MyPackagesDetailRes;
import com.ixrevio.entities.solbeTia.payment.SolbeTiaPaymentRequest;
import com.ixrevio.entities.solbeTia.searchPatient.SearchPatientResponse;
import com.ixrevio.entities.faqs.FAQItem;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationRequest;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationResponse;
import com.ixrevio.entities.flutterwave.FlutterWaveLabRequest;
import com.ixrevio.entities.getAllPaymentNumbers.GetAllPaymentNumbersResponse;
import com.ixrevio.entities.homeAllSearchResponse.HomeAllSearchResponse;
import com.ixrevio.entities.homeSearchResponse.HomeSearchResponse;
import com.ixrevio.entities.insurance.addMyInsurance.AddInsuranceResponse;
import com.ixrevio.entities.insurance.myInsuranceResponse.MyInsuranceListResponse;
import com.ixrevio.entities.insurance.partner.InsurancePartnerResponse;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponse;
import com.ixrevio.entities.insurance.validateInsurance.ValidateInsuranceResponse;
import com.ixrevio.entities.insuranceDocumentsAndContracts.InsuranceDocumentAndContract;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetailResponse;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductResponse;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductPurchaseFormResponse;
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.InsuranceProductQuestionAnsResponse;
import com.ixrevio.entities.insuranceProduct.payment.InsuranceProductPaymentRequest;
import com.ixrevio.entities.labOrderResponse.LabOrderResponse;
import com.ixrevio.entities.likeArticleResponse.LikeArticleResponse;
import com.ixrevio.entities.loginResponse.LoginResponse;
import com.ixrevio.entities.myInsuranceClaimResponse.MyInsuranceClaimResponse;
import com.ixrevio.entities.pagingResponse.PageData;
import com.ixrevio.entities.patientMiniProfile.PatientMiniProfileResponse;
import com.ixrevio.entities.paymentHistoryResponse.PaymentHistoryResponse;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.entities.pinLabs.PinLabResponse;
import com.ixrevio.entities.pinLabs.labTestDetailResponse.LabTestDetailResponse;
import com.ixrevio.entities.postListingResponse.PostListingResponse;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.entities.progressStatusResponse.StatusResponse;
import com.ixrevio.entities.promoCode.ValidatePromoCodeResponse;
import com.ixrevio.entities.reportAnAccident.getResponse.GetReportAccidentForm;
import com.ixrevio.entities.searchPatientResponse.SearchPatientModel;
import com.ixrevio.entities.sendCallNotificationToDoctor.SendCallNotificationToDoctorResponse;
import com.ixrevio.entities.signature.GetSignatureResponse;
import com.ixrevio.entities.subscriptions.SubscriptionResponse;
import com.ixrevio.entities.support.SupportResponse;
import com.ixrevio.entities.timelineResponse.TimelineResponse;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.entities.topics.TopicResponse;
import com.ixrevio.entities.updateUserInfoResponse.UpdateUserInfoResponse;
import com.ixrevio.firebasedb.ChatMediaResponse;
import com.ixrevio.ui.discussionForum.models.CreatePostResponse;
import com.ixrevio.ui.discussionForum.models.FollowingGroupListResponse;
import com.ixrevio.ui.discussionForum.models.GetAllGroupsResponse;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;
import com.ixrevio.ui.discussionForum.models.JoinTopicResponse;
import com.ixrevio.ui.discussionForum.models.LikePostResponse;
import com.ixrevio.ui.discussionForum.models.PostDetailResponse;
import com.ixrevio.ui.discussionForum.models.addCommentResponse.AddCommentResponse;
import com.ixrevio.ui.discussionForum.models.addReplyToCommentResponse.AddReplyToCommentResponse;
import com.ixrevio.ui.discussionForum.models.commentReplyListResponse.CommentReplyListResponse;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostCommentListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import doctors.Doctor2;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Retrofit API interface of the backend.
 * Suspend methods take a Continuation; the remaining methods return a Call.
 */
public interface ApiService {

    // ======================== AUTH ========================

    @FormUrlEncoded @POST("api/check_user")
    Object checkUser(@Field("email") String email, @Field("phone_number") String phoneNumber, @Field("dial_code") String dialCode, Continuation<? super Response<CheckUserResponse>> continuation);

    /**
     * The annotation strings, not the Java parameter names, are the keys sent on the wire.
     * Renaming a parameter leaves the request unchanged, but editing a key changes it.
     */
    @FormUrlEncoded @POST("api/login")
    Object login(@Field("username") String username, @Field("password") String password, @Field("device_token") String deviceToken, @Field("device_type") String deviceType, @Field("dial_code") String dialCode, @Field("country_code") String countryCode, @Field("language") String language, Continuation<? super Response<LoginResponse>> continuation);

    /**
     * Every part is optional on the client side: a null RequestBody or a null file part is simply
     * left out. The file part has no name in its annotation, so its part name and filename come
     * from how the MultipartBody.Part was built.
     */
    @Multipart @POST("api/signup")
    Object signUp(@Part("social_id") RequestBody socialId, @Part("social_type") RequestBody socialType, @Part("device_token") RequestBody deviceToken, @Part("device_type") RequestBody deviceType, @Part MultipartBody.Part file, @Part("name") RequestBody name, @Part("email") RequestBody email, @Part("dial_code") RequestBody dialCode, @Part("country_code") RequestBody countryCode, @Part("phone_number") RequestBody phoneNumber, @Part("birth_date") RequestBody birthDate, @Part("address") RequestBody address, @Part("city") RequestBody city, @Part("password") RequestBody password, @Part("gender") RequestBody gender, @Part("language") RequestBody language, @Part("referral_code") RequestBody referralCode, Continuation<? super Response<LoginResponse>> continuation);

    @POST("api/logout")
    Object logout(Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Shares its path with verifyPhoneOtp; the two differ only in which fields they send. A null
     * field is left out of the form body rather than sent empty.
     */
    @FormUrlEncoded @POST("api/verify/otp-code")
    Object verifyEmailOtp(@Field("email") String email, @Field("code") String code, @Field("type") String type, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Same path as verifyEmailOtp, identified by dial_code and phone_number instead of email.
     */
    @FormUrlEncoded @POST("api/verify/otp-code")
    Object verifyPhoneOtp(@Field("dial_code") String dialCode, @Field("phone_number") String phoneNumber, @Field("code") String code, @Field("type") String type, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Shares its path with sendPhoneOtp; only the identifying fields differ.
     */
    @FormUrlEncoded @POST("api/send/otp-verification-code")
    Object sendEmailOtp(@Field("email") String email, @Field("type") String type, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Phone counterpart of sendEmailOtp on the same path.
     */
    @FormUrlEncoded @POST("api/send/otp-verification-code")
    Object sendPhoneOtp(@Field("dial_code") String dialCode, @Field("phone_number") String phoneNumber, @Field("type") String type, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Seven Strings in a fixed order, so a swapped pair compiles silently. Email and phone fields
     * are both present; nulls for the unused channel drop those keys from the body.
     */
    @FormUrlEncoded @POST("api/reset-password")
    Object resetPassword(@Field("email") String email, @Field("dial_code") String dialCode, @Field("phone_number") String phoneNumber, @Field("type") String type, @Field("code") String code, @Field("password") String password, @Field("password_confirmation") String passwordConfirmation, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * The result is wrapped in Response, so a rejection comes back as a non-2xx Response with an
     * errorBody rather than an exception. Only transport failures throw.
     */
    @FormUrlEncoded @POST("api/change_password")
    Object changePassword(@Field("old_password") String oldPassword, @Field("new_password") String newPassword, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Plain text parts only, no file. A null part is omitted.
     */
    @Multipart @POST("api/social_auth")
    Object socialAuth(@Part("social_id") RequestBody socialId, @Part("social_type") RequestBody socialType, @Part("device_token") RequestBody deviceToken, @Part("device_type") RequestBody deviceType, @Part("language") RequestBody language, Continuation<? super Response<LoginResponse>> continuation);

    /**
     * Takes both email and phone identifiers; pass null for the unused ones so they are left out.
     */
    @FormUrlEncoded @POST("api/check_2fa")
    Object checkTwoFactorAuth(@Field("email") String email, @Field("password") String password, @Field("dial_code") String dialCode, @Field("country_code") String countryCode, @Field("phone_number") String phoneNumber, Continuation<? super Response<Check2faResponse>> continuation);

    /**
     * Empty-body POST; the server identifies the account without any field from the client.
     */
    @POST("api/delete-account")
    Object deleteAccount(Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Same identifying fields as checkUser, but the result is parsed into BaseResponse.
     */
    @FormUrlEncoded @POST("api/is_available")
    Object checkAvailability(@Field("email") String email, @Field("phone_number") String phoneNumber, @Field("dial_code") String dialCode, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Returns LoginResponse, like login and signUp.
     */
    @FormUrlEncoded @POST("api/signup/complete")
    Object completeSignup(@Field("dial_code") String dialCode, @Field("phone_number") String phoneNumber, @Field("country_code") String countryCode, @Field("password") String password, Continuation<? super Response<LoginResponse>> continuation);

    @FormUrlEncoded @POST("api/mark/phone_as_verified")
    Object markPhoneAsVerified(@Field("dial_code") String dialCode, @Field("phone_number") String phoneNumber, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Not a suspend method: nothing is sent until the returned Call is executed or enqueued, and
     * one Call can run only once. The token travels as a request header, not a form field, and a
     * null token omits the header. Void discards any response body.
     */
    @POST("api/update-fcm")
    Call<Void> updateFcmToken(@Header("device-token") String token);

    // ======================== PROFILE ========================

    @POST("api/me")
    Object getMyProfile(Continuation<? super Response<ProfileResponse>> continuation);

    /**
     * Same request as getMyProfile, returned as a Call for callers outside coroutines. The POST
     * carries an empty body.
     */
    @POST("api/me")
    Call<ProfileResponse> fetchMyProfile();

    /**
     * user_id travels in the body next to the edited values. Null values are omitted, so only the
     * fields passed are sent.
     */
    @FormUrlEncoded @POST("api/edit_fields")
    Object editUserFields(@Field("name") String name, @Field("user_id") String userId, @Field("birth_date") String birthDate, @Field("gender") String gender, @Field("city") String city, @Field("address2") String address2, @Field("extra_notes") String extraNotes, Continuation<? super Response<UpdateUserInfoResponse>> continuation);

    /**
     * The setting is named at runtime by the field string and carried as a string value, so the
     * compiler cannot check either.
     */
    @FormUrlEncoded @POST("api/patient_settings")
    Object updatePatientSetting(@Field("field") String field, @Field("value") String value, @Field("member_id") String memberId, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Suspend twin of switchProfileCall; both send the same single id field.
     */
    @FormUrlEncoded @POST("api/switch_profile")
    Object switchProfile(@Field("id") String id, Continuation<? super Response<SwitchProfileResponse>> continuation);

    /**
     * Call-based twin of switchProfile. Nothing is sent until it is executed or enqueued.
     */
    @FormUrlEncoded @POST("api/switch_profile")
    Call<SwitchProfileResponse> switchProfileCall(@Field("id") String id);

    /**
     * page goes into the query string while patient_id goes into the form body of the same POST.
     * page is a primitive and is always sent, 0 included.
     */
    @FormUrlEncoded @POST("api/notifications_list")
    Object getNotifications(@Query("page") int page, @Field("patient_id") String patientId, Continuation<? super Response<NotificationModel>> continuation);

    @FormUrlEncoded @POST("api/notification_read_status")
    Object markNotificationAsRead(@Field("id") String id, Continuation<? super Response<BaseResponse>> continuation);

    @GET("api/support")
    Object getSupport(Continuation<? super Response<SupportResponse>> continuation);

    /**
     * page and filters go in the query string, search in the body. A null filters value drops that
     * query parameter.
     */
    @FormUrlEncoded @POST("api/specialities")
    Object getSpecialities(@Query("page") int page, @Field("search") String search, @Query("filters") String filters, Continuation<? super Response<SpecialitiesResponse>> continuation);

    /**
     * Multipart with an optional file. Any null part is left out, so only the parts passed are
     * sent.
     */
    @Multipart @POST("api/edit_profile")
    Object editProfile(@Part("social_id") RequestBody socialId, @Part("social_type") RequestBody socialType, @Part MultipartBody.Part file, @Part("name") RequestBody name, @Part("email") RequestBody email, @Part("dial_code") RequestBody dialCode, @Part("country_code") RequestBody countryCode, @Part("phone_number") RequestBody phoneNumber, @Part("birth_date") RequestBody birthDate, @Part("city") RequestBody city, @Part("gender") RequestBody gender, @Part("marital_status") RequestBody maritalStatus, @Part("weight") RequestBody weight, @Part("height") RequestBody height, @Part("blood_group") RequestBody bloodGroup, @Part("address2") RequestBody address2, @Part("extra_notes") RequestBody extraNotes, @Part("occupation") RequestBody occupation, Continuation<? super Response<BaseResponse>> continuation);

    @GET("api/countries")
    Object getCountries(Continuation<? super Response<CountryResponse>> continuation);

    // ======================== FAMILY ========================

    @FormUrlEncoded @POST("api/family_list")
    Object getFamilyList(@Query("page") int page, @Field("search") String search, Continuation<? super Response<FamilyListResponse>> continuation);

    @FormUrlEncoded @POST("api/family_member")
    Object getFamilyMember(@Field("id") String id, Continuation<? super Response<ViewFamilyMemberResponse>> continuation);

    @POST("api/relationship_list")
    Object getRelationshipList(Continuation<? super Response<RelationShipResponse>> continuation);

    @FormUrlEncoded @POST("api/delete_family")
    Object deleteFamily(@Field("id") String id, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * id is an ordinary part. A null id is left out of the body just like any other null part.
     */
    @Multipart @POST("api/save_family")
    Object saveFamilyMember(@Part("id") RequestBody id, @Part MultipartBody.Part file, @Part("name") RequestBody name, @Part("relationship_id") RequestBody relationshipId, @Part("email") RequestBody email, @Part("dial_code") RequestBody dialCode, @Part("country_code") RequestBody countryCode, @Part("phone_number") RequestBody phoneNumber, @Part("birth_date") RequestBody birthDate, @Part("gender") RequestBody gender, @Part("extra_notes") RequestBody extraNotes, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * access is a primitive int and is always sent, 0 included.
     */
    @FormUrlEncoded @POST("api/family-members/update-owner-access")
    Object updateOwnerAccess(@Field("access") int access, @Field("user_id") String userId, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * The path value must be non-null or Retrofit throws before sending. It is URL-encoded into
     * the path. status is always sent.
     */
    @FormUrlEncoded @POST("api/family-members/{family_member_id}/accept-or-deny-invitation")
    Object respondFamilyInvitation(@Path("family_member_id") String familyMemberId, @Field("status") int status, Continuation<? super Response<BaseResponse>> continuation);

    // ======================== DOCTORS ========================

    @FormUrlEncoded @POST("api/doctors")
    Object getDoctors(@Field("page") int page, @Field("patient_id") String patientId, @Field("search") String search, @Field("speciality_id") String specialityId, @Field("category_id") String categoryId, @Field("is_available") String isAvailable, @Field("my_doctors") String myDoctors, @Field("sort_by") String sortBy, @Field("filter_by_language") String filterByLanguage, @Field("lat") String lat, @Field("lng") String lng, @QueryMap Map<String, String> options, Continuation<? super Response<DoctorListApiResponse>> continuation);

    @FormUrlEncoded @POST("api/doctor_about")
    Object getDoctorAbout(@Field("id") String id, @Field("patient_id") String patientId, Continuation<? super Response<DoctorAboutResponse>> continuation);

    /**
     * page in the query; doctor, consultation and patient ids in the form body.
     */
    @FormUrlEncoded @POST("api/get_ratings")
    Object getDoctorRatings(@Query("page") int page, @Field("doctor_id") String doctorId, @Field("consultation_id") String consultationId, @Field("patient_id") String patientId, Continuation<? super Response<GetRatingsResponse>> continuation);

    /**
     * rating travels as a String, so the caller decides its format.
     */
    @FormUrlEncoded @POST("api/save_rating")
    Object saveRating(@Field("patient_id") String patientId, @Field("doctor_id") String doctorId, @Field("consultation_id") String consultationId, @Field("rating") String rating, @Field("review_content") String reviewContent, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * is_follow is a primitive int and is always sent.
     */
    @FormUrlEncoded @POST("api/doctor-follow")
    Object followDoctor(@Field("doctor_id") String doctorId, @Field("is_follow") int isFollow, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * The list sits inside IxrevioBaseResponse, and the converter reads that full generic type
     * from this signature. A null search drops the query parameter.
     */
    @GET("api/doctors/taggable")
    Object getTaggableDoctors(@Query("search") String search, Continuation<? super Response<IxrevioBaseResponse<ArrayList<Doctor2>>>> continuation);

    /**
     * GET with both values in the query. A null id drops that parameter.
     */
    @GET("api/doctors/following")
    Object getFollowingDoctors(@Query("id") String id, @Query("page") int page, Continuation<? super Response<DoctorInfoResponse>> continuation);

    /**
     * page in the query, patient_id in the body.
     */
    @FormUrlEncoded @POST("api/all-specialties")
    Object getAllSpecialties(@Query("page") int page, @Field("patient_id") String patientId, Continuation<? super Response<SpecialityMainResponse>> continuation);

    // ======================== CONSULTATIONS ========================

    @FormUrlEncoded @POST("api/consultations/{consultation_id}/outcome")
    Object submitConsultationOutcome(@Path("consultation_id") String consultationId, @Field("outcome") String outcome, @Field("patient_id") String patientId, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Parses into OpenConsultationResponse, the same type as getOpenConsultations. Only the path
     * differs.
     */
    @FormUrlEncoded @POST("api/closed_consultations")
    Object getClosedConsultations(@Query("page") int page, @Query("search") String search, @Field("patient_id") String patientId, Continuation<? super Response<OpenConsultationResponse>> continuation);

    /**
     * page and search in the query string, patient_id in the form body.
     */
    @FormUrlEncoded @POST("api/open_consultations")
    Object getOpenConsultations(@Query("page") int page, @Query("search") String search, @Field("patient_id") String patientId, Continuation<? super Response<OpenConsultationResponse>> continuation);

    @FormUrlEncoded @POST("api/consultation_details")
    Object getConsultationDetails(@Field("patient_id") String patientId, @Field("consultation_id") String consultationId, Continuation<? super Response<ConsultationDetailsResponse>> continuation);

    /**
     * doc_id is a primitive int and is always sent, 0 included.
     */
    @FormUrlEncoded @POST("api/get-homescreen")
    Object getHomeScreen(@Query("page") int page, @Field("doc_id") int docId, @Field("patient_id") String patientId, Continuation<? super Response<TimelineResponse>> continuation);

    // ======================== PAYMENTS ========================

    @FormUrlEncoded @POST("api/paymentV2")
    Object payConsultationV2(
            @Field("transaction_id") String transactionId,
            @Field("external_id") String externalId,
            @Field("mtn_reference_id") String mtnReferenceId,
            @Field("orange_txn_mode") String orangeTxnMode,
            @Field("orange_pay_token") String orangePayToken,
            @Field("patient_id") String patientId,
            @Field("payment_type") String paymentType,
            @Field("amount") String amount,
            @Field("doctor_id") String doctorId,
            @Field("category_id") String categoryId,
            @Field("speciality_id") String specialityId,
            @Field("orange_free_call") int orangeFreeCall,
            @Field("orange_discount_offer") int orangeDiscountOffer,
            @Field("orange_discount_percent") String orangeDiscountPercent,
            @Field("coverage_amount") String coverageAmount,
            @Field("coverage_percentage") String coveragePercentage,
            @Field("insurance_no") String insuranceNo,
            @Field("insurance_partner_id") String insurancePartnerId,
            @Field("email") String email,
            @Field("total_price") double totalPrice,
            @Field("insurance_id") String insuranceId,
            @Field("currency") String currency,
            @Field("name") String name,
            @Field("speciality") String speciality,
            @Field("coverage_price") double coveragePrice,
            @Field("type") String type,
            @Field("phone") String phone,
            @Field("payable_price") double payablePrice,
            @Field("source") String source,
            @Field("partner_id") String partnerId,
            @Field("consultation_id") String consultationId,
            @Field("source_type") int sourceType,
            @Field("is_promo_applied") int isPromoApplied,
            @Field("promo_code") String promoCode,
            @Field("promo_discount") double promoDiscount,
            @Field("insurance_claim_id") Integer insuranceClaimId,
            @Field("is_institute") int isInstitute,
            @Field("is_insurance") int isInsurance,
            @Field("payment_number") String paymentNumber,
            @Field("sample_collection_city_id") Integer sampleCollectionCityId,
            @Field("sample_collection_zone_id") Integer sampleCollectionZoneId,
            @Field("sample_collection_address") String sampleCollectionAddress,
            @Field("lat") Double lat,
            @Field("lng") Double lng,
            Continuation<? super Response<PaymentConsultationResponse>> continuation
    );

    /**
     * Long positional list of mostly Strings: swapping two neighbouring String arguments still
     * compiles and sends each value under the other's key. Primitive int and double fields are
     * always sent, 0 included. The Integer and Double fields are dropped from the form body when
     * null.
     */
    @FormUrlEncoded @POST("api/labpayment")
    Object payLabOrder(
            @Field("transaction_id") String transactionId,
            @Field("patient_id") String patientId,
            @Field("payment_type") String paymentType,
            @Field("amount") String amount,
            @Field("doctor_id") String doctorId,
            @Field("external_id") String externalId,
            @Field("mtn_reference_id") String mtnReferenceId,
            @Field("orange_txn_mode") String orangeTxnMode,
            @Field("orange_pay_token") String orangePayToken,
            @Field("lab_id") String labId,
            @Field("lab_order_option") int labOrderOption,
            @Field("is_lab_draft") int isLabDraft,
            @Field("coverage_amount") String coverageAmount,
            @Field("coverage_percentage") String coveragePercentage,
            @Field("insurance_no") String insuranceNo,
            @Field("insurance_partner_id") String insurancePartnerId,
            @Field("labs") String labs,
            @Field("consultation_id") String consultationId,
            @Field("currency") String currency,
            @Field("name") String name,
            @Field("speciality") String speciality,
            @Field("coverage_price") double coveragePrice,
            @Field("type") String type,
            @Field("phone") String phone,
            @Field("payable_price") double payablePrice,
            @Field("source") String source,
            @Field("partner_id") String partnerId,
            @Field("sample_collection_city_id") Integer sampleCollectionCityId,
            @Field("sample_collection_zone_id") Integer sampleCollectionZoneId,
            @Field("sample_collection_address") String sampleCollectionAddress,
            @Field("lat") Double lat,
            @Field("lng") Double lng,
            Continuation<? super Response<PaymentLaboratoryResponse>> continuation
    );

    /**
     * Carries the payLabOrder fields plus is_promo_applied, promo_code, promo_discount,
     * insurance_claim_id, is_institute, is_insurance and mobile_fees. The field order in the body
     * follows the parameter order.
     */
    @FormUrlEncoded @POST("api/labpaymentV2")
    Object payLabV2(
            @Field("transaction_id") String transactionId,
            @Field("patient_id") String patientId,
            @Field("payment_type") String paymentType,
            @Field("amount") String amount,
            @Field("doctor_id") String doctorId,
            @Field("external_id") String externalId,
            @Field("mtn_reference_id") String mtnReferenceId,
            @Field("orange_txn_mode") String orangeTxnMode,
            @Field("orange_pay_token") String orangePayToken,
            @Field("lab_id") String labId,
            @Field("lab_order_option") int labOrderOption,
            @Field("is_lab_draft") int isLabDraft,
            @Field("coverage_amount") String coverageAmount,
            @Field("coverage_percentage") String coveragePercentage,
            @Field("insurance_no") String insuranceNo,
            @Field("insurance_partner_id") String insurancePartnerId,
            @Field("labs") String labs,
            @Field("consultation_id") String consultationId,
            @Field("currency") String currency,
            @Field("name") String name,
            @Field("speciality") String speciality,
            @Field("coverage_price") double coveragePrice,
            @Field("type") String type,
            @Field("phone") String phone,
            @Field("payable_price") double payablePrice,
            @Field("source") String source,
            @Field("partner_id") String partnerId,
            @Field("is_promo_applied") int isPromoApplied,
            @Field("promo_code") String promoCode,
            @Field("promo_discount") double promoDiscount,
            @Field("insurance_claim_id") Integer insuranceClaimId,
            @Field("is_institute") int isInstitute,
            @Field("is_insurance") int isInsurance,
            @Field("mobile_fees") int mobileFees,
            @Field("payment_number") String paymentNumber,
            @Field("sample_collection_city_id") Integer sampleCollectionCityId,
            @Field("sample_collection_zone_id") Integer sampleCollectionZoneId,
            @Field("sample_collection_address") String sampleCollectionAddress,
            @Field("lat") Double lat,
            @Field("lng") Double lng,
            Continuation<? super Response<PaymentLaboratoryResponse>> continuation
    );

    /**
     * Keyed by lab_order_id instead of lab_id. It has no doctor_id, consultation_id or
     * insurance_claim_id. Nullable Integer and Double fields are omitted when null.
     */
    @FormUrlEncoded @POST("api/labclicktogoV2")
    Object payLabClickToGoV2(
            @Field("patient_id") String patientId,
            @Field("transaction_id") String transactionId,
            @Field("payment_type") String paymentType,
            @Field("amount") String amount,
            @Field("external_id") String externalId,
            @Field("mtn_reference_id") String mtnReferenceId,
            @Field("orange_txn_mode") String orangeTxnMode,
            @Field("orange_pay_token") String orangePayToken,
            @Field("lab_order_id") String labOrderId,
            @Field("lab_order_option") int labOrderOption,
            @Field("is_lab_draft") int isLabDraft,
            @Field("labs") String labs,
            @Field("coverage_amount") String coverageAmount,
            @Field("coverage_percentage") String coveragePercentage,
            @Field("insurance_no") String insuranceNo,
            @Field("insurance_partner_id") String insurancePartnerId,
            @Field("currency") String currency,
            @Field("name") String name,
            @Field("speciality") String speciality,
            @Field("coverage_price") double coveragePrice,
            @Field("type") String type,
            @Field("phone") String phone,
            @Field("payable_price") double payablePrice,
            @Field("source") String source,
            @Field("partner_id") String partnerId,
            @Field("is_promo_applied") int isPromoApplied,
            @Field("promo_code") String promoCode,
            @Field("promo_discount") double promoDiscount,
            @Field("is_institute") int isInstitute,
            @Field("is_insurance") int isInsurance,
            @Field("mobile_fees") int mobileFees,
            @Field("payment_number") String paymentNumber,
            @Field("sample_collection_city_id") Integer sampleCollectionCityId,
            @Field("sample_collection_zone_id") Integer sampleCollectionZoneId,
            @Field("sample_collection_address") String sampleCollectionAddress,
            @Field("lat") Double lat,
            @Field("lng") Double lng,
            Continuation<? super Response<PaymentLaboratoryResponse>> continuation
    );

    /**
     * sample_collection_city_id and sample_collection_zone_id are primitive ints here, so 0 is
     * sent when the caller has no value. payLabClickToGoV2 takes Integer and drops them when null.
     * This variant has no lat and lng fields.
     */
    @FormUrlEncoded @POST("api/labclicktogo")
    Object payLabClickToGo(
            @Field("patient_id") String patientId, @Field("transaction_id") String transactionId,
            @Field("payment_type") String paymentType, @Field("amount") String amount,
            @Field("external_id") String externalId, @Field("mtn_reference_id") String mtnReferenceId,
            @Field("orange_txn_mode") String orangeTxnMode, @Field("orange_pay_token") String orangePayToken,
            @Field("lab_order_id") String labOrderId, @Field("lab_order_option") int labOrderOption,
            @Field("is_lab_draft") int isLabDraft, @Field("labs") String labs,
            @Field("coverage_amount") String coverageAmount, @Field("coverage_percentage") String coveragePercentage,
            @Field("insurance_no") String insuranceNo, @Field("insurance_partner_id") String insurancePartnerId,
            @Field("currency") String currency, @Field("name") String name,
            @Field("speciality") String speciality, @Field("coverage_price") double coveragePrice,
            @Field("type") String type, @Field("phone") String phone,
            @Field("payable_price") double payablePrice, @Field("source") String source,
            @Field("partner_id") String partnerId,
            @Field("sample_collection_city_id") int sampleCollectionCityId,
            @Field("sample_collection_zone_id") int sampleCollectionZoneId,
            @Field("sample_collection_address") String sampleCollectionAddress,
            Continuation<? super Response<PaymentLaboratoryResponse>> continuation
    );

    /**
     * doctor_id is a primitive int here and is always sent. Fields that do not apply can be passed
     * as null and are omitted.
     */
    @FormUrlEncoded @POST("api/validate-b2b-other-client")
    Object validateB2bOtherClient(@Field("transaction_id") String transactionId, @Field("patient_id") String patientId, @Field("service") String service, @Field("labs") String labs, @Field("consultation_id") String consultationId, @Field("doctor_id") int doctorId, @Field("client_code") String clientCode, Continuation<? super Response<ValidateInsuranceResponse>> continuation);

    /**
     * Same two fields as the other pay-token submissions; only the path suffix differs.
     */
    @FormUrlEncoded @POST("api/submitOrangePayTokenCO")
    Object submitOrangePayTokenConsultation(@Field("transaction_id") String transactionId, @Field("orange_pay_token") String orangePayToken, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * The percent travels as a String, so its formatting is left to the caller.
     */
    @FormUrlEncoded @POST("api/submitOrangeDiscount")
    Object submitOrangeDiscount(@Field("transaction_id") String transactionId, @Field("orange_discount_percent") String orangeDiscountPercent, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Same fields as submitOrangePayTokenConsultation on a different path.
     */
    @FormUrlEncoded @POST("api/submitOrangePayTokenLAB")
    Object submitOrangePayTokenLab(@Field("transaction_id") String transactionId, @Field("orange_pay_token") String orangePayToken, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Same fields as submitOrangePayTokenConsultation on a different path.
     */
    @FormUrlEncoded @POST("api/submitOrangePayTokenFP")
    Object submitOrangePayTokenFp(@Field("transaction_id") String transactionId, @Field("orange_pay_token") String orangePayToken, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Same fields as submitOrangePayTokenConsultation on a different path.
     */
    @FormUrlEncoded @POST("api/submitOrangePayTokenIP")
    Object submitOrangePayTokenIp(@Field("transaction_id") String transactionId, @Field("orange_pay_token") String orangePayToken, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * The page data is nested two generic levels deep, and the converter needs that exact type to
     * parse it.
     */
    @FormUrlEncoded @POST("api/payment_history")
    Object getPaymentHistory(@Query("page") int page, @Field("patient_id") String patientId, @Field("filter") String filter, Continuation<? super Response<IxrevioBaseResponse<PageData<PaymentHistoryResponse.Paging.PaymentHistoryData>>>> continuation);

    /**
     * A null provider drops the query parameter, so the request asks without a filter.
     */
    @GET("api/payment-numbers")
    Object getPaymentNumbers(@Query("provider") String provider, Continuation<? super Response<GetAllPaymentNumbersResponse>> continuation);

    /**
     * POST with only a path value, so the body is empty. A null id throws before sending.
     */
    @POST("api/payment-numbers/{id}/delete")
    Object deletePaymentNumber(@Path("id") String id, Continuation<? super Response<BaseResponse>> continuation);

    @FormUrlEncoded @POST("api/payment-numbers/add")
    Object addPaymentNumber(@Field("dial_code") String dialCode, @Field("phone_number") String phoneNumber, Continuation<? super Response<BaseResponse>> continuation);

    // ======================== LABS ========================

    @FormUrlEncoded @POST("api/labs")
    Object getBrivaLix(@Query("page") int page, @Field("consultation_id") String consultationId, @Field("patient_id") String patientId, Continuation<? super Response<LabOrderResponse>> continuation);

    @FormUrlEncoded @POST("api/laboratories-list")
    Object getLaboratoriesList(@Query("page") int page, @Field("search") String search, Continuation<? super Response<LabResponse>> continuation);

    @FormUrlEncoded @POST("api/laboratories-details")
    Object getLabDetails(@Field("id") String id, Continuation<? super Response<LabDetailResponse>> continuation);

    @FormUrlEncoded @POST("api/brivalix-list")
    Object getBrivaLixList(@Query("page") int page, @Field("patient_id") String patientId, @Field("search") String search, Continuation<? super Response<PinLabResponse>> continuation);

    @FormUrlEncoded @POST("api/drafts-list")
    Object getLabDrafts(@Query("page") int page, @Field("patient_id") String patientId, Continuation<? super Response<AllLabsResponse>> continuation);

    /**
     * One query value: several codes must already be joined into this String, because only an
     * Iterable would repeat the parameter.
     */
    @GET("api/lab-exams/details")
    Object getLabTestDetails(@Query("codes") String codes, Continuation<? super Response<LabTestDetailResponse>> continuation);

    /**
     * The id goes in the path; patient_id and insurance_id go in the form body.
     */
    @FormUrlEncoded @POST("api/lab-orders/{id}")
    Object getLabOrderDetail(@Path("id") String id, @Field("patient_id") String patientId, @Field("insurance_id") String insuranceId, Continuation<? super Response<LabOrderDetailResponse>> continuation);

    /**
     * The file part is optional, and a null part is omitted. A null orderId throws before sending.
     */
    @Multipart @POST("api/lab-orders/{id}/claim-with-insurance")
    Object claimLabOrderWithInsurance(@Path("id") String orderId, @Part("patient_id") RequestBody patientId, @Part("insurance_partner_id") RequestBody insurancePartnerId, @Part("insurance_number") RequestBody insuranceNumber, @Part MultipartBody.Part file, @Part("user_names") RequestBody userNames, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Mixes RequestBody parts with plain int, Integer, String and Double parts. The
     * non-RequestBody values go through the request-body converter of the Retrofit instance. The
     * two unnamed MultipartBody.Part parameters (file, attachment) are added exactly as built.
     * Null boxed values and null parts are left out. is_user_insured is a primitive and is always
     * sent.
     */
    @Multipart @POST("api/add-patient-drafts")
    Object addPatientDraft(@Part MultipartBody.Part file, @Part("description") RequestBody description, @Part("patient_id") RequestBody patientId, @Part("is_user_insured") int isUserInsured, @Part("insurance_partner_id") Integer insurancePartnerId, @Part("insurance_number") String insuranceNumber, @Part MultipartBody.Part attachment, @Part("prescription_type") RequestBody prescriptionType, @Part("city_id") Integer cityId, @Part("zone_id") Integer zoneId, @Part("address") String address, @Part("lat") Double lat, @Part("lng") Double lng, @Part("mobile_lab_enabled") Integer mobileLabEnabled, @Part("drug_delivery_enabled") Integer drugDeliveryEnabled, Continuation<? super Response<BaseResponse>> continuation);

    // ======================== PHARMACY ========================

    @FormUrlEncoded @POST("api/pharmacies-list")
    Object getPharmacies(@Query("page") int page, @Field("search") String search, Continuation<? super Response<PharmacyResponse>> continuation);

    @FormUrlEncoded @POST("api/pharmacies-details")
    Object getDalreZo(@Field("id") String id, Continuation<? super Response<DalreZoResponse>> continuation);

    // ======================== INSURANCE ========================

    @Multipart @POST("api/validate-insurance")
    Object submitInsuranceValidation(@Part("transaction_id") RequestBody transactionId, @Part("patient_id") RequestBody patientId, @Part("insurance_no") RequestBody insuranceNo, @Part("insurance_partner_id") RequestBody insurancePartnerId, @Part("service") RequestBody service, @Part("is_save") int isSave, @Part("doctor_id") int doctorId, @Part MultipartBody.Part file, @Part("user_names") RequestBody userNames, Continuation<? super Response<ValidateInsuranceResponse>> continuation);

    /**
     * Same path as submitInsuranceValidation, but it sends labs, lab_order_id and consultation_id
     * instead of transaction_id. is_save and doctor_id are primitives and are always sent.
     */
    @Multipart @POST("api/validate-insurance")
    Object validateInsuranceWithLabs(@Part("patient_id") RequestBody patientId, @Part("insurance_no") RequestBody insuranceNo, @Part("insurance_partner_id") RequestBody insurancePartnerId, @Part("service") RequestBody service, @Part("is_save") int isSave, @Part("labs") RequestBody labs, @Part("lab_order_id") RequestBody labOrderId, @Part("consultation_id") RequestBody consultationId, @Part("doctor_id") int doctorId, @Part MultipartBody.Part file, @Part("user_names") RequestBody userNames, Continuation<? super Response<ValidateInsuranceResponse>> continuation);

    @FormUrlEncoded @POST("api/insurance-claims")
    Object getInsuranceClaims(@Query("page") int page, @Field("patient_id") String patientId, Continuation<? super Response<MyInsuranceClaimResponse>> continuation);

    /**
     * POST with no parameters sends an empty body.
     */
    @POST("api/insurance-partner-list")
    Object getInsurancePartnerList(Continuation<? super Response<InsurancePartnerListResponse>> continuation);

    @FormUrlEncoded @POST("api/add-insurance")
    Object addInsurance(@Field("patient_id") String patientId, @Field("insurance_partner_id") String insurancePartnerId, @Field("insurance_no") String insuranceNo, Continuation<? super Response<AddInsuranceResponse>> continuation);

    @FormUrlEncoded @POST("api/my-insurance")
    Object getMyInsurance(@Field("patient_id") String patientId, Continuation<? super Response<MyInsuranceListResponse>> continuation);

    /**
     * The leading slash resolves against the host root, so any path segment in the base URL is
     * dropped; paths without the slash resolve under the base URL's path. A null partnerId makes
     * Retrofit throw IllegalArgumentException before anything is sent.
     */
    @GET("/api/insurance-partners/{id}")
    Object getInsurancePartner(@Path("id") Integer partnerId, Continuation<? super Response<InsurancePartnerResponse>> continuation);

    /**
     * GET list: page is always sent, while a null search is omitted.
     */
    @GET("api/documents")
    Object getInsuranceDocuments(@Query("page") int page, @Query("search") String search, Continuation<? super Response<IxrevioBaseResponse<PageData<InsuranceDocumentAndContract>>>> continuation);

    @Multipart @POST("api/sinisters")
    Object submitSinisterReport(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> attachments, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * A null body throws before sending. The object is serialized by the converter of the Retrofit
     * instance.
     */
    @POST("api/insurance-product-payment")
    Object payInsuranceProduct(@Body InsuranceProductPaymentRequest body, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Same multipart layout as submitSinisterReport: map entries become named parts and the
     * attachments are appended unchanged.
     */
    @Multipart @POST("api/add-question-answers")
    Object addInsuranceQuestionAnswers(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> attachments, Continuation<? super Response<InsuranceProductQuestionAnsResponse>> continuation);

    /**
     * Shares its path with getInsuranceProductsPaged. partner_id is a primitive and is always
     * sent. The leading slash resolves from the host root.
     */
    @GET("/api/insurance-products")
    Object getInsuranceProducts(@Query("partner_id") int partnerId, @Query("q") String query, Continuation<? super Response<InsuranceProductResponse>> continuation);

    /**
     * Same path as getInsuranceProducts, with page_size instead of q. Both ints are always sent.
     */
    @GET("/api/insurance-products")
    Object getInsuranceProductsPaged(@Query("partner_id") int partnerId, @Query("page_size") int pageSize, Continuation<? super Response<InsuranceProductResponse>> continuation);

    /**
     * Form POST whose leading slash resolves from the host root rather than under the base URL's
     * path.
     */
    @FormUrlEncoded @POST("/api/view-insurance-product")
    Object getInsuranceProductDetail(@Field("id") int id, Continuation<? super Response<InsuranceProductDetailResponse>> continuation);

    /**
     * Form POST whose leading slash resolves from the host root.
     */
    @FormUrlEncoded @POST("/api/view-insurance-product-question")
    Object getInsuranceProductQuestions(@Field("product_id") int productId, Continuation<? super Response<InsuranceProductPurchaseFormResponse>> continuation);

    // ======================== FAMILY PACKAGES ========================

    @POST("api/family-package-calculation")
    Object calculateSolbeTia(@Body FamilyCalculationRequest body, Continuation<? super Response<FamilyCalculationResponse>> continuation);

    /**
     * A null body throws before sending.
     */
    @POST("api/family-package-payment")
    Object paySolbeTia(@Body SolbeTiaPaymentRequest body, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * page goes in the form body here, unlike most list calls, which put it in the query string.
     */
    @FormUrlEncoded @POST("api/patient-list-family-package")
    Object searchSolbeTiaPatients(@Field("page") int page, @Field("search") String search, @Field("patient_id") String patientId, Continuation<? super Response<SearchPatientResponse>> continuation);

    /**
     * Same resource name as searchJalmeNo, but laboratory and search travel in the query
     * with an empty POST body. The leading slash resolves from the host root.
     */
    @POST("/api/family-package")
    Object getJalmeNoForLab(@Query("laboratory") int laboratory, @Query("search") String search, Continuation<? super Response<AllJalmeNoResponse>> continuation);

    /**
     * search goes in the form body, and the path resolves under the base URL.
     */
    @FormUrlEncoded @POST("api/family-package")
    Object searchJalmeNo(@Field("search") String search, Continuation<? super Response<AllJalmeNoResponse>> continuation);

    @FormUrlEncoded @POST("api/family-package-details")
    Object getSolbeTiaDetails(@Field("id") String id, Continuation<? super Response<SolbeTiaDetailsResponse>> continuation);

    /**
     * The parameter named id is sent under the key family_package_calculation_id. The leading
     * slash resolves from the host root.
     */
    @FormUrlEncoded @POST("/api/purchased-family-package-details")
    Object getPurchasedSolbeTiaDetails(@Field("family_package_calculation_id") String id, Continuation<? super Response<MyPackagesDetailRes>> continuation);

    // ======================== DRUGS/PRESCRIPTIONS ========================

    @GET("api/prescriptions/{prescription_id}")
    Object getDrugPrescription(@Path("prescription_id") String prescriptionId, @Query("patient_id") String patientId, Continuation<? super Response<DrugPrescriptionResponse>> continuation);

    /**
     * Same path template as getDrugPrescription, but it takes an int id. userId is sent as
     * patient_id.
     */
    @GET("api/prescriptions/{id}")
    Object getDrugPrescriptionById(@Path("id") int prescriptionId, @Query("patient_id") String userId, Continuation<? super Response<DrugPrescriptionResponse>> continuation);

    /**
     * patient_id goes in the query string here, while consultation_id goes in the form body.
     */
    @FormUrlEncoded @POST("api/prescriptions")
    Object getPrescriptions(@Query("page") int page, @Query("patient_id") String patientId, @Field("consultation_id") String consultationId, Continuation<? super Response<PrescriptionResponse>> continuation);

    /**
     * insurance_partner_id is a primitive int that goes through the request-body converter and is
     * always sent.
     */
    @Multipart @POST("api/pharmacy-orders/{id}/claim-with-insurance")
    Object claimPharmacyOrderWithInsurance(@Path("id") String orderId, @Part("patient_id") RequestBody patientId, @Part("insurance_partner_id") int insurancePartnerId, @Part("insurance_number") RequestBody insuranceNumber, @Part MultipartBody.Part file, @Part("user_names") RequestBody userNames, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Both ids are ints here, and the leading slash resolves from the host root.
     */
    @FormUrlEncoded @POST("/api/pharmacy-orders/{id}/payment-request")
    Object pharmacyPaymentRequest(@Path("id") int orderId, @Field("patient_id") int patientId, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Parses into PaymentLaboratoryResponse, the same type the lab payments use.
     */
    @POST("/api/payments/pharmacy-prescriptions")
    Object payPharmacyPrescriptions(@Body PaymentPayload body, Continuation<? super Response<PaymentLaboratoryResponse>> continuation);

    /**
     * Values that do not apply to the chosen service can be null; they are then omitted.
     */
    @FormUrlEncoded @POST("api/promo-code/claim")
    Object claimPromoCode(@Field("service") String service, @Field("promo_code") String promoCode, @Field("labs") String labs, @Field("doctor_id") String doctorId, @Field("category_id") String categoryId, @Field("family_package_transaction_id") String solbeTiaTransactionId, @Field("insurance_product") String insuranceProduct, Continuation<? super Response<ValidatePromoCodeResponse>> continuation);

    // ======================== SUBSCRIPTIONS ========================

    @GET("/api/qr-codes/{id}")
    Object getQrCodeSubscription(@Path("id") String qrCodeId, Continuation<? super Response<SubscriptionResponse>> continuation);

    /**
     * int path id, while getQrCodeSubscription takes a String. The POST carries an empty body.
     */
    @POST("/api/qr-codes/{id}/activate-subscription")
    Object activateQrSubscription(@Path("id") int qrCodeId, Continuation<? super Response<BaseResponse>> continuation);

    @GET("api/payments/product-subscriptions")
    Object getProductSubscriptions(@Query("page") int page, @Query("patient_id") String patientId, Continuation<? super Response<SubscriptionPlanResponse>> continuation);

    /**
     * The boxed Integer fields are dropped when null, while payment_type is a primitive and always
     * sent. transactionId is sent as old_transaction_id.
     */
    @FormUrlEncoded @POST("/api/payments/product-subscriptions/renew")
    Object renewProductSubscription(@Field("product_id") Integer productId, @Field("old_transaction_id") Integer transactionId, @Field("payment_status") String paymentStatus, @Field("payment_type") int paymentType, @Field("amount") Integer amount, @Field("external_id") String externalId, @Field("orange_txn_mode") String orangeTxnMode, @Field("orange_pay_token") String orangePayToken, @Field("mtn_reference_id") String mtnRefId, @Field("flutterwave_id") String flutterwaveId, @Field("flutterwave_ref") String flutterwaveRef, @Field("flutterwave_payment_type") String flutterwavePaymentType, Continuation<? super Response<BaseResponse>> continuation);

    // ======================== ARTICLES & FEED ========================

    @FormUrlEncoded @POST("api/get_articles")
    Object getArticles(@Query("page") int page, @Field("doc_id") int docId, @Field("patient_id") String patientId, @Field("admin_id") int adminId, @Query("page_size") int pageSize, Continuation<? super Response<TimelineResponse>> continuation);

    @FormUrlEncoded @POST("api/detail_article")
    Object getArticleDetail(@Field("article_id") String articleId, @Field("patient_id") String patientId, Continuation<? super Response<FeedDetailResponse>> continuation);

    @FormUrlEncoded @POST("api/like_article")
    Object likeArticle(@Field("article_id") String articleId, @Field("patient_id") String patientId, @Field("type") String type, Continuation<? super Response<LikeArticleResponse>> continuation);

    /**
     * Takes int ids, unlike likeArticleComment, which sends the same keys as Strings.
     */
    @FormUrlEncoded @POST("api/like_comment")
    Object likeComment(@Field("comment_id") int commentId, @Field("patient_id") int patientId, @Field("type") String type, Continuation<? super Response<LikePostResponse>> continuation);

    @FormUrlEncoded @POST("api/like_comment_articles")
    Object likeArticleComment(@Field("comment_id") String commentId, @Field("patient_id") String patientId, @Field("type") String type, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * A raw RequestBody is sent as built, with no converter and the caller's content type. A null
     * body throws.
     */
    @POST("api/comment_article")
    Object postArticleComment(@Body RequestBody body, Continuation<? super Response<CommentArticleResponse>> continuation);

    @FormUrlEncoded @POST("api/article_comments")
    Object getArticleComments(@Query("page") int page, @Field("article_id") String articleId, @Field("patient_id") String patientId, @Field("sort_by") String sortBy, Continuation<? super Response<ArticleCommentsResponse>> continuation);

    /**
     * DELETE with no body. Both path values must be non-null.
     */
    @DELETE("api/articles/{article_id}/comments/{comment_id}")
    Object deleteArticleComment(@Path("article_id") String articleId, @Path("comment_id") String commentId, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * The update goes through POST with a caller-built RequestBody.
     */
    @POST("api/articles/{article_id}/comments/{comment_id}/update")
    Object updateArticleComment(@Path("article_id") String articleId, @Path("comment_id") String commentId, @Body RequestBody body, Continuation<? super Response<EditCommentResponse>> continuation);

    /**
     * The RequestBody is passed through unconverted.
     */
    @POST("api/comment_reply_articles")
    Object replyToArticleComment(@Body RequestBody body, Continuation<? super Response<AddReplyArticleResponse>> continuation);

    @FormUrlEncoded @POST("api/get_comment_replies_articles")
    Object getArticleCommentReplies(@Query("page") int page, @Field("comment_id") String commentId, @Field("patient_id") String patientId, Continuation<? super Response<ArticleCommentRepliesResponse>> continuation);

    // ======================== DISCUSSION FORUM ========================

    @FormUrlEncoded @POST("api/get_groups")
    Object getGroups(@Query("page") int page, @Field("search") String search, Continuation<? super Response<GetAllGroupsResponse>> continuation);

    /**
     * forum_id is a primitive int and is always sent.
     */
    @FormUrlEncoded @POST("api/get_group_topics")
    Object getGroupTopics(@Query("page") int page, @Field("forum_id") int forumId, @Field("search") String search, @Field("patient_id") String patientId, Continuation<? super Response<GroupTopicListResponse>> continuation);

    /**
     * Both ids are ints and are always sent.
     */
    @FormUrlEncoded @POST("api/join_topic")
    Object joinTopic(@Field("topic_id") int topicId, @Field("patient_id") int patientId, Continuation<? super Response<JoinTopicResponse>> continuation);

    /**
     * patient_id is an int here, although most calls send it as a String.
     */
    @FormUrlEncoded @POST("api/get_joined_topics")
    Object getJoinedTopics(@Query("page") int page, @Field("patient_id") int patientId, @Field("search") String search, @Field("priority_group") String priorityGroup, Continuation<? super Response<FollowingGroupListResponse>> continuation);

    @FormUrlEncoded @POST("api/get_topic_posts")
    Object getTopicPosts(@Query("page") int page, @Field("topic_id") int topicId, Continuation<? super Response<PostListingResponse>> continuation);

    /**
     * POST with only a query parameter, so the body is empty. The leading slash resolves from the
     * host root.
     */
    @POST("/api/health-topics")
    Object getHealthTopics(@Query("search") String search, Continuation<? super Response<TopicResponse>> continuation);

    /**
     * userType is sent under the key user.
     */
    @GET("api/posts")
    Object getPosts(@Query("user") String userType, Continuation<? super Response<PostListingResponse>> continuation);

    @FormUrlEncoded @POST("api/detail_post")
    Object getPostDetail(@Field("post_id") int postId, @Field("patient_id") int patientId, Continuation<? super Response<PostDetailResponse>> continuation);

    /**
     * page goes in the query, the rest in the form body.
     */
    @FormUrlEncoded @POST("api/post_comments")
    Object getPostComments(@Field("post_id") int postId, @Query("page") int page, @Field("patient_id") String patientId, @Field("sort_by") String sortBy, Continuation<? super Response<PostCommentListResponse>> continuation);

    /**
     * topic_id is a boxed Integer sent through the converter and omitted when null. The file part
     * is optional.
     */
    @Multipart @POST("api/create_post")
    Object createPost(@Part MultipartBody.Part file, @Part("patient_id") RequestBody patientId, @Part("topic_id") Integer topicId, @Part("title") RequestBody title, @Part("description") RequestBody description, @Part("is_sensitive") RequestBody isSensitive, Continuation<? super Response<CreatePostResponse>> continuation);

    @FormUrlEncoded @POST("api/like_post")
    Object likePost(@Field("post_id") int postId, @Field("patient_id") int patientId, @Field("type") String type, Continuation<? super Response<LikePostResponse>> continuation);

    /**
     * The RequestBody is passed through unconverted.
     */
    @POST("api/comment_post")
    Object postComment(@Body RequestBody body, Continuation<? super Response<AddCommentResponse>> continuation);

    /**
     * DELETE with no body. Both path values must be non-null.
     */
    @DELETE("api/posts/{post_id}/comments/{comment_id}")
    Object deletePostComment(@Path("post_id") String postId, @Path("comment_id") String commentId, Continuation<? super Response<BaseResponse>> continuation);

    @POST("api/posts/{post_id}/comments/{comment_id}/update")
    Object updatePostComment(@Path("post_id") String postId, @Path("comment_id") String commentId, @Body RequestBody body, Continuation<? super Response<EditCommentResponse>> continuation);

    /**
     * It has no patient_id part, and post_id travels as a RequestBody.
     */
    @Multipart @POST("api/edit_post")
    Object editPost(@Part MultipartBody.Part file, @Part("post_id") RequestBody postId, @Part("title") RequestBody title, @Part("description") RequestBody description, @Part("is_sensitive") RequestBody isSensitive, Continuation<? super Response<CreatePostResponse>> continuation);

    /**
     * The RequestBody is passed through unconverted.
     */
    @POST("api/comment_reply")
    Object replyToComment(@Body RequestBody body, Continuation<? super Response<AddReplyToCommentResponse>> continuation);

    /**
     * page goes in the query, comment_id and patient_id in the form body.
     */
    @FormUrlEncoded @POST("api/get_comment_replies")
    Object getCommentReplies(@Field("comment_id") int commentId, @Query("page") int page, @Field("patient_id") String patientId, Continuation<? super Response<CommentReplyListResponse>> continuation);

    @FormUrlEncoded @POST("api/delete_post")
    Object deletePost(@Field("post_id") int postId, Continuation<? super Response<BaseResponse>> continuation);

    // ======================== FAQ ========================

    @GET("api/faqs")
    Object getFaqs(@Query("page") int page, Continuation<? super Response<IxrevioBaseResponse<PageData<FAQItem>>>> continuation);

    // ======================== OTHER ========================

    @FormUrlEncoded @POST("api/report-content")
    Object reportContent(@Field("content_id") String contentId, @Field("description") String description, @Field("reported_by") String reportedBy, @Field("content_type") int contentType, @Field("block_user") int blockUser, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Same path and fields as searchAllContent. Only the declared response type differs, and that
     * type alone decides how the body is parsed.
     */
    @FormUrlEncoded @POST("api/search-content")
    Object searchHomeContent(@Field("text") String text, @Field("type") String type, @Query("page") int page, Continuation<? super Response<HomeSearchResponse>> continuation);

    /**
     * Same request as searchHomeContent, parsed into HomeAllSearchResponse instead.
     */
    @FormUrlEncoded @POST("api/search-content")
    Object searchAllContent(@Field("text") String text, @Field("type") String type, @Query("page") int page, Continuation<? super Response<HomeAllSearchResponse>> continuation);

    @GET("api/patients")
    Object searchPatients(@Query("page") int page, @Query("search") String search, Continuation<? super Response<IxrevioBaseResponse<PageData<SearchPatientModel>>>> continuation);

    /**
     * Same multipart layout as uploadChatMedia, on a separate path for audio.
     */
    @Multipart @POST("api/audio-upload")
    Object uploadAudioMessage(@Part("consultation_id") RequestBody consultationId, @Part("patient_id") RequestBody patientId, @Part MultipartBody.Part audio, Continuation<? super Response<ChatMediaResponse>> continuation);

    @Multipart @POST("api/upload_chat")
    Object uploadChatMedia(@Part("consultation_id") RequestBody consultationId, @Part("patient_id") RequestBody patientId, @Part MultipartBody.Part file, Continuation<? super Response<ChatMediaResponse>> continuation);

    /**
     * GET on the same path that uploadSignature POSTs to.
     */
    @GET("api/signature")
    Object getSignature(@Query("patient_id") String patientId, Continuation<? super Response<GetSignatureResponse>> continuation);

    @Multipart @POST("api/signature")
    Object uploadSignature(@Part("patient_id") RequestBody patientId, @Part MultipartBody.Part file, Continuation<? super Response<GetSignatureResponse>> continuation);

    @POST("api/flutterwave-consultation-payment")
    Object payConsultationWithFlutterwave(@Body FlutterWaveConsultationRequest body, Continuation<? super Response<FlutterWaveConsultationResponse>> continuation);

    /**
     * Same request type as payLabWithFlutterwave, sent to a different path.
     */
    @POST("api/flutterwave-labpayment")
    Object payLabViaFlutterwave(@Body FlutterWaveLabRequest body, Continuation<? super Response<PaymentLaboratoryResponse>> continuation);

    /**
     * Same request type as payLabViaFlutterwave, sent to a different path.
     */
    @POST("api/flutterwave-labclicktogo")
    Object payLabWithFlutterwave(@Body FlutterWaveLabRequest body, Continuation<? super Response<PaymentLaboratoryResponse>> continuation);

    // ======================== CALL / SOCKET ========================

    @FormUrlEncoded @POST("api/call_ended")
    Call<CallEndedResponse> reportCallEndedCall(@Field("doctor_id") String doctorId, @Field("patient_id") String patientId, @Field("session_id") String sessionId, @Field("start_datetime") String startDateTime, @Field("end_datetime") String endDateTime, @Field("duration") Integer callingDuration, @Field("unique_id") String uniqueId, @Field("source_type") int sourceType, @Field("call_type") Integer callingType, @Field("followUpCallType") String followUpCallType);

    /**
     * Suspend twin of reportCallEndedCall with identical fields. duration and call_type are
     * Integers dropped when null, while source_type is always sent. The followUpCallType key is
     * camelCase exactly as written.
     */
    @FormUrlEncoded @POST("api/call_ended")
    Object reportCallEnded(@Field("doctor_id") String doctorId, @Field("patient_id") String patientId, @Field("session_id") String sessionId, @Field("start_datetime") String startDateTime, @Field("end_datetime") String endDateTime, @Field("duration") Integer callingDuration, @Field("unique_id") String uniqueId, @Field("source_type") int sourceType, @Field("call_type") Integer callingType, @Field("followUpCallType") String followUpCallType, Continuation<? super Response<CallEndedResponse>> continuation);

    @FormUrlEncoded @POST("api/call_failure")
    Object reportCallFailure(@Field("status") String status, @Field("session_id") String sessionId, @Field("request_type") String requestType, @Field("doctor_id") String doctorId, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Call-based; nothing is sent until it is executed or enqueued.
     */
    @FormUrlEncoded @POST("api/call-error")
    Call<CallErrorResponse> reportCallError(@Field("session_id") String sessionId, @Field("error_description") String errorDescription);

    /**
     * source_type is a String here, while the call_ended methods send it as an int.
     */
    @FormUrlEncoded @POST("api/followup-call")
    Call<BaseResponse> sendFollowUpCall(@Field("from_user_id") String from, @Field("duration") Integer duration, @Field("start_datetime") String startDateTime, @Field("end_datetime") String endDateTime, @Field("to_user_id") String to, @Field("unique_id") String uniqueId, @Field("source_type") String sourceType, @Field("followUpCallType") String followUpCallType);

    /**
     * The key isVideo is camelCase as written. cancelled is dropped when null.
     */
    @FormUrlEncoded @POST("api/silent_notification")
    Call<BaseResponse> sendSilentNotification(@Field("user_id") int userId, @Field("patient_id") String patientId, @Field("isVideo") String isVideo, @Field("session_id") String sessionId, @Field("cancelled") Integer cancelled);

    /**
     * Same path as sendCallNotificationMultipart, but form-encoded and without a file.
     */
    @FormUrlEncoded @POST("api/send-call-notifications")
    Call<BaseResponse> sendCallNotificationCall(@Field("from_user_id") String fromUserId, @Field("to_user_id") String toUserId, @Field("session_id") String sessionId, @Field("is_video") int isVideo, @Field("is_follow_up_call") Integer isFollowUpCall, @Field("follow_up_call_type") String followUpCallType, @Field("cancelled") Integer cancelled, @Field("speciality_id") String specialityId, @Field("category_id") String categoryId, @Field("insurance_partner_id") String insurancePartnerId, @Field("insurance_number") String insuranceNumber, @Field("insurance_partner") String insurancePartner);

    /**
     * Multipart variant of the same path that adds an optional file part. is_video and
     * is_follow_up_call are primitives and always sent.
     */
    @Multipart @POST("api/send-call-notifications")
    Object sendCallNotificationMultipart(@Part("from_user_id") RequestBody fromUserId, @Part("to_user_id") RequestBody toUserId, @Part("session_id") RequestBody sessionId, @Part("is_video") int isVideo, @Part("is_follow_up_call") int isFollowUpCall, @Part("follow_up_call_type") RequestBody followUpCallType, @Part("cancelled") Integer cancelled, @Part("speciality_id") RequestBody specialityId, @Part("category_id") RequestBody categoryId, @Part("insurance_partner_id") RequestBody insurancePartnerId, @Part("insurance_number") RequestBody insuranceNumber, @Part("insurance_partner") RequestBody insurancePartner, @Part MultipartBody.Part file, Continuation<? super Response<SendCallNotificationToDoctorResponse>> continuation);

    /**
     * The order of the annotations does not matter. The response parses into
     * DoctorTagListResponse.
     */
    @POST("api/timechanges-info") @FormUrlEncoded
    Call<DoctorTagListResponse> getTimeChanges(@Field("datetime") String datetime);

    /**
     * doctor_id and request_type are primitives and are always sent.
     */
    @FormUrlEncoded @POST("api/missedcall-push")
    Call<BaseResponse> sendMissedCallPush(@Field("doctor_id") int doctorId, @Field("patient_id") String patientId, @Field("session_id") String sessionId, @Field("request_type") int requestType);

    @GET("api/mini-profile")
    Object getPatientMiniProfile(@Query("user_id") String userId, Continuation<? super Response<PatientMiniProfileResponse>> continuation);

    /**
     * The leading slash resolves from the host root.
     */
    @GET("/api/prescription-order/{id}/timeline")
    Object getPrescriptionOrderTimeline(@Path("id") int prescriptionId, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * The leading slash resolves from the host root. A null patient_id drops the query parameter.
     */
    @GET("/api/lab-orders/{id}/timeline")
    Object getLabOrderTimeline(@Path("id") int labOrderId, @Query("patient_id") String userId, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * An absolute URL in the annotation replaces the base URL entirely, so this request goes to a
     * different host than every other method here. The response is still parsed into IpResponse by
     * the converters of the Retrofit instance that created this interface.
     */
    @GET("https://ip-api.com/json")
    Object getIpLocation(Continuation<? super Response<IpResponse>> continuation);

    @FormUrlEncoded @POST("api/static_page")
    Object getStaticPage(@Field("slug") String slug, Continuation<? super Response<StaticPageResponse>> continuation);

    @FormUrlEncoded @POST("api/contact_us")
    Object submitContactUs(@Field("name") String name, @Field("dial_code") String dialCode, @Field("country_code") String countryCode, @Field("phone_number") String phoneNumber, @Field("message") String message, Continuation<? super Response<BaseResponse>> continuation);

    @GET("api/orange_free_payment_setting")
    Object getOrangeFreePaymentSetting(Continuation<? super Response<CheckOrangeSettingResponse>> continuation);

    // ======================== ANONYMOUS, NOTIFICATIONS & HISTORY ========================

    @GET("api/anonymous")
    Object getAnonymousProfiles(Continuation<? super Response<AnonymousResponse>> continuation);

    /**
     * Add and edit send identical parts and differ only in path and response type.
     */
    @Multipart
    @POST("api/add-anonymous")
    Object addAnonymousMember(@Part MultipartBody.Part profileImage, @Part("name") RequestBody name, @Part("member_id") RequestBody memberId, Continuation<? super Response<AddAnonymousResponse>> continuation);

    /**
     * Same parts as addAnonymousMember, parsed into AnonymousEditProfileReponse.
     */
    @Multipart
    @POST("api/edit-anonymous")
    Object editAnonymousProfile(@Part MultipartBody.Part profileImage, @Part("name") RequestBody name, @Part("member_id") RequestBody memberId, Continuation<? super Response<AnonymousEditProfileReponse>> continuation);

    /**
     * A null notificationId throws before sending. The leading slash resolves from the host root.
     */
    @FormUrlEncoded @POST("/api/notification/{id}/delete")
    Object deleteNotification(@Path("id") String notificationId, @Field("patient_id") String patientId, Continuation<? super Response<BaseResponse>> continuation);

    @GET("api/call-history")
    Object getCallHistory(@Query("page") int page, @Query("status") String status, Continuation<? super Response<IxrevioBaseResponse<PageData<CallLogItem>>>> continuation);

    /**
     * GET on the path that submitSinisterReport POSTs to. for_self is always sent.
     */
    @GET("api/sinisters")
    Object getAccidentReportForm(@Query("for_self") int forSelf, Continuation<? super Response<IxrevioBaseResponse<GetReportAccidentForm>>> continuation);

    @GET("api/quick-actions")
    Object getQuickActions(@Query("page") int page, @Query("patient_id") String patientId, Continuation<? super Response<IxrevioBaseResponse<PageData<QuickAction>>>> continuation);

    /**
     * Call-based POST with only a path value, so the body is empty.
     */
    @POST("api/quick-actions/{quick_action_id}/mark-as-viewed")
    Call<BaseResponse> markQuickActionAsViewed(@Path("quick_action_id") String quickActionId);

    /**
     * Static helper that stands in for default arguments of getArticles. It only rewrites
     * arguments; the request itself is built by the interface method.
     */
    static final class ApiDefaults {
        // Fills in 0 for admin_id (mask bit 8) and page_size (mask bit 16) when they were left out.
        static Object getArticles(ApiService $this, int page, int docId, String patientId, int adminId, int pageSize, SuspendLambda continuation, int mask) {
            // Bit n of mask stands for parameter n, counting page as 0, so 8 is adminId and 16 is
            // pageSize. Other bits are ignored, and page, docId and patientId always pass through.
            // Example: mask 24 with adminId 5 and pageSize 20 calls getArticles(page, docId,
            // patientId, 0, 0, continuation). Mask 16 keeps adminId 5 and still sends page_size=0,
            // because a primitive query value is never omitted.
            return $this.getArticles(page, docId, patientId, (mask & 8) != 0 ? 0 : adminId, (mask & 16) != 0 ? 0 : pageSize, continuation);
        }
    }
}
