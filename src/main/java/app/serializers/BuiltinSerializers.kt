/*
 * Maps built-in Kotlin classes to their serializer objects, including primitive and unsigned
 * arrays, Unit, Nothing and Duration. It also adds a String.capitalize that changes only the first
 * character. The map is read-only, and a lookup by a KClass it lacks returns null. capitalize
 * returns empty strings as they are, and it leaves a leading character unchanged when that
 * character is not lowercase.
 */
package app.serializers

import java.util.Locale
import kotlin.time.Duration

@OptIn(ExperimentalUnsignedTypes::class)
val builtinSerializers = mapOf(
    String::class to StringSerializer,
    Char::class to CharSerializer,
    CharArray::class to CharArraySerializer,
    Double::class to DoubleSerializer,
    DoubleArray::class to DoubleArraySerializer,
    Float::class to FloatSerializer,
    FloatArray::class to FloatArraySerializer,
    Long::class to LongSerializer,
    LongArray::class to LongArraySerializer,
    ULong::class to ULongSerializer,
    ULongArray::class to ULongArraySerializer,
    Int::class to IntSerializer,
    IntArray::class to IntArraySerializer,
    UInt::class to UIntSerializer,
    UIntArray::class to UIntArraySerializer,
    Short::class to ShortSerializer,
    ShortArray::class to ShortArraySerializer,
    UShort::class to UShortSerializer,
    UShortArray::class to UShortArraySerializer,
    Byte::class to ByteSerializer,
    ByteArray::class to ByteArraySerializer,
    UByte::class to UByteSerializer,
    UByteArray::class to UByteArraySerializer,
    Boolean::class to BooleanSerializer,
    BooleanArray::class to BooleanArraySerializer,
    Unit::class to UnitSerializer,
    Nothing::class to NothingSerializer,
    Duration::class to DurationSerializer
)

fun String.capitalize(): String {
    return if (isNotEmpty()) {
        StringBuilder().apply {
            val char = this@capitalize[0]
            val titlecase = if (char.isLowerCase()) {
                val upper = char.toString().uppercase(Locale.ROOT)
                // A multi-char uppercase form keeps only its first letter capital, so "ßeta"
                // becomes "Sseta".
                if (upper.length > 1) {
                    // '\u0149' keeps its full uppercase form
                    if (char != '\u0149') upper[0] + upper.substring(1).lowercase(Locale.ROOT) else upper
                } else {
                    // A single-char result uses the titlecase form, which differs from uppercase
                    // for digraphs: 'ǆ' becomes 'ǅ', not 'Ǆ'.
                    char.titlecaseChar().toString()
                }
            } else char.toString()
            append(titlecase)
            // The rest of the string is appended unchanged.
            append(this@capitalize.substring(1))
        }.toString()
    } else this
}
