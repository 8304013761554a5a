// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served): a sign-in
// service that cannot be reached here. Phone verification "sends" a code that this class keeps (a
// test reads it with codeSentTo); sign-in with a phone credential succeeds only with that code.
// smsReceived stands for the SMS reaching the device and Play services reading its code: the request's
// onVerificationCompleted gets the credential, as auto-retrieval gives it on a phone.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final SecureRandom RANDOM = new SecureRandom();

    // verification id -> {phone number, code}
    private final Map<String, String[]> pending = new HashMap<>();
    private final Map<String, String> lastCodeByPhone = new HashMap<>();
    // phone number -> the verification id of the code last sent there, and that request's callbacks
    private final Map<String, String> lastVerificationByPhone = new HashMap<>();
    private final Map<String, PhoneAuthProvider.OnVerificationStateChangedCallbacks> callbacks = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String[] sent;
            synchronized (this) {
                sent = pending.get(phone.verificationId);
            }
            if (sent == null) {
                return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_VERIFICATION_ID",
                        "The verification ID used to create the phone auth credential is invalid."));
            }
            if (!sent[1].equals(phone.getSmsCode())) {
                return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_VERIFICATION_CODE",
                        "The sms verification code used to create the phone auth credential is invalid."));
            }
            synchronized (this) {
                pending.remove(phone.verificationId);
                currentUser = new FirebaseUser(UUID.randomUUID().toString(), sent[0], false);
            }
            return Tasks.forResult(new AuthResult(currentUser));
        }
        return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                "Unsupported credential: " + credential));
    }

    public Task<AuthResult> signInAnonymously() {
        synchronized (this) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString(), null, true);
        }
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public void signOut() {
        synchronized (this) {
            currentUser = null;
        }
    }

    /** The code last sent to this phone number, or null: what the user would read in the SMS. */
    public synchronized String codeSentTo(String phoneNumber) {
        return lastCodeByPhone.get(phoneNumber);
    }

    /** The SMS last sent to this phone number reaches the device: its code completes the verification. */
    public void smsReceived(String phoneNumber) {
        String verificationId;
        PhoneAuthProvider.OnVerificationStateChangedCallbacks listener;
        PhoneAuthCredential credential;
        synchronized (this) {
            verificationId = lastVerificationByPhone.get(phoneNumber);
            listener = callbacks.get(verificationId);
            credential = new PhoneAuthCredential(verificationId, lastCodeByPhone.get(phoneNumber));
        }
        if (listener == null) throw new IllegalStateException("No code was sent to " + phoneNumber);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onVerificationCompleted(credential));
    }

    synchronized String sendCode(String phoneNumber, PhoneAuthProvider.OnVerificationStateChangedCallbacks listener) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        String verificationId = UUID.randomUUID().toString();
        pending.put(verificationId, new String[]{phoneNumber, code});
        lastCodeByPhone.put(phoneNumber, code);
        lastVerificationByPhone.put(phoneNumber, verificationId);
        callbacks.put(verificationId, listener);
        return verificationId;
    }
}
