/*
 * Each field holds one question of an insurance purchase form and the user's answer to it, which
 * is either text or a chosen file Uri, and checks that a required answer was given. validData
 * picks one of three private checks by type, and each check branches on inputType; an unknown
 * value of either throws. The companion DiffUtil callback lets a RecyclerView match fields by id
 * and redraw a field when any constructor property differs.
 */
package com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil
import app.support.UnknownInputTypeException
import app.support.UnknownTypeException
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceProductFormField(
    var code: String = "",
    @SerialName("created_at")
    var createdAt: String = "",
    var hint: String = "",
    var id: Int = 0,
    @SerialName("input_type")
    var inputType: Int = 0,
    var mandatory: Int = 1,
    @SerialName("option")
    var options:ArrayList<Option> = arrayListOf(),
    var question: String = "",
    var type: Int = 0,
    @SerialName("suggested_answer")
    private var currentStoredInput: String? ="",
    @Contextual
    var filePath: Uri = Uri.EMPTY,
    var model:Option? = null,
) {
    // Non-null view of the stored answer
    var storedInput: String
        get() = currentStoredInput ?: ""
        set(value) {
            // The getter maps a null suggested_answer to "", so the checks below never see null.
            currentStoredInput = value
        }

    // Alias for model
    var option: Option?
        get() = model
        set(value) {
            model = value
        }

    @Throws(UnknownInputTypeException::class)
    private fun validateForMainUser()= kotlin.run {
        // Only mandatory == 1 makes a field required; any other value, such as 0 or 2, lets an
        // empty answer pass.
        when(inputType){
            1,2,3,4,5 ->{
                // For example, inputType 3 with mandatory 1 and storedInput "" returns false,
                // while storedInput "x" falls through to true.
                if (mandatory==1 && storedInput.length<=0){
                    return@run false
                }
            }
            6,7->{
                // File inputs ignore storedInput and count as answered only when filePath differs
                // from Uri.EMPTY.
                if (mandatory==1 && filePath==Uri.EMPTY){
                    return@run false
                }
            }
            else -> throw UnknownInputTypeException("Unknown Input Type Detected")
        }
        return@run true
    }


    @Throws(UnknownInputTypeException::class)
    private fun validateForMedical()= kotlin.run {
        // The body matches the other two checks, so the result depends only on inputType,
        // mandatory and the answer, not on type.
        when(inputType){
            1,2,3,4,5 ->{
                if (mandatory==1 && storedInput.length<=0){
                    return@run false
                }
            }
            6,7->{
                if (mandatory==1 && filePath==Uri.EMPTY){

                    return@run false
                }
            }
            else -> throw UnknownInputTypeException("Unknown Input Type Detected")
        }
        return@run true
    }
    @Throws(UnknownInputTypeException::class)
    private fun validateForNominee()= kotlin.run {
        when(inputType){
            1,2,3,4,5 ->{
                if (mandatory==1 && storedInput.length<=0){
                    return@run false
                }
            }
            6,7->{
                if (mandatory==1 && filePath==Uri.EMPTY){
                    return@run false
                }
            }
            else -> throw UnknownInputTypeException("Unknown Input Type Detected")
        }
        return@run true
    }

    @Throws(UnknownTypeException::class, UnknownInputTypeException::class)
    fun validData() = when(type){
        1-> {
            validateForNominee()
        }
        2->{
            validateForMainUser()
        }
        3->{
            validateForMedical()
        }
        else ->{
            throw UnknownTypeException("Unknown Type Detected")
        }
    }


    companion object{
        val diffUtil = object : DiffUtil.ItemCallback<InsuranceProductFormField>(){
            override fun areItemsTheSame(
                oldItem: InsuranceProductFormField,
                newItem: InsuranceProductFormField
            ) = oldItem.id ==newItem.id

            // Data class equality compares every constructor property, including the answer,
            // filePath and model.
            override fun areContentsTheSame(
                oldItem: InsuranceProductFormField,
                newItem: InsuranceProductFormField
            ) = oldItem==newItem
        }
    }
}
