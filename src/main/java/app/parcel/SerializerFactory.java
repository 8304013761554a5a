package app.parcel;

import app.box.ClassCastHelper;

import Kb.ValueMarker;

import Xb.k_2;

import ec.TypeKey;

import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * Every factory method in this class returns null on every path, so callers must handle a null
 * serializer.
 */
public final class SerializerFactory extends ParcelSerializer {
    public final ValueMarker nullValue;
    public final ValueMarker defaultValue;
    public final ValueMarker emptyValue;
    public final ValueMarker unitValue;
    public final ValueMarker noneValue;

    public SerializerFactory() {
        super(0);
        // All five marker fields share this one instance.
        ValueMarker valueMarker = ValueMarker.instance;
        this.nullValue = valueMarker;
        this.defaultValue = valueMarker;
        this.emptyValue = valueMarker;
        this.unitValue = valueMarker;
        this.noneValue = valueMarker;
    }

    @Override // app.parcel.ParcelSerializer
    public final KSerializer createCollectionSerializer(TypeKey typeKey, List typeArgumentsSerializers) {
        k_2.f(typeArgumentsSerializers, "typeArgumentsSerializers");
        // getClass() on a null marker throws NullPointerException, so these calls fail fast if a
        // marker is missing.
        this.nullValue.getClass();
        return null;
    }

    @Override // app.parcel.ParcelSerializer
    public final KSerializer createSubtypeSerializer(TypeKey baseClass, Object value) {
        k_2.f(baseClass, "baseClass");
        k_2.f(value, "value");
        // When the check on value fails, no marker is touched before returning null.
        if (!baseClass.b(value)) {
            return null;
        }
        this.defaultValue.getClass();
        this.emptyValue.getClass();
        ClassCastHelper.c(1, null);
        return null;
    }

    @Override // app.parcel.ParcelSerializer
    public final KSerializer createNamedSerializer(TypeKey baseClass, String className) {
        k_2.f(baseClass, "baseClass");
        this.unitValue.getClass();
        this.noneValue.getClass();
        ClassCastHelper.c(1, null);
        return null;
    }
}
