/*
 * Derives accessibility facts for a semantics node from its unmerged configuration: whether it
 * needs merging, whether it carries toggle or selection state, its text item, and a state
 * description built from resource strings. isMergingRequired calls getContentItem,
 * getStateDescription and hasToggleState, so changing any of them changes merge decisions.
 * Separately, checkOpenGlVersion detects the OpenGL version once from a GL10 context, caches the
 * result in static fields and logs the vendor and renderer.
 */
package unnamed;

import android.content.res.Resources;
import android.opengl.GLES20;
import android.os.Build;

import java.util.Collection;
import java.util.List;

import androidx.compose.ui.R;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;

import javax.microedition.khronos.opengles.GL10;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Accessibility state helpers for semantics nodes and a one-time OpenGL version check.
 * */
public abstract class GlUtils {
  /**
   * Detected version, written at most once, by the first checkOpenGlVersion call, and only while
   * it is still null.
   */
  public static PLOpenGLVersion glVersion;
  /**
   * Starts true so that the first checkOpenGlVersion call runs detection; it is cleared there and
   * never set back in this class.
   */
  public static boolean glVersionChecked = true;
  /**
   * Outcome of the first check, returned by every later call without querying GL again.
   */
  public static boolean glVersionAbove1_0;

  /**
   * True when the merged configuration lacks the SemanticsKeys.DISABLED key.
   */
  public static final boolean isNotSelectable(SemanticsNode node) {

    return !node.getConfig().properties.containsKey(SemanticsKeys.DISABLED);
  }


  public static final boolean isMergingRequired(SemanticsNode node, Resources resources) {
    SemanticsConfig config = node.unmergedConfig;
    SemanticsKey key = SemanticsKeys.CONTENT_DESCRIPTION;
    List list = (List) config.properties.get(key);
    // Only the first content-description entry counts; an absent or empty list gives null.
    String text = list != null ? (String) CollectionsKt.firstOrNull(list) : null;

    // Any one of these is enough: a content description, a text item, a state description, or
    // toggle or selection state.
    boolean haveImportantProperties = text != null || getContentItem(node) != null
            || getStateDescription(node, resources) != null || hasToggleState(node)
            ;

    // Merging is needed when the node is not hidden and either isMergingSemanticsOfDescendants is set or
    // the node merges its descendants' semantics with important properties present.
    return !SemanticsVisibility.isHidden(node) && (node.unmergedConfig.isMergingSemanticsOfDescendants || (node.isMergingSemanticsOfDescendants()
            && haveImportantProperties));
  }

  /**
   * True when SELECTED is set and the role is absent or not value 4; otherwise true only if a
   * toggleable state is present. For example, a selected node with role value 4 and no toggle
   * state gives false.
   */
  public static final boolean hasToggleState(SemanticsNode node)
  {
    SemanticsConfig config = node.unmergedConfig;
    SemanticsKey key = SemanticsKeys.TOGGLEABLE_STATE;

    ToggleableState toggleState = (ToggleableState) config.properties.get(key);
    SemanticsPropertyMap properties = node.unmergedConfig.properties;
    SemanticsRole role = (SemanticsRole) properties.get(SemanticsKeys.ROLE);
    boolean hasState = toggleState != null;

    Boolean selected = (Boolean) properties.get(SemanticsKeys.SELECTED);
    if (selected != null && (role == null || role.value != 4)) {
      return true;
    }

    return hasState;
  }

