package codec;

import vc.e_2;

import app.serializers.h0_2;

/**
 * Write-side counterpart of FieldReader: each value goes to a descriptor and field index. Byte,
 * char and short writes and beginNested take h0_2 instead of e_2.
 */
public interface FieldWriter {
  void reset(e_2 descriptor);

  void writeBuffer(int field, int size, e_2 descriptor);

  void writeBoolean(e_2 descriptor, int field, boolean value);

  void writeByte(h0_2 descriptor, int field, byte value);

  void writeChar(h0_2 descriptor, int field, char value);

  void writeDouble(e_2 descriptor, int field, double value);

  void writeFloat(e_2 descriptor, int field, float value);

  void writeLong(e_2 descriptor, int field, long value);

  void writeShort(h0_2 descriptor, int field, short value);

  <T> void writeObject(e_2 descriptor, int index, tc.b_2 serializer, T value);

  <T> void writeArray(e_2 descriptor, int index, tc.b_2 serializer, T value);

  void writeString(e_2 descriptor, int field, String value);

  NestedWriter beginNested(h0_2 descriptor, int field);

  boolean hasValue(e_2 descriptor);
}
