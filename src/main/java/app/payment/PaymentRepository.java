/*
 * Builds the LiveData that payment screens observe, with one builder per request; each builder
 * forwards its arguments to one request function of app/payment. The V2 builders use Kotlin's
 * default-argument bridge: they take a receiver, the arguments, and then bit masks whose set bits
 * swap parameters for defaults. After that they check for nulls and pass the values on, some in a
 * new order. The other builders check some of their arguments, then either call a function that
 * returns LiveData or wrap a coroutine in liveData. The class declares no fields.
 */
package app.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ixrevio.entities.OrangeMpPayRequest;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationRequest;
import com.ixrevio.entities.flutterwave.FlutterWaveLabRequest;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Every builder hands its arguments to one request of app/payment (a function returning LiveData,
 * or a suspend block run by liveData with Dispatchers.getIO() and 5000L).
 */
public final class PaymentRepository extends ViewModel {
    // Set bits in the masks select the default value for the matching parameter.
    public static LiveData draftLaboratoryV2(PaymentRepository paymentRepository, String transactionId, String externalId, String mtnReferenceId, String orangeTxnMode, String orangePayToken, String patientId, String paymentType, String amount, String description, int paymentMode, int installments, String coverageAmount, String coveragePercent, String insuranceNo, String insurancePartnerId, String labs, String currency, String name, double payableAmount, String phone, double discountAmount, String source, String partnerId, String promoCode, double walletAmount, int useWallet, int insuranceApplied, int promoApplied, int orderType, String orderNote, Integer cityId, Integer areaId, String address, Double latitude, Double longitude, int defaultMask, int extraDefaultMask) {
        // Example: with defaultMask 6144 (2048 + 4096), coverageAmount and coveragePercent become
        // "" and every other argument stays as passed. Bits 1 to 1024, 32768, 268435456 and
        // 536870912 are never tested here, so setting them changes nothing.
        if ((defaultMask & 2048) != 0) {
            coverageAmount = "";
        }
        if ((defaultMask & 4096) != 0) {
            coveragePercent = "";
        }
        if ((defaultMask & 8192) != 0) {
            insuranceNo = "";
        }
        if ((defaultMask & 16384) != 0) {
            insurancePartnerId = "";
        }
        // No bit resets labs, description, paymentMode, installments or orderType, so callers must
        // always supply them.
        if ((65536 & defaultMask) != 0) {
            currency = "";
        }
        if ((131072 & defaultMask) != 0) {
            name = "";
        }
        if ((262144 & defaultMask) != 0) {
            payableAmount = 0.0d;
        }
        if ((524288 & defaultMask) != 0) {
            phone = "";
        }
        if ((1048576 & defaultMask) != 0) {
            discountAmount = 0.0d;
        }
        if ((2097152 & defaultMask) != 0) {
            source = "";
        }
        if ((4194304 & defaultMask) != 0) {
            partnerId = "";
        }
        if ((8388608 & defaultMask) != 0) {
            promoCode = "";
        }
        if ((16777216 & defaultMask) != 0) {
            walletAmount = 0.0d;
        }
        if ((33554432 & defaultMask) != 0) {
            useWallet = 0;
        }
        if ((67108864 & defaultMask) != 0) {
            insuranceApplied = 0;
        }
        if ((134217728 & defaultMask) != 0) {
            promoApplied = 0;
        }
        // cityId and areaId default to 0 here, but payConsultationLabV2 gives them no default at
        // all.
        if ((1073741824 & defaultMask) != 0) {
            cityId = 0;
        }
        // Integer.MIN_VALUE is the sign bit, so any negative defaultMask resets areaId to 0.
        if ((defaultMask & Integer.MIN_VALUE) != 0) {
            areaId = 0;
        }
        // extraDefaultMask holds the bits for parameters past the first mask. address defaults to
        // null rather than "", so the flow can receive a null address.
        if ((extraDefaultMask & 1) != 0) {
            address = null;
        }
        if ((extraDefaultMask & 2) != 0) {
            latitude = Double.valueOf(0.0d);
        }
        if ((extraDefaultMask & 4) != 0) {
            longitude = Double.valueOf(0.0d);
        }
        // If the receiver is null, this throws before any argument is checked.
        paymentRepository.getClass();
        // These checks run after the defaults, so a null coverageAmount with bit 2048 set has
        // already become "" and passes. description, orderNote, address, cityId, areaId, latitude
        // and longitude are never checked and reach the flow as passed.
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(mtnReferenceId, "mtnReferenceId");
        Intrinsics.checkNotNullParameter(orangeTxnMode, "orangeTxnMode");
        Intrinsics.checkNotNullParameter(orangePayToken, "orangePayToken");
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(coverageAmount, "coverageAmount");
        Intrinsics.checkNotNullParameter(coveragePercent, "coveragePercent");
        Intrinsics.checkNotNullParameter(insuranceNo, "insuranceNo");
        Intrinsics.checkNotNullParameter(insurancePartnerId, "insurancePartnerId");
        Intrinsics.checkNotNullParameter(labs, "labs");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        // The flow takes patientId first and useWallet before promoCode, unlike this
        // method's order. Match arguments by name when editing.
        return DraftLaboratoryV2FlowKt.DraftLaboratoryV2Flow(patientId, transactionId, paymentType, amount, externalId, mtnReferenceId, orangeTxnMode, orangePayToken, description, paymentMode, installments, labs, coverageAmount, coveragePercent, insuranceNo, insurancePartnerId, currency, name, payableAmount, phone, discountAmount, source, partnerId, useWallet, promoCode, walletAmount, insuranceApplied, promoApplied, orderType, orderNote, cityId, areaId, address, latitude, longitude);
    }

