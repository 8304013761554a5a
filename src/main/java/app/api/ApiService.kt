/*
 * Declares the backend's HTTP contract for Retrofit. Every method is one endpoint, and its
 * annotations decide whether each argument travels as a form field, a multipart part, a query
 * parameter, a path segment or a whole body. Retrofit generates the implementation, and the
 * instance that creates it supplies the base URL and the converters. Paths without a leading slash
 * are appended to the base URL's path, and slash-prefixed paths resolve from the host root. Null
 * Field, Query, Part and Header values are left out of the request, while a null Path or Body
 * value makes Retrofit throw before anything is sent.
 */
package app.api

import okhttp3.MultipartBody
import okhttp3.RequestBody


import com.ixrevio.entities.BaseResponse
import com.ixrevio.entities.CallEndedResponse
import com.ixrevio.entities.Check2faResponse
import com.ixrevio.entities.ConsultationDetailsResponse
import com.ixrevio.entities.DoctorAboutResponse
import com.ixrevio.entities.FamilyListResponse
import com.ixrevio.entities.GetRatingsResponse
import com.ixrevio.entities.IpResponse
import com.ixrevio.entities.LabDetailResponse
import com.ixrevio.entities.LabResponse
import com.ixrevio.entities.NotificationModel
import com.ixrevio.entities.OpenConsultationResponse
import com.ixrevio.entities.PaymentConsultationResponse
import com.ixrevio.entities.PaymentPayload
import com.ixrevio.entities.DalreZoResponse
import com.ixrevio.entities.PharmacyResponse
import com.ixrevio.entities.PrescriptionResponse
import com.ixrevio.entities.RelationShipResponse
import com.ixrevio.entities.SpecialitiesResponse
import com.ixrevio.entities.SpecialityMainResponse
import com.ixrevio.entities.StaticPageResponse
import com.ixrevio.entities.SwitchProfileResponse
import com.ixrevio.entities.ViewFamilyMemberResponse
import com.ixrevio.entities.IxrevioBaseResponse
import com.ixrevio.entities.allLabs.AllLabsResponse
import com.ixrevio.entities.allLabs.labOrderDetail.LabOrderDetailResponse
import com.ixrevio.entities.anonymous.AddAnonymousResponse
import com.ixrevio.entities.anonymous.AnonymousResponse
import com.ixrevio.entities.anonymous.anonymousEditProfile.AnonymousEditProfileReponse
import com.ixrevio.entities.articleDetailResponse.FeedDetailResponse
import com.ixrevio.entities.articlecomments.AddReplyArticleResponse
import com.ixrevio.entities.articlecomments.ArticleCommentRepliesResponse
import com.ixrevio.entities.articlecomments.ArticleCommentsResponse
import com.ixrevio.entities.callErrorResponse.CallErrorResponse
import com.ixrevio.entities.callLog.CallLogItem
import com.ixrevio.entities.checkOrangeResponse.CheckOrangeSettingResponse
import com.ixrevio.entities.checkUserResponse.CheckUserResponse
import com.ixrevio.entities.commentarticle.CommentArticleResponse
import com.ixrevio.entities.country.CountryResponse
import com.ixrevio.entities.doctorListResponse.DoctorInfoResponse
import com.ixrevio.entities.doctorListResponse.DoctorListApiResponse
import com.ixrevio.entities.doctorTagList.DoctorTagListResponse
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionResponse
import com.ixrevio.entities.editComment.EditCommentResponse
import com.ixrevio.entities.solbeTia.allJalmeNo.AllJalmeNoResponse
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.request.FamilyCalculationRequest
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.FamilyCalculationResponse
import com.ixrevio.entities.solbeTia.solbeTiaDetails.SolbeTiaDetailsResponse
import com.ixrevio.entities.solbeTia.myPackages.SubscriptionPlanResponse
import com.ixrevio.entities.solbeTia.myPackagesDetails.MyPackagesDetailRes
import com.ixrevio.entities.solbeTia.payment.SolbeTiaPaymentRequest
import com.ixrevio.entities.solbeTia.searchPatient.SearchPatientResponse
import com.ixrevio.entities.faqs.FAQItem
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationRequest
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationResponse
import com.ixrevio.entities.flutterwave.FlutterWaveLabRequest
import com.ixrevio.entities.getAllPaymentNumbers.GetAllPaymentNumbersResponse
import com.ixrevio.entities.homeAllSearchResponse.HomeAllSearchResponse
import com.ixrevio.entities.homeSearchResponse.HomeSearchResponse
import com.ixrevio.entities.insurance.addMyInsurance.AddInsuranceResponse
import com.ixrevio.entities.insurance.myInsuranceResponse.MyInsuranceListResponse
import com.ixrevio.entities.insurance.partner.InsurancePartnerResponse
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponse
import com.ixrevio.entities.insurance.validateInsurance.ValidateInsuranceResponse
import com.ixrevio.entities.insuranceDocumentsAndContracts.InsuranceDocumentAndContract
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetailResponse
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductResponse
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductPurchaseFormResponse
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.InsuranceProductQuestionAnsResponse
import com.ixrevio.entities.insuranceProduct.payment.InsuranceProductPaymentRequest
import com.ixrevio.entities.labOrderResponse.LabOrderResponse
import com.ixrevio.entities.likeArticleResponse.LikeArticleResponse
import com.ixrevio.entities.loginResponse.LoginResponse
import com.ixrevio.entities.myInsuranceClaimResponse.MyInsuranceClaimResponse
import com.ixrevio.entities.pagingResponse.PageData
import com.ixrevio.entities.patientMiniProfile.PatientMiniProfileResponse
import com.ixrevio.entities.paymentHistoryResponse.PaymentHistoryResponse
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse
import com.ixrevio.entities.pinLabs.PinLabResponse
import com.ixrevio.entities.pinLabs.labTestDetailResponse.LabTestDetailResponse
import com.ixrevio.entities.postListingResponse.PostListingResponse
import com.ixrevio.entities.profileResponse.ProfileResponse
import com.ixrevio.entities.progressStatusResponse.StatusResponse
import com.ixrevio.entities.promoCode.ValidatePromoCodeResponse
import com.ixrevio.entities.reportAnAccident.getResponse.GetReportAccidentForm
import com.ixrevio.entities.searchPatientResponse.SearchPatientModel
import com.ixrevio.entities.sendCallNotificationToDoctor.SendCallNotificationToDoctorResponse
import com.ixrevio.entities.signature.GetSignatureResponse
import com.ixrevio.entities.subscriptions.SubscriptionResponse
import com.ixrevio.entities.support.SupportResponse
import com.ixrevio.entities.timelineResponse.TimelineResponse
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction
import com.ixrevio.entities.topics.TopicResponse
import com.ixrevio.entities.updateUserInfoResponse.UpdateUserInfoResponse
import com.ixrevio.firebasedb.ChatMediaResponse
import com.ixrevio.ui.discussionForum.models.CreatePostResponse
import com.ixrevio.ui.discussionForum.models.FollowingGroupListResponse
import com.ixrevio.ui.discussionForum.models.GetAllGroupsResponse
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse
import com.ixrevio.ui.discussionForum.models.JoinTopicResponse
import com.ixrevio.ui.discussionForum.models.LikePostResponse
import com.ixrevio.ui.discussionForum.models.PostDetailResponse
import com.ixrevio.ui.discussionForum.models.addCommentResponse.AddCommentResponse
import com.ixrevio.ui.discussionForum.models.addReplyToCommentResponse.AddReplyToCommentResponse
import com.ixrevio.ui.discussionForum.models.commentReplyListResponse.CommentReplyListResponse
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostCommentListResponse

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

import doctors.Doctor2

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import app.network.ApiClient
import com.ixrevio.R

/**
 * Retrofit API interface of the backend.
 * Suspend functions answer the Response; the others return a Call.
 */
interface ApiService {

    // ======================== AUTH ========================

    @FormUrlEncoded @POST("api/check_user")
    suspend fun checkUser(@Field("email") email: String?, @Field("phone_number") mobile: String?, @Field("dial_code") countryCode: String?): Response<CheckUserResponse>

    /**
     * Seven form fields, and any one passed as null is left out rather than sent empty. An HTTP
     * error status still arrives as a Response whose isSuccessful is false, so callers must check
     * it. Only transport failures, such as no connection, throw from the suspend call.
     */
    @FormUrlEncoded @POST("api/login")
    suspend fun login(@Field("username") username: String?, @Field("password") password: String?, @Field("device_token") deviceToken: String?, @Field("device_type") deviceType: String?, @Field("dial_code") dialCode: String?, @Field("country_code") countryCode: String?, @Field("language") language: String?): Response<LoginResponse>

    @Multipart @POST("api/signup")
    suspend fun signUp(@Part("social_id") socialId: RequestBody?, @Part("social_type") socialType: RequestBody?, @Part("device_token") deviceToken: RequestBody?, @Part("device_type") deviceType: RequestBody?, @Part file: MultipartBody.Part?, @Part("name") name: RequestBody?, @Part("email") email: RequestBody?, @Part("dial_code") dialCode: RequestBody?, @Part("country_code") countryCode: RequestBody?, @Part("phone_number") phoneNumber: RequestBody?, @Part("birth_date") birthDate: RequestBody?, @Part("address") address: RequestBody?, @Part("city") city: RequestBody?, @Part("password") password: RequestBody?, @Part("gender") gender: RequestBody?, @Part("language") language: RequestBody?, @Part("referral_code") referralCode: RequestBody?): Response<LoginResponse>

    /**
     * POST with no parameters, for which Retrofit sends an empty body. Nothing in this signature
     * identifies the user.
     */
    @POST("api/logout")
    suspend fun logout(): Response<BaseResponse>

    /**
     * Same path as verifyPhoneOtp. The two differ only in the fields they send: email here,
     * dial_code and phone_number there, each together with code and type.
     */
    @FormUrlEncoded @POST("api/verify/otp-code")
    suspend fun verifyEmailOtp(@Field("email") email: String?, @Field("code") code: String?, @Field("type") type: String?): Response<BaseResponse>

