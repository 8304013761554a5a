/*
 * Applies one transformation to the single argument it receives, picked by the kind given at
 * construction and using the target object captured with it. Each branch casts the argument and
 * the target to the types that branch expects. Most branches copy the incoming value into a fresh
 * builder, change one field and return a new value, so the input object is left as it was. Some
 * branches add to a list or view, or set a flag, instead. Kinds with no branch end in
 * NoWhenBranchMatchedException.
 */
package app.payment.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ListAdapter;

import com.ixrevio.App;
import com.ixrevio.R;
import com.ixrevio.entities.insurance.myInsuranceResponse.MyInsuranceListResponse;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.insurance.InsuranceActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import app.callbacks2.BaseFragment;
import app.consultation3.ActionDialog;
import app.databinding.InsuranceBinding;
import app.daltato.DispatchLambda;
import app.support.CommonUtilsKt;
import app.ui.callbacks3.ViewLambda;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Field;
import zendesk.conversationkit.android.model.FieldOption;
import zendesk.conversationkit.android.model.Message;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import zendesk.ui.android.conversation.receipt.MessageReceiptView;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import retrofit2.Response;

/**
 * Library-internal cases of the R8-merged {@link PaymentCallback}, moved here verbatim: zendesk messaging renderings, conversation events, message drafts, receipts and form fields (kinds 1-4, 6, 9-11, 15), a minified library loader flag (kind 13), a minified library view state (kind 14) and kotlinx.serialization's polymorphic descriptor (kind 16). The app creates PaymentCallback only with its own kinds; the served library or its stand-in holds these. This file stays out of the build.
 */
