package com.ixrevio.entities.parcelers;

import android.os.Parcel;

import serialization.ParcelBuilder;
import serialization.ParcelNull;
import serialization.ParcelObject;
import serialization.ParcelValue;

import com.ixrevio.entities.OpenConsultationResponse;

import kotlin.jvm.internal.Intrinsics;

import errors.StubException;

/**
 * Carries a ParcelValue tree through a Parcel as a DoctorData parcelable. The tree is converted to
 * that type on write and back to a tree on read.
 */
public final class DoctorDataParceler {
	private DoctorDataParceler() { }

	public void write(ParcelValue value, final Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(value, "<this>");
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		OpenConsultationResponse.Paging.ConsultationData.DoctorData object;
		// Only an object tree or a null wrapping a String produces output. The null case writes a
		// default DoctorData. Every other ParcelValue returns without writing.
		if (value instanceof ParcelObject) {
			object = new ParcelBuilder().fromTree(value.getAsParcelObject(), OpenConsultationResponse.Paging.ConsultationData.DoctorData.class);
		} else if (value instanceof ParcelNull && value.getAsParcelNull().value instanceof String) {
			object = new OpenConsultationResponse.Paging.ConsultationData.DoctorData(0, null, null, null, 0, null, null, null, null, 511, null);
		} else return;
		parcel.writeParcelable(object, flags);
	}

	public ParcelValue create(final Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		OpenConsultationResponse.Paging.ConsultationData.DoctorData doctorData = (OpenConsultationResponse.Paging.ConsultationData.DoctorData) parcel.readParcelable(OpenConsultationResponse.Paging.ConsultationData.DoctorData.class.getClassLoader());
		// When the parcel holds null, a default DoctorData stands in, so callers get an object
		// tree rather than null.
		if (doctorData == null) doctorData = new OpenConsultationResponse.Paging.ConsultationData.DoctorData(0, null, null, null, 0, null, null, null, null, 511, null);
		return new ParcelBuilder().toTree(doctorData).getAsParcelObject();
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
	 * Untyped bridge for generic callers. It casts to ParcelValue, so other types throw
	 * ClassCastException.
	 */
	public void write(Object value, final Parcel parcel, int flags) {
		write((ParcelValue) value, parcel, flags);
	}
	public static final DoctorDataParceler INSTANCE = new DoctorDataParceler();
}
