/*
 * A Retrofit converter factory that builds request and response converters from
 * kotlinx.serialization serializers. Both methods take the format held by the Provider2, cast it
 * to Json and look up a serializer for the requested Java type in its serializers module. Requests
 * then get a PdfSheetBinding carrying the stored media type, and responses get a
 * ResponseConverter. Both converters also receive the provider itself.
 */
package app.network2;

import app.http.ErrorBody;
import app.http.FormParts;
import app.http.MediaType;

import app.converter.ResponseConverter;

import app.binding.PdfSheetBinding;

import kotlin.jvm.internal.Intrinsics;
import app.box.ResourceFallback;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.retrofit.Converter;
import app.retrofit.Retrofit;

import kotlinx.serialization.KSerializer;
import app.serialization.SerialFormat;

import kotlinx.serialization.json.Json;

public final class CoroutineCallAdapterFactory extends Converter.Factory {
    public final MediaType coroutineScope;
    public final RetrofitComponents.Provider2 callAdapterContext;

    public CoroutineCallAdapterFactory(MediaType coroutineScope, RetrofitComponents.Provider2 provider) {
        this.coroutineScope = coroutineScope;
        this.callAdapterContext = provider;
    }

    @Override
    public final Converter<?, FormParts> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The parameter annotations are neither null-checked nor used; only methodAnnotations is
        // checked, and neither set affects the converter.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        RetrofitComponents.Provider2 format = this.callAdapterContext;

        // Throws a NullPointerException up front if the provider is null.
        format.getClass();
        SerialFormat serialFormat = format.getProvider();

        // The cast requires the provider to hold a Json instance; any other SerialFormat fails
        // here with ClassCastException.
        KSerializer<Object> serializer = ResourceFallback.serializer(((Json)serialFormat).getSerializersModule(), type);
        return new PdfSheetBinding(this.coroutineScope, serializer, format);
    }

    @Override
    public final Converter<ErrorBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        RetrofitComponents.Provider2 format = this.callAdapterContext;

        format.getClass();
        SerialFormat serialFormat = format.getProvider();

        // Looks up the serializer the same way as for request bodies, so both directions share one
        // format and module.
        KSerializer<Object> serializer = ResourceFallback.serializer(((Json)serialFormat).getSerializersModule(), type);
        return new ResponseConverter(serializer, format);
    }
}
