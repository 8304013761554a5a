/*
 * Binds paged FAQItem rows to the item_faq layout. onCreateViewHolder finds the row's four child
 * views and wraps them in a FaqItemBinding, and each holder sets its click listener once.
 * onBindViewHolder then copies the item's question, answer and showAnswer flag into those views.
 * The diff callback passed to the base lets PagingDataAdapter work out which rows changed when new
 * paged data arrives.
 */
package app.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.faqs.FAQItem;

import app.ui.binding.FaqItemBinding;
import app.ui.callbacks.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * The paged FAQ list: each row shows a question, and a tap on it opens or closes its answer
 * (ClickDispatcher kind 25). The open state lives on the FAQItem, so it survives rebinding.
 */
public final class FaqAdapter extends PagingDataAdapter<FAQItem, FaqAdapter.FaqViewHolder> {

    /**
     * The DiffUtil callback from FAQItem decides which rows hold the same item and whether their
     * contents changed, so only changed rows are rebound.
     */
    public FaqAdapter() {
        super(FAQItem.Companion.getDiffUtil());
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        // missingId always holds the ID being looked up, so the exception names the first absent
        // child; for example, if the question row and question are found but faq_arrow is not, the
        // message names faq_arrow.
        int missingId = R.id.faq_question_row;
        LinearLayout questionRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.faq_question_row);
        if (questionRow != null) {
            missingId = R.id.faq_question;
            MaterialTextView question = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.faq_question);
            if (question != null) {
                missingId = R.id.faq_arrow;
                AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.faq_arrow);
                if (arrow != null) {
                    missingId = R.id.faq_answer;
                    MaterialTextView answer = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.faq_answer);
                    if (answer != null) {
                        return new FaqViewHolder(this, new FaqItemBinding((LinearLayout) view, questionRow, question, arrow, answer));
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FAQItem item = getItem(position);
        // A null item means a position whose data has not loaded yet; the row is left as it was
        // last bound.
        if (item == null) {
            return;
        }
        FaqItemBinding binding = holder.binding;
        binding.question.setText(item.getQuestion());
        binding.answer.setText(item.getAnswer());
        // One flag drives two views: true shows the answer and turns the arrow 180 degrees, false
        // hides the answer with GONE so it takes no space and turns the arrow back to 0.
        boolean showAnswer = item.getShowAnswer();
        binding.answer.setVisibility(showAnswer ? View.VISIBLE : View.GONE);
        binding.arrow.setRotation(showAnswer ? 180.0f : 0.0f);
    }

    public static final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final FaqAdapter adapter;
        public final FaqItemBinding binding;

        public FaqViewHolder(FaqAdapter adapter, FaqItemBinding binding) {
            super(binding.root);
            this.adapter = adapter;
            this.binding = binding;
            // The listener is made once per holder, not on each bind, and gets the holder, which
            // carries both its adapter and its binding.
            binding.questionRow.setOnClickListener(new ClickDispatcher(this, 25));
        }
    }
}
