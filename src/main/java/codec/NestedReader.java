/*
 * Reads one value at a time with no field index, from a null check to primitives, strings and
 * serializer-driven objects; openArray returns a FieldReader and withPath another NestedReader.
 */
package codec;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

public interface NestedReader {
  boolean isNull();

  boolean readBoolean();

  byte readByte();

  short readShort();

  int readInt();

  long readLong();

  float readFloat();

  double readDouble();

  char readChar();

  String readString();

  <T> T readObject(KSerializer deserializer);

  FieldReader openArray(SerialDescriptor descriptor);

  Ac.b_2 getDescriptor();

  int lengthOf(SerialDescriptor descriptor);

  NestedReader withPath(SerialDescriptor descriptor);
}
