/*
 * Decodes a Doctor from JSON that carries only its id, so the name falls back to its default, then
 * writes a Doctor to a Parcel and reads it back through CREATOR, comparing by equality.
 */
package com.ixrevio.entities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An entity read from the API's JSON (missing keys take their defaults) and passed in an Intent's Parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoctorTest {
    @Test
    public void decodesWithDefaultsAndSurvivesAParcel() {
        Doctor doctor = Json.Default.decodeFromString(Doctor.Companion.serializer(), "{\"id\":7}");
        assertEquals(7, doctor.getId());
        assertEquals("", doctor.getName());

        Parcel parcel = Parcel.obtain();
        new Doctor(3, "Ada").writeToParcel(parcel, 0);
        // Rewinds to the start, or the read would begin after the written data.
        parcel.setDataPosition(0);
        Doctor copy = Doctor.CREATOR.createFromParcel(parcel);
        assertEquals(new Doctor(3, "Ada"), copy);
    }
}
