/*
 * Holds the property reference and the Key named CREDENTIALS that ConversationIntentBuilder uses
 * to store the credentials string on an Intent; both are created once, when the class loads.
 */
package conversation.ui;

import app.extras.Key;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class CredentialsExtraKeys {
    public static final KProperty<Object>[] properties;
    public static final Key credentialsKey;

    static {
        PropertyReference1Impl credentialsProperty = new PropertyReference1Impl(CredentialsExtraKeys.class, "credentials",
                "getCredentials(Landroid/content/Intent;)Ljava/lang/String;", 1);
        properties = new KProperty[]{credentialsProperty};
        credentialsKey = new Key("CREDENTIALS");
    }
}
