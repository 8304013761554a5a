/*
 * Abstract base whose classId picks how readValue and writeValue lay out a value in a Parcel: 21
 * is a counted collection, 22 is one nullable item, and any other id is a SparseArray of int keys
 * and values. It also turns a string into a barcode BitMatrix by scaling the subclass's encodeBits
 * output. In decodeImage it puts decodeBuffer behind a buffer-layout check. The many abstract and
 * empty methods are hooks for subclasses, and the base class itself calls only a few of them.
 */
package app.parcel;

import Gc.ConversationStore;
import Gc.OrangeWalletCallback;

import Tc.ConversationsListScreenState;

import V1.ProductsFragment;

import Y6.BarcodeWriter;

import V6.BarcodeCache;

import d4.ImageResult;
import d4.ImageSource;

import C1.ComparisonUtils;

import jd.ParcelableWrapper;
import jd.ParcelWriter;

import y1.DashboardFetchCoroutine;

import bb.ConnectTask;
import bb.PaymentOptions;
import bb.PaymentProcessor;
import bb.PaymentRequest;

import kotlin.reflect.KClass;

import android.graphics.Typeface;
import android.os.Parcel;
import android.util.SparseArray;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import com.google.zxing.common.BitMatrix;

public abstract class ParcelSerializer implements ParcelWriter, BarcodeWriter {
    public static BarcodeCache cache;
    /**
     * Fixed per instance; readValue and writeValue branch on it, and both must see the same id for
     * a Parcel to round-trip.
     */
    public final int classId;

    public ParcelSerializer(int classId) {
        this.classId = classId;
    }

    /**
     * Empty defaults, so a subclass overrides only the callbacks it needs.
     */
    public void onInt(int value) {
    }

    public void onIntLong(int code, long value) {
    }

    public void onIntLongs(int code, long first, long second) {
    }

    public void onLong(long value) {
    }

    public void onLongCount(long count) {
    }

    public void onLongSize(long size) {
    }

    public void onLongValue(long value) {
    }

    public void onSmallInt(int value) {
    }

    public void onStatus(ConnectTask connectTask) {
    }

    /**
     * Writes runs of alternating booleans and returns their total length; target must have room
     * for offset plus that total. Example: spans {2,1,3} from offset 0 with startValue true give
     * T,T,F,T,T,T and return 6. A zero span writes nothing but still flips the value.
     */
    public static int fillAlternating(boolean[] target, int offset, int[] spans, boolean startValue) {
        boolean value = startValue;
        int newOffset = offset;
        int total = 0;
        for (int span : spans) {
            for (int i = 0; i < span; i++) {
                target[newOffset] = value;
                newOffset++;
            }
            total += span;
            value = !value;
        }
        return total;
    }

    @Override // Y6.BarcodeWriter
    public BitMatrix encode(String contents, Y6.a_2 format, EnumMap hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        int defaultMargin = getDefaultMargin();
        Y6.e_2 marginHint = Y6.e_2.MARGIN;
        if (hints.containsKey(marginHint)) {
            // A MARGIN hint replaces the default; its string form must parse as an int, or
            // parseInt throws NumberFormatException.
            defaultMargin = Integer.parseInt(hints.get(marginHint).toString());
        }
        boolean[] encodeBits = encodeBits(contents);
        int length = encodeBits.length;
        int fullWidth = defaultMargin + length;
        int width = Math.max(200, fullWidth);
        // Height is always 200, whatever the input.
        int height = Math.max(1, 200);
        int multiple = width / fullWidth;
        int leftPadding = (width - (length * multiple)) / 2;
        BitMatrix matrix = new BitMatrix(width, height);
        int outputX = leftPadding;
        for (int inputX = 0; inputX < length; inputX++) {
            if (encodeBits[inputX]) {
                matrix.setRegion(outputX, 0, multiple, height);
            }
            outputX += multiple;
        }
        return matrix;
    }

