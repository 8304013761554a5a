/*
 * Sends a full profile update as one multipart request: an optional image part plus one text part
 * per field, each typed as form data. Nullable inputs (image, zip code, age, bio, company) become
 * null parts instead of empty strings, while required ones are always wrapped, even when blank.
 * The raw Retrofit response is returned unchecked.
 */
package app.auth

import app.network.ApiClient
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun editProfileCoroutine(
    imageFile: File?,
    firstName: String,
    lastName: String,
    email: String,
    phone: String,
    address: String,
    city: String,
    state: String,
    zipCode: String?,
    gender: String,
    age: Int?,
    bio: String?,
    occupation: String,
    website: String,
    company: String?,
    country: String,
    language: String,
    timezone: String
): Response<MyProfileResponse> {
    val imagePart = imageFile?.let {
        // The media type is guessed from the file name, as in the anonymous edit; the file
        // contents are read only when the request body is written, so the file must still exist
        // when the call runs.
        val mimeType = URLConnection.getFileNameMap().getContentTypeFor("file://" + imageFile.absolutePath)
        MultipartBody.Part.createFormData(
            "profile_image",
            imageFile.name,
            imageFile.asRequestBody(mimeType?.toMediaTypeOrNull())
        )
    }

    // Create the form fields of the request
    val firstNameBody = firstName.toRequestBody(MultipartBody.FORM)
    val lastNameBody = lastName.toRequestBody(MultipartBody.FORM)
    val emailBody = email.toRequestBody(MultipartBody.FORM)
    val phoneBody = phone.toRequestBody(MultipartBody.FORM)
    val addressBody = address.toRequestBody(MultipartBody.FORM)
    val cityBody = city.toRequestBody(MultipartBody.FORM)
    val stateBody = state.toRequestBody(MultipartBody.FORM)
    val zipCodeBody = zipCode?.let { it.toRequestBody(MultipartBody.FORM) }  // Optional zip code
    val genderBody = gender.toRequestBody(MultipartBody.FORM)
    // Age is sent as its decimal text, so 42 becomes the part body "42"; a null age stays a null
    // part.
    val ageBody = age?.let { it.toString().toRequestBody(MultipartBody.FORM) }  // Optional age
    val bioBody = bio?.let { it.toRequestBody(MultipartBody.FORM) }  // Optional bio
    val occupationBody = occupation.toRequestBody(MultipartBody.FORM)
    val websiteBody = website.toRequestBody(MultipartBody.FORM)
    val companyBody = company?.let { it.toRequestBody(MultipartBody.FORM) }  // Optional company
    val countryBody = country.toRequestBody(MultipartBody.FORM)
    val languageBody = language.toRequestBody(MultipartBody.FORM)
    val timezoneBody = timezone.toRequestBody(MultipartBody.FORM)

    // Call the API and return the response
    val apiService = ApiClient.getApiService()
    // Arguments are positional, so their order must match the service method's parameter order
    // exactly; the image part sits third, after first and last name.
    val editProfileResponse: Response<MyProfileResponse> = apiService.editProfile(
        firstNameBody ,
        lastNameBody ,
        imagePart ,
        emailBody ,
        phoneBody ,
        addressBody ,
        cityBody ,
        stateBody ,
        zipCodeBody ,
        genderBody ,
        ageBody ,
        bioBody ,
        occupationBody ,
        websiteBody ,
        companyBody ,
        countryBody ,
        languageBody ,
        timezoneBody
    )

    return editProfileResponse
}
