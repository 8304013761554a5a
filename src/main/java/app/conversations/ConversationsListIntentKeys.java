/*
 * Static holder of the property references and FieldsStore keys used to read list-screen values
 * from an Android Intent.
 */
package app.conversations;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;

import app.messaging.FieldsStore;

import kotlin.reflect.KProperty;

import sdk.MessagingCredentials;

public final class ConversationsListIntentKeys {
    public static MessagingCredentials dataStore;
    public static final KProperty<Object>[] intentKeys;
    public static final FieldsStore.CredentialsKey credentialsKey;
    public static final FieldsStore.NotificationKey notificationKey;

    static {
        PropertyReference1 credentials = new PropertyReference1(ConversationsListIntentKeys.class, "credentials", "getCredentials(Landroid/content/Intent;)Ljava/lang/String;", 1);
        Reflection.factory.getClass();
        // The array holds two property references in a fixed order. Index 0 is credentials, an
        // Intent-to-String getter, and index 1 is isFromNotification, an Intent-to-boolean getter.
        KProperty[] intentKeysArr = new KProperty[2];
        intentKeysArr[0] = credentials;
        intentKeysArr[1] = new PropertyReference1(ConversationsListIntentKeys.class, "isFromNotification", "isFromNotification(Landroid/content/Intent;)Z", 1);

        intentKeys = intentKeysArr;

        // Key objects for the credentials and notification entries in FieldsStore, fixed once when
        // the class loads.
        credentialsKey = new FieldsStore.CredentialsKey("CREDENTIALS");

        notificationKey = new FieldsStore.NotificationKey("NOTIFICATION");
    }
}
