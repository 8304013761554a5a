/*
 * Holds fixed attribute id tables as public static int arrays, each an ordered list that mixes
 * plain integer literals with R.attr references. In every array the plain integer entries come
 * first, in ascending order, and the R.attr references follow. Nothing here reads them. Position
 * is the only key an array carries, so inserting, removing or reordering an entry shifts the index
 * of every later entry for any code that reads results by position. Several arrays repeat entries
 * of others, such as the shapeAppearance and shapeAppearanceOverlay pair.
 */
package app.res;

import com.ixrevio.R;

/**
 * Static fields only; nothing here needs an instance.
 */
public final class Styleables {
    /**
     * Nine entries: three literals, then six references ending with statusBarForeground at index
     * 8.
     */
    public static final int[] attrs9From16842964To2130969902 = {16842964, 16843919, 16844096, R.attr.elevation, R.attr.attr_7f04024f, R.attr.liftOnScrollTargetViewId, R.attr.attr_7f04036e,
            R.attr.attr_7f04036f, R.attr.statusBarForeground};
    /**
     * Three references and no literals, with layout_wrapBehaviorInParent at index 2.
     */
    public static final int[] attrs3From2130969449To2130969451 = {R.attr.layout_scrollFlags, R.attr.layout_scrollInterpolator, R.attr.layout_wrapBehaviorInParent};
    /**
     * Twenty-two references and no literals; maxCharacterCount is at index 17.
     */
    public static final int[] attrs22From2130968675To2130970172 = {R.attr.attr_7f040063, R.attr.attr_7f04006d, R.attr.attr_7f04006e, R.attr.attr_7f04006f, R.attr.attr_7f040070, R.attr.attr_7f040071, R.attr.attr_7f040073,
            R.attr.attr_7f040074, R.attr.attr_7f040075, R.attr.attr_7f040076, R.attr.attr_7f040077, R.attr.attr_7f040078, R.attr.attr_7f040079, R.attr.attr_7f04007a, R.attr.attr_7f04007b, R.attr.attr_7f0402cf,
            R.attr.attr_7f0402d0, R.attr.maxCharacterCount, R.attr.attr_7f040437, R.attr.attr_7f040439, R.attr.attr_7f04063b, R.attr.attr_7f04063c};
    /**
     * Nine entries: one literal, then eight references from hideAnimationBehavior to
     * trackThickness.
     */
    public static final int[] attrs9From16843065To2130970099 = {16843065, R.attr.hideAnimationBehavior, R.attr.indicatorColor, R.attr.minHideDelay, R.attr.showAnimationBehavior, R.attr.showDelay, R.attr.trackColor,
            R.attr.trackCornerRadius, R.attr.trackThickness};
    /**
     * Seventeen references and no literal; backgroundTint and elevation are at indexes 1 and 2.
     */
    public static final int[] attrs17From2130968633To2130969764 = {R.attr.attr_7f040039, R.attr.backgroundTint, R.attr.elevation, R.attr.attr_7f040261, R.attr.attr_7f040262, R.attr.attr_7f040263, R.attr.attr_7f040264,
            R.attr.attr_7f040265, R.attr.attr_7f040266, R.attr.attr_7f040267, R.attr.attr_7f0402c6, R.attr.attr_7f0403df, R.attr.attr_7f04042f, R.attr.attr_7f040447, R.attr.attr_7f040449, R.attr.attr_7f04044a,
            R.attr.attr_7f0404a4};
    /**
     * Three entries: the literal 16843072, which is also index 1 of the thirteen-entry card array
     * below, then two references.
     */
    public static final int[] attrs3From16843072To2130969337 = {16843072, R.attr.attr_7f0401a4, R.attr.attr_7f0402f9};
    /**
     * Twenty-four entries. Its first five match the first five of the eight-entry array further
     * down, and it holds every entry of the seven-entry array that starts with attr_7f0403a3, in
     * the same order.
     */
    public static final int[] attrs24From16843039To2130969817 = {16843039, 16843040, 16843840, R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.behavior_expandedOffset, R.attr.behavior_fitToContents,
            R.attr.behavior_halfExpandedRatio, R.attr.behavior_hideable, R.attr.attr_7f04008a, R.attr.attr_7f04008b, R.attr.attr_7f04008c, R.attr.attr_7f04008d, R.attr.attr_7f0402b7, R.attr.attr_7f0403a3, R.attr.attr_7f0403a4,
            R.attr.attr_7f0403a5, R.attr.attr_7f040447, R.attr.attr_7f040449, R.attr.attr_7f04044a, R.attr.attr_7f04044d, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.attr_7f0404d9};
    /**
     * Thirteen entries: two literals, then eleven references. Its contentPadding group has Left
     * and Right but no Start or End, unlike the eleven-entry contentPadding array.
     */
    public static final int[] attrs13From16843071To2130969025 = {16843071, 16843072, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};
    /**
     * Forty-two entries: seven literals, then thirty-five references covering the checkedIcon,
     * chip, closeIcon and padding names.
     */
    public static final int[] attrs42From16842804To2130970030 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, R.attr.checkedIcon,
            R.attr.checkedIconEnabled, R.attr.checkedIconTint, R.attr.checkedIconVisible, R.attr.chipBackgroundColor, R.attr.chipCornerRadius, R.attr.chipEndPadding, R.attr.chipIcon, R.attr.chipIconEnabled, R.attr.chipIconSize,
            R.attr.chipIconTint, R.attr.chipIconVisible, R.attr.chipMinHeight, R.attr.chipMinTouchTargetSize, R.attr.chipStartPadding, R.attr.chipStrokeColor, R.attr.chipStrokeWidth, R.attr.chipSurfaceColor, R.attr.closeIcon,
            R.attr.closeIconEnabled, R.attr.closeIconEndPadding, R.attr.closeIconSize, R.attr.closeIconStartPadding, R.attr.closeIconTint, R.attr.closeIconVisible, R.attr.ensureMinTouchTargetSize, R.attr.hideMotionSpec, R.attr.iconEndPadding,
            R.attr.iconStartPadding, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec, R.attr.textEndPadding, R.attr.textStartPadding};
    /**
     * Seven references from checkedChip to singleSelection; selectionRequired and singleSelection
     * also end the four-entry array below.
     */
    public static final int[] attrs7From2130968845To2130969849 = {R.attr.checkedChip, R.attr.chipSpacing, R.attr.chipSpacingHorizontal, R.attr.chipSpacingVertical, R.attr.selectionRequired, R.attr.singleLine, R.attr.singleSelection};
    /**
     * Three references; indicatorDirectionCircular here contrasts with indicatorDirectionLinear in
     * a two-entry array below.
     */
    public static final int[] attrs3From2130969321To2130969324 = {R.attr.indicatorDirectionCircular, R.attr.indicatorInset, R.attr.indicatorSize};
    /**
     * Two references: clockFaceBackgroundColor at index 0 and clockNumberTextColor at index 1.
     */
    public static final int[] attrs2From2130968890To2130968893 = {R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor};
    /**
     * Three references; materialCircleRadius, at index 1, is also the only entry of a one-entry
     * array below.
     */
    public static final int[] attrs3From2130968891To2130969801 = {R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize};
    /**
     * Twenty-four references and no literal; statusBarScrim is at index 17.
     */
    public static final int[] attrs24From2130968905To2130970077 = {R.attr.attr_7f040149, R.attr.attr_7f04014a, R.attr.attr_7f04014b, R.attr.attr_7f0401c2, R.attr.attr_7f040251, R.attr.attr_7f040252, R.attr.attr_7f040253,
            R.attr.attr_7f040254, R.attr.attr_7f040255, R.attr.attr_7f040256, R.attr.attr_7f040257, R.attr.attr_7f040258, R.attr.attr_7f040260, R.attr.attr_7f0402a9, R.attr.attr_7f0403da, R.attr.attr_7f0404b3,
            R.attr.attr_7f0404b5, R.attr.statusBarScrim, R.attr.attr_7f0405cd, R.attr.attr_7f0405cf, R.attr.attr_7f0405d0, R.attr.attr_7f0405d7, R.attr.attr_7f0405da, R.attr.attr_7f0405dd};
    /**
     * Two references: layout_collapseMode, then layout_collapseParallaxMultiplier.
     */
    public static final int[] attrs2From2130969387To2130969388 = {R.attr.layout_collapseMode, R.attr.layout_collapseParallaxMultiplier};
    /**
     * Seven references, with hideMotionSpec and showMotionSpec at indexes 4 and 5.
     */
    public static final int[] attrs7From2130968904To2130969838 = {R.attr.attr_7f040148, R.attr.elevation, R.attr.attr_7f040259, R.attr.attr_7f04025a, R.attr.hideMotionSpec, R.attr.showMotionSpec, R.attr.attr_7f0404ee};
    /**
     * Two references; the first, behavior_autoHide, is also the sole entry of the one-entry array
     * below.
     */
    public static final int[] attrs2From2130968706To2130968707 = {R.attr.behavior_autoHide, R.attr.behavior_autoShrink};
    /**
     * Seventeen entries: one literal, then sixteen references ending with useCompatPadding.
     */
    public static final int[] attrs17From16842766To2130970163 = {16842766, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.borderWidth, R.attr.elevation, R.attr.ensureMinTouchTargetSize, R.attr.fabCustomSize,
            R.attr.fabSize, R.attr.hideMotionSpec, R.attr.hoveredFocusedTranslationZ, R.attr.maxImageSize, R.attr.pressedTranslationZ, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec,
            R.attr.useCompatPadding};
    /**
     * One entry, equal to index 0 of the two-entry behavior_autoHide array above.
     */
    public static final int[] attrs1Of2130968706 = {R.attr.behavior_autoHide};
    /**
     * Two references: itemSpacing, then lineSpacing.
     */
    public static final int[] attrs2From2130969354To2130969458 = {R.attr.itemSpacing, R.attr.lineSpacing};
    /**
     * Three entries: two literals, then foregroundInsidePadding.
     */
    public static final int[] attrs3From16843017To2130969259 = {16843017, 16843264, R.attr.foregroundInsidePadding};
    /**
     * Seven references; attr_7f040447, attr_7f040449 and attr_7f04044a also appear together in the
     * seventeen-entry reference array.
     */
    public static final int[] attrs7From2130969507To2130969677 = {R.attr.attr_7f0403a3, R.attr.attr_7f0403a4, R.attr.attr_7f0403a5, R.attr.attr_7f040447, R.attr.attr_7f040449, R.attr.attr_7f04044a, R.attr.attr_7f04044d};
    /**
     * Two references: indeterminateAnimationType, then indicatorDirectionLinear.
     */
    public static final int[] attrs2From2130969318To2130969322 = {R.attr.indeterminateAnimationType, R.attr.indicatorDirectionLinear};
    /**
     * Four backgroundInset references, in the order Bottom, End, Start, Top.
     */
    public static final int[] attrs4From2130968676To2130968679 = {R.attr.backgroundInsetBottom, R.attr.backgroundInsetEnd, R.attr.backgroundInsetStart, R.attr.backgroundInsetTop};
    /**
     * Six entries: two literals, then four references.
     */
    public static final int[] attrs6From16843296To2130969845 = {16843296, 16843916, R.attr.attr_7f0404f2, R.attr.attr_7f0404f3, R.attr.attr_7f0404f4, R.attr.attr_7f0404f5};
    /**
     * Twenty-two entries: six literals, then sixteen references from backgroundTint onward.
     */
    public static final int[] attrs22From16842964To2130970076 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, R.attr.backgroundTint, R.attr.backgroundTintMode,
            R.attr.cornerRadius, R.attr.elevation, R.attr.icon, R.attr.iconGravity, R.attr.iconPadding, R.attr.iconSize, R.attr.iconTint, R.attr.iconTintMode, R.attr.rippleColor,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.strokeColor, R.attr.strokeWidth, R.attr.attr_7f0405dc};
    /**
     * Four entries; selectionRequired and singleSelection appear in the same order in the
     * seven-entry array that starts with checkedChip.
     */
    public static final int[] attrs4From16842766To2130969849 = {16842766, R.attr.attr_7f04010c, R.attr.selectionRequired, R.attr.singleSelection};
    /**
     * Ten entries: one literal, then nine day, year and range references.
     */
    public static final int[] attrs10From16843277To2130970204 = {16843277, R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor,
            R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle};
    /**
     * Ten entries: four literals, then six item references.
     */
    public static final int[] attrs10From16843191To2130969362 = {16843191, 16843192, 16843193, 16843194, R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay,
            R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor};
    /**
     * Thirteen entries: one literal, then twelve references, with checkedIconTint at index 6.
     */
    public static final int[] attrs13From16843237To2130969905 = {16843237, R.attr.cardForegroundColor, R.attr.checkedIcon, R.attr.checkedIconMargin, R.attr.checkedIconSize, R.attr.attr_7f040112, R.attr.checkedIconTint,
            R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.attr_7f040527, R.attr.strokeColor, R.attr.strokeWidth};
    /**
     * Eleven entries; buttonTint at index 5 and useMaterialThemeColors at index 10 make up the
     * two-entry array below.
     */
    public static final int[] attrs11From16843015To2130970165 = {16843015, R.attr.attr_7f0400ae, R.attr.attr_7f0400b0, R.attr.attr_7f0400b2, R.attr.attr_7f0400b3, R.attr.buttonTint, R.attr.attr_7f040105,
            R.attr.attr_7f040115, R.attr.attr_7f040244, R.attr.attr_7f04024b, R.attr.useMaterialThemeColors};
    /**
     * Two references, the same pair as indexes 5 and 10 of the array above, now at indexes 0 and
     * 1.
     */
    public static final int[] attrs2From2130968760To2130970165 = {R.attr.buttonTint, R.attr.useMaterialThemeColors};
    /**
     * Only the shapeAppearance and shapeAppearanceOverlay pair, which also appears inside many
     * other arrays here.
     */
    public static final int[] attrs2From2130969804To2130969812 = {R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay};
    /**
     * Three entries; it differs from the next array only in its first literal.
     */
    public static final int[] attrs3From16843958To2130969457 = {16843958, 16844159, R.attr.lineHeight};
    /**
     * Three entries: 16842804, 16844159 and lineHeight.
     */
    public static final int[] attrs3From16842804To2130969457 = {16842804, 16844159, R.attr.lineHeight};
    /**
     * Five references and no literals.
     */
    public static final int[] attrs5From2130969478To2130970062 = {R.attr.attr_7f040386, R.attr.attr_7f040388, R.attr.attr_7f04042f, R.attr.attr_7f040539, R.attr.attr_7f0405ce};
    /**
     * Five entries: three literals, then two references ending with shapeAppearance.
     */
    public static final int[] attrs5From16843093To2130969804 = {16843093, 16843097, 16843173, R.attr.attr_7f0403a2, R.attr.shapeAppearance};
    /**
     * Fourteen references, with itemTextColor at index 11.
     */
    public static final int[] attrs14From2130968683To2130969566 = {R.attr.backgroundTint, R.attr.elevation, R.attr.attr_7f0402f5, R.attr.attr_7f0402f6, R.attr.attr_7f0402fb, R.attr.attr_7f0402fc, R.attr.attr_7f040300,
            R.attr.attr_7f040301, R.attr.attr_7f040302, R.attr.attr_7f040310, R.attr.attr_7f040311, R.attr.itemTextColor, R.attr.attr_7f04031d, R.attr.attr_7f0403de};
    /**
     * One reference, materialCircleRadius.
     */
    public static final int[] attrs1Of2130969539 = {R.attr.materialCircleRadius};
    /**
     * One reference, behavior_overlapTop.
     */
    public static final int[] attrs1Of2130968713 = {R.attr.behavior_overlapTop};
    /**
     * Ten references: cornerFamily and its four corner variants, then cornerSize and its four.
     */
    public static final int[] attrs10From2130969044To2130969054 = {R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft,
            R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight};
    /**
     * Eleven references: seven contentPadding names, then shapeAppearance, its overlay,
     * strokeColor and strokeWidth.
     */
    public static final int[] attrs11From2130969019To2130969905 = {R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingEnd, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingStart, R.attr.contentPaddingTop,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.strokeColor, R.attr.strokeWidth};
    /**
     * Eight entries: three literals, then five references.
     */
    public static final int[] attrs8From16843039To2130969812 = {16843039, 16843040, 16843840, R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.attr_7f0401d3, R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay};
    /**
     * Ten entries: one literal, then nine references ending with the shapeAppearance pair.
     */
    public static final int[] attrs10From16843039To2130969812 = {16843039, R.attr.attr_7f040031, R.attr.attr_7f04004c, R.attr.backgroundOverlayColorAlpha, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.elevation,
            R.attr.maxActionInlineWidth, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay};
    /**
     * Twenty-seven references and no literals.
     */
    public static final int[] attrs27From2130969934To2130969962 = {R.attr.attr_7f04054e, R.attr.attr_7f04054f, R.attr.attr_7f040550, R.attr.attr_7f040551, R.attr.attr_7f040552, R.attr.attr_7f040553, R.attr.attr_7f040554,
            R.attr.attr_7f040555, R.attr.attr_7f040556, R.attr.attr_7f040557, R.attr.attr_7f040558, R.attr.attr_7f040559, R.attr.attr_7f04055a, R.attr.attr_7f04055b, R.attr.attr_7f04055c, R.attr.attr_7f04055d,
            R.attr.attr_7f04055e, R.attr.attr_7f04055f, R.attr.attr_7f040560, R.attr.attr_7f040561, R.attr.attr_7f040562, R.attr.attr_7f040563, R.attr.attr_7f040565, R.attr.attr_7f040566, R.attr.attr_7f040568,
            R.attr.attr_7f040569, R.attr.attr_7f04056a};
    /**
     * Sixteen entries: twelve literals, then fontFamily, fontVariationSettings, textAllCaps and
     * textLocale.
     */
    public static final int[] attrs16From16842901To2130970022 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale};
    /**
     * One reference, textInputLayoutFocusedRectEnabled.
     */
    public static final int[] attrs1Of2130970017 = {R.attr.textInputLayoutFocusedRectEnabled};
    /**
     * The largest table, with seventy-two entries: seven literals, then sixty-five references.
     * shapeAppearance and its overlay sit at indexes 60 and 61.
     */
    public static final int[] attrs72From16842766To2130969919 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, R.attr.attr_7f04009c,
            R.attr.attr_7f04009d, R.attr.attr_7f04009e, R.attr.attr_7f04009f, R.attr.attr_7f0400a0, R.attr.attr_7f0400a1, R.attr.attr_7f0400a2, R.attr.attr_7f0400a3, R.attr.attr_7f0400a4, R.attr.attr_7f0400a5,
            R.attr.attr_7f0400a6, R.attr.attr_7f0401df, R.attr.attr_7f0401e0, R.attr.attr_7f0401e1, R.attr.attr_7f0401e2, R.attr.attr_7f0401e3, R.attr.attr_7f0401e4, R.attr.attr_7f040237, R.attr.attr_7f040238,
            R.attr.attr_7f040239, R.attr.attr_7f04023a, R.attr.attr_7f04023b, R.attr.attr_7f04023c, R.attr.attr_7f04023d, R.attr.attr_7f04023e, R.attr.attr_7f040245, R.attr.attr_7f040246, R.attr.attr_7f040247,
            R.attr.attr_7f040248, R.attr.attr_7f040249, R.attr.attr_7f04024a, R.attr.attr_7f04024c, R.attr.attr_7f04024d, R.attr.attr_7f040250, R.attr.attr_7f0402be, R.attr.attr_7f0402bf, R.attr.attr_7f0402c0,
            R.attr.attr_7f0402c1, R.attr.attr_7f0402c9, R.attr.attr_7f0402ca, R.attr.attr_7f0402cb, R.attr.attr_7f0402cc, R.attr.attr_7f040451, R.attr.attr_7f040452, R.attr.attr_7f040453, R.attr.attr_7f040454,
            R.attr.attr_7f040455, R.attr.attr_7f04046a, R.attr.attr_7f04046b, R.attr.attr_7f04046c, R.attr.attr_7f040482, R.attr.attr_7f040483, R.attr.attr_7f040484, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay,
            R.attr.attr_7f04051d, R.attr.attr_7f04051e, R.attr.attr_7f04051f, R.attr.attr_7f040520, R.attr.attr_7f040521, R.attr.attr_7f040522, R.attr.attr_7f040523, R.attr.attr_7f04053d, R.attr.attr_7f04053e,
            R.attr.attr_7f04053f};
    /**
     * Three entries: 16842804, then enforceMaterialTheme and enforceTextAppearance.
     */
    public static final int[] attrs3From16842804To2130969152 = {16842804, R.attr.enforceMaterialTheme, R.attr.enforceTextAppearance};
}