    /**
     * Phone variant of the shared otp-code endpoint. A null dial_code or phone_number is silently
     * omitted, so the request would then carry only code and type.
     */
    @FormUrlEncoded @POST("api/verify/otp-code")
    suspend fun verifyPhoneOtp(@Field("dial_code") dialCode: String?, @Field("phone_number") phoneNumber: String?, @Field("code") code: String?, @Field("type") type: String?): Response<BaseResponse>

    /**
     * Same path as sendPhoneOtp, keyed by email, with type passed through as the form's type
     * value.
     */
    @FormUrlEncoded @POST("api/send/otp-verification-code")
    suspend fun sendEmailOtp(@Field("email") email: String?, @Field("type") type: String?): Response<BaseResponse>

    /**
     * Phone counterpart of sendEmailOtp; the number is split into dial_code and phone_number, as
     * elsewhere in this interface.
     */
    @FormUrlEncoded @POST("api/send/otp-verification-code")
    suspend fun sendPhoneOtp(@Field("dial_code") dialCode: String?, @Field("phone_number") phoneNumber: String?, @Field("type") type: String?): Response<BaseResponse>

    /**
     * Declares both identity forms, email and dial_code plus phone_number, so one call shape
     * serves either channel, and fields left null are not sent. password and password_confirmation
     * are separate fields, so no match check happens in this declaration.
     */
    @FormUrlEncoded @POST("api/reset-password")
    suspend fun resetPassword(@Field("email") email: String?, @Field("dial_code") dialCode: String?, @Field("phone_number") phoneNumber: String?, @Field("type") type: String?, @Field("code") code: String?, @Field("password") password: String?, @Field("password_confirmation") passwordConfirmation: String?): Response<BaseResponse>

    /**
     * Only the two passwords are sent; no account identifier is part of the form.
     */
    @FormUrlEncoded @POST("api/change_password")
    suspend fun changePassword(@Field("old_password") oldPassword: String?, @Field("new_password") newPassword: String?): Response<BaseResponse>

    /**
     * Multipart even though it carries no file, so each value must be wrapped as a RequestBody.
     * Its first four part names match signUp's.
     */
    @Multipart @POST("api/social_auth")
    suspend fun socialAuth(@Part("social_id") socialId: RequestBody?, @Part("social_type") socialType: RequestBody?, @Part("device_token") deviceToken: RequestBody?, @Part("device_type") deviceType: RequestBody?, @Part("language") language: RequestBody?): Response<LoginResponse>

    /**
     * Takes login's credential fields without the device and language fields, adds phone_number,
     * and answers a Check2faResponse instead of a LoginResponse.
     */
    @FormUrlEncoded @POST("api/check_2fa")
    suspend fun checkTwoFactorAuth(@Field("email") email: String?, @Field("password") password: String?, @Field("dial_code") dialCode: String?, @Field("country_code") countryCode: String?, @Field("phone_number") phoneNumber: String?): Response<Check2faResponse>

    /**
     * Bodyless POST like logout; no argument names the account.
     */
    @POST("api/delete-account")
    suspend fun deleteAccount(): Response<BaseResponse>

    /**
     * Same three fields as checkUser in the same order, but answers only a BaseResponse.
     */
    @FormUrlEncoded @POST("api/is_available")
    suspend fun checkAvailability(@Field("email") email: String?, @Field("phone_number") phoneNumber: String?, @Field("dial_code") dialCode: String?): Response<BaseResponse>

    /**
     * Answers a LoginResponse, like login and signUp, from phone, country and password fields
     * alone.
     */
    @FormUrlEncoded @POST("api/signup/complete")
    suspend fun completeSignup(@Field("dial_code") dialCode: String?, @Field("phone_number") phoneNumber: String?, @Field("country_code") countryCode: String?, @Field("password") password: String?): Response<LoginResponse>

    /**
     * Two form fields; nothing else in the request names the user.
     */
    @FormUrlEncoded @POST("api/mark/phone_as_verified")
    suspend fun markPhoneAsVerified(@Field("dial_code") dialCode: String?, @Field("phone_number") phoneNumber: String?): Response<BaseResponse>

    /**
     * A Call, not suspend, so nothing is sent until the caller runs execute() or enqueue(). A Call
     * object runs only once; clone it to retry. The token goes in a device-token header, a null
     * token omits the header, and Void means the response body is discarded rather than parsed.
     */
    @POST("api/update-fcm")
    fun updateFcmToken(@Header("device-token") token: String?): Call<Void>

    // ======================== PROFILE ========================

    @POST("api/me")
    suspend fun getMyProfile(): Response<ProfileResponse>

    /**
     * Call twin of getMyProfile on the same path with the same response type, for code that cannot
     * suspend.
     */
    @POST("api/me")
    fun fetchMyProfile(): Call<ProfileResponse>

    /**
     * email and phone default to null, so Kotlin callers that leave them out send no email or
     * phone field at all. Any other argument passed as null is likewise dropped from the form.
     */
    @FormUrlEncoded @POST("api/edit_fields")
    suspend fun editUserFields(@Field("name") name: String?, @Field("user_id") userId: String?, @Field("birth_date") birthDate: String?, @Field("gender") gender: String?, @Field("city") city: String?, @Field("address2") address2: String?, @Field("extra_notes") extraNotes: String?, @Field("email") email: String? = null, @Field("phone") phone: String? = null): Response<UpdateUserInfoResponse>

    /**
     * Generic setter in which field names the setting and value carries its new value, both as
     * strings, with member_id dropped when null.
     */
    @FormUrlEncoded @POST("api/patient_settings")
    suspend fun updatePatientSetting(@Field("field") field: String?, @Field("value") value: String?, @Field("member_id") memberId: String?): Response<BaseResponse>

    /**
     * Suspend form; switchProfileCall posts the identical id field for callers that cannot
     * suspend.
     */
    @FormUrlEncoded @POST("api/switch_profile")
    suspend fun switchProfile(@Field("id") id: String?): Response<SwitchProfileResponse>

    /**
     * Call twin of switchProfile; the same Call object cannot be executed twice.
     */
    @FormUrlEncoded @POST("api/switch_profile")
    fun switchProfileCall(@Field("id") id: String?): Call<SwitchProfileResponse>

    /**
     * page goes in the URL query while patient_id goes in the form body. With page 2, for example,
     * the URL carries page=2 and the body carries only patient_id.
     */
    @FormUrlEncoded @POST("api/notifications_list")
    suspend fun getNotifications(@Query("page") page: Int, @Field("patient_id") patientId: String?): Response<NotificationModel>

    /**
     * One id per call.
     */
    @FormUrlEncoded @POST("api/notification_read_status")
    suspend fun markNotificationAsRead(@Field("id") id: String?): Response<BaseResponse>

    /**
     * Plain GET with no parameters.
     */
    @GET("api/support")
    suspend fun getSupport(): Response<SupportResponse>

    /**
     * page and filters ride in the query string and search in the form body. A null filters leaves
     * the query with only page.
     */
    @FormUrlEncoded @POST("api/specialities")
    suspend fun getSpecialities(@Query("page") page: Int, @Field("search") search: String?, @Query("filters") filters: String?): Response<SpecialitiesResponse>

    /**
     * Follows signUp's multipart layout with more optional parts, such as marital_status, weight,
     * height and blood_group. Only non-null parts are written, so passing null leaves that value
     * out of the request.
     */
    @Multipart @POST("api/edit_profile")
    suspend fun editProfile(@Part("social_id") socialId: RequestBody?, @Part("social_type") socialType: RequestBody?, @Part file: MultipartBody.Part?, @Part("name") name: RequestBody?, @Part("email") email: RequestBody?, @Part("dial_code") dialCode: RequestBody?, @Part("country_code") countryCode: RequestBody?, @Part("phone_number") phoneNumber: RequestBody?, @Part("birth_date") birthDate: RequestBody?, @Part("city") city: RequestBody?, @Part("gender") gender: RequestBody?, @Part("marital_status") maritalStatus: RequestBody?, @Part("weight") weight: RequestBody?, @Part("height") height: RequestBody?, @Part("blood_group") bloodGroup: RequestBody?, @Part("address2") address2: RequestBody?, @Part("extra_notes") extraNotes: RequestBody?, @Part("occupation") occupation: RequestBody?): Response<BaseResponse>

    /**
     * Parameterless GET; the response shape comes from CountryResponse.
     */
    @GET("api/countries")
    suspend fun getCountries(): Response<CountryResponse>

    // ======================== FAMILY ========================

    @FormUrlEncoded @POST("api/family_list")
    suspend fun getFamilyList(@Query("page") page: Int, @Field("search") search: String?): Response<FamilyListResponse>

    /**
     * Fetches one member by an id sent as a form field, not in the path.
     */
    @FormUrlEncoded @POST("api/family_member")
    suspend fun getFamilyMember(@Field("id") id: String?): Response<ViewFamilyMemberResponse>

    /**
     * Bodyless POST answering a RelationShipResponse.
     */
    @POST("api/relationship_list")
    suspend fun getRelationshipList(): Response<RelationShipResponse>

    /**
     * Same id field as getFamilyMember, posted to delete_family.
     */
    @FormUrlEncoded @POST("api/delete_family")
    suspend fun deleteFamily(@Field("id") id: String?): Response<BaseResponse>

    /**
     * id is an ordinary nullable part like the rest, so a null id is simply not sent. The photo is
     * the unnamed file part.
     */
    @Multipart @POST("api/save_family")
    suspend fun saveFamilyMember(@Part("id") id: RequestBody?, @Part file: MultipartBody.Part?, @Part("name") name: RequestBody?, @Part("relationship_id") relationshipId: RequestBody?, @Part("email") email: RequestBody?, @Part("dial_code") dialCode: RequestBody?, @Part("country_code") countryCode: RequestBody?, @Part("phone_number") phoneNumber: RequestBody?, @Part("birth_date") birthDate: RequestBody?, @Part("gender") gender: RequestBody?, @Part("extra_notes") extraNotes: RequestBody?): Response<BaseResponse>

