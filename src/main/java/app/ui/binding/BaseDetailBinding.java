/*
 * Abstract data-binding base that holds a Lab value. Subclasses implement setLab and pass their
 * own count of observed fields up through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrevio.entities.solbeTia.solbeTiaDetails.Lab;

public abstract class BaseDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public Lab lab;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void setLab(Lab lab);

    public BaseDetailBinding(Object dataBindingComponent, View view,
                             int n) {
        super(dataBindingComponent, view, n);
    }
}
