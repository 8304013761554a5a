package app.payment2;

/**
 * Which provider's numbers a PaymentNumberSheet lists: Orange Money (DefaultSheetType) or MTN
 * MoMo (MtnStyle). provider is the provider sent to api/payment-numbers (userId is the same value,
 * the name the sheet reads it under).
 */
public abstract class BottomSheetStyles {
    public final String provider;
    public final String userId;

    BottomSheetStyles(String provider) {
        this.provider = provider;
        this.userId = provider;
    }

    /** Orange Money numbers. */
    public static final class DefaultSheetType extends BottomSheetStyles {
        public static final DefaultSheetType INSTANCE = new DefaultSheetType();

        private DefaultSheetType() {
            super("orange");
        }
    }

    /** MTN MoMo numbers. */
    public static final class MtnStyle extends BottomSheetStyles {
        public static final MtnStyle INSTANCE = new MtnStyle();

        private MtnStyle() {
            super("mtn");
        }
    }
}
