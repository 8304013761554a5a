/*
 * Gives the REST client JSON converters backed by one shared Moshi instance. Both request bodies
 * and response bodies get a converter that wraps the adapter Moshi returns for the declared type.
 * Only annotations whose own type carries JsonQualifier are used in the adapter lookup, so other
 * annotations never change which adapter is picked.
 */
package app.network.moshi;

import http.ErrorBody;
import http.FormParts;

import json.JsonQualifier;
import json.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import rest.Converter;
import rest.Retrofit;

public final class MoshiConverterFactory extends Converter.Factory {
    public final Moshi moshi;

    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Returns the shared empty set when no qualifier is present, with no allocation. Otherwise it
     * returns a read-only set in the order the annotations appear; for example, two qualifiers
     * among five annotations give a two-element set.
     */
    public static Set<? extends Annotation> qualifierAnnotations(Annotation[] annotationArr) {
        Set<Annotation> set = null;
        for (Annotation annotation : annotationArr) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (set == null) {
                    set = new LinkedHashSet<>();
                }
                set.add(annotation);
            }
        }
        return set != null ? Collections.unmodifiableSet(set) : Collections.<Annotation>emptySet();
    }

    @Override
    public final Converter<?, FormParts> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        // The qualifier set comes from the first annotation array only; the second array is not
        // consulted.
        return new MoshiRequestBodyConverter(this.moshi.adapter(type, qualifierAnnotations(annotationArr), null));
    }

    @Override
    public final Converter<ErrorBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        return new MoshiResponseBodyConverter(this.moshi.adapter(type, qualifierAnnotations(annotationArr), null));
    }
}
