package codec;

import vc.e_2;

import app.serializers.h0_2;

/**
 * Reads fields by descriptor and field index. Byte, char, short and nested reads take h0_2; the
 * other reads take e_2.
 */
public interface FieldReader {
  void reset(e_2 descriptor);

  int size(e_2 descriptor);

  boolean readBoolean(e_2 descriptor, int field);

  byte readByte(h0_2 descriptor, int field);

  char readChar(h0_2 descriptor, int field);

  double readDouble(e_2 descriptor, int field);

  float readFloat(e_2 descriptor, int field);

  int readInt(e_2 descriptor, int field);

  long readLong(e_2 descriptor, int field);

  short readShort(h0_2 descriptor, int field);

  <T> T readObject(e_2 descriptor, int index, tc.b_2 deserializer,
      T previousValue);

  <T> T readRepeated(e_2 descriptor, int index, tc.b_2 deserializer, T value);

  String readString(e_2 descriptor, int field);

  Ac.b_2 getDescriptor();

  /**
   * Returns a reader for the one field rather than a value.
   */
  NestedReader readNested(h0_2 descriptor, int field);
}
