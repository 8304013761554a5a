/*
 * Turns a country-list API result into a callback. An error is only logged, while a success has
 * its CountryResponse unwrapped and its country list passed to onCountries. Any other result kind
 * is ignored.
 */
package app.listeners;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;


import app.ssl.ApiResult;

import kotlin.jvm.functions.Function1;

import logging.Logger2;

import com.ixrevio.entities.country.CountryResponse;

public final class CountryResponseHandler extends Lambda implements Function1 {
    public final Function1 onCountries;

    public CountryResponseHandler(Function1 onCountries) {
        // The 1 passed to Lambda is this function's arity, one argument.
        super(1);
        this.onCountries = onCountries;
    }

    @Override public final Object invoke(Object object) {
        ApiResult result = (ApiResult) object;

        if (result instanceof ApiResult.Error) {
            Logger2.tree.info("Response: " + (((ApiResult.Error)
                    result).message));
        } else if (result instanceof ApiResult.Success) {
            CountryResponse response = (CountryResponse)
                    ((ApiResult.Success) result).data;
            onCountries.invoke(response.getCountries());
        }

        // Unit is returned on every path, as the Kotlin Function1 contract expects.
        return Unit.INSTANCE;
    }

}
