package app.conversation;

import com.ixrevio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * One class serves several roles chosen by kind. What first and second hold depends on the
 * constructor or kind that set them, and methods cast them without checking. The library roles of
 * this merged class are in SwitchingProviderLibraryCases.
 */
public final class SwitchingProvider {
   public final int kind;
   public Object first;
   public Object second;

   public SwitchingProvider(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public SwitchingProvider(int kind) {
      this.kind = kind;
      if (kind == 8) {
         this.first = null;
         this.second = null;
      }

   }

   /**
    * Throws a NullPointerException naming the missing child rather than returning a provider whose
    * second is null.
    */
   public static SwitchingProvider inflate(LayoutInflater inflater, ViewGroup parent) {
      View root = inflater.inflate(2131559020, parent, false);
      TextView countView = (TextView)ViewBindings.findChildViewById(root, R.id.count_view);
      if (countView == null) {
         String resourceName = root.getResources().getResourceName(2131363769);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new SwitchingProvider(4, (LinearLayout)root, countView);
      }
   }

   /**
    * After this, any method that uses first or second fails until they are set again.
    */
   public void clear() {
      this.first = null;
      this.second = null;
   }
}
