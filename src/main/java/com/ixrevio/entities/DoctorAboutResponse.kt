/*
 * Models a doctor's profile as returned by the server. kotlinx.serialization decodes it into
 * DoctorAboutResponse and its nested DoctorAboutData, SpecialtyPrices, Language and
 * InsuranceCallData. DoctorAboutData also holds state that is changed after decoding: insurance
 * coverage, set by the insurance methods, and the Orange discount payable, set by
 * calculateOrangeDiscountPayable. Both are computed from the rounded-up doctorPrice through
 * priceInt. The display helpers turn raw string fields such as price, ratings, follower count and
 * coordinates into formatted text, and fall back to zero when a string does not parse. Every
 * nested type implements Parcelable by hand, and each createFromParcel reads values in exactly the
 * order its writeToParcel wrote them, so adding or reordering a field means editing both sides
 * together.
 */
package com.ixrevio.entities

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.serialization.SerialName
import logging.Logger2

/**
 * Response envelope holding the profile in data plus the server's message and status code. All
 * three have defaults, so keys missing from the JSON leave these values in place.
 */
@kotlinx.serialization.Serializable
data class DoctorAboutResponse(
    var data: DoctorAboutData = DoctorAboutData(),
    var message: String = "",
    var status: Int = 0
) {

    @kotlinx.serialization.Serializable
    data class DoctorAboutData(
        var about: String? = "",
        var address: String? = "",
        @SerialName("address2")
        var address2: String? = "",
        @SerialName("career_start")
        var careerStart: String = "",
        var city: String? = "",
        var state: String? = "",
        var country: String? = "",
        @SerialName("followers_count")
        var followersCount: String = "",
        @SerialName("consultated_count")
        var consultatedCount: Int = 0,
        var experience: Int = 0,
        var id: Int = 0,
        @SerialName("lat")
        var latNull: String? = "",
        @SerialName("lng")
        var lngNull: String? = "",
        var name: String = "",
        @SerialName("place_id")
        var placeId: String? = "",
        @SerialName("profile_image")
        var profileImage: String = "",
        var zipcode: String? = "",
        var ratings: String = "",
        var reviews: Int = 0,
        var specialities: List<String> = emptyList(),
        @SerialName("online_status")
        var onlineStatus: Int = 0,
        @SerialName("status_color")
        var statusColor: String = "",
        @SerialName("articles_count")
        var articleCount: Int = 0,
        @SerialName("cost")
        var doctorPrice: String = "",

        @SerialName("is_specialist")
        var specialistType: String = "",
        @SerialName("doctor_type")
        var doctorType: String = "",
        @SerialName("doctor_type_id")
        var mainCategoryId: String = "",
        @SerialName("speciality_id")
        var specialityId: String = "",

        @SerialName("pending_session")
        var pendingSession: PendingStatus = PendingStatus(),
        @SerialName("callin1hour")
        var callIn1Hour: PendingStatus = PendingStatus(),
        var hospitals: List<String> = emptyList(),
        @SerialName("is_user_following_doctor")
        var isUserFollowingDoctor: String = "0",
        var schedule: ArrayList<ScheduleResponse.ScheduleData> = arrayListOf(),
        @SerialName("license_number")
        var licenseNumber: String? = "",

        @SerialName("show_family_doctors")
        var showFamilyDoctors: Boolean = false,
        var languages: ArrayList<Language> = arrayListOf(),

        @SerialName("speciality_prices")
        var specialityPrices: ArrayList<SpecialtyPrices> = arrayListOf(),

        var isOrangeDiscountAvailable: Boolean = false,
        var orangeDiscountPercentage: Double = 0.0,
        var orangeDiscountPayable: String = "0",
        var isOrangeFreeCall: Boolean = false,

        // INSURANCE
        var isInsured: Int = 0,
        var coverageAmount: Float = 0f,
        var coveragePercent: Float = 0f,
        var insuranceNo: String = "",
        var insurancePartnerId: String = "",
        var followUpSessionId: String = "",
        var pendingSessionId: String = "",
        val insuranceCallData: InsuranceCallData? = null
    ) : Parcelable {
        // The doctor's notes, HTML, shown on the doctor detail screen. Kept out of the constructor
        // (and so out of copy and equals), whose Java callers pass every argument by position.
        @SerialName("extra_notes")
        var extraNotes: String = ""

        // Records insurance with a fixed coverage amount and returns what the patient still owes;
        // for example, price 200 with coverageAmount 50 returns 150. coveragePercent is stored as
        // given, independently of the amount.
        fun insuranceAvailable(
            coveragePercent: Float,
            insuranceNo: String,
            insurancePartnerId: String,
            coverageAmount: Float
        ): Float {
            // Marks the profile as insured; insuranceNotAvailable is the only method here that
            // sets it back to 0.
            isInsured = 1
            this.coverageAmount = coverageAmount
            this.coveragePercent = coveragePercent
            this.insuranceNo = insuranceNo
            this.insurancePartnerId = insurancePartnerId
            // Uses the rounded-up price from priceInt, so a doctorPrice of "199.2" counts as 200.
            return priceInt() - coverageAmount
        }

        // Derives the coverage from a percentage of the rounded-up price: price 200 at 25 gives
        // coverageAmount 50 and returns 150.
        fun insuranceAvailable(
            coveragePercent: Float,
            insuranceNo: String,
            insurancePartnerId: String
        ): Float {
            isInsured = 1
            // The percentage is divided by 100 in Float arithmetic, so fractional results such as
            // 199 at 15 percent (29.85) are kept rather than rounded.
            this.coverageAmount = priceInt().toFloat() * (coveragePercent / 100)
            this.coveragePercent = coveragePercent
            this.insuranceNo = insuranceNo
            this.insurancePartnerId = insurancePartnerId
            // coverageAmount here is the field just assigned above, since this overload has no
            // parameter of that name.
            return priceInt() - coverageAmount
        }

        // Covers the whole rounded-up price, so the patient owes nothing; unlike the two
        // overloads, it returns no amount.
        fun fullInsuranceCover(insuranceNo: String, insurancePartnerId: String) {
            isInsured = 1
            coverageAmount = priceInt().toFloat()
            coveragePercent = 100f
            this.insuranceNo = insuranceNo
            this.insurancePartnerId = insurancePartnerId
        }

        // Sets each insurance field written by the methods above back to its constructor default.
        fun insuranceNotAvailable() {
            isInsured = 0
            coverageAmount = 0f
            coveragePercent = 0f
            insuranceNo = ""
            insurancePartnerId = ""
        }

        // Parses priceDecimal back to a number and truncates it to Int; an unparsable string gives
        // 0.
        fun priceInt(): Int {
            return priceDecimal().toFloatOrNull()?.toInt() ?: 0
        }

        fun priceDecimal(): String {
            // Rounds doctorPrice up to a whole number before formatting, so "150.2" becomes "151"
            // and the "0.##" pattern never shows decimals. An empty or non-numeric price formats
            // as "0". The formatter uses the default locale.
            return DecimalFormat("0.##").format(Math.ceil(doctorPrice.toDoubleOrNull() ?: 0.0))
        }

        fun ratingsStr(): String {
            // US symbols keep the decimal point a dot in every locale. The pattern shows one or
            // two decimals, so "4" gives "4.0", "4.567" gives "4.57", and a non-numeric rating
            // gives "0.0".
            return DecimalFormat("0.0#", DecimalFormatSymbols.getInstance(Locale.US))
                .format(ratings.toDoubleOrNull() ?: 0.0)
        }

        // Abbreviates the follower count for display. The when ranges overlap, so order matters:
        // the first range that contains the count wins.
        fun subscriberCountStr(): String {
            val format = DecimalFormat("0.##")
            // Integer division truncates before formatting, so 1,500 gives "1K subscribers" and
            // 2,999,999 gives "2M subscribers". Exactly 1 uses the singular, and zero, negative or
            // unparsable counts fall to the last branch, for example "0 subscribers".
            return when (val count = followersCount.toLongOrNull() ?: 0L) {
                in 1000000000L..Long.MAX_VALUE ->
                    "${format.format((count / 1000000000L).toDouble())}B subscribers"


                in 1000000L..Long.MAX_VALUE -> "${
                    format.format(
                        (count / 1000000L).toDouble()
                    )
                }M subscribers"

                in 1000L..Long.MAX_VALUE -> "${format.format((count / 1000L).toDouble())}K subscribers"
                in 1L..1L -> "$count subscriber"
                else -> "${format.format(count.toDouble())} subscribers"
            }
        }

        // Joins the specialities with " | ", moving the first entry equal to generalist to the
        // front. For example, [Cardiology, GP, Surgery] with generalist GP gives "GP | Cardiology
        // | Surgery". If generalist is absent, the list keeps its order.
        fun categories(generalist: String): String {
            // No specialities gives an empty string rather than a lone separator.
            if (specialities.isEmpty()) {
                return ""
            }

            // Works on a copy, so removing the generalist leaves the specialities property
            // unchanged.
            val allSpecialties = ArrayList<String>().also {
                it.addAll(this.specialities)
            }
            val categoryTxt = StringBuilder()
            // Inside with, this is the index found, not the data object; -1 means the generalist
            // is not listed.
            with(allSpecialties.indexOf(generalist)) {
                if (this > -1) {
                    // Only the first match is moved; a duplicate later in the list stays in place.
                    val item = allSpecialties.removeAt(this)
                    categoryTxt.append(item)
                    // Adds a separator only when more specialities follow, so a list holding just
                    // the generalist yields no trailing " | ".
                    if (allSpecialties.isNotEmpty()) {
                        categoryTxt.append(" | ")
                    }
                }
            }

            for (i in 0 until allSpecialties.size) {
                val specialty = allSpecialties[i]
                categoryTxt.append(specialty)
                // The separator goes between items only, never after the last.
                if (i < allSpecialties.size - 1) {
                    categoryTxt.append(" | ")
                }
            }

            return categoryTxt.toString()
        }

        // Agora channel token of the pending session that matches specialistType. "2" reads the
        // generalist side and "1" the specialist side. Any other value gives an empty string, as
        // does a null token.
        val agoraChannelToken: String
            get() {
                return if (specialistType == "2") {
                    pendingSession.generalist.agoraChannelToken ?: ""
                } else if (specialistType == "1") {
                    pendingSession.specialist.agoraChannelToken ?: ""
                } else {
                    ""
                }
            }

        // Consultation type code for specialistType, using the same "1"/"2" mapping as
        // agoraChannelToken; any other value gives an empty string.
        val type: String
            get() {
                val token: String = if (specialistType == "1") {
                    "SPE_CONS"
                } else if (specialistType == "2") {
                    "GEN_CONS"
                } else {
                    ""
                }
                return token
            }

        // Builds the list-item model from this profile. Only the properties passed here are
        // carried over, so address, prices, schedule and insurance are not part of the result.
        fun doctor(): DoctorsResponse.Paging.DoctorData {
            return DoctorsResponse.Paging.DoctorData(
                consultedCount = this.consultatedCount,
                experience = this.experience,
                id = this.id,
                latNull = this.latNull,
                lngNull = this.lngNull,
                name = this.name,
                onlineStatus = this.onlineStatus,
                profileImage = this.profileImage,
                ratings = this.ratings,
                reviews = this.reviews,
                specialitiesNull = this.specialities,
                licenceNumber = this.licenseNumber,
                statusColor = this.statusColor
            )
        }

        // Stores the price after the Orange discount in orangeDiscountPayable. Call it after
        // doctorPrice and orangeDiscountPercentage are set, since nothing here recomputes it
        // later. isOrangeDiscountAvailable is not consulted.
        fun calculateOrangeDiscountPayable() {
            val percentage = this.orangeDiscountPercentage
            val originalAmount = this.priceInt()
            // The check truncates the percentage, so anything under 1 percent, such as 0.5, is
            // treated as no discount and the full price is stored.
            orangeDiscountPayable = if (percentage.toInt() != 0) {
                // The discount is rounded to a whole amount: 12.5 percent of 199 is 24.875, which
                // rounds to 25, leaving 174.
                val discount = (percentage * originalAmount / 100).roundToInt()
                // An Int price minus an Int discount is already whole, so ceil and the "0.##"
                // pattern only produce plain digits.
                val payableAmount = DecimalFormat("0.##").format(
                    Math.ceil(originalAmount.toDouble() - discount)
                )
                Logger2.tree.info("Orange Discount: $percentage Discount available. | Original amount is ${DecimalFormat("0.##").format(originalAmount.toDouble())} | Payable amount is $payableAmount")
                payableAmount
            } else {
                // Without a discount, the rounded-up Int price is stored through toString.
                originalAmount.toString()
            }
        }

        // Picks the session id in priority order: pendingSessionId, then followUpSessionId, then
        // the id inside pendingSession chosen by specialistType. A blank value counts as missing
        // at each step.
        fun getSessionId(): String {
            var sessionId = pendingSessionId

            if (sessionId.isBlank()) {
                sessionId = followUpSessionId

                if (sessionId.isBlank()) {
                    // Resets to empty so that an unrecognised specialistType returns "" instead of
                    // a whitespace-only followUpSessionId.
                    sessionId = ""
                    when (specialistType) {
                        "1" -> sessionId = this.pendingSession.specialist.sessionId
                        "2" -> sessionId =
                            this.pendingSession.generalist.sessionId
                        "0" -> {
                            // Type "0" takes whichever side has a session, preferring the
                            // generalist one.
                            sessionId = if (pendingSession.generalist.sessionId.isNotBlank())
                                this.pendingSession.generalist.sessionId
                            else if (pendingSession.specialist.sessionId.isNotBlank())
                                this.pendingSession.specialist.sessionId
                            else
                                ""
                        }
                    }
                }
            }
            return sessionId
        }

        // Map position built from latSafe and lngSafe. Any value that still fails to parse becomes
        // 0.0, so a missing coordinate puts that axis at zero.
        val latLng: LatLng
            get() {
                // latSafe/lngSafe follow the device locale, which may use a comma as decimal separator
                return LatLng(
                    latSafe.replace(',', '.').toDoubleOrNull() ?: 0.0,
                    lngSafe.replace(',', '.').toDoubleOrNull() ?: 0.0
                )
            }

        // Latitude as text with six or seven decimals: "12.5" gives "12.500000" in a dot locale,
        // and null or non-numeric input gives the formatted zero.
        val latSafe: String
            get() {
                return DecimalFormat("0.000000#").format(
                    latNull?.toDoubleOrNull() ?: 0.0
                )
            }

        // Same formatting as latSafe, applied to lngNull.
        val lngSafe: String
            get() {
                return DecimalFormat("0.000000#").format(
                    lngNull?.toDoubleOrNull() ?: 0.0
                )
            }

        // No file descriptors are written into the parcel, so there are no content flags to
        // report.
        override fun describeContents(): Int {
            return 0
        }

        // Writes every constructor property in declaration order, then extraNotes last.
        // createFromParcel reads the same sequence, so any change here must be mirrored there, or
        // later values will be read from the wrong position.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeString also stores null, so the nullable String properties round-trip; the
            // reader applies !! only to the non-null ones.
            dest.writeString(this.about)
            dest.writeString(this.address)

            dest.writeString(this.address2)

            dest.writeString(this.careerStart)
            dest.writeString(this.city)
            dest.writeString(this.state)
            dest.writeString(this.country)
            dest.writeString(this.followersCount)
            dest.writeInt(this.consultatedCount)
            dest.writeInt(this.experience)
            dest.writeInt(this.id)
            dest.writeString(this.latNull)
            dest.writeString(this.lngNull)
            dest.writeString(this.name)

            dest.writeString(this.placeId)

            dest.writeString(this.profileImage)
            dest.writeString(this.zipcode)
            dest.writeString(this.ratings)
            dest.writeInt(this.reviews)
            dest.writeStringList(this.specialities)
            dest.writeInt(this.onlineStatus)
            dest.writeString(this.statusColor)
            dest.writeInt(this.articleCount)
            dest.writeString(this.doctorPrice)

            dest.writeString(this.specialistType)
            dest.writeString(this.doctorType)
            dest.writeString(this.mainCategoryId)
            dest.writeString(this.specialityId)
            // Nested PendingStatus values are written inline without a null flag, since both
            // properties are non-null.
            this.pendingSession.writeToParcel(dest, flags)
            this.callIn1Hour.writeToParcel(dest, flags)
            dest.writeStringList(this.hospitals)
            dest.writeString(this.isUserFollowingDoctor)
            // Lists of Parcelables are written as a count followed by each item; the reader uses
            // the count to know how many items to read.
            dest.writeInt(this.schedule.size)
            for (scheduleData in this.schedule) {
                scheduleData.writeToParcel(dest, flags)
            }
            dest.writeString(this.licenseNumber)

            // Booleans are written as 1 or 0 and read back as "not equal to zero".
            dest.writeInt(if (showFamilyDoctors) 1 else 0)

            dest.writeInt(languages.size)
            for (language in languages) {
                language.writeToParcel(dest, flags)
            }

            dest.writeInt(specialityPrices.size)
            for (specialtyPrices in specialityPrices) {
                specialtyPrices.writeToParcel(dest, flags)
            }

            dest.writeInt(if (isOrangeDiscountAvailable) 1 else 0)
            dest.writeDouble(orangeDiscountPercentage)
            dest.writeString(orangeDiscountPayable)
            dest.writeInt(if (isOrangeFreeCall) 1 else 0)

            dest.writeInt(this.isInsured)
            dest.writeFloat(this.coverageAmount)
            dest.writeFloat(this.coveragePercent)
            dest.writeString(this.insuranceNo)
            dest.writeString(this.insurancePartnerId)
            dest.writeString(this.followUpSessionId)
            dest.writeString(this.pendingSessionId)
            val insuranceCallData = this.insuranceCallData
            // Presence flag for the nullable insuranceCallData: 0 means null and nothing follows,
            // 1 means its three strings follow.
            dest.writeInt(if (insuranceCallData == null) 0 else 1)
            insuranceCallData?.writeToParcel(dest, flags)
            // extraNotes is outside the constructor, so it is written after all constructor values
            // and assigned after construction on read.
            dest.writeString(this.extraNotes)
        }


        // @JvmField exposes CREATOR as a static field, which is where the Android Parcelable
        // mechanism looks for it.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DoctorAboutData> =
                object : Parcelable.Creator<DoctorAboutData> {
                    // Rebuilds a DoctorAboutData by reading values in the exact order
                    // writeToParcel wrote them. Every local is read before the constructor call,
                    // so the read sequence stays explicit.
                    override fun createFromParcel(source: Parcel): DoctorAboutData {
                        val about = source.readString()
                        val address = source.readString()
                        val address2 = source.readString()
                        // !! matches the non-null property type; a null here means the parcel was
                        // not written by writeToParcel, and it throws.
                        val careerStart = source.readString()!!
                        val city = source.readString()
                        val state = source.readString()
                        val country = source.readString()
                        val followersCount = source.readString()!!
                        val consultatedCount = source.readInt()
                        val experience = source.readInt()
                        val id = source.readInt()
                        val latNull = source.readString()
                        val lngNull = source.readString()
                        val name = source.readString()!!
                        val placeId = source.readString()
                        val profileImage = source.readString()!!
                        val zipcode = source.readString()
                        val ratings = source.readString()!!
                        val reviews = source.readInt()
                        val specialities = source.createStringArrayList()!!
                        val onlineStatus = source.readInt()
                        val statusColor = source.readString()!!
                        val articlesCount = source.readInt()
                        val doctorPrice = source.readString()!!
                        val specialistType = source.readString()!!
                        val doctorType = source.readString()!!
                        val mainCategoryId = source.readString()!!
                        val specialityId = source.readString()!!
                        // Reads the PendingStatus that writeToParcel wrote inline, through the
                        // creator that parcelableCreator returns for that type.
                        val pendingSession = parcelableCreator<PendingStatus>().createFromParcel(source)
                        val callin1hour = parcelableCreator<PendingStatus>().createFromParcel(source)
                        val hospitals = source.createStringArrayList()!!
                        val isUserFollowingDoctor = source.readString()!!
                        val schedule = ArrayList<ScheduleResponse.ScheduleData>().apply {
                            // The range end is read once when the loop starts, so the count is
                            // consumed before the first item, matching the count-then-items
                            // layout.
                            for (x in 0 until source.readInt()) {
                                add(
                                    parcelableCreator<ScheduleResponse.ScheduleData>().createFromParcel(source)
                                )
                            }
                        }
                        val licenseNumber = source.readString()
                        val showFamilyDoctors = source.readInt() != 0
                        val languages = arrayListOf<Language>().apply {
                            for (x in 0 until source.readInt()) {
                                add(Language.CREATOR.createFromParcel(source))
                            }
                        }
                        val specialityPrices = arrayListOf<SpecialtyPrices>().apply {
                            for (x in 0 until source.readInt()) {
                                add(SpecialtyPrices.CREATOR.createFromParcel(source))
                            }
                        }
                        val isOrangeDiscountAvailable = source.readInt() != 0
                        val orangeDiscountPercentage = source.readDouble()
                        val orangeDiscountPayable = source.readString()!!
                        val isOrangeFreeCall = source.readInt() != 0

                        val isInsured = source.readInt()
                        val coverageAmount = source.readFloat()
                        val coveragePercent = source.readFloat()
                        val insuranceNo = source.readString()!!
                        val insurancePartnerId = source.readString()!!
                        val followUpSessionId = source.readString()!!
                        val pendingSessionId = source.readString()!!
                        // Reads the presence flag first; only a nonzero flag leads to reading the
                        // three strings.
                        val insuranceCallData =
                            if (source.readInt() == 0) null else InsuranceCallData.CREATOR.createFromParcel(
                                source
                            )
                        val extraNotes = source.readString()!!

                        // Positional arguments follow the constructor's declaration order. Adding
                        // a constructor property requires updating this list, the read sequence
                        // and writeToParcel together.
                        return DoctorAboutData(
                            about,
                            address,
                            address2,
                            careerStart,
                            city,
                            state,
                            country,
                            followersCount,
                            consultatedCount,
                            experience,
                            id,
                            latNull,
                            lngNull,
                            name,
                            placeId,
                            profileImage,
                            zipcode,
                            ratings,
                            reviews,
                            specialities,
                            onlineStatus,
                            statusColor,
                            articlesCount,
                            doctorPrice,
                            specialistType,
                            doctorType,
                            mainCategoryId,
                            specialityId,
                            pendingSession,
                            callin1hour,
                            hospitals,
                            isUserFollowingDoctor,
                            schedule,
                            licenseNumber,
                            showFamilyDoctors,
                            languages,
                            specialityPrices,
                            isOrangeDiscountAvailable,
                            orangeDiscountPercentage,
                            orangeDiscountPayable,
                            isOrangeFreeCall,
                            isInsured,
                            coverageAmount,
                            coveragePercent,
                            insuranceNo,
                            insurancePartnerId,
                            followUpSessionId,
                            pendingSessionId,
                            insuranceCallData
                        ).also { it.extraNotes = extraNotes }
                    }

                    // Required by Parcelable.Creator for array creation; the entries start as
                    // null.
                    override fun newArray(size: Int): Array<DoctorAboutData?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * A price tied to a speciality or category. id, name and price have no defaults, so JSON
     * decoding fails if any of them is missing.
     */
    @kotlinx.serialization.Serializable
    data class SpecialtyPrices(
        var id: Int,
        var name: String,
        var price: String,

        @SerialName("speciality_id")
        var specialtyId: Int? = null,
        @SerialName("category_id")
        var categoryId: Int? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(this.id)
            dest.writeString(this.name)
            dest.writeString(this.price)
            // Nullable Ints use a 0/1 presence flag, followed by the value only when present; the
            // reader relies on that flag to decide whether to read another int.
            if (specialtyId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(specialtyId!!)
            }

            if (categoryId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(categoryId!!)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SpecialtyPrices> =
                object : Parcelable.Creator<SpecialtyPrices> {
                    // Kotlin evaluates arguments left to right, so the reads happen in write order
                    // and each presence flag is read before its value.
                    override fun createFromParcel(source: Parcel): SpecialtyPrices =
                        SpecialtyPrices(
                            source.readInt(),
                            source.readString()!!,
                            source.readString()!!,

                            if (source.readInt() == 0) null else source.readInt(),
                            if (source.readInt() == 0) null else source.readInt()
                        )

                    override fun newArray(size: Int): Array<SpecialtyPrices?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * A language entry with label, flag and level, all defaulting to empty strings when keys are
     * absent from the JSON.
     */
    @kotlinx.serialization.Serializable
    data class Language(
        var label: String = "",
        var flag: String = "",
        var level: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(label)
            dest.writeString(flag)
            dest.writeString(level)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Language> = object : Parcelable.Creator<Language> {
                // Reads the three strings in write order; !! holds because the non-null properties
                // were never written as null.
                override fun createFromParcel(parcel: Parcel): Language {
                    return Language(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Language?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Insurance details attached to a call. All three values may be null, and writeString and
     * readString carry those nulls through the parcel.
     */
    @kotlinx.serialization.Serializable
    data class InsuranceCallData(
        val insurancePartnerId: String?,
        val insuranceNumber: String?,
        val insurancePartner: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * with(parcel) returns the Unit from the last writeString, which satisfies the override's
         * return type.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(insurancePartnerId)
            writeString(insuranceNumber)
            writeString(insurancePartner)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InsuranceCallData> = object : Parcelable.Creator<InsuranceCallData> {
                // Reads in the same order as writeToParcel; readString returns null where null was
                // written, matching the nullable properties.
                override fun createFromParcel(parcel: Parcel): InsuranceCallData =
                    InsuranceCallData(parcel.readString(), parcel.readString(), parcel.readString())

                override fun newArray(size: Int): Array<InsuranceCallData?> = arrayOfNulls(size)
            }
        }

    }
}
