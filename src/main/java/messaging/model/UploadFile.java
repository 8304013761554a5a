/*
 * Immutable description of a file to upload: uri, name, byte size and MIME type, with
 * field-by-field equality, hashing and a readable toString.
 */
package messaging.model;


import kotlin.jvm.internal.Intrinsics;


public final class UploadFile {

    public final String uri;

    public final String name;

    public final long size;

    public final String mimeType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadFile)) {
            return false;
        }
        UploadFile uploadFile = (UploadFile) obj;
        if (!Intrinsics.areEqual(this.uri, uploadFile.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, uploadFile.name)) {
            return false;
        }
        if (this.size != uploadFile.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, uploadFile.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences uri, name and mimeType directly, so an instance used as a map key
        // or set member needs all three non-null; equals tolerates nulls.
        int combinedHash = (this.uri.hashCode() * 31 + this.name.hashCode()) * 31;
        long sizeValue = this.size;
        // The long size is folded to int by XOR-ing its high and low 32-bit halves; for example a
        // size of 5 contributes 5, and 2^32 contributes 1.
        return this.mimeType.hashCode() + ((((int) (sizeValue ^ (sizeValue >>> 32))) + combinedHash) * 31);
    }

    /**
     * No argument is null-checked; values are stored as given.
     */
    public UploadFile(String uri, String name, long size, String mimeType) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UploadFile(uri=");
        sb.append(this.uri);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", mimeType=");
        return sb.append(this.mimeType).append(')').toString();
    }
}
