// Stand-in for com.google.android.libraries.places.api.model.AddressComponents (Places SDK, not
// served).
package com.google.android.libraries.places.api.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressComponents {
    private final List<AddressComponent> components;

    private AddressComponents(List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(new ArrayList<>(components));
    }

    public static AddressComponents newInstance(List<AddressComponent> addressComponents) {
        return new AddressComponents(addressComponents);
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
