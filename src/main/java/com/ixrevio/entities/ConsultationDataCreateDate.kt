/*
 * Adapts a consultation data item into a no-argument function that returns its formatted creation
 * date.
 */
package com.ixrevio.entities

internal class ConsultationDataCreateDate(private val data: OpenConsultationResponse.Paging.ConsultationData) : Function0<String> {
    override fun invoke(): String {
        return data.formattedCreateDate()
    }

}
