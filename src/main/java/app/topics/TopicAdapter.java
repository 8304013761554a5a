/*
 * A RecyclerView adapter that shows TopicData rows, each with a banner image loaded by Glide and a
 * name, through a PdfSheetBinding kept by the view holder. getItemCount reads the size of the
 * topics list. That list starts empty, is public and not final, and the adapter never notifies
 * itself when it changes. Clicking a row passes this adapter and the row's topic to a
 * ClickDispatcher.
 */
package app.topics;

import com.ixrevio.R;
import kotlin.jvm.internal.Intrinsics;
import app.patientprofile.ClickDispatcher;

import app.databinding.PdfSheetBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixrevio.entities.topics.TopicData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import app.audio.player.TopicSelectionListener;
import android.view.LayoutInflater;

public final class TopicAdapter extends RecyclerView.Adapter {
    public final TopicSelectionListener listener;
    /**
     * Positions from RecyclerView index this list directly, so the reported count must match its
     * contents.
     */
    public List<TopicData> topics;

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final PdfSheetBinding binding;

        public TopicViewHolder(PdfSheetBinding pdfSheetBinding) {
            // The holder keeps the binding so onBindViewHolder can reach the image and title views
            // without looking them up again.
            super((RelativeLayout) pdfSheetBinding.root);
            this.binding = pdfSheetBinding;
        }
    }

    public TopicAdapter(TopicSelectionListener topicSelectionListener) {
        this.listener = topicSelectionListener;
        this.topics = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.topics.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(topicViewHolder, "holder");
        // position comes from RecyclerView and is used directly as the list index.
        TopicData topicData = this.topics.get(position);
        Intrinsics.checkNotNullParameter(topicData, "topic");
        // The placeholder drawable shows until Glide finishes loading the banner. A new click
        // listener is set on every bind, so a recycled row carries the topic now at this position.
        PdfSheetBinding pdfSheetBinding = topicViewHolder.binding;
        ((RequestBuilder) Glide.with(pdfSheetBinding.root).load(topicData.getBannerImage()).placeholder(R.drawable.ic_image_request)).into(pdfSheetBinding.image);
        ((TextView) pdfSheetBinding.title).setText(topicData.getName());
        ((RelativeLayout) pdfSheetBinding.root).setOnClickListener(new ClickDispatcher(2, this, topicData));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating without attaching lets RecyclerView add the row to the parent itself.
        View inflateView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_topic, viewGroup, false);
        // missingId is moved to each child's id before that child is looked up, so the exception
        // names the first child that is absent.
        int missingId = 2131363764;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflateView, R.id.circle_image_view_3);
        if (circleImageView != null) {
            missingId = 2131363765;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, R.id.text_view_6);
            if (textView != null) {
                // Both children were found, and the root is cast to RelativeLayout for the
                // binding.
                return new TopicViewHolder(new PdfSheetBinding((RelativeLayout) inflateView, circleImageView, textView));
            }
        }
        // Reached only when a required child view is missing from the row layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(missingId)));
    }
}
