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
 * Library-internal cases of the R8-merged {@link ResourceHolder}, moved here verbatim: a file
 * writer over one descriptor and zendesk's messaging dependencies. The app creates ResourceHolder
 * only as a three-view binding; the served libraries or their stand-ins hold these. This file
 * stays out of the build.
 */
final class ResourceHolderLibraryCases {
    public final Object first;
    public final Object second;
    public final Object third;

    public ResourceHolderLibraryCases(File file) throws IOException {
        // "rw" mode creates the file if it does not exist.
        this.third = new RandomAccessFile(file, "rw");
        this.second = ((RandomAccessFile) third).getFD();
        // The buffered stream writes through the same descriptor as the RandomAccessFile. Buffered
        // bytes must be flushed before the file is read or repositioned through third.
        this.first = new BufferedOutputStream(new FileOutputStream(((RandomAccessFile) this.third).getFD()));
    }

    public ResourceHolderLibraryCases(ConversationApi conversationKit, LogInitializer messaging, FeatureFlagManager featureFlagManager) {
        Intrinsics.checkNotNullParameter(conversationKit, "conversationKit");
        Intrinsics.checkNotNullParameter(messaging, "messaging");
        Intrinsics.checkNotNullParameter(featureFlagManager, "featureFlagManager");
        this.first = conversationKit;
        this.second = messaging;
        this.third = featureFlagManager;
    }
}
