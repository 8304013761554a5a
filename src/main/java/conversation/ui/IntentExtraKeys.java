/*
 * Declares two Intent extra keys, INTENT_URI and INTENT_CREDENTIALS, with matching property
 * references. Index 0 of properties is the uri and index 1 the credentials, so code that reads the
 * array must keep that order.
 */
package conversation.ui;

import app.extras.Key;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class IntentExtraKeys {
    public static final KProperty<Object>[] properties;
    public static final Key uriKey;
    public static final Key credentialsKey;

    static {
        PropertyReference1Impl uriProperty = new PropertyReference1Impl(IntentExtraKeys.class, "uri", "getUri(Landroid/content/Intent;)Ljava/lang/String;", 1);
        properties = new KProperty[]{uriProperty,
                new PropertyReference1Impl(IntentExtraKeys.class, "credentials", "getCredentials(Landroid/content/Intent;)Ljava/lang/String;", 1)};
        uriKey = new Key("INTENT_URI");
        credentialsKey = new Key("INTENT_CREDENTIALS");
    }
}
