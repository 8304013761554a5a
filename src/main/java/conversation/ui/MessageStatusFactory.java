/*
 * Builds the receipt shown under a message. It has a text label chosen from direction, delivery
 * status, content type and age, plus an icon chosen from status alone. Age is measured against the
 * clock from CurrentTimeProvider2. Labels come from the activity's string resources or from the
 * timestamp formatter.
 */
package conversation.ui;

import java.time.LocalDateTime;

import app.messaging.ResourceContext;
import app.messaging.TimestampFormatter;
import app.model.ContentType;
import app.model.MessageStatus;
import app.time.TimeUtils;
import messaging.model.Direction;
import messaging.model.MessageReceipt;
import messaging.model.ReceiptIcon;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.MessageContent;
import androidx.appcompat.app.AppCompatActivity;

public final class MessageStatusFactory {
    public final ResourceContext context;
    public final TimestampFormatter timestampFormatter;
    /**
     * Clock used for age checks; the constructor takes no clock, so it is the shared
     * CurrentTimeProvider2.
     */
    public final Function0<LocalDateTime> currentTimeProvider;

    public MessageStatusFactory(ResourceContext context, TimestampFormatter timestampFormatter) {
        CurrentTimeProvider2 timeProvider = CurrentTimeProvider2.INSTANCE;
        Intrinsics.checkNotNullParameter(timeProvider, "currentTimeProvider");
        this.context = context;
        this.timestampFormatter = timestampFormatter;
        currentTimeProvider = timeProvider;
    }

    /**
     * resources.context must be an AppCompatActivity, because every resource label is read through
     * that cast.
     */
    public final MessageReceipt messageStatus(Message message, Direction direction, boolean shouldAnimateReceipt) {
        LocalDateTime messageCreatedAt = message.b();
        // Messages younger than one minute get a relative label
        int isJustNow;
        // The one-minute window is inclusive. If a message was created at 12:00:00 and it is now
        // 12:00:45, the gap is 45000 ms, so it counts as just now. At 12:01:30 the gap is 90000
        // ms, so it gets the formatted timestamp. Creation times ahead of the clock give negative
        // gaps and also count as just now.
        if (TimeUtils.toEpochMillis(currentTimeProvider.invoke()) - TimeUtils.toEpochMillis(messageCreatedAt) <= 60000L) {
            isJustNow = 1;
        } else {
            isJustNow = 0;
        }
        Direction outbound = Direction.OUTBOUND;
        TimestampFormatter formatter = this.timestampFormatter;
        ResourceContext resources = context;
        MessageStatus status = message.c;
        String label;
        labelSelection: {
            // Outbound messages check status before age, so a pending or failed message shows the
            // sending or retry text even when it is recent.
            if (direction == outbound) {
                if (status == MessageStatus.PENDING) {
                    label = ((AppCompatActivity) resources.context).getString(2131953420);
                    Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri\u2026on_message_label_sending)");
                } else if (status == MessageStatus.FAILED) {
                    label = ((AppCompatActivity) resources.context).getString(2131953423);
                    Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri\u2026ssage_label_tap_to_retry)");
                } else if (isJustNow != 0) {
                    label = ((AppCompatActivity) resources.context).getString(2131953422);
                    Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri\u2026sage_label_sent_relative)");
                } else {
                    String timestamp = formatter.formatTimestamp(messageCreatedAt);
                    Object[] formatArgs = {timestamp};
                    // Older outbound messages get the formatted timestamp inserted into a format
                    // resource rather than shown bare.
                    label = ((AppCompatActivity) resources.context).getString(2131953421, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(label, "context.getString(\n     \u2026\n        timestamp,\n    )");
                }
            } else {
                // For inbound messages, only a failed form or form response gets the submission
                // error text; other failed inbound messages fall through to the age-based label.
                if (status == MessageStatus.FAILED) {
                    MessageContent content = message.g;
                    ContentType form = ContentType.FORM;
                    ContentType contentType = content.a;
                    if (contentType == form || contentType == ContentType.FORM_RESPONSE) {
                        label = ((AppCompatActivity) resources.context).getString(2131953395);
                        Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri\u2026ma_form_submission_error)");
                        // Leaves the labeled block so the age checks below cannot overwrite the
                        // error label.
                        break labelSelection;
                    }
                }
                if (isJustNow != 0) {
                    label = ((AppCompatActivity) resources.context).getString(2131953418);
                    Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri\u2026n_message_label_just_now)");
                } else {
                    // Older inbound messages show the raw formatted timestamp with no surrounding
                    // resource text.
                    label = formatter.formatTimestamp(messageCreatedAt);
                }
            }
        }
        ReceiptIcon receiptIcon;
        // The icon depends only on status, whatever the direction; any status other than PENDING,
        // SENT or FAILED throws NoWhenBranchMatchedException.
        switch (status) {
            case PENDING:
                receiptIcon = ReceiptIcon.TAIL_SENDING;
                break;
            case SENT:
                receiptIcon = ReceiptIcon.TAIL_SENT;
                break;
            case FAILED:
                receiptIcon = ReceiptIcon.FAILED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new MessageReceipt(label, receiptIcon, shouldAnimateReceipt);
    }
}
