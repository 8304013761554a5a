/*
 * A single handler whose delegate field is cast to a different type by each interface method. It
 * steps through and dismisses tooltips on a TooltipFragment, returns a provided value from a
 * ResourceHolder, and continues a Firebase ID-token task. Its segment methods answer with fixed
 * values whatever their arguments. decode turns a sampled QR code BitMatrix into text: it runs
 * decodeMatrix and retries once on the transposed matrix, and decodeMatrix sends each
 * error-correction block to the delegate for Reed-Solomon repair.
 */
package app.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import app.action.TooltipFragment;
import app.action.TooltipListener;
import app.action.TooltipStep;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import java.util.ArrayList;
import java.util.EnumMap;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.FormatException;

import w7.d_2$a;

/**
 * Which methods may be called depends on what delegate holds: a method that casts it to another
 * type throws ClassCastException, while the constant-returning methods never read it.
 */
public final class TooltipHandler implements Xa.b_2, TooltipListener, Continuation, q4.d_2 {
    public Object delegate;

    public TooltipHandler(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Leaves delegate null, so any method that dereferences it fails until the field is assigned.
     */
    public TooltipHandler() {
    }

    @Override
    public void showNextTooltip() {
        // Advances one step: with three steps and currentIndex 2, nextIndex is 3, which is not
        // below 3, so the tooltips close instead of showing a fourth.
        TooltipFragment fragment = (TooltipFragment) this.delegate;
        int nextIndex = fragment.currentIndex + 1;
        ArrayList<TooltipStep> steps = fragment.steps;
        if (steps == null || nextIndex >= steps.size()) {
            fragment.closeTooltips();
        } else {
            FragmentActivity activity = fragment.getActivity();
            FragmentManager host = fragment.host;
            String eventName = fragment.eventName;
            ArrayList<TooltipStep> nextSteps = fragment.steps;
            // Shows the fragment again with the same activity, host, event name and step list,
            // changing only the index.
            TooltipFragment.show(fragment, activity, host, eventName, nextSteps, fragment.currentIndex + 1);
        }
    }

    /**
     * Ignores segmentNum and returns delegate, so every segment number maps to the same object.
     */
    @Override
    public r4.i_2 g(long segmentNum) {
        return (r4.i_2) this.delegate;
    }

    @Override
    public Object get() {
        // Reads the holder's secondary value and passes it through ProvisionChecks.requireProvided
        // before handing it back.
        ge.a_2 provided = (ge.a_2) ((ResourceHolder) this.delegate).secondary;
        ProvisionChecks.requireProvided(provided);
        return provided;
    }

    @Override
    public long k() {
        return 0L;
    }

    @Override
    public void onTooltipAction() {
        ((TooltipFragment) this.delegate).handleTooltipAction();
    }

    @Override
    public boolean j() {
        return true;
    }

    @Override
    public long e(long timeUs, long periodDurationUs) {
        return 0L;
    }

    @Override
    public long h(long timeUs, long periodDurationUs) {
        return 0L;
    }

    @Override
    public long f(long timeUs, long periodDurationUs) {
        // Returns the same fixed value for every argument pair.
        return -9223372036854775807L;
    }

    @Override
    public long l(long periodDurationUs) {
        return 1L;
    }

    @Override
    public long m(long timeUs, long periodDurationUs) {
        return 1L;
    }

    @Override
    public long c(long segmentNum, long periodDurationUs) {
        // Returns the whole periodDurationUs as the duration, whatever segmentNum is.
        return periodDurationUs;
    }

    @Override
    public long a(long segmentNum) {
        return 0L;
    }

    @Override
    public Object then(Task task) {
        // Task.getResult throws if the token task failed, so the continuation only goes on with a
        // successful result.
        GetTokenResult getTokenResult = (GetTokenResult) task.getResult();
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(((FirebaseUser) this.delegate).zza());
        String token = getTokenResult.getToken();
        com.google.android.gms.common.internal.p_2.j(token);
        // Passes the fetched token with null ActionCodeSettings to the FirebaseAuth instance
        // obtained for the delegate user.
        return firebaseAuth.zza((ActionCodeSettings) null, token);
    }

    /**
     * Only FormatException and ChecksumException lead to the second, transposed attempt; any other
     * exception from the first attempt propagates at once.
     */
    public d7.e_2 decode(BitMatrix image, EnumMap hints) {
        try {
            w7.a_2 parser = new w7.a_2(image);
            FormatException formatError = null;
            ChecksumException checksumError = null;
            try {
                return decodeMatrix(parser, hints);
            } catch (Exception e) {
                if (e instanceof FormatException) {
                    formatError = (FormatException) e;
                } else if (e instanceof ChecksumException) {
                    checksumError = (ChecksumException) e;
                } else {
                    throw e;
                }
            }
            try {
                // Retry with the matrix mirrored along its diagonal.
                parser.d();
                // Clears parser.b and parser.c and sets parser.d before c() and b() are called
                // again, so the second pass does not reuse what the first attempt read.
                parser.b = null;
                parser.c = null;
                parser.d = true;
                parser.c();
                parser.b();
                int x = 0;
                while (true) {
                    BitMatrix bitMatrix = parser.a;
                    if (x >= bitMatrix.getWidth()) {
                        break;
                    }
                    int next = x + 1;
                    for (int y = next; y < bitMatrix.getHeight(); y++) {
                        // Visits each pair once with y > x; flipping both bits when they differ
                        // swaps them, e.g. (0,1)=1 and (1,0)=0 become 0 and 1.
                        if (bitMatrix.get(x, y) != bitMatrix.get(y, x)) {
                            bitMatrix.flip(y, x);
                            bitMatrix.flip(x, y);
                        }
                    }
                    x = next;
                }
                d7.e_2 result = decodeMatrix(parser, hints);
                // Only a result from the transposed pass gets this marker object in field e.
                result.e = new w7.h_2(0);
                return result;
            } catch (Exception e) {
                if (!(e instanceof FormatException) && !(e instanceof ChecksumException)) {
                    throw e;
                }
                // If both attempts fail, the first attempt's FormatException is preferred,
                // otherwise its ChecksumException is thrown.
                if (formatError != null) {
                    throw formatError;
                }
                throw checksumError;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so callers see the real exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads codewords from the matrix, splits them into blocks, corrects each block through
     * delegate and parses the data bits into text. Layout problems surface as FormatException and
     * uncorrectable blocks as ChecksumException, the two kinds decode() retries on.
     */
    public d7.e_2 decodeMatrix(w7.a_2 parser, EnumMap hints) {
        try {
            w7.i_2 version = parser.c();
            w7.e_2 ecLevel = parser.b().a;
            w7.f_2 formatInfo = parser.b();
            w7.i_2 parsedVersion = parser.c();
            // The data mask is picked by ordinal from the format information's mask index.
            w7.c_2 dataMask = w7.c_2.values()[formatInfo.b];
            BitMatrix bitMatrix = parser.a;
            int dimension = bitMatrix.getHeight();
            // Unmasks the parser's matrix in place, so the matrix is changed before any codeword
            // is read.
            dataMask.unmaskBitMatrix(bitMatrix, dimension);
            int versionSize = parsedVersion.a * 4;
            // Symbol side is 4 × version + 17; version 1 gives 21 and version 7 gives 45.
            int functionDimension = versionSize + 17;
            BitMatrix functionPattern = new BitMatrix(functionDimension, functionDimension);
            functionPattern.setRegion(0, 0, 9, 9);
            int farCorner = versionSize + 9;
            // For version 1, farCorner is 13, so columns 13 to 20 of rows 0 to 8 are marked: the
            // top-right finder and its format area.
            functionPattern.setRegion(farCorner, 0, 8, 9);
            functionPattern.setRegion(0, farCorner, 9, 8);
            int[] alignmentCenters = parsedVersion.b;
            int centerCount = alignmentCenters.length;
            for (int x = 0; x < centerCount; x++) {
                int top = alignmentCenters[x] - 2;
                for (int y = 0; y < centerCount; y++) {
                    // Skips the three center pairs that would overlap finder patterns:
                    // first/first, first/last and last/first. With centers {6,22,38}, six of the
                    // nine 5×5 squares are marked, and an empty center list marks none.
                    if ((x != 0 || y != 0 && y != centerCount - 1) && (x != centerCount - 1 || y != 0)) {
                        functionPattern.setRegion(alignmentCenters[y] - 2, top, 5, 5);
                    }
                }
            }
            // Marks the timing patterns on column 6 and row 6, starting after the finder area at
            // 9; for version 1 this is rows 9 to 12.
            functionPattern.setRegion(6, 9, 1, versionSize);
            functionPattern.setRegion(9, 6, versionSize, 1);
            // Only versions 7 and up carry the two 3×6 version-information blocks; for version 7
            // they start at 34.
            if (parsedVersion.a > 6) {
                int versionInfoOffset = versionSize + 6;
                functionPattern.setRegion(versionInfoOffset, 0, 3, 6);
                functionPattern.setRegion(0, versionInfoOffset, 6, 3);
            }
            int totalCodewords = parsedVersion.d;
            byte[] codewords = new byte[totalCodewords];
            int lastIndex = dimension - 1;
            int resultOffset = 0;
            int bitsRead = 0;
            int currentByte = 0;
            boolean readingUp = true;
            // Read the codewords in two-column strips, alternating direction.
            for (int column = lastIndex; column > 0; column -= 2) {
                // Column 6 is the vertical timing pattern, so from there on the strips shift one
                // left; for version 1 the strips end at 20/19 through 8/7, then 5/4, 3/2, 1/0.
                if (column == 6) {
                    column--;
                }
                for (int count = 0; count < dimension; count++) {
                    int row = readingUp ? lastIndex - count : count;
                    for (int offset = 0; offset < 2; offset++) {
                        int x = column - offset;
                        if (!functionPattern.get(x, row)) {
                            bitsRead++;
                            // Bits fill each codeword most significant first, and only modules not
                            // marked in functionPattern count.
                            currentByte <<= 1;
                            if (bitMatrix.get(x, row)) {
                                currentByte |= 1;
                            }
                            if (bitsRead == 8) {
                                codewords[resultOffset] = (byte) currentByte;
                                resultOffset++;
                                bitsRead = 0;
                                currentByte = 0;
                            }
                        }
                    }
                }
                readingUp ^= true;
            }
            // A codeword count different from the version's total means the layout was misread,
            // reported as FormatException so decode may retry.
            if (resultOffset != totalCodewords) {
                throw FormatException.a();
            }
            if (totalCodewords != version.d) {
                throw new IllegalArgumentException();
            }
            // The error-correction level's ordinal selects the block layout, giving the EC
            // codewords per block and the groups of data-block sizes.
            w7.i_2.b_2 ecBlocks = version.c[ecLevel.ordinal()];
            w7.i_2.a_2[] blockGroups = ecBlocks.b;
            int totalBlocks = 0;
            for (w7.i_2.a_2 blockGroup : blockGroups) {
                totalBlocks += blockGroup.a;
            }
            w7.b_2[] dataBlocks = new w7.b_2[totalBlocks];
            int groupCount = blockGroups.length;
            int blockCount = 0;
            int ecCodewordsPerBlock = ecBlocks.a;
            for (int group = 0; group < groupCount; group++) {
                w7.i_2.a_2 blockGroup = blockGroups[group];
                for (int index = 0; index < blockGroup.a; index++) {
                    int dataCodewords = blockGroup.b;
                    // Each block's array holds its data codewords followed by ecCodewordsPerBlock
                    // EC codewords, and a keeps the data count.
                    dataBlocks[blockCount] = new w7.b_2(dataCodewords, new byte[ecCodewordsPerBlock + dataCodewords]);
                    blockCount++;
                }
            }
            int shorterBlockLength = dataBlocks[0].b.length;
            int longerBlocksStart;
            // Scans back to the last block as long as block 0, so with lengths [n, n, n+1, n+1]
            // longerBlocksStart ends at 2; if all are equal it becomes totalBlocks.
            for (longerBlocksStart = totalBlocks - 1;
                    longerBlocksStart >= 0 && dataBlocks[longerBlocksStart].b.length != shorterBlockLength;
                    longerBlocksStart--) {
            }
            longerBlocksStart++;
            int shorterBlockDataLength = shorterBlockLength - ecCodewordsPerBlock;
            int rawOffset = 0;
            for (int position = 0; position < shorterBlockDataLength; position++) {
                for (int block = 0; block < blockCount; block++) {
                    // The stream is interleaved: data codewords are dealt round-robin, one per
                    // block per position.
                    dataBlocks[block].b[position] = codewords[rawOffset];
                    rawOffset++;
                }
            }
            for (int block = longerBlocksStart; block < blockCount; block++) {
                // Only the longer blocks get the one extra data codeword, placed after the shared
                // data length.
                dataBlocks[block].b[shorterBlockDataLength] = codewords[rawOffset];
                rawOffset++;
            }
            int blockLength = dataBlocks[0].b.length;
            for (int position = shorterBlockDataLength; position < blockLength; position++) {
                for (int block = 0; block < blockCount; block++) {
                    // EC codewords are also interleaved; longer blocks write one slot further on
                    // because of their extra data byte.
                    int target = block < longerBlocksStart ? position : position + 1;
                    dataBlocks[block].b[target] = codewords[rawOffset];
                    rawOffset++;
                }
            }
            int totalBytes = 0;
            for (int block = 0; block < totalBlocks; block++) {
                // Counts data codewords only, since EC bytes are dropped after correction.
                totalBytes += dataBlocks[block].a;
            }
            byte[] resultBytes = new byte[totalBytes];
            int resultIndex = 0;
            for (int block = 0; block < totalBlocks; block++) {
                w7.b_2 dataBlock = dataBlocks[block];
                byte[] blockBytes = dataBlock.b;
                int dataCodewords = dataBlock.a;
                int byteCount = blockBytes.length;
                int[] blockInts = new int[byteCount];
                for (int index = 0; index < byteCount; index++) {
                    // Masks to 0–255 because Java bytes are signed.
                    blockInts[index] = blockBytes[index] & 0xff;
                }
                try {
                    ((TaggedCallback) this.delegate).decodeReedSolomon(blockBytes.length - dataCodewords, blockInts);
                } catch (f7.c_2 e) {
                    throw ChecksumException.a();
                }
                for (int index = 0; index < dataCodewords; index++) {
                    blockBytes[index] = (byte) blockInts[index];
                }
                for (int index = 0; index < dataCodewords; index++) {
                    resultBytes[resultIndex] = blockBytes[index];
                    resultIndex++;
                }
            }
            d7.c_2 bits = new d7.c_2(resultBytes);
            StringBuilder text = new StringBuilder(50);
            ArrayList byteSegments = new ArrayList<>(1);
            int symbolSequence = -1;
            int parityData = -1;
            d7.d_2 characterSetEci = null;
            boolean fc1InEffect = false;
            try {
                w7.g_2 mode;
                do {
                    // Fewer than 4 bits left is treated as the end of data.
                    if (bits.a() < 4) {
                        mode = w7.g_2.TERMINATOR;
                    } else {
                        mode = w7.g_2.forBits(bits.b(4));
                    }
                    int[] modeCases = d_2$a.$SwitchMap$w7$g_2;
                    switch (modeCases[mode.ordinal()]) {
                        case 5:
                            break;
                        case 6:
                        case 7:
                            fc1InEffect = true;
                            break;
                        case 8:
                            // Needs 16 bits for the two 8-bit values kept as symbolSequence and
                            // parityData, which stay −1 when absent.
                            if (bits.a() < 16) {
                                throw FormatException.a();
                            }
                            symbolSequence = bits.b(8);
                            parityData = bits.b(8);
                            break;
                        case 9:
                            {
                                int firstByte = bits.b(8);
                                int eciValue;
                                // The leading bits set the value's width: 0xxxxxxx gives 7 bits,
                                // 10xxxxxx 14 bits and 110xxxxx 21 bits. For example, 0x81 then
                                // 0x02 gives (1 << 8) | 2 = 258.
                                if ((firstByte & 0x80) == 0) {
                                    eciValue = firstByte & 0x7f;
                                } else if ((firstByte & 0xc0) == 128) {
                                    eciValue = bits.b(8) | (firstByte & 0x3f) << 8;
                                } else {
                                    if ((firstByte & 0xe0) != 192) {
                                        throw FormatException.a();
                                    }
                                    eciValue = (firstByte & 0x1f) << 16 | bits.b(16);
                                }
                                characterSetEci = d7.d_2.getCharacterSetECIByValue(eciValue);
                                if (characterSetEci == null) {
                                    throw FormatException.a();
                                }
                                break;
                            }
                        case 10:
                            {
                                int subset = bits.b(4);
                                int count = bits.b(mode.getCharacterCountBits(version));
                                // Both the subset and the count are always read, but only subset 1
                                // decodes characters.
                                if (subset == 1) {
                                    w7.d_2.c(bits, text, count);
                                }
                                break;
                            }
                        default:
                            {
                                // The width of the count field depends on the mode and the
                                // version; each continue jumps to the loop condition and goes on
                                // reading.
                                int count = bits.b(mode.getCharacterCountBits(version));
                                switch (modeCases[mode.ordinal()]) {
                                    case 1:
                                        w7.d_2.e(bits, text, count);
                                        continue;
                                    case 2:
                                        w7.d_2.a(bits, text, count, fc1InEffect);
                                        continue;
                                    case 3:
                                        w7.d_2.b(bits, text, count, characterSetEci, byteSegments, hints);
                                        continue;
                                    case 4:
                                        w7.d_2.d(bits, text, count);
                                        continue;
                                    default:
                                        throw FormatException.a();
                                }
                            }
                    }
                } while (mode != w7.g_2.TERMINATOR);
            } catch (IllegalArgumentException e) {
                // Any IllegalArgumentException raised while parsing segments is reported as
                // FormatException.
                throw FormatException.a();
            }
            String decodedText = text.toString();
            // Gives null rather than an empty list when no byte segments were collected.
            ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
            String ecLevelName = ecLevel.toString();
            return new d7.e_2(resultBytes, decodedText, segments, ecLevelName, symbolSequence, parityData);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void dismissTooltip() {
        TooltipFragment fragment = (TooltipFragment) this.delegate;
        // TextUtils.isEmpty covers both null and empty, and in either case nothing is stored.
        if (!TextUtils.isEmpty(fragment.eventName)) {
            Context requireContext = fragment.requireContext();
            String tooltipRawEventName = fragment.eventName;
            // Records the event name as true in private mode; apply writes it asynchronously, and
            // the tooltips close either way.
            SharedPreferences.Editor edit = requireContext.getSharedPreferences("ugly_tooltip_pref", 0).edit();
            edit.putBoolean(tooltipRawEventName, true);
            edit.apply();
        }
        fragment.closeTooltips();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave through methods that declare none; the
        // method never returns normally.
        throw (T) thrown;
    }
}
