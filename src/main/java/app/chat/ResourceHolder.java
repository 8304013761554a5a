package app.chat;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import chat.impl.ConversationApi;

import Nd.LogInitializer;

import ge.FeatureFlagManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Three untyped slots whose meaning depends on the constructor used. Readers must cast to the
 * types that constructor stored.
 */
public final class ResourceHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public ResourceHolder(ViewGroup viewGroup, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.first = viewGroup;
        this.second = appCompatImageView;
        this.third = appCompatTextView;
    }

    public ResourceHolder(File file) throws IOException {
        // "rw" mode creates the file if it does not exist.
        this.third = new RandomAccessFile(file, "rw");
        this.second = ((RandomAccessFile) third).getFD();
        // The buffered stream writes through the same descriptor as the RandomAccessFile. Buffered
        // bytes must be flushed before the file is read or repositioned through third.
        this.first = new BufferedOutputStream(new FileOutputStream(((RandomAccessFile) this.third).getFD()));
    }

    /**
     * The card view argument is not stored.
     */
    public ResourceHolder(MaterialCardView materialCardView, ImageView imageView, TextView textView, RecyclerView recyclerView) {
        this.first = imageView;
        this.second = textView;
        this.third = recyclerView;
    }

    public ResourceHolder(ConversationApi conversationKit, LogInitializer messaging, FeatureFlagManager featureFlagManager) {
        Intrinsics.checkNotNullParameter(conversationKit, "conversationKit");
        Intrinsics.checkNotNullParameter(messaging, "messaging");
        Intrinsics.checkNotNullParameter(featureFlagManager, "featureFlagManager");
        this.first = conversationKit;
        this.second = messaging;
        this.third = featureFlagManager;
    }
}
