/*
 * A two-way map between string keys and int values that can be written to a Parcel. The list
 * constructor fills the key-to-value HashMap and the value-to-key SparseArray together.
 * writeToParcel writes field 1 as the version and field 2 as a typed list of MapEntry built from
 * the HashMap alone. ZenvoLorCreator reads both fields back.
 */
package zenvolor;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import app.chat.BarcodeFormatSets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import parcel.ParcelBase;

import mapping.FieldMapping;

public final class ZenvoLor extends ParcelBase implements FieldMapping.MapSource<String, Integer> {
    public final HashMap values;
    public final SparseArray reverseIndex;

    public final int version;

    public static final Parcelable.Creator<ZenvoLor> CREATOR = new ZenvoLorCreator();

    public ZenvoLor() {
        this.version = 1;
        this.values = new HashMap();
        this.reverseIndex = new SparseArray();
    }

    public ZenvoLor(int i, ArrayList arrayList) {
        this.version = i;
        this.values = new HashMap();
        this.reverseIndex = new SparseArray();
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            MapEntry mapEntry = (MapEntry) arrayList.get(i2);
            String str = mapEntry.key;
            int i3 = mapEntry.value;
            this.values.put(str, Integer.valueOf(i3));
            // When two keys share a value, the later key wins in the reverse index. For example,
            // (a,5) then (b,5) leaves 5 mapped to b, while both keys stay in values.
            this.reverseIndex.put(i3, str);
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = BarcodeFormatSets.beginHeader(20293, parcel);
        BarcodeFormatSets.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = this.values;
        for (String str : (Set<String>) hashMap.keySet()) {
            // Entries follow HashMap iteration order, so their order in the parcel is not fixed.
            arrayList.add(new MapEntry(str, ((Integer) hashMap.get(str)).intValue()));
        }
        BarcodeFormatSets.writeTypedList(parcel, 2, arrayList, false);
        BarcodeFormatSets.endHeader(beginHeader, parcel);
    }
}
