package codec;

import vc.e_2;

/**
 * Reads values without a field index; openArray and withPath return further readers for a
 * descriptor.
 */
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

  <T> T readObject(tc.b_2 deserializer);

  FieldReader openArray(e_2 descriptor);

  Ac.b_2 getDescriptor();

  int lengthOf(e_2 descriptor);

  NestedReader withPath(e_2 descriptor);
}