  public static final String getStateDescription(SemanticsNode node, Resources resources) {
    Object stateDescription = node.unmergedConfig.properties.get(SemanticsKeys.STATE_DESCRIPTION);

    ToggleableState toggleState = (ToggleableState) node.unmergedConfig.properties.get(SemanticsKeys.TOGGLEABLE_STATE);

    SemanticsRole role = (SemanticsRole) node.unmergedConfig.properties.get(SemanticsKeys.ROLE);

    // Ordinals 0 and 1 give on and off text only when role.value is 2; ordinal 2 always gives
    // indeterminate; explicit descriptions are never overwritten.
    if (toggleState != null) {
      int ordinal = toggleState.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            // Reached only for a ToggleableState constant beyond the three handled here.
            throw new NoWhenBranchMatchedException();
          }

          if (stateDescription == null) {
            stateDescription = resources.getString(R.string.indeterminate);
          }
        } else if (role != null && role.value == 2 && stateDescription == null) {
          stateDescription = resources.getString(R.string.state_off);
        }
      } else if (role != null && role.value == 2 && stateDescription == null) {
        stateDescription = resources.getString(R.string.state_on);
      }
    }

    Boolean selected = (Boolean) node.unmergedConfig.properties.get(SemanticsKeys.SELECTED);
    if (selected != null) {
      boolean isSelected = selected;
      // Role value 4 suppresses the selected and not-selected text, the same exclusion
      // hasToggleState applies.
      if ((role == null || role.value != 4) && stateDescription == null) {
        if (isSelected) {
          stateDescription = resources.getString(R.string.selected);
        } else {
          stateDescription = resources.getString(R.string.not_selected);
        }
      }
    }

    ProgressBarRange progress = (ProgressBarRange) node.unmergedConfig.properties.get(SemanticsKeys.PROGRESS_BAR_RANGE_INFO);
    if (progress != null) {
      // ProgressBarRange.INDETERMINATE gives the in-progress text; any other value gives its
      // percentage of the range, 0 and 100 only when exactly at an end.
      if (progress != ProgressBarRange.INDETERMINATE) {
        if (stateDescription == null) {
          float width = progress.endInclusive - progress.start;
          // Position in the range as a fraction clamped to [0, 1]; a zero-width range counts as 0.
          float fraction = width == 0.0f ? 0.0f : Math.max(0.0f, Math.min(1.0f, (progress.current - progress.start) / width));
          // The rounded percent is held to 1..99 unless the value sits exactly at an end. For
          // example, 199 in 0..200 gives 99.5, which rounds to 100 and is shown as 99.
          int percent = fraction == 0.0f ? 0 : fraction == 1.0f ? 100 : Math.max(1, Math.min(99, Math.round(fraction * 100.0f)));
          stateDescription = resources.getString(R.string.template_percent, Integer.valueOf(percent));
        }
      } else if (stateDescription == null) {
        stateDescription = resources.getString(R.string.in_progress);
      }
    }

    SemanticsKey textKey = SemanticsKeys.EDITABLE_TEXT;
    if (node.unmergedConfig.properties.containsKey(textKey)) {
      // Builds a second SemanticsNode from the same parts with the flag true, and reads the
      // properties of its getConfig().
      SemanticsPropertyMap mergedProperties = new SemanticsNode(node.outerSemanticsNode, true, node.layoutNode, node.unmergedConfig).getConfig().properties;
      String emptyDescription = null;
      Collection contentDescription = (Collection) mergedProperties.get(SemanticsKeys.CONTENT_DESCRIPTION);
      // The empty-state string is picked only when content description, text and editable text are
      // all absent or empty; otherwise emptyDescription stays null.
      if (contentDescription == null || contentDescription.isEmpty()) {
        Collection texts = (Collection) mergedProperties.get(SemanticsKeys.TEXT);
        if (texts == null || texts.isEmpty()) {
          CharSequence editableText = (CharSequence) mergedProperties.get(textKey);
          if (editableText == null || editableText.length() == 0) {
            emptyDescription = resources.getString(R.string.state_empty);
          }
        }
      }

      stateDescription = emptyDescription;
    }

    return (String) stateDescription;
  }


  /**
   * Prefers editable text; without it, returns the first TEXT entry, or null when that list is
   * absent or empty.
   */
  public static final AnnotatedString getContentItem(SemanticsNode node) {
    SemanticsConfig m = node.unmergedConfig;
    SemanticsKey key = SemanticsKeys.CONTENT_DESCRIPTION;

    AnnotatedString editableText = (AnnotatedString) SemanticsConfigs.getOrNull(m, SemanticsKeys.EDITABLE_TEXT);
    List list = (List) SemanticsConfigs.getOrNull(node.unmergedConfig, SemanticsKeys.TEXT);
    AnnotatedString firstText = list != null ? (AnnotatedString) CollectionsKt.firstOrNull(list) : null;
    if (editableText == null) {
      return firstText;
    }
    return editableText;
  }

  /**
   * Only the first call queries GL and logs; every call returns glVersionAbove1_0.
   */
  public static final boolean checkOpenGlVersion(GL10 gl) {
    Intrinsics.checkNotNullParameter(gl, "gl");
    if (GlUtils.glVersionChecked) {
      GlUtils.glVersionChecked = false;
      if (GlUtils.glVersion == null) {
        // Read before the product check, so the raw string appears in the log in every case.
        String versionString = gl.glGetString(GL10.GL_VERSION);
        // Emulator builds are treated as OpenGL 1.1
        PLOpenGLVersion detected = PLOpenGLVersion.PLOpenGLVersion1_1;
        if (!i25.q(Build.PRODUCT, "sdk", false)) {
          // A null version string throws here, before glVersion is stored.
          Intrinsics.checkNotNull(versionString);
          // Versions are tried in the order 1.0, 1.1, 2.0, 3.0; a 1.1 match keeps the default.
          if (i25.q(versionString, "1.0", false)) {
            detected = PLOpenGLVersion.PLOpenGLVersion1_0;
          } else if (!i25.q(versionString, "1.1", false)) {
            if (i25.q(versionString, "2.0", false)) {
              detected = PLOpenGLVersion.PLOpenGLVersion2_0;
            } else if (i25.q(versionString, "3.0", false)) {
              detected = PLOpenGLVersion.PLOpenGLVersion3_0;
            } else {
              // Any other version is treated as 3.1
              i25.q(versionString, "3.1", false);
              detected = PLOpenGLVersion.PLOpenGLVersion3_1;
            }
          }
        }
        GlUtils.glVersion = detected;
        DebugLogger logger = PanoramaLog.logger;
        PLOpenGLVersion found = GlUtils.glVersion;
        logger.debug("'" + (found != null ? found.name() : null) + "' found " + versionString);
        // Vendor and renderer come through GLES20, with "unknown" standing in for null.
        String vendor = GLES20.glGetString(GLES20.GL_VENDOR);
        if (vendor == null) {
          vendor = "unknown";
        }
        String renderer = GLES20.glGetString(GLES20.GL_RENDERER);
        if (renderer == null) {
          renderer = "unknown";
        }
        String a = "Vendor ".concat(vendor);
        logger.debug(a);
        String a2 = "Render ".concat(renderer);
        logger.debug(a2);
      }

      PLOpenGLVersion version = GlUtils.glVersion;
      Intrinsics.checkNotNull(version);
      // Compares enum ordinals, so the declaration order of the PLOpenGLVersion constants decides
      // the result.
      GlUtils.glVersionAbove1_0 = version.ordinal() > 0;
    }
    return GlUtils.glVersionAbove1_0;
  }
}