    public ImageResult decodeImage(ImageSource imageSource) {
        ByteBuffer byteBuffer = imageSource.c;
        // Throws NullPointerException on a null buffer. The next line passes ComparisonUtils.e
        // whether the buffer starts at position 0 with a zero-offset backing array.
        byteBuffer.getClass();
        ComparisonUtils.e(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        // When imageSource.h(Integer.MIN_VALUE) is true, no decoding happens and null is returned.
        if (imageSource.h(Integer.MIN_VALUE)) {
            return null;
        }
        return decodeBuffer(imageSource, byteBuffer);
    }

    /**
     * Of the abstract hooks, the base class calls only encodeBits, decodeBuffer, newCollection,
     * readElement, readItem, writeElement and writeItem.
     */
    public abstract void applyScale(Object value, float scale);

    public abstract List buildList(String text, List list);

    public abstract KSerializer createCollectionSerializer(KClass typeKey, List list);

    public abstract PaymentRequest createRequest(PaymentProcessor paymentProcessor, PaymentOptions paymentOptions);

    public abstract Object createEmpty();

    public abstract KSerializer createNamedSerializer(KClass typeKey, String className);

    public abstract KSerializer createSubtypeSerializer(KClass typeKey, Object value);

    public abstract ImageResult decodeBuffer(ImageSource imageSource, ByteBuffer byteBuffer);

    public abstract boolean[] encodeBits(String contents);

    public abstract com.android.volley.toolbox.e_2 fetchResponse(ProductsFragment productsFragment, Map map) throws IOException;

    public abstract String getKeyName();

    public abstract boolean isEnabled();

    public abstract boolean matchesFilter(DashboardFetchCoroutine dashboardFetchCoroutine);

    public abstract float measureWidth(Object value);

    public abstract Collection newCollection();

    public abstract Object readElement(Parcel parcel);

    public abstract Object readItem(Parcel parcel);

    public abstract void onCode(int code);

    public abstract void onErrorResult(ConversationsListScreenState conversationsListScreenState, Exception exception);

    public abstract void onPairResult(OrangeWalletCallback orangeWalletCallback, ConversationStore conversationStore);

    public abstract void onTypefaceResult(Typeface typeface, boolean flag);

    public abstract void onNameResult(ConversationsListScreenState conversationsListScreenState, String text);

    public abstract void onTextResult(ConversationsListScreenState conversationsListScreenState, String text);

    public abstract void writeBytes(int first, int second, byte[] bytes);

    public abstract void writeElement(Object value, Parcel parcel);

    public abstract void writeItem(Object value, Parcel parcel);

    /**
     * Subclasses may override this; a MARGIN hint in encode takes precedence over either.
     */
    public int getDefaultMargin() {
        return 10;
    }

    /**
     * Reads the layout that writeValue writes. A lead of -1 always means null, so an empty
     * collection (lead 0) comes back as an empty newCollection, not null.
     */
    public Object readValue(Parcel parcel) {
        int id = this.classId;
        if (id == 21) {
            int readInt = parcel.readInt();
            if (readInt == -1) {
                return null;
            }
            Collection newCollection = newCollection();
            for (int i = 0; i < readInt; i++) {
                newCollection.add(readElement(parcel));
            }
            return newCollection;
        }
        // Outside id 21 the leading int marks null (-1); id 22 then reads its one item, and any
        // other id takes it as the SparseArray's size and reads each key and value.
        int size = parcel.readInt();
        if (size == -1) {
            return null;
        }
        if (id != 22) {
            SparseArray sparseArray = new SparseArray(size);
            for (int i = 0; i < size; i++) {
                // readItem must consume exactly what writeValue's writeParcelable call wrote for
                // each value, or the next key is read from the wrong place.
                sparseArray.append(parcel.readInt(), readItem(parcel));
            }
            return sparseArray;
        }
        return readItem(parcel);
    }

    @Override // jd.ParcelWriter
    public void writeValue(Object value, Parcel parcel) {
        int id = this.classId;
        if (id != 21) {
            if (id != 22) {
                SparseArray sparseArray = (SparseArray) value;
                if (sparseArray == null) {
                    parcel.writeInt(-1);
                    return;
                }
                parcel.writeInt(sparseArray.size());
                for (int i = 0; i < sparseArray.size(); i++) {
                    parcel.writeInt(sparseArray.keyAt(i));
                    parcel.writeParcelable(ParcelableWrapper.b(sparseArray.valueAt(i)), 0);
                }
                return;
            }
            if (value == null) {
                parcel.writeInt(-1);
                return;
            } else {
                // The 1 is only a non-null marker; readValue checks it against -1 and then reads
                // the item.
                parcel.writeInt(1);
                writeItem(value, parcel);
                return;
            }
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            writeElement(it.next(), parcel);
        }
    }
}
