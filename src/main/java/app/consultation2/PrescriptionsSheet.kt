package app.consultation2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ClickDispatcher3
import app.ui.callbacks.ClickDispatcher5
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrevio.R
import com.ixrevio.entities.PrescriptionResponse.Paging.PrescriptionData

/**
 * A bottom sheet listing prescriptions to pick one. Tapping a prescription reports its position
 * and data to onItemClick; the close button dismisses the sheet. A sheet the framework recreates
 * after a rotation or a restore closes at once (see onCreate).
 */
class PrescriptionsSheet(
    private val prescriptions: ArrayList<PrescriptionData> = ArrayList(),
    private val onItemClick: (Int, PrescriptionData) -> Unit = { _, _ -> },
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a sheet the framework recreates has a saved state: its prescriptions and the tap's
        // handler were the old screen's, so such a sheet closes and the chip opens a new one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_prescriptions, container, false)
        val list = view.findViewById<RecyclerView>(R.id.prescriptions_list)!!
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = PrescriptionAdapter(prescriptions, onItemClick)
        view.findViewById<View>(R.id.close_button)!!.setOnClickListener { dismiss() }
        return view
    }

    /**
     * One prescription_item row per prescription: its unique id, date and preview. A tap reports
     * the item at the holder's current position.
     */
    class PrescriptionAdapter(
        @JvmField val items: ArrayList<PrescriptionData>,
        @JvmField val onItemClick: (Int, PrescriptionData) -> Unit,
    ) : RecyclerView.Adapter<PrescriptionAdapter.PrescriptionViewHolder>() {

        class PrescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val uniqueId: TextView = view.findViewById(R.id.tv_unique_id)!!
            val date: TextView = view.findViewById(R.id.tvDate)!!
            val preview: ImageView = view.findViewById(R.id.pres_preview)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PrescriptionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.prescription_item, parent, false)
        )

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: PrescriptionViewHolder, position: Int) {
            val prescription = items[position]
            holder.uniqueId.text = "PID: " + prescription.uniqueId
            holder.date.text = prescription.formattedCreateDate()
            Glide.with(holder.itemView.context).load(prescription.fileLink).into(holder.preview)
            holder.itemView.setOnClickListener(ClickDispatcher5(13, holder, this))
        }
    }
}
