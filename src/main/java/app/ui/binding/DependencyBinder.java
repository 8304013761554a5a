/*
 * The four Object fields serve two unrelated uses. The no-argument constructor fills them with a
 * pool, a map from each item to the list of items it depends on, a result list and a visiting set.
 * visit uses those to order items depth-first, so each item comes after its dependencies. bind and
 * the four-argument constructor instead store views found in an inflated row layout. visit casts
 * dependencyMap to SimpleArrayMap and works only on an instance built the first way.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;
import androidx.viewbinding.ViewBindings;

public final class DependencyBinder /* Simple binder for dependencyList: Key is component to be binded. value
          in key->val. must be the component key depends upon.
         */ {
    public final Object pool;

    public final Object dependencyMap;
    public final Object sortedList;
    public final Object visiting;

    public DependencyBinder() {
        this.pool = new Pools.SimplePool<>(10);
        this.dependencyMap = new SimpleArrayMap<>();
        this.sortedList = new ArrayList<>();
        this.visiting = new HashSet<>();
    }

    public DependencyBinder(LinearLayout avatarImage, AppCompatImageView linearLayout1, LinearLayout dependencyMap,
                            MaterialTextView sortedList) {
        // Field order differs from parameter order: pool and dependencyMap both get the root
        // layout, sortedList gets the image and visiting gets the text view.
        this.pool = avatarImage;
        this.sortedList = linearLayout1;
        this.dependencyMap = dependencyMap;
        this.visiting = sortedList;
    }

    public static DependencyBinder bind(View binder) {
        // i tracks the id of the lookup that failed. It starts at the image id and moves to the
        // text id only after the image is found.
        int i = 2131362738;
        AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(binder, 2131362738);
        if (avatarImage != null) {
            LinearLayout rootLayout = (LinearLayout) binder;
            MaterialTextView position = (MaterialTextView) ViewBindings.findChildViewById(binder, 2131363888);
            if (position != null) {
                return new DependencyBinder(rootLayout, avatarImage, rootLayout, position);
            }
            // Reached only when the image exists but the text view does not. The exception then
            // names the text id. If the image is missing, the text view is never looked up.
            i = 2131363888;
        }
        // getResourceName turns the failing id into its resource name for the message. The method
        // never returns null: it either returns a binder or throws.
        String geometryType = binder.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(geometryType));
    }

    // Depth-first visit: appends the dependencies of an item before the item itself, failing on cycles.
    public void visit(Object item, ArrayList sortedAdapters, HashSet deps) {
        // Items already placed return at once, so a shared dependency appears only once in the
        // result.
        if (sortedAdapters.contains(item)) {
            return;
        }
        // An item still in deps is on the current recursion path, so reaching it again closes a
        // loop. For example, with A->[B] and B->[A], visit(A) reaches A again through B and
        // throws.
        if (deps.contains(item)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        deps.add(item);
        // Needs the no-argument constructor, as dependencyMap is cast to SimpleArrayMap; items without
        // an entry are leaves.
        ArrayList dep = (ArrayList) ((SimpleArrayMap) this.dependencyMap).getOrDefault(item, null);

        // Worked case: with A->[B] and B->[C], visit(A) recurses to B and then to C, a leaf. The
        // result list becomes [C, B, A].
        if (dep != null) {
            int number = dep.size();
            for (int i = 0; i < number; i++) {
                visit(dep.get(i), sortedAdapters, deps);
            }
        }
        // Removing the item from deps before appending it means a diamond, such as A->[B, C] with
        // B->[D] and C->[D], is not mistaken for a cycle when D is reached twice.
        deps.remove(item);
        sortedAdapters.add(item);
    }
}
