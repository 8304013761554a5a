package com.ixrevio.entities.parcelers;

import android.os.Parcel;

import serialization.ParcelBuilder;
import serialization.ParcelNull;
import serialization.ParcelObject;
import serialization.ParcelValue;

import com.ixrevio.entities.anonymous.AddAnonymousData;

import kotlin.jvm.internal.Intrinsics;

import errors.StubException;

/**
 * Converts between a ParcelValue tree and a Parcel by way of AddAnonymousData, so the tree is
 * written as that parcelable and read back as one.
 */
public final class AnonymousArrayParceler {
	private AnonymousArrayParceler() { }

	public void write(ParcelValue value, final Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(value, "<this>");
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		AddAnonymousData object;
		// An object tree is rebuilt as AddAnonymousData, and a null holding a String writes a
		// default instance. Any other value writes nothing to the parcel.
		if (value instanceof ParcelObject) {
			object = new ParcelBuilder().fromTree(value.getAsParcelObject(), AddAnonymousData.class);
		} else if (value instanceof ParcelNull && value.getAsParcelNull().value instanceof String) {
			object = new AddAnonymousData(0, null, null, 7, null);
		} else return;
		parcel.writeParcelable(object, flags);
	}

	public ParcelValue create(final Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		AddAnonymousData addAnonymousData = (AddAnonymousData) parcel.readParcelable(AddAnonymousData.class.getClassLoader());
		// A null read is replaced by a default instance, so the tree returned is always built from
		// an object.
		if (addAnonymousData == null) addAnonymousData = new AddAnonymousData(0, null, null, 7, null);
		return new ParcelBuilder().toTree(addAnonymousData).getAsParcelObject();
	}

	public Object createObject(final Parcel parcel) {
		return create(parcel);
	}

	public ParcelValue[] newArray(int size) {
		throw new StubException(0);
	}

	public Object[] newObjectArray(int size) {
		return newArray(size);
	}

	/**
	 * Untyped entry point. A value that is not a ParcelValue fails the cast with
	 * ClassCastException.
	 */
	public void write(Object value, final Parcel parcel, int flags) {
		write((ParcelValue) value, parcel, flags);
	}
	public static final AnonymousArrayParceler INSTANCE = new AnonymousArrayParceler();
}