    /**
     * access is a non-null Int, so it is sent even when 0; only the nullable user_id can drop out.
     */
    @FormUrlEncoded @POST("api/family-members/update-owner-access")
    suspend fun updateOwnerAccess(@Field("access") access: Int, @Field("user_id") userId: String?): Response<BaseResponse>

    /**
     * The member id is a path segment, so a null value makes Retrofit throw before sending. status
     * is a plain Int form field and is always sent.
     */
    @FormUrlEncoded @POST("api/family-members/{family_member_id}/accept-or-deny-invitation")
    suspend fun respondFamilyInvitation(@Path("family_member_id") familyMemberId: String?, @Field("status") status: Int): Response<BaseResponse>

    // ======================== DOCTORS ========================

    @FormUrlEncoded @POST("api/doctors")
    suspend fun getDoctors(@Field("page") page: Int, @Field("patient_id") patientId: String?, @Field("search") search: String?, @Field("speciality_id") specialityId: String?, @Field("category_id") categoryId: String?, @Field("is_available") isAvailable: String?, @Field("my_doctors") myDoctors: String?, @Field("sort_by") sortBy: String?, @Field("filter_by_language") filterByLanguage: String?, @Field("lat") lat: String?, @Field("lng") lng: String?, @QueryMap options: Map<String, String>): Response<DoctorListApiResponse>

    /**
     * id and patient_id are both form fields; a null patient_id sends only id.
     */
    @FormUrlEncoded @POST("api/doctor_about")
    suspend fun getDoctorAbout(@Field("id") id: String?, @Field("patient_id") patientId: String?): Response<DoctorAboutResponse>

    /**
     * Paged by the page query parameter. The three filters are form fields, each dropped when
     * null, so passing only doctor_id sends just doctor_id in the body.
     */
    @FormUrlEncoded @POST("api/get_ratings")
    suspend fun getDoctorRatings(@Query("page") page: Int, @Field("doctor_id") doctorId: String?, @Field("consultation_id") consultationId: String?, @Field("patient_id") patientId: String?): Response<GetRatingsResponse>

    /**
     * rating is a String field, not a number, so the form carries whatever text the caller passes.
     */
    @FormUrlEncoded @POST("api/save_rating")
    suspend fun saveRating(@Field("patient_id") patientId: String?, @Field("doctor_id") doctorId: String?, @Field("consultation_id") consultationId: String?, @Field("rating") rating: String?, @Field("review_content") reviewContent: String?): Response<BaseResponse>

    /**
     * is_follow is a non-null Int, so it is sent for 0 as well as for 1.
     */
    @FormUrlEncoded @POST("api/doctor-follow")
    suspend fun followDoctor(@Field("doctor_id") doctorId: String?, @Field("is_follow") isFollow: Int): Response<BaseResponse>

    /**
     * The list sits inside IxrevioBaseResponse, and the converter reads that full generic type
     * from this signature. A null search drops the query parameter.
     */
    @GET("api/doctors/taggable")
    suspend fun getTaggableDoctors(@Query("search") search: String?): Response<IxrevioBaseResponse<ArrayList<Doctor2>>>

    /**
     * GET with id and page in the query; a null id leaves only page.
     */
    @GET("api/doctors/following")
    suspend fun getFollowingDoctors(@Query("id") id: String?, @Query("page") page: Int): Response<DoctorInfoResponse>

    /**
     * page is a query parameter and patient_id is the only form field, so a null patient_id leaves
     * the form body empty.
     */
    @FormUrlEncoded @POST("api/all-specialties")
    suspend fun getAllSpecialties(@Query("page") page: Int, @Field("patient_id") patientId: String?): Response<SpecialityMainResponse>

    // ======================== CONSULTATIONS ========================

    @FormUrlEncoded @POST("api/consultations/{consultation_id}/outcome")
    suspend fun submitConsultationOutcome(@Path("consultation_id") consultationId: String?, @Field("outcome") outcome: String?, @Field("patient_id") patientId: String?): Response<BaseResponse>

    /**
     * Same signature as getOpenConsultations, with page and search in the query and patient_id in
     * the form; only the path differs.
     */
    @FormUrlEncoded @POST("api/closed_consultations")
    suspend fun getClosedConsultations(@Query("page") page: Int, @Query("search") search: String?, @Field("patient_id") patientId: String?): Response<OpenConsultationResponse>

    /**
     * Open counterpart of getClosedConsultations, answering the same OpenConsultationResponse
     * type.
     */
    @FormUrlEncoded @POST("api/open_consultations")
    suspend fun getOpenConsultations(@Query("page") page: Int, @Query("search") search: String?, @Field("patient_id") patientId: String?): Response<OpenConsultationResponse>

    /**
     * Both ids are form fields; nothing goes in the URL.
     */
    @FormUrlEncoded @POST("api/consultation_details")
    suspend fun getConsultationDetails(@Field("patient_id") patientId: String?, @Field("consultation_id") consultationId: String?): Response<ConsultationDetailsResponse>

    /**
     * doc_id is a non-null Int, so it is always sent, 0 included. patient_id is dropped when null.
     */
    @FormUrlEncoded @POST("api/get-homescreen")
    suspend fun getHomeScreen(@Query("page") page: Int, @Field("doc_id") docId: Int, @Field("patient_id") patientId: String?): Response<TimelineResponse>

    // ======================== PAYMENTS ========================

    @FormUrlEncoded @POST("api/paymentV2")
    suspend fun payConsultationV2(
            @Field("transaction_id") transactionId: String?,
            @Field("external_id") externalId: String?,
            @Field("mtn_reference_id") mtnReferenceId: String?,
            @Field("orange_txn_mode") orangeTxnMode: String?,
            @Field("orange_pay_token") orangePayToken: String?,
            @Field("patient_id") patientId: String?,
            @Field("payment_type") paymentType: String?,
            @Field("amount") amount: String?,
            @Field("doctor_id") doctorId: String?,
            @Field("category_id") categoryId: String?,
            @Field("speciality_id") specialityId: String?,
            @Field("orange_free_call") orangeFreeCall: Int,
            @Field("orange_discount_offer") orangeDiscountOffer: Int,
            @Field("orange_discount_percent") orangeDiscountPercent: String?,
            @Field("coverage_amount") coverageAmount: String?,
            @Field("coverage_percentage") coveragePercentage: String?,
            @Field("insurance_no") insuranceNo: String?,
            @Field("insurance_partner_id") insurancePartnerId: String?,
            @Field("email") email: String?,
            @Field("total_price") totalPrice: Double,
            @Field("insurance_id") insuranceId: String?,
            @Field("currency") currency: String?,
            @Field("name") name: String?,
            @Field("speciality") speciality: String?,
            @Field("coverage_price") coveragePrice: Double,
            @Field("type") type: String?,
            @Field("phone") phone: String?,
            @Field("payable_price") payablePrice: Double,
            @Field("source") source: String?,
            @Field("partner_id") partnerId: String?,
            @Field("consultation_id") consultationId: String?,
            @Field("source_type") sourceType: Int,
            @Field("is_promo_applied") isPromoApplied: Int,
            @Field("promo_code") promoCode: String?,
            @Field("promo_discount") promoDiscount: Double,
            @Field("insurance_claim_id") insuranceClaimId: Int?,
            @Field("is_institute") isInstitute: Int,
            @Field("is_insurance") isInsurance: Int,
            @Field("payment_number") paymentNumber: String?,
            @Field("sample_collection_city_id") sampleCollectionCityId: Int?,
            @Field("sample_collection_zone_id") sampleCollectionZoneId: Int?,
            @Field("sample_collection_address") sampleCollectionAddress: String?,
            @Field("lat") lat: Double?,
            @Field("lng") lng: Double?
    ): Response<PaymentConsultationResponse>

    /**
     * Long form POST with no default values, so every argument is positional. Swapping two
     * neighbouring String? arguments, such as insurance_no and insurance_partner_id, still
     * compiles but sends the values under the wrong names; named arguments in Kotlin avoid this.
     * Int and Double fields always go out, 0 included. The nullable ones, among them the
     * sample-collection city, zone, address and coordinates, are omitted when null.
     */
    @FormUrlEncoded @POST("api/labpayment")
    suspend fun payLabOrder(
            @Field("transaction_id") transactionId: String?,
            @Field("patient_id") patientId: String?,
            @Field("payment_type") paymentType: String?,
            @Field("amount") amount: String?,
            @Field("doctor_id") doctorId: String?,
            @Field("external_id") externalId: String?,
            @Field("mtn_reference_id") mtnReferenceId: String?,
            @Field("orange_txn_mode") orangeTxnMode: String?,
            @Field("orange_pay_token") orangePayToken: String?,
            @Field("lab_id") labId: String?,
            @Field("lab_order_option") labOrderOption: Int,
            @Field("is_lab_draft") isLabDraft: Int,
            @Field("coverage_amount") coverageAmount: String?,
            @Field("coverage_percentage") coveragePercentage: String?,
            @Field("insurance_no") insuranceNo: String?,
            @Field("insurance_partner_id") insurancePartnerId: String?,
            @Field("labs") labs: String?,
            @Field("consultation_id") consultationId: String?,
            @Field("currency") currency: String?,
            @Field("name") name: String?,
            @Field("speciality") speciality: String?,
            @Field("coverage_price") coveragePrice: Double,
            @Field("type") type: String?,
            @Field("phone") phone: String?,
            @Field("payable_price") payablePrice: Double,
            @Field("source") source: String?,
            @Field("partner_id") partnerId: String?,
            @Field("sample_collection_city_id") sampleCollectionCityId: Int?,
            @Field("sample_collection_zone_id") sampleCollectionZoneId: Int?,
            @Field("sample_collection_address") sampleCollectionAddress: String?,
            @Field("lat") lat: Double?,
            @Field("lng") lng: Double?
    ): Response<PaymentLaboratoryResponse>

