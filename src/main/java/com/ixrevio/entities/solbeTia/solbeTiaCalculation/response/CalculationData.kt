/*
 * Holds a payment calculation response that is decoded with kotlinx.serialization and passed
 * between Android components as a Parcelable. Line items in calculations are grouped by their type
 * string: "0" yields one self entry, while "1" and "2" yield member lists whose string amounts are
 * summed into currency-prefixed totals. The payable figure comes from promoData once it is set,
 * otherwise from amount.
 */
package com.ixrevio.entities.solbeTia.solbeTiaCalculation.response

import android.content.Context
import android.os.Parcelable
import com.ixrevio.R
import com.ixrevio.entities.promoCode.ValidationData
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CalculationData(
	@SerialName("amount" ) var amount               : Int                   = 0,
	@SerialName("calculations" ) var calculations       : ArrayList<Calculation> = arrayListOf(),
	@SerialName("currency" ) var currency           : String                = "",
	@SerialName("family_package_id" ) var solbeTiaId   : Int                   = 0,
	@SerialName("id" ) var id                 : Int                   = 0,
	@SerialName("transaction_id" ) var transactionId      : String                = "",
	@SerialName("user_id" ) var userId             : Int                   = 0,
	@SerialName("mobile_fees" ) var mobileFees         : Float                 = 0.0F
) : Parcelable
{
	// Serialized, but not part of equals/hashCode/copy and not written to the parcel
	@Volatile
	var promoData: ValidationData? = null

	// Computed once on first read and then cached, so later changes to calculations do not update
	// it.
	@IgnoredOnParcel
	val mySelfCalculationModel: Calculation? by lazy {
		getMySelfModel()
	}

	private fun getMySelfModel(): Calculation? {
		// The first match is returned from the also block; with no match, run yields null.
		return calculations.filter { it.type == "0" }.also {
			if (it.isNotEmpty())
				return@getMySelfModel it[0]
		}.run {
			null
		}
	}

	fun getFamilyMembers(): ArrayList<Calculation> {
		return ArrayList(calculations.filter { it.type == "1" })
	}

	fun getFamilyMembersTotalAmount(): String {
		val lcs = getFamilyMembers()
		var total =0
		lcs.forEach {
			// Amounts that fail to parse count as 0, so "10", "x", "5" total 15.
			total+= it.amount.toIntOrNull() ?: 0
		}

		return "$currency $total"
	}

	fun getIxrevioMembers(): ArrayList<Calculation> {
		return ArrayList(calculations.filter { it.type == "2" })
	}

	fun getIxrevioMembersTotalAmount(): String{
		val lcs = getIxrevioMembers()
		var total =0
		lcs.forEach {
			total+= it.amount.toIntOrNull() ?: 0
		}

		return "$currency $total"
	}

	fun getPayable() : Int {
		// A set promoData replaces amount entirely with its payablePrice.
		return if (promoData == null) amount else promoData!!.payablePrice
	}

	fun getPaymentDescription(context: Context): String {
		return "$amount $currency ${context.getString(R.string.health_packages)} $transactionId"
	}

}
