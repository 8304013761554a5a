/*
 * A mutable phone-number value whose fields are serialized by hand through Externalizable.
 * writeExternal writes the country code, the national number and a count-prefixed list of parts.
 * Then it writes the extension and the raw input, each behind its own boolean flag, and ends with
 * the leading-zero flag. readExternal must read the fields back in exactly that order.
 */
package app.phone.number;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class PhoneNumber implements Externalizable {

    public boolean hasExtension;
    public String rawInput = "";
    /**
     * Holds only strings: writeExternal casts each element to String, and readExternal adds
     * strings.
     */
    public final ArrayList parts;
    public String nationalNumber = "";

    public String extension = "";
    public boolean italianLeadingZero = false;
    public String countryCode = "";
    public boolean hasRawInput = false;

    /**
     * Externalizable needs this public no-argument constructor to rebuild an instance before
     * readExternal runs.
     */
    public PhoneNumber() {
        this.parts = new ArrayList();
    }

    @Override // java.io.Externalizable
    public final void readExternal(ObjectInput objectInput) throws IOException {
        String readUTF;
        String readUTF2;
        this.countryCode = objectInput.readUTF();
        this.nationalNumber = objectInput.readUTF();
        int readInt = objectInput.readInt();
        for (int i = 0; i < readInt; i++) {
            this.parts.add(objectInput.readUTF());
        }
        // A false flag leaves extension and hasExtension untouched, so a fresh instance keeps ""
        // and false.
        if (objectInput.readBoolean()) {
            readUTF2 = objectInput.readUTF();
            this.hasExtension = true;
            this.extension = readUTF2;
        }
        if (objectInput.readBoolean()) {
            readUTF = objectInput.readUTF();
            this.hasRawInput = true;
            this.rawInput = readUTF;
        }
        this.italianLeadingZero = objectInput.readBoolean();
    }

    @Override // java.io.Externalizable
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeUTF(this.countryCode);
        objectOutput.writeUTF(this.nationalNumber);
        int size = this.parts.size();
        // The count comes first so that readExternal knows how many strings follow, and an empty
        // list writes 0 and no strings.
        objectOutput.writeInt(size);
        for (int i = 0; i < size; i++) {
            objectOutput.writeUTF((String) this.parts.get(i));
        }
        objectOutput.writeBoolean(this.hasExtension);
        if (this.hasExtension) {
            objectOutput.writeUTF(this.extension);
        }
        objectOutput.writeBoolean(this.hasRawInput);
        if (this.hasRawInput) {
            objectOutput.writeUTF(this.rawInput);
        }
        objectOutput.writeBoolean(this.italianLeadingZero);
    }
}
