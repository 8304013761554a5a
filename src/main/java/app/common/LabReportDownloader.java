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
 * The fields' meaning depends on the constructor: URL holder, client and converter providers;
 * connectivity manager, callbacks and network callback; or activity, directory and file name. A
 * method called on the wrong kind fails with ClassCastException.
 */
public final class LabReportDownloader implements Xa.b_2, OnDownloadListener, w1.d_2 {
    public final Object target;
    public final Object primary;
    public final Object secondary;

    public LabReportDownloader(d3.b_2 formatter, Ad.m_2 baseUrlHolder, Gb.a_2 clientProvider, Gb.a_2 converterProvider) {
        this.target = baseUrlHolder;
        this.primary = clientProvider;
        this.secondary = converterProvider;
    }

    /**
     * Online when any network has internet capability (12). An empty network list means offline.
     */
    public static final void onConnectivityChange(LabReportDownloader observer, Network network, boolean isOnline) {
        boolean online = true;
        Network[] allNetworks = ((ConnectivityManager) observer.target).getAllNetworks();
        int length = allNetworks.length;
        int index = 0;
        // online when any network, with the changed one taken as reported, has internet capability
        while (true) {
            if (index >= length) {
                online = false;
                break;
            }
            Network candidate = allNetworks[index];
            boolean connected;
            // The changed network takes the reported state rather than a fresh query.
            if (Intrinsics.areEqual(candidate, network)) {
                connected = isOnline;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) observer.target).getNetworkCapabilities(candidate);
                connected = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (connected) {
                break;
            }
            index++;
        }
        // When callbacks.b yields no loader, callbacks.a() runs instead of storing the state.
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

    /**
     * Failure callback: shows iconThree (0 is VISIBLE), hides secondAnimation (8 is GONE) and
     * clears initialized. It then shows the error code, or "null" when downloadError is null. An
     * unset binding throws.
     */
    @Override
    public void onError(Error downloadError) {
        FragmentDetailBinding fragmentDetailBinding = ((LabOrderDetailActivity) this.target).binding;
        if (fragmentDetailBinding != null) {
            fragmentDetailBinding.iconThree.setVisibility(0);
            FragmentDetailBinding fragmentDetailBinding2 = ((LabOrderDetailActivity) this.target).binding;
            if (fragmentDetailBinding2 != null) {
                fragmentDetailBinding2.secondAnimation.setVisibility(8);
                ((LabOrderDetailActivity) this.target).initialized = false;
                CommonUtilsKt.showMessage((LabOrderDetailActivity) this.target, "Error in downloading file : " + (downloadError != null ? Integer.valueOf(downloadError.getResponseCode()) : null), false, false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * True as soon as one network has internet capability (12). Networks whose capabilities come
     * back null are skipped.
     */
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

    /**
     * Success callback: resets the same views and flag as the failure path, then opens
     * directory/fileName only if the file exists. A missing file is silently ignored.
     */
    @Override
    public void onDownloadComplete() {
        FragmentDetailBinding fragmentDetailBinding = ((LabOrderDetailActivity) this.target).binding;
        if (fragmentDetailBinding != null) {
            fragmentDetailBinding.iconThree.setVisibility(0);
            FragmentDetailBinding fragmentDetailBinding2 = ((LabOrderDetailActivity) this.target).binding;
            if (fragmentDetailBinding2 != null) {
                fragmentDetailBinding2.secondAnimation.setVisibility(8);
                ((LabOrderDetailActivity) this.target).initialized = false;
                File file = new File((String) this.primary, (String) this.secondary);
                if (file.exists()) {
                    ((LabOrderDetailActivity) this.target).openPdfExternally(file);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Each call builds a new client from the base URL in the holder and fresh provider results. A
     * null base URL, client or converter fails the checks before building.
     */
    @Override
    public Object get() {
        String baseUrl = (String) ((Ad.m_2) this.target).b;
        OkHttpClient okHttpClient = (OkHttpClient) ((Gb.a_2) this.primary).get();
        MoshiConverterFactory moshiConverterFactory = (MoshiConverterFactory) ((Gb.a_2) this.secondary).get();
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(moshiConverterFactory, "moshiConverterFactory");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(okHttpClient);
        builder.addConverterFactory(moshiConverterFactory);
        return builder.build();
    }

    /**
     * Only valid for the connectivity constructor, where secondary is the registered callback.
     */
    @Override
    public void shutdown() {
        ((ConnectivityManager) this.target).unregisterNetworkCallback((w1.e_2) this.secondary);
    }

    /**
     * Registers for networks with internet capability (12) as soon as it is built. shutdown must
     * be called to unregister.
     */
    public LabReportDownloader(ConnectivityManager connectivityManager, C1.s_2 callbacks) {
        this.target = connectivityManager;
        this.primary = callbacks;
        // target and primary are set first, so callback events that arrive right after
        // registration find them.
        this.secondary = new w1.e_2(this);
        NetworkRequest build = new NetworkRequest.Builder().addCapability(12).build();
        connectivityManager.registerNetworkCallback(build, (ConnectivityManager.NetworkCallback) this.secondary);
    }

    public LabReportDownloader(LabOrderDetailActivity activity, String directory, String fileName) {
        this.target = activity;
        this.primary = directory;
        this.secondary = fileName;
    }
}