    /**
     * Takes every payLabOrder field, plus the promo fields (is_promo_applied, promo_code,
     * promo_discount), insurance_claim_id, is_institute, is_insurance, mobile_fees and
     * payment_number. promo_discount is a Double and is sent even at 0.0, while insurance_claim_id
     * is nullable and vanishes when null.
     */
    @FormUrlEncoded @POST("api/labpaymentV2")
    suspend fun payLabV2(
            @Field("transaction_id") transactionId: String?,
            @Field("patient_id") patientId: String?,
            @Field("payment_type") paymentType: String?,
            @Field("amount") amount: String?,
            @Field("doctor_id") doctorId: String?,
            @Field("external_id") externalId: String?,
            @Field("mtn_reference_id") mtnReferenceId: String?,
            @Field("orange_txn_mode") orangeTxnMode: String?,
            @Field("orange_pay_token") orangePayToken: String?,
            @Field("lab_id") labId: String?,
            @Field("lab_order_option") labOrderOption: Int,
            @Field("is_lab_draft") isLabDraft: Int,
            @Field("coverage_amount") coverageAmount: String?,
            @Field("coverage_percentage") coveragePercentage: String?,
            @Field("insurance_no") insuranceNo: String?,
            @Field("insurance_partner_id") insurancePartnerId: String?,
            @Field("labs") labs: String?,
            @Field("consultation_id") consultationId: String?,
            @Field("currency") currency: String?,
            @Field("name") name: String?,
            @Field("speciality") speciality: String?,
            @Field("coverage_price") coveragePrice: Double,
            @Field("type") type: String?,
            @Field("phone") phone: String?,
            @Field("payable_price") payablePrice: Double,
            @Field("source") source: String?,
            @Field("partner_id") partnerId: String?,
            @Field("is_promo_applied") isPromoApplied: Int,
            @Field("promo_code") promoCode: String?,
            @Field("promo_discount") promoDiscount: Double,
            @Field("insurance_claim_id") insuranceClaimId: Int?,
            @Field("is_institute") isInstitute: Int,
            @Field("is_insurance") isInsurance: Int,
            @Field("mobile_fees") mobileFees: Int,
            @Field("payment_number") paymentNumber: String?,
            @Field("sample_collection_city_id") sampleCollectionCityId: Int?,
            @Field("sample_collection_zone_id") sampleCollectionZoneId: Int?,
            @Field("sample_collection_address") sampleCollectionAddress: String?,
            @Field("lat") lat: Double?,
            @Field("lng") lng: Double?
    ): Response<PaymentLaboratoryResponse>

    /**
     * Keyed by lab_order_id instead of the lab_id and doctor_id that payLabV2 sends, and it has no
     * consultation_id or insurance_claim_id. Otherwise it carries the same promo, institute,
     * insurance, mobile-fee and collection fields.
     */
    @FormUrlEncoded @POST("api/labclicktogoV2")
    suspend fun payLabClickToGoV2(
            @Field("patient_id") patientId: String?,
            @Field("transaction_id") transactionId: String?,
            @Field("payment_type") paymentType: String?,
            @Field("amount") amount: String?,
            @Field("external_id") externalId: String?,
            @Field("mtn_reference_id") mtnReferenceId: String?,
            @Field("orange_txn_mode") orangeTxnMode: String?,
            @Field("orange_pay_token") orangePayToken: String?,
            @Field("lab_order_id") labOrderId: String?,
            @Field("lab_order_option") labOrderOption: Int,
            @Field("is_lab_draft") isLabDraft: Int,
            @Field("labs") labs: String?,
            @Field("coverage_amount") coverageAmount: String?,
            @Field("coverage_percentage") coveragePercentage: String?,
            @Field("insurance_no") insuranceNo: String?,
            @Field("insurance_partner_id") insurancePartnerId: String?,
            @Field("currency") currency: String?,
            @Field("name") name: String?,
            @Field("speciality") speciality: String?,
            @Field("coverage_price") coveragePrice: Double,
            @Field("type") type: String?,
            @Field("phone") phone: String?,
            @Field("payable_price") payablePrice: Double,
            @Field("source") source: String?,
            @Field("partner_id") partnerId: String?,
            @Field("is_promo_applied") isPromoApplied: Int,
            @Field("promo_code") promoCode: String?,
            @Field("promo_discount") promoDiscount: Double,
            @Field("is_institute") isInstitute: Int,
            @Field("is_insurance") isInsurance: Int,
            @Field("mobile_fees") mobileFees: Int,
            @Field("payment_number") paymentNumber: String?,
            @Field("sample_collection_city_id") sampleCollectionCityId: Int?,
            @Field("sample_collection_zone_id") sampleCollectionZoneId: Int?,
            @Field("sample_collection_address") sampleCollectionAddress: String?,
            @Field("lat") lat: Double?,
            @Field("lng") lng: Double?
    ): Response<PaymentLaboratoryResponse>

    /**
     * Unlike the V2 sibling, sample_collection_city_id and sample_collection_zone_id are non-null
     * Int here, so they are always sent, 0 included. There are no lat, lng, promo, institute,
     * insurance, mobile-fee or payment_number fields.
     */
    @FormUrlEncoded @POST("api/labclicktogo")
    suspend fun payLabClickToGo(
            @Field("patient_id") patientId: String?,
            @Field("transaction_id") transactionId: String?,
            @Field("payment_type") paymentType: String?,
            @Field("amount") amount: String?,
            @Field("external_id") externalId: String?,
            @Field("mtn_reference_id") mtnReferenceId: String?,
            @Field("orange_txn_mode") orangeTxnMode: String?,
            @Field("orange_pay_token") orangePayToken: String?,
            @Field("lab_order_id") labOrderId: String?,
            @Field("lab_order_option") labOrderOption: Int,
            @Field("is_lab_draft") isLabDraft: Int,
            @Field("labs") labs: String?,
            @Field("coverage_amount") coverageAmount: String?,
            @Field("coverage_percentage") coveragePercentage: String?,
            @Field("insurance_no") insuranceNo: String?,
            @Field("insurance_partner_id") insurancePartnerId: String?,
            @Field("currency") currency: String?,
            @Field("name") name: String?,
            @Field("speciality") speciality: String?,
            @Field("coverage_price") coveragePrice: Double,
            @Field("type") type: String?,
            @Field("phone") phone: String?,
            @Field("payable_price") payablePrice: Double,
            @Field("source") source: String?,
            @Field("partner_id") partnerId: String?,
            @Field("sample_collection_city_id") sampleCollectionCityId: Int,
            @Field("sample_collection_zone_id") sampleCollectionZoneId: Int,
            @Field("sample_collection_address") sampleCollectionAddress: String?
    ): Response<PaymentLaboratoryResponse>

    /**
     * doctor_id is a non-null Int and is always sent; every other field is an optional string that
     * vanishes when null.
     */
    @FormUrlEncoded @POST("api/validate-b2b-other-client")
    suspend fun validateB2bOtherClient(@Field("transaction_id") transactionId: String?, @Field("patient_id") patientId: String?, @Field("service") service: String?, @Field("labs") labs: String?, @Field("consultation_id") consultationId: String?, @Field("doctor_id") doctorId: Int, @Field("client_code") clientCode: String?): Response<ValidateInsuranceResponse>

    /**
     * One of four token submissions whose paths differ only in the suffix (CO, LAB, FP, IP). All
     * four post transaction_id together with the token.
     */
    @FormUrlEncoded @POST("api/submitOrangePayTokenCO")
    suspend fun submitOrangePayTokenConsultation(@Field("transaction_id") transactionId: String?, @Field("orange_pay_token") orangePayToken: String?): Response<BaseResponse>

    /**
     * The discount percent travels as a String field, so its formatting is whatever the caller
     * passes.
     */
    @FormUrlEncoded @POST("api/submitOrangeDiscount")
    suspend fun submitOrangeDiscount(@Field("transaction_id") transactionId: String?, @Field("orange_discount_percent") orangeDiscountPercent: String?): Response<BaseResponse>

    /**
     * LAB-suffix variant of the token submission, with the same two fields as the CO path.
     */
    @FormUrlEncoded @POST("api/submitOrangePayTokenLAB")
    suspend fun submitOrangePayTokenLab(@Field("transaction_id") transactionId: String?, @Field("orange_pay_token") orangePayToken: String?): Response<BaseResponse>

    /**
     * FP-suffix variant, with identical fields and a different path.
     */
    @FormUrlEncoded @POST("api/submitOrangePayTokenFP")
    suspend fun submitOrangePayTokenFp(@Field("transaction_id") transactionId: String?, @Field("orange_pay_token") orangePayToken: String?): Response<BaseResponse>

    /**
     * IP-suffix variant, with identical fields and a different path.
     */
    @FormUrlEncoded @POST("api/submitOrangePayTokenIP")
    suspend fun submitOrangePayTokenIp(@Field("transaction_id") transactionId: String?, @Field("orange_pay_token") orangePayToken: String?): Response<BaseResponse>

    /**
     * page goes in the query, and patient_id and filter go in the form. The result is read through
     * the generic IxrevioBaseResponse<PageData<...>> wrapper, like getFaqs and getCallHistory.
     */
    @FormUrlEncoded @POST("api/payment_history")
    suspend fun getPaymentHistory(@Query("page") page: Int, @Field("patient_id") patientId: String?, @Field("filter") filter: String?): Response<IxrevioBaseResponse<PageData<PaymentHistoryResponse.Paging.PaymentHistoryData>>>

    /**
     * provider goes in the query, and a null provider sends the GET with no query at all.
     */
    @GET("api/payment-numbers")
    suspend fun getPaymentNumbers(@Query("provider") provider: String?): Response<GetAllPaymentNumbersResponse>

    /**
     * Deletion is a POST to an id-bearing path, not a DELETE. A null id makes Retrofit throw
     * before any request is made.
     */
    @POST("api/payment-numbers/{id}/delete")
    suspend fun deletePaymentNumber(@Path("id") id: String?): Response<BaseResponse>

