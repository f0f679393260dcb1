/*
 * Holds the integer ids of the app's color resources as static constants, one per color or color
 * selector, grouped loosely by screen: accent and primary colors, the login flow, switch thumb and
 * track states, and a few single entries. The class is abstract and declares nothing but these
 * fields, so it is only ever read through them. Each field is a compile-time constant, so other
 * classes get the number copied in when they are compiled, and a changed value here reaches them
 * only after they are recompiled.
 */
package unnamed;

public abstract class ColorResourceIds {
   public static final int colorAccent = 2131099730;
   public static final int colorDialogBackground = 2131099737;
   public static final int colorDialogSubtitle = 2131099738;
   /**
    * Login screen colors. Each item that has a Dark twin (toolbar, toolbar icon, toolbar title)
    * keeps its light and dark variants side by side. The Pressed and Disable entries are state
    * variants of the button listed just above them.
    */
   public static final int colorLoginButton = 2131099744;
   public static final int colorLoginButtonPressed = 2131099745;
   public static final int colorLoginButtonText = 2131099746;
   public static final int colorLoginCardBackground = 2131099747;
   public static final int colorLoginCertificateDivider = 2131099748;
   public static final int colorLoginCertificateLink = 2131099749;
   public static final int colorLoginCertificateSubtitle = 2131099750;
   public static final int colorLoginCertificateTitle = 2131099751;
   public static final int colorLoginEditCardBackground = 2131099752;
   public static final int colorLoginEditPageBackground = 2131099753;
   public static final int colorLoginEditUnderLine = 2131099754;
   public static final int colorLoginEndIcon = 2131099755;
   public static final int colorLoginHelperPageBackground = 2131099756;
   public static final int colorLoginItemDescription = 2131099757;
   public static final int colorLoginItemSelectorDrawable = 2131099758;
   public static final int colorLoginItemSelectorMask = 2131099759;
   public static final int colorLoginItemSelectorRipple = 2131099760;
   public static final int colorLoginItemServerName = 2131099761;
   public static final int colorLoginManagerPageBackground = 2131099762;
   public static final int colorLoginPageBackground = 2131099763;
   public static final int colorLoginPasswordInvalidApplyButton = 2131099764;
   public static final int colorLoginPasswordInvalidApplyButtonDisable = 2131099765;
   public static final int colorLoginPasswordInvalidApplyButtonPressed = 2131099766;
   public static final int colorLoginPasswordModifyCheckDisable = 2131099767;
   public static final int colorLoginPasswordModifyCheckEnable = 2131099768;
   public static final int colorLoginPickerMask = 2131099769;
   public static final int colorLoginRightReservedText = 2131099770;
   public static final int colorLoginServerListPageBackground = 2131099771;
   public static final int colorLoginSubTitleText = 2131099772;
   public static final int colorLoginText = 2131099773;
   public static final int colorLoginTextHint = 2131099774;
   public static final int colorLoginToolbar = 2131099775;
   public static final int colorLoginToolbarDark = 2131099776;
   public static final int colorLoginToolbarIcon = 2131099777;
   public static final int colorLoginToolbarIconDark = 2131099778;
   public static final int colorLoginToolbarTitle = 2131099779;
   public static final int colorLoginToolbarTitleDark = 2131099780;
   public static final int colorPrimary = 2131099808;
   public static final int colorPrimaryDark = 2131099810;
   /**
    * Switch colors come in checked and unchecked pairs, for the thumb and for the track; the two
    * selector ids further down are listed apart from these pairs.
    */
   public static final int colorSwitchThumbCheckFalse = 2131099826;
   public static final int colorSwitchThumbCheckTrue = 2131099827;
   public static final int colorSwitchTrackCheckedFalse = 2131099828;
   public static final int colorSwitchTrackCheckedTrue = 2131099829;
   public static final int colorUninitializedNAS = 2131099837;
   public static final int selector_switch_thumb = 2131100816;
   public static final int selector_switch_track = 2131100817;
   public static final int transparent = 2131100861;
   public static final int verifyCodeTextColor = 2131100873;
}
