/*
 * Plays one of two roles, set by the constructor. Built with a ConnectivityManager and callbacks,
 * it registers a network callback, and b reports whether any network has capability 12. Built with
 * a base-URL holder and two providers, get builds a Retrofit instance from the URL, the OkHttp
 * client and the Moshi converter. The three fields hold different types in each role, so b and
 * shutdown work only on a connectivity object and get only on a provider object.
 * onConnectivityChange recomputes the online flag after a network change and stores it on the
 * callbacks.
 */
package app.common;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.support.CommonUtilsKt;
import app.ui.binding.FragmentDetailBinding;

import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import com.downloader.OnDownloadListener;
import com.downloader.Error;

/**
 * Library-internal cases of the R8-merged {@link LabReportDownloader}, moved here verbatim: coil's
 * network observer (connectivity callbacks), zendesk's Retrofit provider and a date formatter. The
 * app creates LabReportDownloader only as the lab report's download listener; the served libraries
 * or their stand-ins hold these. This file stays out of the build.
 */
final class LabReportDownloaderLibraryCases implements Xa.b_2, OnDownloadListener, w1.d_2 {
    /**
     * Holds the ConnectivityManager or the base-URL holder; primary holds the callbacks or the
     * client provider; secondary holds the network callback or the converter provider.
     */
    public final Object target;
    public final Object primary;
    public final Object secondary;

    /**
     * Provider role: get asks both providers again on every call instead of keeping their results.
     */
    public LabReportDownloaderLibraryCases(d3.b_2 formatter, Ad.m_2 baseUrlHolder, Gb.a_2 clientProvider, Gb.a_2 converterProvider) {
        this.target = baseUrlHolder;
        this.primary = clientProvider;
        this.secondary = converterProvider;
    }

    /**
     * Online is true if the changed network is reported online or any other network has capability
     * 12. Example: with networks A and B, where A changed and went offline, the result is whether
     * B has the capability.
     */
    public static final void onConnectivityChange(LabReportDownloader observer, Network network, boolean isOnline) {
        boolean online = true;
        Network[] allNetworks = ((ConnectivityManager) observer.target).getAllNetworks();
        int length = allNetworks.length;
        int index = 0;
        // online when any network, with the changed one taken as reported, has internet capability
        while (true) {
            // Running past the end sets online to false, so an empty network array gives false at
            // once.
            if (index >= length) {
                online = false;
                break;
            }
            Network candidate = allNetworks[index];
            boolean connected;
            // For the changed network, the reported flag is used instead of a capability lookup.
            if (Intrinsics.areEqual(candidate, network)) {
                connected = isOnline;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) observer.target).getNetworkCapabilities(candidate);
                // A network with no capabilities object counts as not connected.
                connected = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (connected) {
                break;
            }
            index++;
        }
        // If the callbacks' b reference yields an image loader, the flag is stored in d; if it
        // yields null, callbacks.a() runs instead and d is left unchanged.
        C1.s_2 callbacks = (C1.s_2) observer.primary;
        n1.g_2 imageLoader = callbacks.b.get();
        Unit result;
        if (imageLoader != null) {
            if (imageLoader.c != null) {
                int level = je.a_2.a;
                je.a_2.c_2 priority = je.a_2.c_2.VERBOSE;
            }
            callbacks.d = online;
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            callbacks.a();
        }
    }

    @Override
    public boolean b() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.target;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        boolean connected = false;
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                connected = true;
            }
            if (connected) {
                break;
            }
        }
        return connected;
    }

    @Override
    public Object get() {
        String baseUrl = (String) ((Ad.m_2) this.target).b;
        OkHttpClient okHttpClient = (OkHttpClient) ((Gb.a_2) this.primary).get();
        MoshiConverterFactory moshiConverterFactory = (MoshiConverterFactory) ((Gb.a_2) this.secondary).get();
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(moshiConverterFactory, "moshiConverterFactory");
        // Retrofit's baseUrl throws if the string does not parse as an HTTP URL.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(okHttpClient);
        builder.addConverterFactory(moshiConverterFactory);
        return builder.build();
    }

    @Override
    public void shutdown() {
        ((ConnectivityManager) this.target).unregisterNetworkCallback((w1.e_2) this.secondary);
    }

    /**
     * The network callback is created and stored in secondary before registration, so it is in
     * place when the first notification arrives; the request covers only networks with capability
     * 12.
     */
    public LabReportDownloaderLibraryCases(ConnectivityManager connectivityManager, C1.s_2 callbacks) {
        this.target = connectivityManager;
        this.primary = callbacks;
        this.secondary = new w1.e_2(this);
        NetworkRequest build = new NetworkRequest.Builder().addCapability(12).build();
        connectivityManager.registerNetworkCallback(build, (ConnectivityManager.NetworkCallback) this.secondary);
    }

}