    /**
     * The number is split into dial_code and phone_number, as in the auth calls.
     */
    @FormUrlEncoded @POST("api/payment-numbers/add")
    suspend fun addPaymentNumber(@Field("dial_code") dialCode: String?, @Field("phone_number") phoneNumber: String?): Response<BaseResponse>

    // ======================== LABS ========================

    @FormUrlEncoded @POST("api/labs")
    suspend fun getBrivaLix(@Query("page") page: Int, @Field("consultation_id") consultationId: String?, @Field("patient_id") patientId: String?): Response<LabOrderResponse>

    /**
     * page goes in the query and search in the form; a null search leaves the form body empty.
     */
    @FormUrlEncoded @POST("api/laboratories-list")
    suspend fun getLaboratoriesList(@Query("page") page: Int, @Field("search") search: String?): Response<LabResponse>

    /**
     * Fetches a single lab by its id field.
     */
    @FormUrlEncoded @POST("api/laboratories-details")
    suspend fun getLabDetails(@Field("id") id: String?): Response<LabDetailResponse>

    /**
     * Same split of page into the query and the rest into the form; patient_id and search each
     * drop out when null.
     */
    @FormUrlEncoded @POST("api/brivalix-list")
    suspend fun getBrivaLixList(@Query("page") page: Int, @Field("patient_id") patientId: String?, @Field("search") search: String?): Response<PinLabResponse>

    /**
     * Paged like the others and answers an AllLabsResponse.
     */
    @FormUrlEncoded @POST("api/drafts-list")
    suspend fun getLabDrafts(@Query("page") page: Int, @Field("patient_id") patientId: String?): Response<AllLabsResponse>

    /**
     * codes is a single query string, so any joining of several codes into it is done by the
     * caller.
     */
    @GET("api/lab-exams/details")
    suspend fun getLabTestDetails(@Query("codes") codes: String?): Response<LabTestDetailResponse>

    /**
     * The order id goes in the path and must be non-null; the patient and insurance ids go in the
     * form body.
     */
    @FormUrlEncoded @POST("api/lab-orders/{id}")
    suspend fun getLabOrderDetail(@Path("id") id: String?, @Field("patient_id") patientId: String?, @Field("insurance_id") insuranceId: String?): Response<LabOrderDetailResponse>

    /**
     * The path id is required, and the remaining values are multipart parts. The document travels
     * as the unnamed file part, and a null file sends the claim without any attachment.
     */
    @Multipart @POST("api/lab-orders/{id}/claim-with-insurance")
    suspend fun claimLabOrderWithInsurance(@Path("id") orderId: String?, @Part("patient_id") patientId: RequestBody?, @Part("insurance_partner_id") insurancePartnerId: RequestBody?, @Part("insurance_number") insuranceNumber: RequestBody?, @Part file: MultipartBody.Part?, @Part("user_names") userNames: RequestBody?): Response<BaseResponse>

    /**
     * Mixes RequestBody parts with plain Int, Int?, String? and Double? parts. The plain ones are
     * turned into bodies by the Retrofit converter factory, so their wire form depends on that
     * converter. The two unnamed parts, file and attachment, can each carry a file.
     * is_user_insured is a non-null Int and is always present; the nullable parts drop out when
     * null.
     */
    @Multipart @POST("api/add-patient-drafts")
    suspend fun addPatientDraft(@Part file: MultipartBody.Part?, @Part("description") description: RequestBody?, @Part("patient_id") patientId: RequestBody?, @Part("is_user_insured") isUserInsured: Int, @Part("insurance_partner_id") insurancePartnerId: Int?, @Part("insurance_number") insuranceNumber: String?, @Part attachment: MultipartBody.Part?, @Part("prescription_type") prescriptionType: RequestBody?, @Part("city_id") cityId: Int?, @Part("zone_id") zoneId: Int?, @Part("address") address: String?, @Part("lat") lat: Double?, @Part("lng") lng: Double?, @Part("mobile_lab_enabled") mobileLabEnabled: Int?, @Part("drug_delivery_enabled") drugDeliveryEnabled: Int?): Response<BaseResponse>

    // ======================== PHARMACY ========================

    @FormUrlEncoded @POST("api/pharmacies-list")
    suspend fun getPharmacies(@Query("page") page: Int, @Field("search") search: String?): Response<PharmacyResponse>

    /**
     * Fetches one record by its id field and answers a DalreZoResponse.
     */
    @FormUrlEncoded @POST("api/pharmacies-details")
    suspend fun getDalreZo(@Field("id") id: String?): Response<DalreZoResponse>

    // ======================== INSURANCE ========================

    @Multipart @POST("api/validate-insurance")
    suspend fun submitInsuranceValidation(@Part("transaction_id") transactionId: RequestBody?, @Part("patient_id") patientId: RequestBody?, @Part("insurance_no") insuranceNo: RequestBody?, @Part("insurance_partner_id") insurancePartnerId: RequestBody?, @Part("service") service: RequestBody?, @Part("is_save") isSave: Int, @Part("doctor_id") doctorId: Int, @Part file: MultipartBody.Part?, @Part("user_names") userNames: RequestBody?): Response<ValidateInsuranceResponse>

    /**
     * Same path as submitInsuranceValidation, but with labs, lab_order_id and consultation_id
     * parts instead of transaction_id. is_save and doctor_id are non-null Int parts and are always
     * sent.
     */
    @Multipart @POST("api/validate-insurance")
    suspend fun validateInsuranceWithLabs(@Part("patient_id") patientId: RequestBody?, @Part("insurance_no") insuranceNo: RequestBody?, @Part("insurance_partner_id") insurancePartnerId: RequestBody?, @Part("service") service: RequestBody?, @Part("is_save") isSave: Int, @Part("labs") labs: RequestBody?, @Part("lab_order_id") labOrderId: RequestBody?, @Part("consultation_id") consultationId: RequestBody?, @Part("doctor_id") doctorId: Int, @Part file: MultipartBody.Part?, @Part("user_names") userNames: RequestBody?): Response<ValidateInsuranceResponse>

    /**
     * Paged by the page query parameter and filtered by the patient_id form field.
     */
    @FormUrlEncoded @POST("api/insurance-claims")
    suspend fun getInsuranceClaims(@Query("page") page: Int, @Field("patient_id") patientId: String?): Response<MyInsuranceClaimResponse>

    /**
     * Call-based POST with only a path value, like markQuickActionAsViewed.
     */
    @POST("api/insurance-claims/{insurance_claim_id}/mark-as-viewed")
    fun markClaimViewed(@Path("insurance_claim_id") claimId: String?): Call<BaseResponse>

    /**
     * Bodyless POST that returns the partner list.
     */
    @POST("api/insurance-partner-list")
    suspend fun getInsurancePartnerList(): Response<InsurancePartnerListResponse>

    /**
     * Three string fields; a null one is omitted rather than sent blank.
     */
    @FormUrlEncoded @POST("api/add-insurance")
    suspend fun addInsurance(@Field("patient_id") patientId: String?, @Field("insurance_partner_id") insurancePartnerId: String?, @Field("insurance_no") insuranceNo: String?): Response<AddInsuranceResponse>

    /**
     * POST used for reading, keyed only by patient_id.
     */
    @FormUrlEncoded @POST("api/my-insurance")
    suspend fun getMyInsurance(@Field("patient_id") patientId: String?): Response<MyInsuranceListResponse>

    /**
     * The leading slash makes this resolve from the host root, not under any path in the base URL.
     * partnerId is Int? but fills a path segment, so null makes Retrofit throw.
     */
    @GET("/api/insurance-partners/{id}")
    suspend fun getInsurancePartner(@Path("id") partnerId: Int?): Response<InsurancePartnerResponse>

    /**
     * GET with both page and search in the query; a null search leaves page alone.
     */
    @GET("api/documents")
    suspend fun getInsuranceDocuments(@Query("page") page: Int, @Query("search") search: String?): Response<IxrevioBaseResponse<PageData<InsuranceDocumentAndContract>>>

    @Multipart @POST("api/sinisters")
    suspend fun submitSinisterReport(@PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>, @Part attachments: List<MultipartBody.Part>?): Response<BaseResponse>

    /**
     * The whole request is one object serialized by the converter. The parameter type is non-null,
     * and Retrofit refuses a null body anyway.
     */
    @POST("api/insurance-product-payment")
    suspend fun payInsuranceProduct(@Body body: InsuranceProductPaymentRequest): Response<BaseResponse>

    /**
     * Same map-plus-files layout as submitSinisterReport, answering an
     * InsuranceProductQuestionAnsResponse.
     */
    @Multipart @POST("api/add-question-answers")
    suspend fun addInsuranceQuestionAnswers(@PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>, @Part attachments: List<MultipartBody.Part>?): Response<InsuranceProductQuestionAnsResponse>

    /**
     * partner_id is always in the query, and q is added only when non-null.
     */
    @GET("/api/insurance-products")
    suspend fun getInsuranceProducts(@Query("partner_id") partnerId: Int, @Query("q") query: String?): Response<InsuranceProductResponse>

    /**
     * Same endpoint as getInsuranceProducts, but sends page_size instead of q; no page index is
     * passed.
     */
    @GET("/api/insurance-products")
    suspend fun getInsuranceProductsPaged(@Query("partner_id") partnerId: Int, @Query("page_size") pageSize: Int): Response<InsuranceProductResponse>

    /**
     * The id is an Int, so it is always sent, and the slash-prefixed path resolves from the host
     * root.
     */
    @FormUrlEncoded @POST("/api/view-insurance-product")
    suspend fun getInsuranceProductDetail(@Field("id") id: Int): Response<InsuranceProductDetailResponse>

    /**
     * product_id is sent as an Int form field, and the call answers an
     * InsuranceProductPurchaseFormResponse.
     */
    @FormUrlEncoded @POST("/api/view-insurance-product-question")
    suspend fun getInsuranceProductQuestions(@Field("product_id") productId: Int): Response<InsuranceProductPurchaseFormResponse>

    // ======================== FAMILY PACKAGES ========================

