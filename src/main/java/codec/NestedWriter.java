package codec;

import vc.e_2;

/**
 * Writes values without a field index; openArray returns a FieldWriter, and withPath returns
 * another NestedWriter, for the given descriptor.
 */
public interface NestedWriter {

  void writeBoolean(boolean value);

  void writeByte(byte value);

  void writeShort(short value);

  void writeLong(long l);

  void writeChar(char value);

  void writeDouble(double value);

  void writeFloat(float value);

  void writeString(String value);

  void clearField(e_2 descriptor, int index);

  <T> void writeObject(tc.b_2 serializer, T value);

  FieldWriter openArray(e_2 descriptor);

  void setIndex(int index);

  NestedWriter withPath(e_2 descriptor);

  Ac.b_2 getDescriptor();

  void flush();
}
