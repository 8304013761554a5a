/*
 * Declares reads of single fields, each addressed by a descriptor plus a field index and covering
 * primitives, strings, serializer-driven objects and repeated values. readObject and readRepeated
 * also take a KSerializer and an existing value of the result type. readNested hands back a
 * NestedReader for one field, and getDescriptor returns an Ac.b_2.
 */
package codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.serializers.h0_2;
import kotlinx.serialization.KSerializer;

/**
 * Reads fields by descriptor and field index. Byte, char, short and nested reads take h0_2; the
 * other reads take SerialDescriptor.
 */
public interface FieldReader {
  void reset(SerialDescriptor descriptor);

  /**
   * size takes only a descriptor, with no field index, unlike the per-field reads below.
   */
  int size(SerialDescriptor descriptor);

  boolean readBoolean(SerialDescriptor descriptor, int field);

  byte readByte(h0_2 descriptor, int field);

  char readChar(h0_2 descriptor, int field);

  double readDouble(SerialDescriptor descriptor, int field);

  float readFloat(SerialDescriptor descriptor, int field);

  int readInt(SerialDescriptor descriptor, int field);

  long readLong(SerialDescriptor descriptor, int field);

  short readShort(h0_2 descriptor, int field);

  <T> T readObject(SerialDescriptor descriptor, int index, KSerializer deserializer,
      T previousValue);

  <T> T readRepeated(SerialDescriptor descriptor, int index, KSerializer deserializer, T value);

  String readString(SerialDescriptor descriptor, int field);

  Ac.b_2 getDescriptor();

  NestedReader readNested(h0_2 descriptor, int field);
}