    @POST("api/family-package-calculation")
    suspend fun calculateSolbeTia(@Body body: FamilyCalculationRequest): Response<FamilyCalculationResponse>

    /**
     * Body object, like calculateSolbeTia, so the body type alone decides which fields are sent.
     */
    @POST("api/family-package-payment")
    suspend fun paySolbeTia(@Body body: SolbeTiaPaymentRequest): Response<BaseResponse>

    /**
     * Unlike most paged calls here, page is a form field rather than a query parameter, so it
     * travels in the body alongside search and patient_id.
     */
    @FormUrlEncoded @POST("api/patient-list-family-package")
    suspend fun searchSolbeTiaPatients(@Field("page") page: Int, @Field("search") search: String?, @Field("patient_id") patientId: String?): Response<SearchPatientResponse>

    /**
     * Same resource name as searchJalmeNo, but laboratory and search travel in the query
     * with an empty POST body. The leading slash resolves from the host root.
     */
    @POST("/api/family-package")
    suspend fun getJalmeNoForLab(@Query("laboratory") laboratory: Int, @Query("search") search: String?): Response<AllJalmeNoResponse>

    /**
     * Form variant of family-package, with search sent in the body. Its path lacks the leading
     * slash that getJalmeNoForLab uses, so it is appended to the base URL's path.
     */
    @FormUrlEncoded @POST("api/family-package")
    suspend fun searchJalmeNo(@Field("search") search: String?): Response<AllJalmeNoResponse>

    /**
     * Fetches one package by its id field.
     */
    @FormUrlEncoded @POST("api/family-package-details")
    suspend fun getSolbeTiaDetails(@Field("id") id: String?): Response<SolbeTiaDetailsResponse>

    /**
     * The Kotlin parameter is named id but is sent as family_package_calculation_id.
     */
    @FormUrlEncoded @POST("/api/purchased-family-package-details")
    suspend fun getPurchasedSolbeTiaDetails(@Field("family_package_calculation_id") id: String?): Response<MyPackagesDetailRes>

    // ======================== DRUGS/PRESCRIPTIONS ========================

    @GET("api/prescriptions/{prescription_id}")
    suspend fun getDrugPrescription(@Path("prescription_id") prescriptionId: String?, @Query("patient_id") patientId: String?): Response<DrugPrescriptionResponse>

    /**
     * Same path pattern as getDrugPrescription, but with an Int id that cannot be null. patient_id
     * goes in the query even though the Kotlin name is userId.
     */
    @GET("api/prescriptions/{id}")
    suspend fun getDrugPrescriptionById(@Path("id") prescriptionId: Int, @Query("patient_id") userId: String?): Response<DrugPrescriptionResponse>

    /**
     * page and patient_id go in the query, and consultation_id goes in the form body.
     */
    @FormUrlEncoded @POST("api/prescriptions")
    suspend fun getPrescriptions(@Query("page") page: Int, @Query("patient_id") patientId: String?, @Field("consultation_id") consultationId: String?): Response<PrescriptionResponse>

    /**
     * Same shape as claimLabOrderWithInsurance, except that insurance_partner_id is a plain Int
     * part. It is always present and is converted by the converter factory rather than prebuilt as
     * a RequestBody.
     */
    @Multipart @POST("api/pharmacy-orders/{id}/claim-with-insurance")
    suspend fun claimPharmacyOrderWithInsurance(@Path("id") orderId: String?, @Part("patient_id") patientId: RequestBody?, @Part("insurance_partner_id") insurancePartnerId: Int, @Part("insurance_number") insuranceNumber: RequestBody?, @Part file: MultipartBody.Part?, @Part("user_names") userNames: RequestBody?): Response<BaseResponse>

    /**
     * Both ids are Int: the order id fills the path, and patient_id is a form field that is always
     * present.
     */
    @FormUrlEncoded @POST("/api/pharmacy-orders/{id}/payment-request")
    suspend fun pharmacyPaymentRequest(@Path("id") orderId: Int, @Field("patient_id") patientId: Int): Response<BaseResponse>

    /**
     * Body object, answered with the same PaymentLaboratoryResponse type as the lab payments.
     */
    @POST("/api/payments/pharmacy-prescriptions")
    suspend fun payPharmacyPrescriptions(@Body body: PaymentPayload): Response<PaymentLaboratoryResponse>

    /**
     * A single endpoint covers every service named in service. The caller fills the identifiers it
     * has and passes null for the rest, which are then not sent. The Kotlin name
     * solbeTiaTransactionId is sent as family_package_transaction_id.
     */
    @FormUrlEncoded @POST("api/promo-code/claim")
    suspend fun claimPromoCode(@Field("service") service: String?, @Field("promo_code") promoCode: String?, @Field("labs") labs: String?, @Field("doctor_id") doctorId: String?, @Field("category_id") categoryId: String?, @Field("family_package_transaction_id") solbeTiaTransactionId: String?, @Field("insurance_product") insuranceProduct: String?): Response<ValidatePromoCodeResponse>

    // ======================== SUBSCRIPTIONS ========================

    @GET("/api/qr-codes/{id}")
    suspend fun getQrCodeSubscription(@Path("id") qrCodeId: String?): Response<SubscriptionResponse>

    /**
     * Bodyless POST with an Int id in the path, resolved from the host root.
     */
    @POST("/api/qr-codes/{id}/activate-subscription")
    suspend fun activateQrSubscription(@Path("id") qrCodeId: Int): Response<BaseResponse>

    /**
     * GET with page and patient_id both in the query.
     */
    @GET("api/payments/product-subscriptions")
    suspend fun getProductSubscriptions(@Query("page") page: Int, @Query("patient_id") patientId: String?): Response<SubscriptionPlanResponse>

    /**
     * payment_type is the only non-null field and is always sent. product_id, old_transaction_id
     * and amount are Int? and vanish when null, as do all the string fields. The Kotlin name
     * transactionId is sent as old_transaction_id.
     */
    @FormUrlEncoded @POST("/api/payments/product-subscriptions/renew")
    suspend fun renewProductSubscription(@Field("product_id") productId: Int?, @Field("old_transaction_id") transactionId: Int?, @Field("payment_status") paymentStatus: String?, @Field("payment_type") paymentType: Int, @Field("amount") amount: Int?, @Field("external_id") externalId: String?, @Field("orange_txn_mode") orangeTxnMode: String?, @Field("orange_pay_token") orangePayToken: String?, @Field("mtn_reference_id") mtnRefId: String?, @Field("flutterwave_id") flutterwaveId: String?, @Field("flutterwave_ref") flutterwaveRef: String?, @Field("flutterwave_payment_type") flutterwavePaymentType: String?): Response<BaseResponse>

    // ======================== ARTICLES & FEED ========================

    @FormUrlEncoded @POST("api/get_articles")
    suspend fun getArticles(@Query("page") page: Int, @Field("doc_id") docId: Int, @Field("patient_id") patientId: String?, @Field("admin_id") adminId: Int = 0, @Query("page_size") pageSize: Int = 0): Response<TimelineResponse>

    /**
     * article_id and patient_id are sent as form fields.
     */
    @FormUrlEncoded @POST("api/detail_article")
    suspend fun getArticleDetail(@Field("article_id") articleId: String?, @Field("patient_id") patientId: String?): Response<FeedDetailResponse>

    /**
     * type is a free String field that carries whatever like type the caller passes.
     */
    @FormUrlEncoded @POST("api/like_article")
    suspend fun likeArticle(@Field("article_id") articleId: String?, @Field("patient_id") patientId: String?, @Field("type") type: String?): Response<LikeArticleResponse>

    /**
     * Both ids are Int here and always sent, unlike likeArticleComment where they are nullable
     * strings. The call answers a LikePostResponse.
     */
    @FormUrlEncoded @POST("api/like_comment")
    suspend fun likeComment(@Field("comment_id") commentId: Int, @Field("patient_id") patientId: Int, @Field("type") type: String?): Response<LikePostResponse>

    /**
     * String-id counterpart of likeComment for article comments, answering only a BaseResponse.
     */
    @FormUrlEncoded @POST("api/like_comment_articles")
    suspend fun likeArticleComment(@Field("comment_id") commentId: String?, @Field("patient_id") patientId: String?, @Field("type") type: String?): Response<BaseResponse>

    /**
     * The caller builds the whole RequestBody, including its media type, and Retrofit sends it as
     * given.
     */
    @POST("api/comment_article")
    suspend fun postArticleComment(@Body body: RequestBody): Response<CommentArticleResponse>

    /**
     * page goes in the query, and the article id, patient id and sort_by go in the form.
     */
    @FormUrlEncoded @POST("api/article_comments")
    suspend fun getArticleComments(@Query("page") page: Int, @Field("article_id") articleId: String?, @Field("patient_id") patientId: String?, @Field("sort_by") sortBy: String?): Response<ArticleCommentsResponse>

    /**
     * A real DELETE with both ids in the path; if either one is null, Retrofit throws before
     * sending.
     */
    @DELETE("api/articles/{article_id}/comments/{comment_id}")
    suspend fun deleteArticleComment(@Path("article_id") articleId: String?, @Path("comment_id") commentId: String?): Response<BaseResponse>

    /**
     * The update is a POST to an /update suffix, with a body built by the caller.
     */
    @POST("api/articles/{article_id}/comments/{comment_id}/update")
    suspend fun updateArticleComment(@Path("article_id") articleId: String?, @Path("comment_id") commentId: String?, @Body body: RequestBody): Response<EditCommentResponse>

    /**
     * Raw body built by the caller, as with postArticleComment.
     */
    @POST("api/comment_reply_articles")
    suspend fun replyToArticleComment(@Body body: RequestBody): Response<AddReplyArticleResponse>

    /**
     * page goes in the query, and the comment and patient ids go in the form.
     */
    @FormUrlEncoded @POST("api/get_comment_replies_articles")
    suspend fun getArticleCommentReplies(@Query("page") page: Int, @Field("comment_id") commentId: String?, @Field("patient_id") patientId: String?): Response<ArticleCommentRepliesResponse>

