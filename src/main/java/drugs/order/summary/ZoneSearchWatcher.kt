/*
 * Filters the zones of the city held in a shared reference as the user types, keeping those whose
 * name contains the trimmed query in any case. The matches go to the adapter, which is then told
 * to redraw. The empty-state title is visible only when a non-empty query matches nothing. A blank
 * query restores the city's full zone list and hides the title.
 */
package drugs.order.summary

import app.ui.binding.ResourceLoaderBinding
import app.picker.ZoneAdapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.ixrevio.entities.City
import com.ixrevio.entities.Zone

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class ZoneSearchWatcher(
   val cityHolder : Ref.ObjectRef<City>,
   val emptyViewHolder : ResourceLoaderBinding,
   val adapter : ZoneAdapter,
) : TextWatcher {

   override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
   }

   override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
   }

   override fun afterTextChanged(s: Editable?) {

      val query = s.toString().trim()

      if (query.isNotEmpty()) {
         val city = cityHolder.element
         val zones = city?.zones

         // A missing city or zone list gives an empty result, which shows the empty-state title.
         val filtered = zones?.filter {
            it.name.contains(query, ignoreCase = true)
         } ?: emptyList()

         if (filtered.isEmpty()) {
            (emptyViewHolder.title as View).visibility = View.VISIBLE
         } else {
            (emptyViewHolder.title as View).visibility = View.GONE
         }

         adapter.zones = filtered as ArrayList<Zone>

         adapter.notifyDataSetChanged()

      } else {

         (emptyViewHolder.title as View).visibility = View.GONE
         adapter.zones = cityHolder.element?.zones as ArrayList<Zone>
         adapter.notifyDataSetChanged()
      }

   }

}
