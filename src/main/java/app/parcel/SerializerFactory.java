/*
 * Subclass with classId 0, so its Parcel layout is the SparseArray form. All five maps share one
 * empty map, and each serializer-lookup method returns null whenever it returns.
 */
package app.parcel;

import app.box.ClassCastHelper;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import java.util.List;
import kotlinx.serialization.KSerializer;

public final class SerializerFactory extends ParcelSerializer {
    public final Map nullValue;
    public final Map defaultValue;
    public final Map emptyValue;
    public final Map unitValue;
    public final Map noneValue;

    public SerializerFactory() {
        super(0);
        // One empty map instance fills all five fields, so the getClass calls below never throw.
        Map valueMarker = MapsKt.emptyMap();
        this.nullValue = valueMarker;
        this.defaultValue = valueMarker;
        this.emptyValue = valueMarker;
        this.unitValue = valueMarker;
        this.noneValue = valueMarker;
    }

    @Override // app.parcel.ParcelSerializer
    public final KSerializer createCollectionSerializer(KClass typeKey, List typeArgumentsSerializers) {
        Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
        this.nullValue.getClass();
        return null;
    }

    @Override // app.parcel.ParcelSerializer
    public final KSerializer createSubtypeSerializer(KClass baseClass, Object value) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        Intrinsics.checkNotNullParameter(value, "value");
        // A value that is not an instance of baseClass yields null before ClassCastHelper.c is
        // reached.
        if (!baseClass.isInstance(value)) {
            return null;
        }
        this.defaultValue.getClass();
        this.emptyValue.getClass();
        // Runs ClassCastHelper.c(1, null); if that returns, the method still returns null.
        ClassCastHelper.c(1, null);
        return null;
    }

    @Override // app.parcel.ParcelSerializer
    public final KSerializer createNamedSerializer(KClass baseClass, String className) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        this.unitValue.getClass();
        this.noneValue.getClass();
        ClassCastHelper.c(1, null);
        return null;
    }
}