    // ======================== DISCUSSION FORUM ========================

    @FormUrlEncoded @POST("api/get_groups")
    suspend fun getGroups(@Query("page") page: Int, @Field("search") search: String?): Response<GetAllGroupsResponse>

    /**
     * forum_id is a non-null Int and is always sent; search and patient_id drop out when null.
     */
    @FormUrlEncoded @POST("api/get_group_topics")
    suspend fun getGroupTopics(@Query("page") page: Int, @Field("forum_id") forumId: Int, @Field("search") search: String?, @Field("patient_id") patientId: String?): Response<GroupTopicListResponse>

    /**
     * Both ids are Int, so both are always sent.
     */
    @FormUrlEncoded @POST("api/join_topic")
    suspend fun joinTopic(@Field("topic_id") topicId: Int, @Field("patient_id") patientId: Int): Response<JoinTopicResponse>

    /**
     * patient_id is an Int here, unlike most patient_id parameters in this interface, which are
     * String?, so it is always sent.
     */
    @FormUrlEncoded @POST("api/get_joined_topics")
    suspend fun getJoinedTopics(@Query("page") page: Int, @Field("patient_id") patientId: Int, @Field("search") search: String?, @Field("priority_group") priorityGroup: String?): Response<FollowingGroupListResponse>

    /**
     * topic_id is always sent, and page goes in the query.
     */
    @FormUrlEncoded @POST("api/get_topic_posts")
    suspend fun getTopicPosts(@Query("page") page: Int, @Field("topic_id") topicId: Int): Response<PostListingResponse>

    /**
     * POST with only a query parameter, so the body is empty; the slash-prefixed path resolves
     * from the host root.
     */
    @POST("/api/health-topics")
    suspend fun getHealthTopics(@Query("search") search: String?): Response<TopicResponse>

    /**
     * The Kotlin name userType is sent as the query parameter user.
     */
    @GET("api/posts")
    suspend fun getPosts(@Query("user") userType: String?): Response<PostListingResponse>

    /**
     * Both ids are Int and are always included in the form.
     */
    @FormUrlEncoded @POST("api/detail_post")
    suspend fun getPostDetail(@Field("post_id") postId: Int, @Field("patient_id") patientId: Int): Response<PostDetailResponse>

    /**
     * post_id is an Int form field, page is a query parameter, and patient_id and sort_by are
     * optional fields.
     */
    @FormUrlEncoded @POST("api/post_comments")
    suspend fun getPostComments(@Field("post_id") postId: Int, @Query("page") page: Int, @Field("patient_id") patientId: String?, @Field("sort_by") sortBy: String?): Response<PostCommentListResponse>

    /**
     * topic_id is an Int? part converted by the converter factory and left out when null. title,
     * description and is_sensitive are prebuilt RequestBody parts, and the image is the unnamed
     * file part.
     */
    @Multipart @POST("api/create_post")
    suspend fun createPost(@Part file: MultipartBody.Part?, @Part("patient_id") patientId: RequestBody?, @Part("topic_id") topicId: Int?, @Part("title") title: RequestBody?, @Part("description") description: RequestBody?, @Part("is_sensitive") isSensitive: RequestBody?): Response<CreatePostResponse>

    /**
     * Both ids are Int, and the kind of action goes in type as a string.
     */
    @FormUrlEncoded @POST("api/like_post")
    suspend fun likePost(@Field("post_id") postId: Int, @Field("patient_id") patientId: Int, @Field("type") type: String?): Response<LikePostResponse>

    /**
     * Body built by the caller, as for article comments.
     */
    @POST("api/comment_post")
    suspend fun postComment(@Body body: RequestBody): Response<AddCommentResponse>

    /**
     * DELETE with the post and comment ids in the path; neither may be null.
     */
    @DELETE("api/posts/{post_id}/comments/{comment_id}")
    suspend fun deletePostComment(@Path("post_id") postId: String?, @Path("comment_id") commentId: String?): Response<BaseResponse>

    /**
     * POST to the /update suffix with a body built by the caller, in the same shape as
     * updateArticleComment.
     */
    @POST("api/posts/{post_id}/comments/{comment_id}/update")
    suspend fun updatePostComment(@Path("post_id") postId: String?, @Path("comment_id") commentId: String?, @Body body: RequestBody): Response<EditCommentResponse>

    /**
     * Same parts as createPost, minus patient_id and topic_id and plus post_id. A null file sends
     * no new image part.
     */
    @Multipart @POST("api/edit_post")
    suspend fun editPost(@Part file: MultipartBody.Part?, @Part("post_id") postId: RequestBody?, @Part("title") title: RequestBody?, @Part("description") description: RequestBody?, @Part("is_sensitive") isSensitive: RequestBody?): Response<CreatePostResponse>

    /**
     * Body built by the caller, answered with an AddReplyToCommentResponse.
     */
    @POST("api/comment_reply")
    suspend fun replyToComment(@Body body: RequestBody): Response<AddReplyToCommentResponse>

    /**
     * comment_id is an Int form field, and page stays in the query.
     */
    @FormUrlEncoded @POST("api/get_comment_replies")
    suspend fun getCommentReplies(@Field("comment_id") commentId: Int, @Query("page") page: Int, @Field("patient_id") patientId: String?): Response<CommentReplyListResponse>

    /**
     * Deletion is a form POST, not a DELETE, and the Int post_id is always sent.
     */
    @FormUrlEncoded @POST("api/delete_post")
    suspend fun deletePost(@Field("post_id") postId: Int): Response<BaseResponse>

    // ======================== FAQ ========================

    @GET("api/faqs")
    suspend fun getFaqs(@Query("page") page: Int): Response<IxrevioBaseResponse<PageData<FAQItem>>>

    // ======================== OTHER ========================

    @FormUrlEncoded @POST("api/report-content")
    suspend fun reportContent(@Field("content_id") contentId: String?, @Field("description") description: String?, @Field("reported_by") reportedBy: String?, @Field("content_type") contentType: Int, @Field("block_user") blockUser: Int): Response<BaseResponse>

    /**
     * Same endpoint and arguments as searchAllContent. The two differ only in the response type
     * the converter builds, so the method chosen decides which type the reply is parsed into.
     */
    @FormUrlEncoded @POST("api/search-content")
    suspend fun searchHomeContent(@Field("text") text: String?, @Field("type") type: String?, @Query("page") page: Int): Response<HomeSearchResponse>

    /**
     * Twin of searchHomeContent that parses the reply into a HomeAllSearchResponse.
     */
    @FormUrlEncoded @POST("api/search-content")
    suspend fun searchAllContent(@Field("text") text: String?, @Field("type") type: String?, @Query("page") page: Int): Response<HomeAllSearchResponse>

    /**
     * GET with page and search in the query, with the reply unwrapped through
     * IxrevioBaseResponse<PageData<...>>.
     */
    @GET("api/patients")
    suspend fun searchPatients(@Query("page") page: Int, @Query("search") search: String?): Response<IxrevioBaseResponse<PageData<SearchPatientModel>>>

    /**
     * The audio is an unnamed MultipartBody.Part whose own headers carry the field name and
     * filename. A null audio part sends only the two ids.
     */
    @Multipart @POST("api/audio-upload")
    suspend fun uploadAudioMessage(@Part("consultation_id") consultationId: RequestBody?, @Part("patient_id") patientId: RequestBody?, @Part audio: MultipartBody.Part?): Response<ChatMediaResponse>

    /**
     * Same layout as uploadAudioMessage for any chat file, posted to upload_chat.
     */
    @Multipart @POST("api/upload_chat")
    suspend fun uploadChatMedia(@Part("consultation_id") consultationId: RequestBody?, @Part("patient_id") patientId: RequestBody?, @Part file: MultipartBody.Part?): Response<ChatMediaResponse>

    /**
     * GET on the same path that uploadSignature POSTs to.
     */
    @GET("api/signature")
    suspend fun getSignature(@Query("patient_id") patientId: String?): Response<GetSignatureResponse>

    /**
     * Multipart POST on getSignature's path, answering the same GetSignatureResponse type.
     */
    @Multipart @POST("api/signature")
    suspend fun uploadSignature(@Part("patient_id") patientId: RequestBody?, @Part file: MultipartBody.Part?): Response<GetSignatureResponse>

    /**
     * The whole payment is a single body object.
     */
    @POST("api/flutterwave-consultation-payment")
    suspend fun payConsultationWithFlutterwave(@Body body: FlutterWaveConsultationRequest): Response<FlutterWaveConsultationResponse>

    /**
     * Takes the same request type as payLabWithFlutterwave; the two differ only in path.
     */
    @POST("api/flutterwave-labpayment")
    suspend fun payLabViaFlutterwave(@Body body: FlutterWaveLabRequest): Response<PaymentLaboratoryResponse>

    /**
     * Path-only twin of payLabViaFlutterwave with the same body type.
     */
    @POST("api/flutterwave-labclicktogo")
    suspend fun payLabWithFlutterwave(@Body body: FlutterWaveLabRequest): Response<PaymentLaboratoryResponse>

    // ======================== CALL / SOCKET ========================

    @FormUrlEncoded @POST("api/call_ended")
    fun reportCallEndedCall(@Field("doctor_id") doctorId: String?, @Field("patient_id") patientId: String?, @Field("session_id") sessionId: String?, @Field("start_datetime") startDateTime: String?, @Field("end_datetime") endDateTime: String?, @Field("duration") callingDuration: Int?, @Field("unique_id") uniqueId: String?, @Field("source_type") sourceType: Int, @Field("call_type") callingType: Int?, @Field("followUpCallType") followUpCallType: String?): Call<CallEndedResponse>