final class PaymentCallbackLibraryCases extends Lambda implements Function1 {
    /**
     * Both fields are fixed at construction. Kind chooses the branch in invoke, and target is the
     * object that branch casts and reads.
     */
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second. super(1) records an arity of one, matching
     * Function1.
     */
    PaymentCallbackLibraryCases(Object obj, int kind) {
        super(1);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument or target type for the chosen kind throws ClassCastException. Kinds 5,
        // 7, 8, 12 and any value above 16 have no branch and fall through to the final throw.
        switch (this.kind) {
            case 1: {
                Pe.a_2 avatarRendering = (Pe.a_2) obj;
                Intrinsics.checkNotNullParameter(avatarRendering, "avatarViewRendering");
                // The builder starts from the input's field a. That value is then replaced by what
                // DispatchLambda kind 1 returns for it, with the target as the lambda's object.
                Pe.a_2.a_3 avatarRenderingBuilder = new Pe.a_2.a_3();
                avatarRenderingBuilder.a = avatarRendering.a;
                avatarRenderingBuilder.a = (Pe.b_2) new DispatchLambda((Re.d_2.a_2) this.target, 1).invoke(avatarRenderingBuilder.a);
                return new Pe.a_2(avatarRenderingBuilder);
            }
            case 2: {
                Td.C_2 eventListBuilder = (Td.C_2) obj;
                Intrinsics.checkNotNullParameter(eventListBuilder, "$this$mapEvents");
                // An a_2 result is passed on as it stands. A b_2 is replaced by a new b_2 that
                // wraps Unit, so its original value is dropped. Any other type throws.
                Sd.g_2 conversationResult = ((Td.t_2.p_2) this.target).c;
                if (!(conversationResult instanceof Sd.g_2.a_2)) {
                    if (!(conversationResult instanceof Sd.g_2.b_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    conversationResult = new Sd.g_2.b_2<>(Unit.INSTANCE);
                }
                ViewLambda viewLambda = new ViewLambda(conversationResult, 2);
                // The ViewLambda's result is appended to the end of the builder's list a, after
                // anything already there.
                eventListBuilder.a.add(viewLambda.invoke());
                return Unit.INSTANCE;
            }
            case 3: {
                Td.C_2 eventListBuilder = (Td.C_2) obj;
                Intrinsics.checkNotNullParameter(eventListBuilder, "$this$mapEvents");
                ViewLambda viewLambda = new ViewLambda((Td.t_2.x_2) this.target, 3);
                eventListBuilder.a.add(viewLambda.invoke());
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((af.c_2) obj, "it");
                af.c_2.a_2 messageDraft = new af.c_2.a_2();
                // The incoming value is only null-checked. The draft is built from a new builder,
                // with the captured text copied into its a.
                String text = (String) this.target;
                messageDraft.a = af.c_2.a(messageDraft.a, text, null, false, null, null, false, 62);
                // The status is set after the copy, so the returned a carries both the text and
                // INBOUND_FAILED.
                messageDraft.c(af.a_2.INBOUND_FAILED);
                return messageDraft.a;
            }
            case 6: {
                ViewGroup group = (LinearLayout) obj;
                Intrinsics.checkNotNullParameter(group, "$this$formatIconView");
                MessageReceiptView messageReceiptView = (MessageReceiptView) this.target;
                // View c is added only when this flag is set, and always before b. For example,
                // with the flag on the group gains c then b; with it off, only b.
                if (messageReceiptView.d.a.c) {
                    group.addView(messageReceiptView.c);
                }
                group.addView(messageReceiptView.b);
                return Unit.INSTANCE;
            }
            case 9: {
                Ve.a_2 conversationHeaderRendering = (Ve.a_2) obj;
                Intrinsics.checkNotNullParameter(conversationHeaderRendering, "conversationHeaderRendering");
                Ve.a_2.a_3 conversationHeaderRenderingBuilder = new Ve.a_2.a_3();
                conversationHeaderRenderingBuilder.a = conversationHeaderRendering.a;
                conversationHeaderRenderingBuilder.b = conversationHeaderRendering.b;
                ConversationScreenView conversationScreenView = (ConversationScreenView) this.target;
                conversationHeaderRenderingBuilder.b = (Ve.b_2) new DispatchLambda(conversationScreenView, 8).invoke(conversationHeaderRenderingBuilder.b);
                // After b has been passed through DispatchLambda kind 8, a is overwritten with the
                // screen view's a.b_5, so the a copied from the input is not kept.
                conversationHeaderRenderingBuilder.a = conversationScreenView.a.b_5;
                return new Ve.a_2(conversationHeaderRenderingBuilder);
            }
            case 10: {
                String quotedMessageId = (String) obj;
                Intrinsics.checkNotNullParameter(quotedMessageId, "quotedMessageId");
                // A linear scan returns the first message whose a equals the id. An empty list or
                // no match gives null.
                Iterator iterator = ((Iterable) ((Conversation) this.target).l).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((Message) next).a, quotedMessageId)) {
                        return (Message) next;
                    }
                }
                return null;
            }
            case 11: {
                Ue.t_2.b_2 selectFieldState = (Ue.t_2.b_2) obj;
                Intrinsics.checkNotNullParameter(selectFieldState, "state");
                Field.Select select = (Field.Select) this.target;
                // Options are kept in the select's own order, whatever order the state lists them
                // in. For example, options x, y, z with selected values z, x give x, z.
                Iterable<FieldOption> options = (Iterable) select.e;
                ArrayList selectedOptions = new ArrayList<>();
                for (FieldOption option : options) {
                    Iterable<Ue.i0> selectedValues = (Iterable) selectFieldState.b;
                    // The list of selected names is rebuilt for every option. Its capacity comes
                    // from the collection size, or 10 when the size is unknown.
                    ArrayList selectedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedValues, 10));
                    for (Ue.i0 selectedValue : selectedValues) {
                        selectedNames.add(selectedValue.a);
                    }
                    if (selectedNames.contains(option.a)) {
                        selectedOptions.add(option);
                    }
                }
                // Returns a copy of the select holding only the matched options. An empty
                // selection gives an empty list.
                return Field.Select.d(select, null, null, 0, selectedOptions, 63);
            }
            case 13: {
                // The exception is not read. The branch only sets the target's field s to true.
                IOException exception = (IOException) obj;
                ((p1.b_2) this.target).s = true;
                return Unit.INSTANCE;
            }
            case 14: {
                Intrinsics.checkNotNullParameter((cf.b_2) obj, "state");
                // The incoming state is only null-checked. The new one holds textColor, resolved
                // through the target's context.
                Integer color = ContextCompat.getColor(((cf.d_2) this.target).getContext(), R.color.textColor);
                return new cf.b_2(color);
            }
            case 15: {
                Ve.a_2 conversationHeaderRendering2 = (Ve.a_2) obj;
                Intrinsics.checkNotNullParameter(conversationHeaderRendering2, "conversationHeaderRendering");
                Ve.a_2.a_3 conversationHeaderRenderingBuilder2 = new Ve.a_2.a_3();
                conversationHeaderRenderingBuilder2.a = conversationHeaderRendering2.a;
                conversationHeaderRenderingBuilder2.b = conversationHeaderRendering2.b;
                // Follows the same steps as kind 9, but uses DispatchLambda kind 10 and takes a
                // from the list view's A.a_5.
                ConversationsListScreenView conversationsListScreenView = (ConversationsListScreenView) this.target;
                conversationHeaderRenderingBuilder2.b = (Ve.b_2) new DispatchLambda(conversationsListScreenView, 10).invoke(conversationHeaderRenderingBuilder2.b);
                conversationHeaderRenderingBuilder2.a = conversationsListScreenView.A.a_5;
                return new Ve.a_2(conversationHeaderRenderingBuilder2);
            }
            case 16: {
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                // Only annotations are set on the builder, and nothing from the target is read
                // into it.
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                ((PolymorphicSerializer) this.target).getClass();
                // The descriptor's annotations are always set to EmptyList.INSTANCE. target is only touched by
                // getClass.
                descriptorBuilder.setAnnotations(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        // Reached by any kind that matched no case above, including kinds handled by the other
        // callback classes.
        throw new NoWhenBranchMatchedException();
    }
}
