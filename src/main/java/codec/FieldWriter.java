package codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.serializers.h0_2;
import kotlinx.serialization.KSerializer;

/**
 * Write-side counterpart of FieldReader: each value goes to a descriptor and field index. Byte,
 * char and short writes and beginNested take h0_2 instead of SerialDescriptor.
 */
public interface FieldWriter {
  void reset(SerialDescriptor descriptor);

  void writeBuffer(int field, int size, SerialDescriptor descriptor);

  void writeBoolean(SerialDescriptor descriptor, int field, boolean value);

  void writeByte(h0_2 descriptor, int field, byte value);

  void writeChar(h0_2 descriptor, int field, char value);

  void writeDouble(SerialDescriptor descriptor, int field, double value);

  void writeFloat(SerialDescriptor descriptor, int field, float value);

  void writeLong(SerialDescriptor descriptor, int field, long value);

  void writeShort(h0_2 descriptor, int field, short value);

  <T> void writeObject(SerialDescriptor descriptor, int index, KSerializer serializer, T value);

  <T> void writeArray(SerialDescriptor descriptor, int index, KSerializer serializer, T value);

  void writeString(SerialDescriptor descriptor, int field, String value);

  NestedWriter beginNested(h0_2 descriptor, int field);

  boolean hasValue(SerialDescriptor descriptor);
}