    /**
     * Suspend twin of reportCallEndedCall with identical fields. source_type is the only non-null
     * Int and is always sent, while duration and call_type drop out when null. The form name
     * followUpCallType is camel case, unlike the snake_case names around it, so renaming it to
     * match would change what is sent.
     */
    @FormUrlEncoded @POST("api/call_ended")
    suspend fun reportCallEnded(@Field("doctor_id") doctorId: String?, @Field("patient_id") patientId: String?, @Field("session_id") sessionId: String?, @Field("start_datetime") startDateTime: String?, @Field("end_datetime") endDateTime: String?, @Field("duration") callingDuration: Int?, @Field("unique_id") uniqueId: String?, @Field("source_type") sourceType: Int, @Field("call_type") callingType: Int?, @Field("followUpCallType") followUpCallType: String?): Response<CallEndedResponse>

    /**
     * Four optional string fields, and any null one is left out.
     */
    @FormUrlEncoded @POST("api/call_failure")
    suspend fun reportCallFailure(@Field("status") status: String?, @Field("session_id") sessionId: String?, @Field("request_type") requestType: String?, @Field("doctor_id") doctorId: String?): Response<BaseResponse>

    /**
     * Call-based, so it sends only when executed or enqueued.
     */
    @FormUrlEncoded @POST("api/call-error")
    fun reportCallError(@Field("session_id") sessionId: String?, @Field("error_description") errorDescription: String?): Call<CallErrorResponse>

    /**
     * The Kotlin names from and to are sent as from_user_id and to_user_id. source_type is a
     * String here, unlike the Int in reportCallEnded.
     */
    @FormUrlEncoded @POST("api/followup-call")
    fun sendFollowUpCall(@Field("from_user_id") from: String?, @Field("duration") duration: Int?, @Field("start_datetime") startDateTime: String?, @Field("end_datetime") endDateTime: String?, @Field("to_user_id") to: String?, @Field("unique_id") uniqueId: String?, @Field("source_type") sourceType: String?, @Field("followUpCallType") followUpCallType: String?): Call<BaseResponse>

    /**
     * user_id is a non-null Int and is always sent. isVideo is a camel-case form name carrying a
     * String, while sendCallNotificationCall sends is_video as an Int.
     */
    @FormUrlEncoded @POST("api/silent_notification")
    fun sendSilentNotification(@Field("user_id") userId: Int, @Field("patient_id") patientId: String?, @Field("isVideo") isVideo: String?, @Field("session_id") sessionId: String?, @Field("cancelled") cancelled: Int?): Call<BaseResponse>

    /**
     * Form-encoded Call on the send-call-notifications path; sendCallNotificationMultipart posts
     * to the same path as multipart with an optional file. is_video is always sent, while
     * is_follow_up_call and cancelled are Int? and vanish when null.
     */
    @FormUrlEncoded @POST("api/send-call-notifications")
    fun sendCallNotificationCall(@Field("from_user_id") fromUserId: String?, @Field("to_user_id") toUserId: String?, @Field("session_id") sessionId: String?, @Field("is_video") isVideo: Int, @Field("is_follow_up_call") isFollowUpCall: Int?, @Field("follow_up_call_type") followUpCallType: String?, @Field("cancelled") cancelled: Int?, @Field("speciality_id") specialityId: String?, @Field("category_id") categoryId: String?, @Field("insurance_partner_id") insurancePartnerId: String?, @Field("insurance_number") insuranceNumber: String?, @Field("insurance_partner") insurancePartner: String?): Call<BaseResponse>

    /**
     * Multipart counterpart of sendCallNotificationCall. is_video and is_follow_up_call are
     * non-null Int parts and are always present, cancelled is nullable, and the unnamed file part
     * is skipped when null.
     */
    @Multipart @POST("api/send-call-notifications")
    suspend fun sendCallNotificationMultipart(@Part("from_user_id") fromUserId: RequestBody?, @Part("to_user_id") toUserId: RequestBody?, @Part("session_id") sessionId: RequestBody?, @Part("is_video") isVideo: Int, @Part("is_follow_up_call") isFollowUpCall: Int, @Part("follow_up_call_type") followUpCallType: RequestBody?, @Part("cancelled") cancelled: Int?, @Part("speciality_id") specialityId: RequestBody?, @Part("category_id") categoryId: RequestBody?, @Part("insurance_partner_id") insurancePartnerId: RequestBody?, @Part("insurance_number") insuranceNumber: RequestBody?, @Part("insurance_partner") insurancePartner: RequestBody?, @Part file: MultipartBody.Part?): Response<SendCallNotificationToDoctorResponse>

    /**
     * The annotations appear in reverse order from the rest, which makes no difference to
     * Retrofit. The call answers a DoctorTagListResponse.
     */
    @POST("api/timechanges-info") @FormUrlEncoded
    fun getTimeChanges(@Field("datetime") datetime: String?): Call<DoctorTagListResponse>

    /**
     * doctor_id and request_type are Int and always sent, patient_id and session_id are optional
     * strings, and the method is Call-based.
     */
    @FormUrlEncoded @POST("api/missedcall-push")
    fun sendMissedCallPush(@Field("doctor_id") doctorId: Int, @Field("patient_id") patientId: String?, @Field("session_id") sessionId: String?, @Field("request_type") requestType: Int): Call<BaseResponse>

    /**
     * GET with user_id in the query.
     */
    @GET("api/mini-profile")
    suspend fun getPatientMiniProfile(@Query("user_id") userId: String?): Response<PatientMiniProfileResponse>

    /**
     * Int id in the path, resolved from the host root. It shares the StatusResponse type with
     * getLabOrderTimeline.
     */
    @GET("/api/prescription-order/{id}/timeline")
    suspend fun getPrescriptionOrderTimeline(@Path("id") prescriptionId: Int): Response<StatusResponse>

    /**
     * Like getPrescriptionOrderTimeline, plus patient_id in the query under the Kotlin name
     * userId.
     */
    @GET("/api/lab-orders/{id}/timeline")
    suspend fun getLabOrderTimeline(@Path("id") labOrderId: Int, @Query("patient_id") userId: String?): Response<StatusResponse>

    /**
     * An absolute URL replaces the base URL entirely, so this request goes to a different host than
     * every other method here: the IP geolocation service at [ipApiBaseUrl]. The response is still
     * parsed into IpResponse by the converters of the Retrofit instance that created this interface.
     */
    @GET
    suspend fun getIpLocation(@Url url: String = ipApiBaseUrl + "json"): Response<IpResponse>

    /**
     * The getter returns the backing field when it is set and otherwise reads the string resource
     * again on each read. Assigning a value therefore overrides the resource, and assigning null
     * restores it. getIpLocation's default argument reads this property at each call, so a change
     * affects every later call that omits the URL. The fallback needs ApiClient.appContext to be
     * usable at the moment it is read.
     */
    companion object {
        /** The IP geolocation service's base URL, ending with a slash; unset, it is the setting ip_api_base_url. */
        var ipApiBaseUrl: String? = null
            get() = field ?: ApiClient.appContext.getString(R.string.ip_api_base_url)
    }

    /**
     * The page is chosen by the slug sent in the form body.
     */
    @FormUrlEncoded @POST("api/static_page")
    suspend fun getStaticPage(@Field("slug") slug: String?): Response<StaticPageResponse>

    /**
     * Five string fields, with null ones left out; no account id is sent.
     */
    @FormUrlEncoded @POST("api/contact_us")
    suspend fun submitContactUs(@Field("name") name: String?, @Field("dial_code") dialCode: String?, @Field("country_code") countryCode: String?, @Field("phone_number") phoneNumber: String?, @Field("message") message: String?): Response<BaseResponse>

    /**
     * Parameterless GET.
     */
    @GET("api/orange_free_payment_setting")
    suspend fun getOrangeFreePaymentSetting(): Response<CheckOrangeSettingResponse>

    // ======================== ANONYMOUS, NOTIFICATIONS & HISTORY ========================

    @GET("api/anonymous")
    suspend fun getAnonymousProfiles(): Response<AnonymousResponse>

    /**
     * The image is an unnamed part whose name is set inside the MultipartBody.Part, and name and
     * member_id are RequestBody parts.
     */
    @Multipart @POST("api/add-anonymous")
    suspend fun addAnonymousMember(@Part profileImage: MultipartBody.Part?, @Part("name") name: RequestBody?, @Part("member_id") memberId: RequestBody?): Response<AddAnonymousResponse>

    /**
     * Same three parts as addAnonymousMember on the edit path. A null image sends only name and
     * member_id.
     */
    @Multipart @POST("api/edit-anonymous")
    suspend fun editAnonymousProfile(@Part profileImage: MultipartBody.Part?, @Part("name") name: RequestBody?, @Part("member_id") memberId: RequestBody?): Response<AnonymousEditProfileReponse>

    /**
     * Form POST with the id in the path, which must be non-null, and patient_id in the body; the
     * path resolves from the host root.
     */
    @FormUrlEncoded @POST("/api/notification/{id}/delete")
    suspend fun deleteNotification(@Path("id") notificationId: String?, @Field("patient_id") patientId: String?): Response<BaseResponse>

    /**
     * page and status go in the query, and a null status sends page alone.
     */
    @GET("api/call-history")
    suspend fun getCallHistory(@Query("page") page: Int, @Query("status") status: String?): Response<IxrevioBaseResponse<PageData<CallLogItem>>>

    /**
     * for_self is an Int query value and is always present, and the form arrives wrapped in
     * IxrevioBaseResponse. This is a GET on the same path that submitSinisterReport posts to.
     */
    @GET("api/sinisters")
    suspend fun getAccidentReportForm(@Query("for_self") forSelf: Int): Response<IxrevioBaseResponse<GetReportAccidentForm>>

    /**
     * GET paged through the query, with an optional patient_id.
     */
    @GET("api/quick-actions")
    suspend fun getQuickActions(@Query("page") page: Int, @Query("patient_id") patientId: String?): Response<IxrevioBaseResponse<PageData<QuickAction>>>

    /**
     * Call-based bodyless POST; nothing is sent until the caller executes or enqueues it.
     */
    @POST("api/quick-actions/{quick_action_id}/mark-as-viewed")
    fun markQuickActionAsViewed(@Path("quick_action_id") quickActionId: String?): Call<BaseResponse>
}