    /**
     * There is no receiver or default mask here, so every value reaches the flow exactly as given;
     * the boxed ids and addressId may be null.
     */
    public static LiveData draftPharmacyPrescription(Integer pharmacyId, Integer prescriptionId, String paymentStatus, Integer orderId, String paymentType, String transactionId, String externalId, String mtnReferenceId, String orangeTxnMode, String orangePayToken, String currency, int useWallet, int insuranceApplied, int deliveryType, String deliveryAddress, double payableAmount, double deliveryCharge, ArrayList medicines, Integer addressId) {
        // Only these two arguments go through Intrinsics.checkNotNullParameter. All others reach the flow as given.
        Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");
        Intrinsics.checkNotNullParameter(mtnReferenceId, "mtnReferenceId");
        // The flow takes deliveryType and deliveryAddress first, ahead of pharmacyId.
        return DraftPharmacyPrescriptionFlowKt.DraftPharmacyPrescriptionFlow(deliveryType, deliveryAddress, pharmacyId, prescriptionId, paymentStatus, orderId, paymentType, transactionId, externalId, mtnReferenceId, orangeTxnMode, orangePayToken, currency, useWallet, insuranceApplied, payableAmount, deliveryCharge, medicines, addressId);
    }

    /**
     * liveData starts the block when the returned LiveData gains an active observer and runs it on
     * Dispatchers.getIO(). If no observer stays active for 5000 ms, the block is cancelled, and if
     * it had not finished, it runs again when an observer returns.
     */
    public static LiveData orangePayTokenCo(String transactionId, String orangePayToken) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(orangePayToken, "orangePayToken");
        // Differs from orangePayTokenLab only in the request it runs.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> OrangePayTokenCoCoroutineKt.OrangePayTokenCoCoroutine((LiveDataScope) scope, transactionId, orangePayToken, (Continuation) continuation));
    }

    /**
     * This follows orangePayTokenCo step for step but runs OrangePayTokenLabCoroutine.
     */
    public static LiveData orangePayTokenLab(String transactionId, String orangePayToken) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(orangePayToken, "orangePayToken");
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> OrangePayTokenLabCoroutineKt.OrangePayTokenLabCoroutine((LiveDataScope) scope, transactionId, orangePayToken, (Continuation) continuation));
    }

    // Set bits in the mask select the default value for the matching parameter.
    public static LiveData payConsultationLabV2(PaymentRepository paymentRepository, String transactionId, String externalId, String mtnReferenceId, String orangeTxnMode, String orangePayToken, String patientId, String paymentType, String amount, String docId, String laboratoryId, int paymentMode, int installments, String coverageAmount, String coveragePercent, String insuranceNo, String insurancePartnerId, String labs, String consultationId, String currency, String name, double payableAmount, String phone, double discountAmount, String source, String partnerId, String promoCode, double walletAmount, int useWallet, int insuranceApplied, int promoApplied, Integer subscriptionId, int orderType, String orderNote, Integer cityId, Integer areaId, String address, Double latitude, Double longitude, int defaultMask) {
        // The same bit selects different parameters in different builders: here 4096 resets
        // coverageAmount, while in draftLaboratoryV2 it resets coveragePercent. Copy masks between
        // builders only after checking each builder's bit list.
        if ((defaultMask & 4096) != 0) {
            coverageAmount = "";
        }
        if ((defaultMask & 8192) != 0) {
            coveragePercent = "";
        }
        if ((defaultMask & 16384) != 0) {
            insuranceNo = "";
        }
        // Bits 1 to 2048, 65536, 131072 and the sign bit are never tested here. orderType,
        // orderNote, cityId, areaId, address, latitude and longitude have no default and must be
        // passed.
        if ((32768 & defaultMask) != 0) {
            insurancePartnerId = "";
        }
        if ((262144 & defaultMask) != 0) {
            currency = "";
        }
        if ((524288 & defaultMask) != 0) {
            name = "";
        }
        if ((1048576 & defaultMask) != 0) {
            payableAmount = 0.0d;
        }
        if ((2097152 & defaultMask) != 0) {
            phone = "";
        }
        if ((4194304 & defaultMask) != 0) {
            discountAmount = 0.0d;
        }
        if ((8388608 & defaultMask) != 0) {
            source = "";
        }
        if ((16777216 & defaultMask) != 0) {
            partnerId = "";
        }
        if ((33554432 & defaultMask) != 0) {
            promoCode = "";
        }
        if ((67108864 & defaultMask) != 0) {
            walletAmount = 0.0d;
        }
        if ((134217728 & defaultMask) != 0) {
            useWallet = 0;
        }
        if ((268435456 & defaultMask) != 0) {
            insuranceApplied = 0;
        }
        if ((536870912 & defaultMask) != 0) {
            promoApplied = 0;
        }
        // subscriptionId defaults to null, not 0, so the flow must accept a missing subscription.
        if ((defaultMask & 1073741824) != 0) {
            subscriptionId = null;
        }
        // If the receiver is null, this throws before the argument checks below.
        paymentRepository.getClass();
        // The checks follow the defaults, so a defaulted String that was passed as null passes.
        // paymentMode, subscriptionId, orderNote, cityId, areaId, address, latitude and longitude
        // are not checked.
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(mtnReferenceId, "mtnReferenceId");
        Intrinsics.checkNotNullParameter(orangeTxnMode, "orangeTxnMode");
        Intrinsics.checkNotNullParameter(orangePayToken, "orangePayToken");
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(laboratoryId, "laboratoryId");
        Intrinsics.checkNotNullParameter(coverageAmount, "coverageAmount");
        Intrinsics.checkNotNullParameter(coveragePercent, "coveragePercent");
        Intrinsics.checkNotNullParameter(insuranceNo, "insuranceNo");
        Intrinsics.checkNotNullParameter(insurancePartnerId, "insurancePartnerId");
        Intrinsics.checkNotNullParameter(labs, "labs");
        Intrinsics.checkNotNullParameter(consultationId, "consultationId");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        // The flow places patientId right after transactionId and subscriptionId after
        // walletAmount, unlike this method's order.
        return LaboratoryV2FlowKt.LaboratoryV2Flow(transactionId, patientId, paymentType, amount, docId, externalId, mtnReferenceId, orangeTxnMode, orangePayToken, laboratoryId, paymentMode, installments, coverageAmount, coveragePercent, insuranceNo, insurancePartnerId, labs, consultationId, currency, name, payableAmount, phone, discountAmount, source, partnerId, useWallet, promoCode, walletAmount, subscriptionId, insuranceApplied, promoApplied, orderType, orderNote, cityId, areaId, address, latitude, longitude);
    }

    // Set bits in the masks select the default value for the matching parameter.
    public static LiveData payConsultationV2(PaymentRepository paymentRepository, String transactionId, String externalId, String mtnReferenceId, String orangeTxnMode, String orangePayToken, String patientId, String paymentType, String amount, String docId, String categoryId, String specialityId, int paymentMode, int installments, String discountPercentage, String coverageAmount, String coveragePercent, String insuranceNo, String insurancePartnerId, String email, double payableAmount, String insuranceId, String currency, String name, String speciality, double discountAmount, String type, String phone, double walletAmount, String source, String partnerId, int useWallet, int insuranceApplied, String promoCode, double promoDiscount, int promoApplied, Integer subscriptionId, int orderType, String orderNote, Integer cityId, Integer areaId, String address, Double latitude, Double longitude, int defaultMask, int extraDefaultMask) {
        // Only this builder defaults paymentMode and installments, both to 0. Bit 1073741824 is
        // never tested, so useWallet always keeps the value passed.
        if ((defaultMask & 2048) != 0) {
            paymentMode = 0;
        }
        if ((defaultMask & 4096) != 0) {
            installments = 0;
        }
        if ((defaultMask & 8192) != 0) {
            discountPercentage = "";
        }
        if ((defaultMask & 16384) != 0) {
            coverageAmount = "";
        }
        if ((32768 & defaultMask) != 0) {
            coveragePercent = "";
        }
        if ((65536 & defaultMask) != 0) {
            insuranceNo = "";
        }
        if ((131072 & defaultMask) != 0) {
            insurancePartnerId = "";
        }
        if ((262144 & defaultMask) != 0) {
            email = "";
        }
        if ((524288 & defaultMask) != 0) {
            payableAmount = 0.0d;
        }
        if ((1048576 & defaultMask) != 0) {
            insuranceId = "";
        }
        if ((2097152 & defaultMask) != 0) {
            currency = "";
        }
        if ((4194304 & defaultMask) != 0) {
            name = "";
        }
        if ((8388608 & defaultMask) != 0) {
            speciality = "";
        }
        if ((defaultMask & 16777216) != 0) {
            discountAmount = 0.0d;
        }
        if ((defaultMask & 33554432) != 0) {
            type = "";
        }
        if ((defaultMask & 67108864) != 0) {
            phone = "";
        }
        if ((defaultMask & 134217728) != 0) {
            walletAmount = 0.0d;
        }
        if ((defaultMask & 268435456) != 0) {
            source = "";
        }
        if ((536870912 & defaultMask) != 0) {
            partnerId = "";
        }
        // The sign bit resets insuranceApplied, so any negative defaultMask sets it to 0.
        if ((defaultMask & Integer.MIN_VALUE) != 0) {
            insuranceApplied = 0;
        }
        // Bits 1, 2, 4, 8 and 16 of extraDefaultMask reset promoCode, promoDiscount, promoApplied,
        // subscriptionId and orderType in turn. For example, extraDefaultMask 9 resets promoCode
        // and subscriptionId.
        if ((extraDefaultMask & 1) != 0) {
            promoCode = "";
        }
        if ((extraDefaultMask & 2) != 0) {
            promoDiscount = 0.0d;
        }
        if ((extraDefaultMask & 4) != 0) {
            promoApplied = 0;
        }
        if ((extraDefaultMask & 8) != 0) {
            subscriptionId = null;
        }
        if ((extraDefaultMask & 16) != 0) {
            orderType = 0;
        }
        // If the receiver is null, this throws before the argument checks.
        paymentRepository.getClass();
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(mtnReferenceId, "mtnReferenceId");
        Intrinsics.checkNotNullParameter(orangeTxnMode, "orangeTxnMode");
        Intrinsics.checkNotNullParameter(orangePayToken, "orangePayToken");
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(specialityId, "specialityId");
        Intrinsics.checkNotNullParameter(discountPercentage, "discountPercentage");
        Intrinsics.checkNotNullParameter(coverageAmount, "coverageAmount");
        Intrinsics.checkNotNullParameter(coveragePercent, "coveragePercent");
        Intrinsics.checkNotNullParameter(insuranceNo, "insuranceNo");
        Intrinsics.checkNotNullParameter(insurancePartnerId, "insurancePartnerId");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(insuranceId, "insuranceId");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(speciality, "speciality");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        // The block takes subscriptionId before promoApplied, the reverse of this method's
        // order.
        return consultationV2(transactionId, externalId, mtnReferenceId, orangeTxnMode, orangePayToken, patientId, paymentType, amount, docId, categoryId, specialityId, paymentMode, installments, discountPercentage, coverageAmount, coveragePercent, insuranceNo, insurancePartnerId, email, payableAmount, insuranceId, currency, name, speciality, discountAmount, type, phone, walletAmount, source, partnerId, useWallet, insuranceApplied, promoCode, promoDiscount, subscriptionId, promoApplied, orderType, orderNote, cityId, areaId, address, latitude, longitude);
    }

    /** The payConsultationV2 block over the arguments as the defaults left them. */
    private static LiveData consultationV2(String transactionId, String externalId, String mtnReferenceId, String orangeTxnMode, String orangePayToken, String patientId, String paymentType, String amount, String docId, String categoryId, String specialityId, int paymentMode, int installments, String discountPercentage, String coverageAmount, String coveragePercent, String insuranceNo, String insurancePartnerId, String email, double payableAmount, String insuranceId, String currency, String name, String speciality, double discountAmount, String type, String phone, double walletAmount, String source, String partnerId, int useWallet, int insuranceApplied, String promoCode, double promoDiscount, Integer subscriptionId, int promoApplied, int orderType, String orderNote, Integer cityId, Integer areaId, String address, Double latitude, Double longitude) {
        // A Java lambda may capture only effectively final locals. payConsultationV2 reassigns its
        // parameters while applying defaults, so the lambda is built here, over fresh parameters,
        // instead of inside that method.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> PaymentV2ConsultationCoroutineKt.PaymentV2ConsultationCoroutine((LiveDataScope) scope, transactionId, externalId, mtnReferenceId, orangeTxnMode, orangePayToken, patientId, paymentType, amount, docId, categoryId, specialityId, paymentMode, installments, discountPercentage, coverageAmount, coveragePercent, insuranceNo, insurancePartnerId, email, payableAmount, insuranceId, currency, name, speciality, discountAmount, type, phone, walletAmount, source, partnerId, useWallet, insuranceApplied, promoCode, promoDiscount, subscriptionId, promoApplied, orderType, orderNote, cityId, areaId, address, latitude, longitude, (Continuation) continuation));
    }

    /**
     * The three values are checked, then passed to PaymentStatusFlow, which returns the LiveData
     * itself with no liveData wrapper.
     */
    public static LiveData getPaymentStatus(String authorization, String xAuthToken, String payToken) {
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        Intrinsics.checkNotNullParameter(xAuthToken, "xAuthToken");
        Intrinsics.checkNotNullParameter(payToken, "payToken");
        return PaymentStatusFlowKt.PaymentStatusFlow(authorization, xAuthToken, payToken);
    }

    /** The Orange payment status under the name the promo-code screen's handlers call. */
    public static LiveData checkPaymentStatus(String authorization, String xAuthToken, String payToken) {
        // No checks of its own are made here; getPaymentStatus checks all three values.
        return getPaymentStatus(authorization, xAuthToken, payToken);
    }

    /** The status of the Orange payment of that pay token, asked with the access token alone. */
    public static LiveData checkOrangePaymentStatus(String accessToken, String payToken) {
        // Example: accessToken "abc" gives authorization "Bearer abc". A null accessToken becomes
        // "Bearer null" and passes the check, while a null payToken still throws in
        // getPaymentStatus.
        return getPaymentStatus("Bearer " + accessToken, "", payToken);
    }

    /**
     * This returns the same LiveData as checkOrangePaymentStatus, with the same arguments.
     */
    public static LiveData checkOrangePayStatus(String accessToken, String payToken) {
        return checkOrangePaymentStatus(accessToken, payToken);
    }

    /**
     * Both header strings are checked before the block is built, so a null fails at call time and
     * not when the LiveData is observed.
     */
    public static LiveData orangeMpPay(String authorization, String xAuthToken, OrangeMpPayRequest orangeMpPayRequest) {
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        Intrinsics.checkNotNullParameter(xAuthToken, "xAuthToken");
        // orangeMpPayRequest does not go through Intrinsics.checkNotNullParameter and reaches MpPayCoroutine as given.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> MpPayCoroutineKt.MpPayCoroutine((LiveDataScope) scope, authorization, xAuthToken, orangeMpPayRequest, (Continuation) continuation));
    }

    /**
     * This builder and the two after it each pass one request object to one PaymentRequestsKt
     * function inside liveData.
     */
    public static LiveData payConsultationFlutterWave(FlutterWaveConsultationRequest flutterWaveConsultationRequest) {
        // The request object reaches the flow as given, with no Intrinsics.checkNotNullParameter call.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> PaymentRequestsKt.ConsultationFlutterWaveFlow((LiveDataScope) scope, flutterWaveConsultationRequest, (Continuation) continuation));
    }

    /**
     * draftLabFlutterWave and payLaboratoryFlutterWave take the same FlutterWaveLabRequest type
     * and differ only in the function they run.
     */
    public static LiveData draftLabFlutterWave(FlutterWaveLabRequest flutterWaveLabRequest) {
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> PaymentRequestsKt.DraftLabFlutterWaveFlow((LiveDataScope) scope, flutterWaveLabRequest, (Continuation) continuation));
    }

    public static LiveData payLaboratoryFlutterWave(FlutterWaveLabRequest flutterWaveLabRequest) {
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> PaymentRequestsKt.LaboratoryFlutterWaveFlow((LiveDataScope) scope, flutterWaveLabRequest, (Continuation) continuation));
    }

    /**
     * Only the two header strings are sent to MpInitCoroutine, with no request body.
     */
    public static LiveData orangeMpInit(String authorization, String xAuthToken) {
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        Intrinsics.checkNotNullParameter(xAuthToken, "xAuthToken");
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> MpInitCoroutineKt.MpInitCoroutine((LiveDataScope) scope, authorization, xAuthToken, (Continuation) continuation));
    }

    /**
     * amount is an int here, unlike the String amount in the payment builders. Only paymentStatus
     * and mtnReferenceId go through Intrinsics.checkNotNullParameter.
     */
    public static LiveData renewSubscription(Integer subscriptionId, Integer planId, String paymentStatus, int amount, Integer userId, String transactionId, String externalId, String mtnReferenceId) {
        Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");
        Intrinsics.checkNotNullParameter(mtnReferenceId, "mtnReferenceId");
        // subscriptionId, planId and userId are boxed and may be null. amount is an int, so it can
        // never be null.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> PaymentRequestsKt.SubscriptionRenewalFlow((LiveDataScope) scope, subscriptionId, planId, paymentStatus, amount, userId, transactionId, externalId, mtnReferenceId, (Continuation) continuation));
    }

    /** The MTN collection access token, as getMtnToken. */
    public static LiveData requestToken(String authorization) {
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        // Each call builds a new LiveData with its own block, so calling this and getMtnToken once
        // each runs MtnTokenFlow twice once both are observed.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> PaymentRequestsKt.MtnTokenFlow((LiveDataScope) scope, authorization, (Continuation) continuation));
    }

    /**
     * These instance methods return LiveData, while the static builders above return LiveData. Each
     * hands its arguments to one MTN flow.
     */
    public final LiveData checkMtnAccountActive(String accountHolderId, String authorization) {
        // These builders need an instance, unlike the static ones. Each call still builds a new
        // LiveData with its own block.
        Intrinsics.checkNotNullParameter(accountHolderId, "accountHolderId");
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> PaymentRequestsKt.MtnAccountActiveFlow((LiveDataScope) scope, accountHolderId, authorization, (Continuation) continuation));
    }

    public final LiveData mtnRequestToPay(String authorization, String referenceId, MTNMakePaymentRequest request) {
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        // referenceId and request reach MtnRequestToPayFlow without the Intrinsics.checkNotNullParameter call that
        // authorization gets.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> PaymentRequestsKt.MtnRequestToPayFlow((LiveDataScope) scope, authorization, referenceId, request, (Continuation) continuation));
    }

    /**
     * To check a payment again, call this again; each call returns a new LiveData that runs
     * MtnRequestToPayStatusFlow once it is observed.
     */
    public final LiveData getMtnRequestToPayStatus(String transactionId, String authorization) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> PaymentRequestsKt.MtnRequestToPayStatusFlow((LiveDataScope) scope, transactionId, authorization, (Continuation) continuation));
    }

    /**
     * This runs the same flow as requestToken with the same argument, but as an instance method.
     */
    public final LiveData getMtnToken(String authorization) {
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> PaymentRequestsKt.MtnTokenFlow((LiveDataScope) scope, authorization, (Continuation) continuation));
    }
}
