/*
 * Write-side partner of NestedReader, writing single values with no field index. openArray returns
 * a FieldWriter and withPath another NestedWriter, while setIndex and clearField are the only
 * members that take an index.
 */
package codec;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

public interface NestedWriter {

  void writeBoolean(boolean value);

  void writeByte(byte value);

  void writeShort(short value);

  void writeLong(long l);

  void writeChar(char value);

  void writeDouble(double value);

  void writeFloat(float value);

  void writeString(String value);

  void clearField(SerialDescriptor descriptor, int index);

  <T> void writeObject(KSerializer serializer, T value);

  FieldWriter openArray(SerialDescriptor descriptor);

  void setIndex(int index);

  NestedWriter withPath(SerialDescriptor descriptor);

  Ac.b_2 getDescriptor();

  void flush();
}
