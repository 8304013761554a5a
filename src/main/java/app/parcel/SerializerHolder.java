/*
 * Holds one shared SerializerFactory, created when this class initializes.
 */
package app.parcel;

public final class SerializerHolder {
    public static final SerializerFactory factory = new SerializerFactory();
}
